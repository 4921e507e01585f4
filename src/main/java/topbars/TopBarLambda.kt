package topbars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth2.authFormContent0
import app.auth2.show

/**
 * New: the top bar of the auth screens that have one (kind 5 the password reset, 6 sign-in, 7
 * sign-up), written from ComposeScreens' calls: the back button (AuthFormContent's back icon).
 */
@Suppress("UNCHECKED_CAST")
class TopBarLambda(private val kind: Int, private val onBack: () -> Any?) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp)) {
            IconButton(onClick = { onBack() }) { authFormContent0.show() }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Forced (bit 0): the lambda's captured values are this instance's arguments.
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}
