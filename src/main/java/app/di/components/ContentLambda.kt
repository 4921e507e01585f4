/*
 * Packs many small two-argument callbacks into one Function2 type, with the callback picked by the
 * integer caseIndex, which is fixed at construction. Each call to invoke takes one branch:
 * composable branches hand p1 and a change-flags Int to invokeComposable, and coroutine branches
 * act as fold steps that take an accumulator in p1 and a context element in p2. The file-level
 * suppression allows direct use of CombinedContext and ThreadState, which are internal to their
 * libraries. The only mutable state touched is the ThreadState passed into the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ClearAll
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import app.mocktest.ui.showLoadingState
import app.mocktest.ui.showWritingPlaceholder
import app.onboarding.KoreanJourneyPreview
import app.onboarding.WelcomePreview
import app.practice.showDailyTip
import app.practice.showMiniGamesBanner
import app.quiz.Separator
import com.ixsanor.journey.core.navigation.AppNavigation
import com.ixsanor.journey.core.navigation.LoadingScreen
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState

/**
 * Two-argument function object that runs one of several composable bodies or
 * coroutine-context fold steps, chosen by [caseIndex]. Kinds 1-3, 8 and 10 (previews and restarts
 * of composables no file declares: HomeScreen, SurfaceContent, SeparatorLine, showHeader,
 * showLinearProgress; built by nothing) are left out and fall to the else branch.
 */
class ContentLambda(
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so the result matches an object built by the primary
     * constructor with the same caseIndex.
     */
    constructor(unused: Int, caseIndex: Int) : this(caseIndex)

    /**
     * p1 and p2 are cast to the types each branch expects, so a mismatched argument throws
     * ClassCastException rather than reaching another branch. Any index without its own branch,
     * including negatives, lands in else, where p1 must be a ThreadState.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Composable branches treat p1 as the Composer and pass the caller's p2 on unchanged
            // as the change flags.
            0 -> invokeComposable(p1, p2 as Int) {
                AppNavigation(rememberNavController(), null, null)
            }
            4 -> invokeComposable(p1, p2 as Int) {
                Text("Submit test?")
            }
            5 -> invokeComposable(p1, p2 as Int) {
                // The escaped text is shown verbatim in one Text with default styling.
                Text("\uc5ec\uae30\uc5d0 \ud55c\uad6d\uc5b4\ub85c \ub2f5\uc744 \uc4f0\uc138\uc694\u2026")
            }
            6 -> invokeComposable(p1, p2 as Int) {
                // Stacks a heading and a lighter, smaller body with a 4 dp gap between them,
                // coloured by theme roles so both follow the active colour scheme.
                Column {
                    Text(
                        "\u270d\ufe0f Writing (Practice Evaluation)",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "Your writing tasks are not auto-scored. Open Review to compare your answer with a model answer and evaluation guidance. Official TOPIK writing is scored by human raters.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = 17.sp
                    )
                }
            }
            7 -> invokeComposable(p1, p2 as Int) {
                // fillMaxWidth with CenterHorizontally centres each child across the full width,
                // and the body text is also centre-aligned within its own lines.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("\ud83d\udde3\ufe0f", fontSize = 40.sp)
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "Speaking practice complete",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        "TOPIK Speaking is human-rated, so there is no automatic score here. Open Review to compare your spoken answers with model answers and evaluation guidance.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp
                    )
                }
            }
            // p2 is ignored and the change flags are fixed at 1 (forced recomposition of a
            // parameterless composable).
            9 -> invokeComposable(p1, 1) { showLoadingState() }
            11 -> invokeComposable(p1, 1) { showWritingPlaceholder() }
            12 -> invokeComposable(p1, 1) { LoadingScreen() }
            // Returns p1 as a Boolean and ignores p2; a non-Boolean p1 throws.
            13 -> p1 as Boolean
            // Yields p1 with p2 added, and p2 replaces any element already under the same key;
            // branches 14 and 15 behave the same.
            14 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            15 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            16 -> invokeComposable(p1, p2 as Int) {
                Icon(
                    Icons.Filled.ClearAll,
                    contentDescription = "Mark all read",
                    tint = MaterialTheme.colorScheme.onBackground
                )
            }
            17 -> invokeComposable(p1, p2 as Int) {
                Icon(
                    Icons.Filled.VolumeUp,
                    contentDescription = "Read Aloud",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            18 -> invokeComposable(p1, 1) { Separator() }
            19 -> invokeComposable(p1, 1) { WelcomePreview() }
            20 -> invokeComposable(p1, 1) { KoreanJourneyPreview() }
            // Builds the "a, b, c" listing of a combined context
            21 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Example: folding elements A then B from an empty string gives "A" and then "A,
                // B". The empty check keeps a leading separator out.
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            // Adds an element to a context, keeping the interceptor last
            22 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an element already present is replaced
                // instead of duplicated.
                val removed = acc.minusKey(element.key)
                // When nothing else remains, the element alone is the result, so no
                // CombinedContext wraps an empty context.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        // Example: if acc holds a job and an interceptor and a named element is
                        // added, the result is CombinedContext(CombinedContext(job, name),
                        // interceptor), so the interceptor stays the last element.
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // When the interceptor was the only other element, the pair is built
                            // directly, with no empty left side.
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            // Counter step. p2 is ignored and p1 must be an Int, so 3 becomes 4.
            23 -> (p1 as Int) + 1
            24 -> invokeComposable(p1, p2 as Int) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.LightGray
                )
            }
            25 -> invokeComposable(p1, 1) { showMiniGamesBanner() }
            26 -> invokeComposable(p1, 1) { showDailyTip() }
            // Counts thread context elements; a lone element is returned as-is
            27 -> {
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator, meaning a lone element kept by an earlier step,
                    // counts as 1. Example from 0: the first thread element returns itself, the
                    // second gives 2 and a third gives 3.
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    // Elements that are not thread context elements leave the accumulator
                    // unchanged.
                    p1
                }
            }
            // Finds the first thread context element
            28 -> {
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // Once found is non-null it is kept, so the first thread context element in fold
                // order wins. The result is null when there is none.
                found ?: element as? ThreadContextElement<*>
            }
            // Installs each thread context element and records its previous value
            else -> {
                val state = p1 as ThreadState
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val contextElement = element as ThreadContextElement<Any?>
                    // updateThreadContext sets the element's value on the current thread and
                    // returns the old state, which ThreadContextElement pairs with
                    // restoreThreadContext. append records that old state next to its element in
                    // state.
                    state.append(contextElement, contextElement.updateThreadContext(state.context))
                }
                // The same ThreadState is returned each time, so every fold step appends into one
                // object.
                state
            }
        }
    }
}

// Runs a composable body with the given composer and change flags
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Any?, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed)
}
