package app.premium

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.AboutSection

/**
 * New: R8's merged holder of small composable blocks, written from its callers (the About screen's
 * SupportComposables, kinds 19 to 21, and the auth screens' headings in ComposeScreens, kinds 24 to
 * 28): the About header, the "What's New" highlights, the app information, and the log-in, sign-up
 * and verification screens' titles and subtitles. Kinds 22, 23 and 29 (built by ComposeScreens,
 * shown by nothing: the welcome and reset screens draw their own, ScreenLambda) draw nothing.
 */
@Suppress("UNCHECKED_CAST")
class ScreenComposables(private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        when (kind) {
            19 -> Column(Modifier.fillMaxWidth()) {
                Title("Lingo Trail")
                Subtitle("Learn Korean the fun way.")
            }
            20 -> Column(Modifier.padding(horizontal = 16.dp)) {
                for (highlight in AboutSection.aboutHighlights) Subtitle("• $highlight", TextAlign.Start)
            }
            21 -> {
                val context = LocalContext.current
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "—"
                Column(Modifier.padding(horizontal = 16.dp)) { Subtitle("Version $version", TextAlign.Start) }
            }
            24 -> Title("Welcome back")
            25 -> Subtitle("Log in to continue your journey.")
            26 -> Title("Create your account")
            27 -> Subtitle("Save your progress and sync it across your devices.")
            28 -> Title("Verify your email")
            else -> {}
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun Title(text: String, size: Int = 26) =
    Text(text, Modifier.fillMaxWidth(), fontSize = size.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
        color = MaterialTheme.colorScheme.onBackground)

@Composable
private fun Subtitle(text: String, align: TextAlign = TextAlign.Center) =
    Text(text, Modifier.fillMaxWidth(), fontSize = 14.sp, textAlign = align, color = MaterialTheme.colorScheme.onSurfaceVariant)
