/*
 * Declares the quiz_attempts queries: the writes are suspend functions, and the reads are Flows
 * that Room runs again when the table changes. Every read that returns rows puts the newest first
 * by attempted_at.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity
import kotlinx.coroutines.flow.Flow

/**
 * Quiz attempt history; QuizAttemptDao_Impl holds the queries Room generated from this interface.
 */
@Dao
interface QuizAttemptDao {
    /**
     * REPLACE overwrites an attempt that has the same id; the returned Long is the row id of the
     * inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: QuizAttemptEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<QuizAttemptEntity>)

    @Query("DELETE FROM quiz_attempts WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM quiz_attempts")
    suspend fun deleteAll()

    @Query("SELECT * FROM quiz_attempts WHERE quiz_type = :quizType ORDER BY attempted_at DESC")
    fun getByType(quizType: String): Flow<List<QuizAttemptEntity>>

    @Query("SELECT * FROM quiz_attempts WHERE category_id = :categoryId ORDER BY attempted_at DESC")
    fun getByCategory(categoryId: String): Flow<List<QuizAttemptEntity>>

    /**
     * Returns at most limit rows, newest first.
     */
    @Query("SELECT * FROM quiz_attempts ORDER BY attempted_at DESC LIMIT :limit")
    fun getRecent(limit: Int): Flow<List<QuizAttemptEntity>>

    /**
     * AVG over no rows is NULL, so the Flow emits null until there is an attempt.
     */
    @Query("SELECT AVG(score) FROM quiz_attempts")
    fun getAverageScore(): Flow<Float?>

    @Query("SELECT AVG(score) FROM quiz_attempts WHERE category_id = :categoryId")
    fun getAverageScoreByCategory(categoryId: String): Flow<Float?>

    /**
     * LIMIT 1 keeps only the latest attempt, and the Flow emits null for a category with no
     * attempts.
     */
    @Query("""
        SELECT * FROM quiz_attempts 
        WHERE category_id = :categoryId 
        ORDER BY attempted_at DESC 
        LIMIT 1
        """)
    fun getLatestByCategory(categoryId: String): Flow<QuizAttemptEntity?>

    /**
     * Averages the score for each category and keeps those below the threshold, weakest first:
     * averages of 40 and 70 with a threshold of 60 leave only the category at 40.
     */
    @Query("""
        SELECT category_id FROM quiz_attempts 
        GROUP BY category_id 
        HAVING AVG(score) < :threshold 
        ORDER BY AVG(score) ASC
        """)
    fun getWeakCategories(threshold: Float): Flow<List<String>>

    @Query("SELECT COUNT(*) FROM quiz_attempts")
    fun getTotalAttempts(): Flow<Int>

    @Query("SELECT * FROM quiz_attempts ORDER BY attempted_at DESC")
    fun getAll(): Flow<List<QuizAttemptEntity>>

    @Query("SELECT * FROM quiz_attempts WHERE id = :id")
    fun getById(id: Long): Flow<QuizAttemptEntity?>
}
