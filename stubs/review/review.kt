// Bridge: the recovered code's names for Play In-App Review: ReviewHandle is ReviewInfo, and
// ReviewConnection is the library's review-service connection, made from a context.
package review

import android.content.Context

typealias ReviewHandle = com.google.android.play.core.review.ReviewInfo

/** Keeps the context the review manager is made from (see app.component.ReviewClient). */
class ReviewConnection(val context: Context)
