/*
 * Maps notification rows to and from NotificationEntity through Room's connection API. Inserts
 * share one adapter, the other writes share execute, and the list reads share queryList. Every
 * read that returns rows builds each entity through readRow, and getUnreadCount reads its single
 * count directly. All reads watch only the notifications table.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixsanor.journey.data.room.entities.NotificationEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements NotificationDao over the notifications table in the form Room generates for the other
 * DAOs: reads are Flows re-run on every write to notifications, writes run in a transaction.
 */
public class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR REPLACE means an entity whose id already exists replaces the stored row, read flag
   * included; placeholders 1 to 8 follow the column list's order.
   */
  private val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity> = object : EntityInsertAdapter<NotificationEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`body`,`type`,`deep_link`,`created_at`,`is_read`,`image_url`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.body)
      statement.bindText(4, entity.type)
      val _tmpDeepLink: String? = entity.deepLink
      // A null deep link is stored as SQL NULL, which readRow turns back into null instead of an
      // empty string.
      if (_tmpDeepLink == null) statement.bindNull(5) else statement.bindText(5, _tmpDeepLink)
      statement.bindLong(6, entity.createdAt)
      // The boolean is stored as 1 or 0; readRow treats any nonzero value as read.
      statement.bindLong(7, if (entity.isRead) 1L else 0L)
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) statement.bindNull(8) else statement.bindText(8, _tmpImageUrl)
    }
  }

  /**
   * The arguments are Room's read-only flag (false) and transaction flag (true), so the insert
   * runs as a write inside a transaction.
   */
  public override suspend fun insert(entity: NotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationEntity.insert(_connection, entity)
  }

  /**
   * The whole list goes in one transaction, and the adapter inserts each entity in turn; an empty
   * list writes nothing.
   */
  public override suspend fun insertAll(entities: List<NotificationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationEntity.insert(_connection, entities)
  }

  /**
   * Newest first by created_at; an empty table emits an empty list.
   */
  public override fun getAll(): Flow<List<NotificationEntity>> =
      queryList("SELECT * FROM notifications ORDER BY created_at DESC") {}

  public override fun getUnread(): Flow<List<NotificationEntity>> =
      queryList("SELECT * FROM notifications WHERE is_read = 0 ORDER BY created_at DESC") {}

  /**
   * COUNT(*) yields one row even on an empty table, so the 0 fallback only guards a statement that
   * returns no row.
   */
  public override fun getUnreadCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM notifications WHERE is_read = 0"
    return createFlow(__db, false, arrayOf("notifications")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      }
    }
  }

  public override fun getById(id: String): Flow<NotificationEntity?> {
    val _sql: String = "SELECT * FROM notifications WHERE id = ?"
    return createFlow(__db, false, arrayOf("notifications")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, id)
        // The id is matched exactly; with no match the Flow emits null.
        if (_stmt.step()) readRow(_stmt) else null
      }
    }
  }

  public override fun getByType(type: String): Flow<List<NotificationEntity>> =
      queryList("SELECT * FROM notifications WHERE type = ? ORDER BY created_at DESC") { it.bindText(1, type) }

  public override suspend fun markAsRead(id: String): Unit =
      execute("UPDATE notifications SET is_read = 1 WHERE id = ?") { it.bindText(1, id) }

  public override suspend fun markAllAsRead(): Unit = execute("UPDATE notifications SET is_read = 1") {}

  public override suspend fun delete(id: String): Unit =
      execute("DELETE FROM notifications WHERE id = ?") { it.bindText(1, id) }

  /**
   * Keeps the keepCount newest rows by created_at and deletes the rest: 50 rows with keepCount 20
   * leave the 20 newest. With keepCount 0 the subquery is empty and every row goes; SQLite reads a
   * negative LIMIT as no limit, so nothing is deleted then.
   */
  public override suspend fun deleteOld(keepCount: Int): Unit =
      execute("DELETE FROM notifications WHERE id NOT IN (SELECT id FROM notifications ORDER BY created_at DESC LIMIT ?)") {
        it.bindLong(1, keepCount.toLong())
      }

  public override suspend fun deleteAll(): Unit = execute("DELETE FROM notifications") {}

  /**
   * Binds the caller's arguments, then steps through every result row, so the Flow emits the whole
   * list each time the query runs.
   */
  private fun queryList(_sql: String, bindArgs: (SQLiteStatement) -> Unit): Flow<List<NotificationEntity>> =
      createFlow(__db, false, arrayOf("notifications")) { _connection ->
        _connection.prepare(_sql).use { _stmt ->
          bindArgs(_stmt)
          val _result: MutableList<NotificationEntity> = mutableListOf()
          while (_stmt.step()) {
            _result.add(readRow(_stmt))
          }
          _result
        }
      }

  /**
   * UPDATE and DELETE return no rows, so one step runs the statement, and its result is ignored.
   */
  private suspend fun execute(_sql: String, bindArgs: (SQLiteStatement) -> Unit): Unit =
      performSuspending(__db, false, true) { _connection ->
        _connection.prepare(_sql).use { _stmt ->
          bindArgs(_stmt)
          _stmt.step()
        }
      }

  /**
   * Columns are looked up by name, so the order of SELECT * does not matter; a missing column
   * throws instead of reading the wrong one.
   */
  private fun readRow(_stmt: SQLiteStatement): NotificationEntity {
    val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deep_link")
    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
    return NotificationEntity(
      _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "title")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "body")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
      if (_stmt.isNull(_columnIndexOfDeepLink)) null else _stmt.getText(_columnIndexOfDeepLink),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "created_at")),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "is_read")).toInt() != 0,
      if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl),
    )
  }

  /**
   * No type converters are needed, since every column is stored as text or an integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
