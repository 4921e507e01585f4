package inappreview

import android.app.Activity
import android.util.Log
import app.component.ReviewClient
import app.component.launchReviewDialog
import app.component.requestReview
import app.home.ui.CoroutineAwaiter
import app.home.ui.PreferencesEditor
import app.state.StringPreferenceWriter as PreferenceWriter
import app.state.JourneyPreferences.dataStore as preferenceDataStore
import com.ixsanor.journey.core.review.InAppReviewViewModel
import java.time.LocalDate
import review.ReviewConnection
import review.ReviewHandle

/**
 * In-app review flow.
 *
 * If [InAppReviewViewModel] reports the user as eligible, review info is requested,
 * the review dialog is launched and today's date is then stored as prompted.
 *
 * The method is best-effort: any failure is only logged.
 */
class InAppReviewFlow(
    private val viewModel: InAppReviewViewModel,
    private val activity: Activity
) {
    suspend fun run() {
        try {
            if (!viewModel.isEligible()) return

            // Create the review manager
            val applicationContext = activity.applicationContext
            // If the application context reports no application context of its own, it is used
            // directly.
            val reviewManager = ReviewClient(ReviewConnection(applicationContext.applicationContext ?: applicationContext))

            // Request review info
            val reviewInfo = CoroutineAwaiter.await(reviewManager.requestReview()) as ReviewHandle

            // Launch the dialog
            CoroutineAwaiter.await(reviewManager.launchReviewDialog(activity, reviewInfo))

            // Mark today as prompted
            val today = InAppReviewViewModel.DATE_FMT.format(LocalDate.now())
            // This is reached only after the dialog call completes, so a failed request or launch
            // stores no date.
            PreferencesEditor.edit(
                preferenceDataStore(viewModel.preferencesManager.context),
                PreferenceWriter(today, null, 2)
            )
        } catch (t: Throwable) {
            Log.w("InAppReview", "in-app review skipped: ${t.message}")
        }
    }
}
