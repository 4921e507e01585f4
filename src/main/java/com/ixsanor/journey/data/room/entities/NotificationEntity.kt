package com.ixsanor.journey.data.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Notification history
 */
@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey
    val id: String,
    val title: String,
    val body: String,
    val type: String,
    val deepLink: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val isRead: Boolean = false,
    val imageUrl: String? = null
)
