package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.quiz.QuizComponents
import app.theme.BrandPalette
import com.ixsanor.journey.domain.models.Lesson

/*
 * (new) The names LessonTypeContent (the compiled Scaffold body of the lesson screens) calls and no
 * file declares, written from its calls: the lesson's title and text getters, the back icon, the
 * progress fraction, the item lists and the primary button.
 */

fun Lesson.getTitle(): String = title

fun Lesson.getContent(): String = content

/** The top bar's back icon in the palette's accent (kinds 0, 4 and 6: conversation, grammar, hangul). */
class PaletteContent(@JvmField val palette: BrandPalette, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        m0.compose(composer as Composer) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color(palette.accent.toULong()))
        }
        return Unit
    }
}

/** The lesson's place in its category as a fraction: of 12 conversation (kind 0), 13 grammar (1), 8 hangul (2) lessons. */
class LessonProgress(@JvmField val lessonNumber: Int, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = lessonNumber / (when (kind) { 0 -> 12f; 1 -> 13f; else -> 8f })
}

/** The conversation phrase list: each phrase's row, whose tap selects it in [state]. */
class ThemedLessonItems(
    @JvmField val items: List<*>, @JvmField val palette: BrandPalette, @JvmField val state: MutableState<Any?>, @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).itemsIndexed(items) { index, pair -> showExampleText(index + 1, pair as ConvPhrase) { state.value = index } }
        return Unit
    }
}

/** The grammar (kind 0) and hangul (kind 1) item lists: each item's row, whose tap hands its index to [onItem]. */
class LessonItems(@JvmField val items: List<*>, @JvmField val onItem: (Any?) -> Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).itemsIndexed(items) { index, item ->
            QuizComponents.Panel(onClick = { onItem.invoke(index) }) { Text(item.toString()) }
        }
        return Unit
    }
}

/** QuizComponents.WorkButton under the name the compiled content calls; mask bits 8 and 16 mark the defaulted icons. */
fun QuizComponents.PrimaryButton(
    text: String, onClick: () -> Any?, modifier: Modifier?, icon: ImageVector?, trailingIcon: ImageVector?, flag: Boolean,
    composer: Composer, changed: Int, mask: Int,
) = m0.compose(composer) {
    WorkButton(text, { onClick.invoke() }, modifier ?: Modifier, if (mask and 8 != 0) null else icon, if (mask and 16 != 0) null else trailingIcon)
}
