package app.billing

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.mocktests.MockTestLocks
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.domain.models.MockExamType

internal val advancedLevels = listOf("intermediate", "advanced")

// ── Mock test access ────────────────────────────────────────────────────────

/** Number of mock exam types that have at least one mock test. */
fun countAvailableMockExams(): Int =
    MockExamType.entries.sumOf { minOf(1, MockTestLocks.testsFor(it).size) }

/**
 * Free members may only start mock tests flagged free; unknown tests count
 * as locked. Premium members are never blocked.
 */
fun isMockTestLocked(id: String, isSubscribed: Boolean): Boolean {
    // Subscribers skip the lookup entirely.
    if (isSubscribed) return false
    val summary = MockTestLocks.summaries.find { it.id == id }
    // An id missing from the summaries counts as locked.
    return summary == null || !summary.free
}

// ── Learning content access ────────────────────────────────────────────────────

/**
 * Whether a lesson needs Premium: Hangul lessons never do, otherwise
 * intermediate and advanced levels do.
 */
fun isAdvancedLesson(lesson: Lesson): Boolean {
    // The Hangul category is checked before the level, so any Hangul lesson stays free.
    if (lesson.categoryId == "hangul") return false
    // Lowercased so that "Intermediate" matches "intermediate".
    val level = lesson.level.lowercase()
    return advancedLevels.any { it.contains(level) }
}

// ── Subscription management ────────────────────────────────────────────────────

/**
 * Opens the Google Play subscription-management screen.
 */
fun openSubscriptionManagement(context: Context, productId: String?) {
    val url = buildString {
        append("https://play.google.com/store/account/subscriptions")
        if (productId != null) {
            // Naming the product and package opens that subscription. Without a product id, the
            // full subscription list opens.
            append("?sku=$productId&package=${context.packageName}")
        }
    }
    // NEW_TASK allows a non-Activity context. runCatching drops the failure when no app can open
    // the URL.
    runCatching {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
