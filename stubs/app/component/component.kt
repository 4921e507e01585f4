// Bridge: the recovered code's names for Play In-App Review's ReviewManager and its two calls.
package app.component

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import review.ReviewConnection

/** The library's review manager over the connection's context (ReviewManagerFactory.create). */
fun ReviewClient(connection: ReviewConnection): ReviewManager = ReviewManagerFactory.create(connection.context)

fun ReviewManager.requestReview(): Task<ReviewInfo> = requestReviewFlow()

fun ReviewManager.launchReviewDialog(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = launchReviewFlow(activity, reviewInfo)
