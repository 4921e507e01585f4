/*
 * Declares the Room queries over review_items, where each row is scheduled by next_review_date.
 * Most list reads sort on that date ascending, so the earliest due item comes first. Reads return
 * Flows that emit again when the table changes, and writes are suspend functions. insert and
 * insertAll replace any row whose key conflicts, while update only changes an existing row matched
 * by primary key.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReviewItemDao {

    // ── Queries ───────────────────────────────────────────────────────────────

    @Query("SELECT * FROM review_items WHERE item_id = :itemId")
    fun getById(itemId: String): Flow<ReviewItemEntity?>

    @Query("SELECT * FROM review_items ORDER BY next_review_date ASC")
    fun getAll(): Flow<List<ReviewItemEntity>>

    @Query("SELECT * FROM review_items WHERE item_type = :itemType ORDER BY next_review_date ASC")
    fun getByType(itemType: String): Flow<List<ReviewItemEntity>>

    @Query("SELECT * FROM review_items WHERE level = :level ORDER BY next_review_date ASC")
    fun getByLevel(level: String): Flow<List<ReviewItemEntity>>

    @Query("SELECT * FROM review_items WHERE category_id = :categoryId ORDER BY next_review_date ASC")
    fun getByCategory(categoryId: String): Flow<List<ReviewItemEntity>>

    /** Items whose next review date is on or before [todayEpoch]. */
    @Query("SELECT * FROM review_items WHERE next_review_date <= :todayEpoch ORDER BY next_review_date ASC")
    fun getItemsDueToday(todayEpoch: Long): Flow<List<ReviewItemEntity>>

    /**
     * Counts the same rows that getItemsDueToday lists for the same todayEpoch, so the two agree.
     * The comparison is inclusive, so an item due exactly at todayEpoch is counted.
     */
    @Query("SELECT COUNT(*) FROM review_items WHERE next_review_date <= :todayEpoch")
    fun getDueCount(todayEpoch: Long): Flow<Int>

    @Query("SELECT COUNT(*) FROM review_items")
    fun getTotalCount(): Flow<Int>

    /**
     * An item counts as mastered from 5 repetitions and an ease of 2.5 onward.
     */
    @Query("SELECT COUNT(*) FROM review_items WHERE repetitions >= 5 AND ease_factor >= 2.5")
    fun getMasteredCount(): Flow<Int>

    /**
     * SUM over an empty table is NULL; COALESCE makes it 0.
     */
    @Query("SELECT COALESCE(SUM(total_reviews), 0) FROM review_items")
    fun getTotalReviews(): Flow<Int>

    /**
     * Emits null for a category with no items, because AVG over no rows is NULL and this query has
     * no COALESCE.
     */
    @Query("SELECT AVG(ease_factor) FROM review_items WHERE category_id = :categoryId")
    fun getAverageEaseByCategory(categoryId: String): Flow<Float?>

    // ── Mutations ─────────────────────────────────────────────────────────────

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ReviewItemEntity)

    /**
     * Overwrites the row matched by the entity's primary key; if no row matches, nothing is
     * inserted.
     */
    @Update
    suspend fun update(entity: ReviewItemEntity)

    /**
     * Applies the same replace rule as insert to each entity in the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<ReviewItemEntity>)

    @Query("DELETE FROM review_items WHERE item_id = :itemId")
    suspend fun deleteById(itemId: String)

    @Query("DELETE FROM review_items")
    suspend fun deleteAll()
}
