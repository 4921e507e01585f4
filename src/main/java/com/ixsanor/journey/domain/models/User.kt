/*
 * Holds a user's profile, progress counters and preferences as an immutable data class, and only
 * uid, displayName and email have to be given.
 */
package com.ixsanor.journey.domain.models

/**
 * createdAt and lastLoginAt each default to the epoch-millisecond time at construction.
 */
data class User(
    val uid: String,
    val displayName: String,
    val email: String,
    val avatarUrl: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val lastLoginAt: Long = System.currentTimeMillis(),
    val isGuest: Boolean = false,
    val currentLevel: String = "beginner",
    val totalXP: Int = 0,
    val currentStreak: Int = 0,
    val longestStreak: Int = 0,
    val preferredTheme: String = "system",
    val romanizationEnabled: Boolean = true,
    val dailyGoalXP: Int = 50,
    val notificationsEnabled: Boolean = true,
    val reminderTime: String = "09:00"
)
