package app.ui.lambdas

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.ixsanor.journey.core.review.InAppReviewViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * (new) ScreenEffectContinuation's state 5 in readable form, the lesson-complete route's effect:
 * walks the context's wrappers to its Activity and asks the view model for an in-app review there.
 * A context with no Activity in its wrapper chain asks for nothing. ScreenEffectContinuation stays
 * out of the build (its other states are Room, lifecycle, DataStore and kotlinx.coroutines
 * internals), so route contents build this block in its place.
 */
fun reviewRequestEffect(context: Context, viewModel: InAppReviewViewModel): suspend CoroutineScope.() -> Unit = {
    var current: Context? = context
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    (current as? Activity)?.let { viewModel.maybeRequestReview(it) }
}
