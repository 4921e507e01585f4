/*
 * Provides one Function2 whose kind number picks one of many behaviours, so a single class serves
 * as many small callbacks. Most kinds treat the two arguments as a Compose composer and
 * change-flag integer and draw UI from the target through render. Kinds 4 and 5 search a character
 * sequence and return a start index and match length. Kind 6 forwards credentials to login, kind 8
 * checks a coroutine context element against a collector's context, and kind 11 records pointer
 * positions. The target is cast to a different type per kind, so a target that does not fit its
 * kind fails with ClassCastException when invoked.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.di.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.legal.LegalDocument
import app.legal.LegalSection
import app.practice.DailyQ
import app.practice.RevisionItem
import app.profile.BioField
import app.quiz.PreviewContent
import app.quiz.QuizComponents
import app.quiz.QuizUiState
import app.review.ReviewUiState
import app.theme.AppTheme
import app.theme.AppTypography
import app.theme.CornerShapes
import app.theme.LocalBrandPalette
import app.theme.textMuted
import app.ui.lambdas.ContentItemCard
import app.ui.lambdas.ErrorState
import app.ui.lambdas.GrammarExampleCard
import app.ui.lambdas.GrammarPatternCard
import app.ui.lambdas.JamoRow
import app.ui.lambdas.LessonItem
import app.ui.lambdas.PatternListSection
import com.ixsanor.journey.AppContent
import com.ixsanor.journey.MainActivity
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.lessons.ui.GrammarEx
import com.ixsanor.journey.features.lessons.ui.GrammarPractice
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import id.b

/** Two-argument function whose behaviour is selected by [kind]; [target] is the value each kind works on. */
class ScreenLambda(
    private val target: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** The first argument is not used. */
    constructor(ignored: Int, kind: Int, target: Any?) : this(target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> render(first, second) {
            val activity = target as MainActivity
            // collectAsState subscribes to the theme flow, so each new theme value recomposes this
            // lambda and reapplies AppTheme.
            val theme = activity.themeManager.themeFlow.collectAsState().value
            AppTheme(theme)
        }
        1 -> render(first, second) {
            Text(
                text = (target as LessonItem).description,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 13.sp,
                lineHeight = 20.sp,
            )
        }
        // Kinds 2, 3, 12, 16 and 17 ignore second and always pass a change flag of 1 to the
        // content.
        2 -> render(first, 1) { GrammarPatternCard(target as GrammarPractice) }
        3 -> render(first, 1) { GrammarExampleCard(target as GrammarEx) }
        4 -> {
            // Returns the first position at or after startIndex holding any of the characters,
            // with a length of 1; for example chars ['-'], "ab-c" and start 0 give Pair(2, 1), and
            // no match gives null.
            val chars = target as CharArray
            val sequence = first as CharSequence
            val startIndex = second as Int
            val index = sequence.indexOfAny(chars, startIndex, false)
            if (index >= 0) Pair(index, 1) else null
        }
        5 -> {
            val delimiters = target as List<String>
            val sequence = first as CharSequence
            val startIndex = second as Int
            // A single delimiter takes the plain indexOf path; several delimiters are tried at
            // each position in list order, so the first listed delimiter matching there wins.
            val match: Pair<Int, String>? = if (delimiters.size == 1) {
                val delimiter = delimiters.single()
                val index = sequence.indexOf(delimiter, startIndex)
                if (index >= 0) Pair(index, delimiter) else null
            } else {
                var found: Pair<Int, String>? = null
                // The range includes sequence.length and clamps a negative start to 0;
                // regionMatches returns false where a delimiter runs past the end, so no index
                // goes out of bounds.
                for (index in startIndex.coerceAtLeast(0)..sequence.length) {
                    val delimiter = delimiters.firstOrNull {
                        // A String uses the String overload of regionMatches; other sequences use
                        // the CharSequence overload, matching case exactly.
                        if (sequence is String) {
                            it.regionMatches(0, sequence, index, it.length)
                        } else {
                            it.regionMatches(0, sequence, index, it.length, false)
                        }
                    }
                    if (delimiter != null) {
                        found = Pair(index, delimiter)
                        break
                    }
                }
                found
            }
            // The matched delimiter is reduced to its length; for example delimiters [",", ";"] on
            // "a;b,c" from 0 find ";" at 1 and return Pair(1, 1).
            if (match != null) Pair(match.first, match.second.length) else null
        }
        6 -> {
            (target as AuthViewModel).login(first as String, second as String)
            // Returns Unit so the caller always receives a non-null result once login has been
            // called.
            Unit
        }
        7 -> render(first, second) {
            // Wraps the whole AppContent tree in the target colour scheme together with the app's
            // fixed shapes and typography.
            MaterialTheme(
                colorScheme = target as ColorScheme,
                shapes = CornerShapes.shapes,
                typography = AppTypography,
                content = { AppContent() },
            )
        }
        // first is the running count and second the element being checked; see countOrElement for
        // how the count changes.
        8 -> countOrElement(target as id.u_2, first as Int, second as CoroutineContext.Element)
        9 -> render(first, second) {
            Text(
                text = (target as RevisionItem).korean,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
            )
        }
        10 -> render(first, second) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "What is the meaning of:",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = (target as DailyQ).question,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }
        }
        11 -> {
            // Each pointer change appends its position to the list owned by the target, so that
            // list grows by one per call.
            val change = first as PointerInputChange
            (target as MutableList<Offset>).add(change.position)
            Unit
        }
        12 -> render(first, 1) { PatternListSection(target as o1.f_2) }
        13 -> render(first, second) {
            val bio = target as MutableState<String>
            Text(
                text = "Bio",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
            )
            Spacer(Modifier.height(6.dp))
            // remember keyed on the state object hands BioField the same callback across
            // recompositions, and creates a new one only when a different bio state is passed in.
            val onBioChange = remember(bio) { { text: String -> bio.value = text } }
            BioField(bio.value, onBioChange)
        }
        14 -> render(first, second) {
            Text(
                text = if (target == null) "New Note" else "Edit Note",
                fontWeight = FontWeight.SemiBold,
            )
        }
        15 -> render(first, second) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                TimePicker(state = target as TimePickerState)
            }
        }
        16 -> render(first, 1) { JamoRow(target as ReviewUiState) }
        17 -> render(first, 1) { QuizComponents.PreviewContent(target as QuizUiState) }
        18 -> render(first, second) {
            val document = target as LegalDocument?
            if (document == null) {
                // A null document shows the error state in place of the whole content.
                ErrorState("This document is unavailable.")
            } else {
                Text(
                    text = "Last updated 1 October 2026",
                    color = LocalBrandPalette.current.textMuted,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                )
                // The spacing follows the header and each section, the last section included.
                val spacing = 12.dp
                Spacer(Modifier.height(spacing))
                for (section in document.sections) {
                    ContentItemCard { LegalSectionBlock(section) }
                    Spacer(Modifier.height(spacing))
                }
            }
        }
        else -> render(first, second) { LegalSectionBlock(target as LegalSection) }
    }

    /** Runs [content] with the composer and change flags that a composable lambda of this shape receives. */
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }

    /**
     * Folds one element of an emission context against the collector's context: elements must match,
     * and an emitting job must descend from the collecting job through scope coroutines only.
     */
    private fun countOrElement(
        collector: id.u_2,
        count: Int,
        element: CoroutineContext.Element,
    ): Int {
        // The collector's context is looked up by the element's key, so a key missing from it
        // yields null for collectElement.
        val key = element.key
        val collectElement = collector.b[key]
        // Job elements are compared by ancestry, not identity, because an emission may come from a
        // child job of the collecting job.
        if (key === Job) {
            val collectJob = collectElement as Job?
            var emissionParentJob: Job? = element as Job
            // Walks up from the emitting job, reading each parent through ed.q1_2.b, and stops at
            // the collecting job, at a job that is not a jd.r_2, or when no parent is left.
            while (emissionParentJob != null) {
                if (emissionParentJob === collectJob || emissionParentJob !is jd.r_2) {
                    break
                }
                val parentHandle = ed.q1_2.b.get(emissionParentJob) as ed.p_2?
                emissionParentJob = parentHandle?.parent
            }
            // The walk must end exactly at the collecting job; when both are null the check
            // passes.
            if (emissionParentJob !== collectJob) {
                throw IllegalStateException(
                    "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                        emissionParentJob + ", expected child of " + collectJob +
                        ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                )
            }
            // A Job element counts as a match only when the collector has a job; otherwise the
            // count is left as it is.
            return if (collectJob != null) count + 1 else count
        }
        // Any other element must be the same instance as the collector's; a mismatch returns
        // Int.MIN_VALUE, while a match turns a count of 2 into 3.
        return if (element !== collectElement) Int.MIN_VALUE else count + 1
    }
}

/**
 * Draws one legal section as a heading, an 8 dp gap and the body text; the default kind and kind
 * 18 both use it.
 */
@Composable
private fun LegalSectionBlock(section: LegalSection) {
    Column {
        Text(
            text = section.heading,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = section.body,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            lineHeight = 19.sp,
        )
    }
}
