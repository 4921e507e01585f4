package com.ixsanor.journey.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixsanor.journey.data.room.entities.NotificationEntity
import kotlinx.coroutines.flow.Flow

@Dao
public interface NotificationDao {
  /**
   * REPLACE overwrites a clashing row in full, so a re-inserted notification takes the is_read
   * value of the new entity.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insert(entity: NotificationEntity)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public suspend fun insertAll(entities: List<NotificationEntity>)

  @Query(value = "SELECT * FROM notifications ORDER BY created_at DESC")
  public fun getAll(): Flow<List<NotificationEntity>>

  @Query(value = "SELECT * FROM notifications WHERE is_read = 0 ORDER BY created_at DESC")
  public fun getUnread(): Flow<List<NotificationEntity>>

  @Query(value = "SELECT COUNT(*) FROM notifications WHERE is_read = 0")
  public fun getUnreadCount(): Flow<Int>

  @Query(value = "SELECT * FROM notifications WHERE id = :id")
  public fun getById(id: String): Flow<NotificationEntity?>

  @Query(value = "SELECT * FROM notifications WHERE type = :type ORDER BY created_at DESC")
  public fun getByType(type: String): Flow<List<NotificationEntity>>

  @Query(value = "UPDATE notifications SET is_read = 1 WHERE id = :id")
  public suspend fun markAsRead(id: String)

  @Query(value = "UPDATE notifications SET is_read = 1")
  public suspend fun markAllAsRead()

  public suspend fun markRead(id: String): Unit = markAsRead(id)

  public suspend fun markAllRead(): Unit = markAllAsRead()

  @Query(value = "DELETE FROM notifications WHERE id = :id")
  public suspend fun delete(id: String)

  /**
   * Keeps the keepCount rows with the newest created_at and deletes the rest. With 0, SQLite
   * deletes all rows; with a negative value, LIMIT is unbounded and nothing is deleted. Rows with
   * tied created_at values at the cutoff are kept or removed in no fixed order.
   */
  @Query(value = "DELETE FROM notifications WHERE id NOT IN (SELECT id FROM notifications ORDER BY created_at DESC LIMIT :keepCount)")
  public suspend fun deleteOld(keepCount: Int)

  @Query(value = "DELETE FROM notifications")
  public suspend fun deleteAll()
}
