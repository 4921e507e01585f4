/*
 * Declares the Room queries over saved_items: lists ordered newest saved_at first, counts, a saved
 * check, and the rows whose synced_to_cloud flag is 0. Reads return Flows that emit again after
 * the table changes. Writes are suspend functions, and inserts replace conflicting rows.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixsanor.journey.data.room.entities.SavedItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedItemDao {

    // ── Queries ───────────────────────────────────────────────────────────────

    @Query("SELECT * FROM saved_items WHERE item_id = :itemId ORDER BY saved_at DESC LIMIT 1")
    fun getById(itemId: String): Flow<SavedItemEntity?>

    @Query("SELECT * FROM saved_items ORDER BY saved_at DESC")
    fun getAll(): Flow<List<SavedItemEntity>>

    @Query("SELECT * FROM saved_items WHERE item_type = :itemType ORDER BY saved_at DESC")
    fun getByType(itemType: String): Flow<List<SavedItemEntity>>

    @Query("SELECT * FROM saved_items WHERE category_id = :categoryId ORDER BY saved_at DESC")
    fun getByCategory(categoryId: String): Flow<List<SavedItemEntity>>

    /**
     * Has no ORDER BY, so the order of unsynced rows is not fixed.
     */
    @Query("SELECT * FROM saved_items WHERE synced_to_cloud = 0")
    fun getUnsynced(): Flow<List<SavedItemEntity>>

    @Query("SELECT COUNT(*) FROM saved_items")
    fun getCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM saved_items WHERE item_type = :itemType")
    fun getCountByType(itemType: String): Flow<Int>

    /**
     * EXISTS yields 1 or 0, which maps to true or false, so an unknown item emits false rather
     * than null.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM saved_items WHERE item_id = :itemId)")
    fun isSaved(itemId: String): Flow<Boolean>

    // ── Mutations ─────────────────────────────────────────────────────────────

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SavedItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<SavedItemEntity>)

    @Delete
    suspend fun delete(entity: SavedItemEntity)

    @Query("DELETE FROM saved_items WHERE item_id = :itemId")
    suspend fun deleteById(itemId: String)

    /**
     * Delegates to deleteById, so both names delete every row with this item_id, whatever its
     * type.
     */
    suspend fun deleteByItemId(itemId: String) = deleteById(itemId)

    /**
     * Narrower than deleteById: a row is removed only when both item_type and item_id match.
     */
    @Query("DELETE FROM saved_items WHERE item_type = :itemType AND item_id = :itemId")
    suspend fun delete(itemType: String, itemId: String)

    @Query("DELETE FROM saved_items")
    suspend fun deleteAll()
}
