package app.di.components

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
import app.legal.LegalDocument
import app.quiz.QuizComponents

/**
 * New: the page of one legal document, the content LegalScreens.LegalDocumentScreen composes
 * (R8's merged lambda b0_2; the document page is its kind 18): each section's heading and body.
 * With no document (an unknown id) the page stays empty under the "Document" title.
 */
class b0_2(private val document: LegalDocument?, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        document?.sections?.forEach { section ->
            QuizComponents.Panel {
                Text(section.heading, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
                Spacer(Modifier.height(6.dp))
                Text(section.body, fontSize = 13.sp, lineHeight = 19.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Spacer(Modifier.height(12.dp))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Forced (bit 0): the lambda's captured values are this instance's arguments.
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}
