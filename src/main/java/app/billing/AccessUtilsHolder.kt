package app.billing

import android.content.Context
import com.ixsanor.journey.domain.models.Lesson

/** The access rules of AccessUtils.kt under the class name their callers use (`AccessUtils.x`). */
object AccessUtils {
    @JvmField
    val advancedLevels: List<String> = app.billing.advancedLevels

    @JvmStatic
    fun countAvailableMockExams(): Int = app.billing.countAvailableMockExams()

    @JvmStatic
    fun isMockTestLocked(id: String, isSubscribed: Boolean): Boolean = app.billing.isMockTestLocked(id, isSubscribed)

    @JvmStatic
    fun isAdvancedLesson(lesson: Lesson): Boolean = app.billing.isAdvancedLesson(lesson)

    @JvmStatic
    fun openSubscriptionManagement(context: Context, productId: String?) = app.billing.openSubscriptionManagement(context, productId)
}

/** Whether a lesson needs Premium (isAdvancedLesson); no lesson needs nothing. */
val Lesson?.requiresPremium: Boolean get() = this != null && isAdvancedLesson(this)
