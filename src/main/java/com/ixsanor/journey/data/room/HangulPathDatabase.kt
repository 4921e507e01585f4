/*
 * Room database whose accessors hand out the app's six DAOs; HangulPathDatabase_Impl builds each
 * DAO lazily on its first call and returns that same instance after that.
 */
package com.ixsanor.journey.data.room

import androidx.room.RoomDatabase

import com.ixsanor.journey.data.room.dao.DailyXPDao
import com.ixsanor.journey.data.room.dao.LessonProgressDao
import com.ixsanor.journey.data.room.dao.NotificationDao
import com.ixsanor.journey.data.room.dao.QuizAttemptDao
import com.ixsanor.journey.data.room.dao.ReviewItemDao
import com.ixsanor.journey.data.room.dao.SavedItemDao

abstract class HangulPathDatabase : RoomDatabase() {
    /**
     * Repeated calls on one database object return one shared DAO instance.
     */
    abstract fun lessonProgressDao(): LessonProgressDao
    abstract fun savedItemDao(): SavedItemDao
    abstract fun quizAttemptDao(): QuizAttemptDao
    abstract fun reviewItemDao(): ReviewItemDao
    abstract fun notificationDao(): NotificationDao
    abstract fun dailyXPDao(): DailyXPDao

    companion object
}
