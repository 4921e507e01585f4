/*
 * Draws the FAQ from an object that is itself a (Composer, Int) composable function. invoke hands
 * the call to the content lambda, which renders the question and answer pairs in list order.
 * Questions take a larger, semi-bold style and answers a smaller one with wider line height.
 */
package app.faq

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * New: the FAQ panel under "FREQUENTLY ASKED QUESTIONS" on the Help & Support screen
 * (SupportOptions' help variant), written from that caller: each question with its answer, drawn
 * from what the app does.
 */
object PanelContent : Function2<Composer, Int, Unit> {
    /**
     * Each Pair holds the question first and the answer second, and content destructures them in
     * that order, so an entry added here appears in the panel.
     */
    val questions = listOf(
        "Do I need an account?" to "No. Continue as a guest and your progress stays on this device. Create an account to keep it in sync across your devices.",
        "I didn't get the verification email." to "Check your spam folder, then tap Resend on the verification screen.",
        "How do I keep my streak?" to "Finish a lesson or a practice session every day. Turn on the streak reminder in Settings to get an evening nudge.",
        "How do I remove my data?" to "Open Privacy & Account to clear the app's data on this device or to delete your account.",
    )

    /**
     * The spacer goes before every pair except the first, so four pairs get three 12 dp gaps and
     * no gap above the first question.
     */
    private val content: @Composable () -> Unit = {
        questions.forEachIndexed { index, (question, answer) ->
            if (index > 0) Spacer(Modifier.height(12.dp))
            Text(question, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onBackground)
            Text(answer, fontSize = 13.sp, lineHeight = 18.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * changed is passed as given, without forcing bit 0. The content reads only this object's own
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
