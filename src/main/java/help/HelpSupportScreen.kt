package help

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.privacy.SupportOptions
import app.quiz.QuizComponents

/**
 * The Help & Support centre: the contact card and the FAQ (SupportOptions' help variant), and,
 * when the caller gives one, a row that opens the legal centre.
 */
@Composable
fun HelpSupportScreen(onBack: () -> Unit, onOpenLegalCenter: (() -> Unit)? = null) {
    val context = LocalContext.current
    QuizComponents.TopBar("Help & Support", "FAQs and ways to reach us.", onBack) {
        SupportOptions(context, 1).invoke(currentComposer, 0)
        if (onOpenLegalCenter != null) {
            Spacer(Modifier.height(16.dp))
            QuizComponents.StatRow(Icons.Filled.Gavel, "Legal & Policies", "Privacy, terms and more", onOpenLegalCenter)
        }
    }
}
