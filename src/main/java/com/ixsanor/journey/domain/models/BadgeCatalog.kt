/*
 * Builds the badge list from the learner's current stats and stores nothing. evaluate maps each
 * stat to one or more badges, and the private badge helper turns a stat value and a target into an
 * earned flag and a capped progress. Each call rebuilds all eight badges from its arguments alone.
 */
package com.ixsanor.journey.domain.models

object BadgeCatalog {

    /**
     * A badge is earned once value reaches target, and progress is clamped at target. For example,
     * streak 5 with target 3 gives earned true and progress 3. Values below zero pass through
     * unchanged.
     */
    private fun badge(
        id: String,
        title: String,
        desc: String,
        emoji: String,
        value: Int,
        target: Int
    ): Badge = Badge(
        id = id,
        title = title,
        description = desc,
        emoji = emoji,
        earned = value >= target,
        progress = value.coerceAtMost(target),
        target = target
    )

    /**
     * Badges come back in a fixed order. Lessons, streak and level each feed two badges with
     * different targets, so level 6 earns Rising Star but leaves Ultimate Journey at 6 of 10.
     * Accuracy is an integer checked against 80.
     */
    fun evaluate(
        streak: Int,
        lessons: Int,
        words: Int,
        accuracy: Int,
        level: Int
    ): List<Badge> = listOf(

        badge(
            id = "first_step",
            title = "First Step",
            desc = "Complete your first lesson",
            emoji = "🌱",
            value = lessons,
            target = 1
        ),

        badge(
            id = "streak_starter",
            title = "Streak Starter",
            desc = "Reach a 3-day study streak",
            emoji = "🔥",
            value = streak,
            target = 3
        ),

        badge(
            id = "vocab_scholar",
            title = "Vocabulary Scholar",
            desc = "Learn 50 Korean words",
            emoji = "💬",
            value = words,
            target = 50
        ),

        badge(
            id = "steady_learner",
            title = "Steady Learner",
            desc = "Complete 10 lessons",
            emoji = "📚",
            value = lessons,
            target = 10
        ),

        badge(
            id = "sharp_mind",
            title = "Sharp Mind",
            desc = "Reach 80% average accuracy",
            emoji = "🎯",
            value = accuracy,
            target = 80
        ),

        badge(
            id = "week_warrior",
            title = "Week Warrior",
            desc = "Reach a 7-day study streak",
            emoji = "🗓️",
            value = streak,
            target = 7
        ),

        badge(
            id = "rising_star",
            title = "Rising Star",
            desc = "Reach Level 5",
            emoji = "⭐",
            value = level,
            target = 5
        ),

        badge(
            id = "ultimate_journey",
            title = "Ultimate Journey",
            desc = "Reach Level 10",
            emoji = "👑",
            value = level,
            target = 10
        )
    )
}
