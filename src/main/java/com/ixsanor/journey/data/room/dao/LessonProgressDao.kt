/*
 * Contract for lesson progress records: lookups, filtered lists and the completed count come back
 * as Flows, while inserts, updates and deletes are suspend calls.
 */
package com.ixsanor.journey.data.room.dao

import com.ixsanor.journey.data.room.entities.LessonProgressEntity

import kotlinx.coroutines.flow.Flow

interface LessonProgressDao {
    /**
     * The nullable element type lets the Flow emit null for a lesson id with no record.
     */
    fun getById(lessonId: String): Flow<LessonProgressEntity?>

    fun getAll(): Flow<List<LessonProgressEntity>>

    fun getCompleted(): Flow<List<LessonProgressEntity>>

    fun getCompletedCount(): Flow<Int>

    fun getByCategory(categoryId: String): Flow<List<LessonProgressEntity>>

    fun getByLevel(level: String): Flow<List<LessonProgressEntity>>

    fun getUnsynced(): Flow<List<LessonProgressEntity>>

    suspend fun insert(entity: LessonProgressEntity)

    suspend fun insertAll(entities: List<LessonProgressEntity>)

    suspend fun update(entity: LessonProgressEntity)

    suspend fun delete(entity: LessonProgressEntity)

    suspend fun deleteById(lessonId: String)

    suspend fun deleteAll()
}
