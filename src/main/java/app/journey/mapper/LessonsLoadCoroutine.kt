/*
 * Turns repository data into the lessons and profile screen states without side effects. Summary
 * and stats maps are read by casts. A summary that lacks "id", "completed", "total" or
 * "percentage", or holds another type there, throws. Absent stats fall back to 0, and user fields
 * take precedence over stats.
 */
package app.journey.mapper

import app.profile.ProfileUiState
import app.profile.WeekData
import com.ixsanor.journey.domain.models.Badge
import com.ixsanor.journey.domain.models.BadgeCatalog
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.domain.models.User

/**
 * Builds the lessons screen state from the lessons, the per-category summaries,
 * the streak, the selected category and the accuracy (clamped to 0..100).
 */
fun buildLessonsState(
    lessons: List<Lesson>,
    summaries: List<Map<String, Any>>,
    streak: Int,
    selectedCategoryId: String?,
    acc: Float?
): LessonsUiState {
    var categoryList = summaries.map { m ->
        val id = m["id"] as String
        // Known ids get fixed titles. Any other id has its first letter upper-cased, so "reading"
        // becomes "Reading", and an empty id stays empty.
        val title = when (id) {
            "hangul" -> "Hangul"
            "vocabulary" -> "Vocabulary"
            "grammar" -> "Grammar"
            "conversation" -> "Conversation"
            else -> {
                if (id.isNotEmpty()) {
                    id.substring(0, 1).uppercase() + id.substring(1)
                } else {
                    id
                }
            }
        }
        // Unknown ids get a generic emoji and, below, an empty description.
        val emoji = when (id) {
            "hangul" -> "\uD83C\uDF38"
            "vocabulary" -> "\uD83D\uDCDA"
            "grammar" -> "\uD83D\uDCDD"
            "conversation" -> "\uD83D\uDCAC"
            else -> "\uD83D\uDCD6"
        }
        val desc = when (id) {
            "hangul" -> "Learn the Korean alphabet"
            "vocabulary" -> "Daily Korean words & meanings"
            "grammar" -> "Sentence structure & particles"
            "conversation" -> "Speak real Korean conversations"
            else -> ""
        }
        CategorySummary(
            id = id,
            title = title,
            emoji = emoji,
            description = desc,
            completed = m["completed"] as Int,
            total = m["total"] as Int,
            percentage = m["percentage"] as Float
        )
    }

    val selected = categoryList.find { it.id == selectedCategoryId }
    // With no selected id, selected is null and the lesson list is empty. An id that matches no
    // summary still filters lessons.
    val forCategory = if (selectedCategoryId != null) {
        lessons.filter { it.categoryId == selectedCategoryId }
    } else {
        emptyList()
    }

    // The counts cover all lessons, not just the selected category. Accuracy 123.7 truncates to
    // 123 and clamps to 100, and null gives 0.
    return LessonsUiState(
        selectedCategory = selected,
        categoryList = categoryList,
        lessonsForCategory = forCategory,
        completedCount = lessons.count { it.isCompleted },
        totalCount = lessons.size,
        streak = streak,
        accuracy = (acc ?: 0f).toInt().coerceIn(0, 100)
    )
}

/**
 * Builds the profile state: level from XP (250 XP per level), the evaluated badges with a
 * featured one (the requested earned badge, else the last earned one) and the week's activity.
 */
fun buildProfileState(
    user: User?,
    stats: Map<String, Any?>,
    lessons: Int,
    earnedBadgeId: String?,
    week: WeekData
): ProfileUiState {
    val xp = user?.totalXP ?: (stats["xp"] as Int? ?: 0)
    // For 520 XP, 520 / 250 = 2, so the level is 3 and xpToNextLevel is the total 750, not the 230
    // still needed.
    val level = xp / 250 + 1
    val streak = user?.currentStreak ?: (stats["streak"] as Int? ?: 0)
    val lessonsCount = stats["lessons"] as Int? ?: 0
    val words = stats["words"] as Int? ?: 0
    val acc = stats["accuracy"] as Int? ?: 0

    val badges = BadgeCatalog.evaluate(
        streak = streak,
        lessons = lessonsCount,
        words = words,
        accuracy = acc,
        level = level
    )
    // The requested badge is featured only if it is earned. Otherwise the last earned badge in
    // catalog order is used, or null if none is earned.
    val featured = badges.find { it.id == earnedBadgeId && it.earned } ?: badges.lastOrNull { it.earned }

    // studyTimeHours divides lessons by 60 as integers, so 150 gives 2, and the week lists are
    // cast element by element.
    return ProfileUiState(
        user = user,
        stats = stats as Map<String, Int>,
        studyTimeHours = lessons / 60,
        accuracyPercent = acc,
        level = level,
        currentXP = xp,
        xpToNextLevel = level * 250,
        badges = badges,
        selectedBadge = featured,
        weekActivity = week.activity.map { it as Boolean },
        todayIndex = week.todayIndex,
        weekXp = week.xp.map { it as Int },
        studyMinutes = week.minutes
    )
}
