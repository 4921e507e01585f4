// Bridge: the recovered code's names for Play In-App Review's ReviewManager and its two calls.
// Where no Play Store is installed (this host), the manager is the review library's own
// stand-in, FakeReviewManager, which completes both calls and shows nothing.
package app.component

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import review.ReviewConnection

/** The library's review manager over the connection's context (ReviewManagerFactory.create), or FakeReviewManager without the Play Store. */
fun ReviewClient(connection: ReviewConnection): ReviewManager =
    if (runCatching { connection.context.packageManager.getPackageInfo("com.android.vending", 0) }.isSuccess) ReviewManagerFactory.create(connection.context)
    else FakeReviewManager(connection.context)

fun ReviewManager.requestReview(): Task<ReviewInfo> = requestReviewFlow()

fun ReviewManager.launchReviewDialog(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = launchReviewFlow(activity, reviewInfo)
