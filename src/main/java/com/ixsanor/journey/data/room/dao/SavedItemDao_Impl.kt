/*
 * Stores and reads saved items in the `saved_items` SQLite table through Room, implementing
 * `SavedItemDao`. Writes go through `performSuspending`, which runs each one as a suspending call
 * on a writable connection inside a transaction. Reads return Flows built by `createFlow`, which
 * run their query again whenever `saved_items` is invalidated, so any insert or delete here pushes
 * fresh results to every collector. Every read maps rows to `SavedItemEntity` the same way: it
 * looks up column indices by name, steps through rows, and turns the integer `synced_to_cloud`
 * column back into a Boolean.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixsanor.journey.`data`.room.entities.SavedItemEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds one database, one prepared insert adapter and one delete adapter, all set in `init`; the
 * other statements are prepared fresh on each call and closed when that call ends.
 */
@Suppress("UNCHECKED_CAST")
public class SavedItemDao_Impl(
  __db: RoomDatabase,
) : SavedItemDao {
  /**
   * Every write and every Flow goes through this database; Flows watch its invalidation of
   * `saved_items` to know when to run their query again.
   */
  private val __db: RoomDatabase

  /**
   * Shared by `insert` and `insertAll`, so both write rows with the same SQL and binding.
   */
  private val __insertAdapterOfSavedItemEntity: EntityInsertAdapter<SavedItemEntity>

  /**
   * Used only by `delete(entity)`; `deleteById` and the two-key delete write their own SQL
   * instead.
   */
  private val __deleteAdapterOfSavedItemEntity: EntityDeleteOrUpdateAdapter<SavedItemEntity>
  /**
   * The database must be assigned before the adapters, because the adapters are created here and
   * are used by every write method.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSavedItemEntity = object : EntityInsertAdapter<SavedItemEntity>() {
      // OR REPLACE means a row that clashes with an existing one on a unique or primary key
      // replaces it instead of failing, so saving the same item twice updates it rather than
      // throwing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `saved_items` (`item_id`,`item_type`,`title`,`korean_text`,`english_text`,`category_id`,`saved_at`,`synced_to_cloud`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column list in `createQuery` exactly;
      // reordering either one alone would write values into the wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: SavedItemEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.itemType)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.koreanText)
        statement.bindText(5, entity.englishText)
        statement.bindText(6, entity.categoryId)
        statement.bindLong(7, entity.savedAt)
        // SQLite has no Boolean type, so true is stored as 1 and false as 0; `getUnsynced` depends
        // on false being stored as exactly 0.
        val _tmp: Int = if (entity.syncedToCloud) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfSavedItemEntity = object : EntityDeleteOrUpdateAdapter<SavedItemEntity>()
        {
      // Rows are matched on `item_id` alone, so the entity's other fields do not affect which row
      // is deleted.
      protected override fun createQuery(): String = "DELETE FROM `saved_items` WHERE `item_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SavedItemEntity) {
        statement.bindText(1, entity.itemId)
      }
    }
  }

  /**
   * The `false, true` arguments ask for a writable connection inside a transaction; the insert
   * finishes before the suspend call returns.
   */
  public override suspend fun insert(entity: SavedItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedItemEntity.insert(_connection, entity)
  }

  /**
   * The whole list is written in one transaction, so a failure partway rolls back the earlier rows
   * as well; an empty list writes nothing.
   */
  public override suspend fun insertAll(entities: List<SavedItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedItemEntity.insert(_connection, entities)
  }

  /**
   * Only `itemId` is bound, so an entity whose other fields are out of date still deletes the
   * stored row; if no row matches, nothing happens and no error is raised.
   */
  public override suspend fun delete(entity: SavedItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSavedItemEntity.handle(_connection, entity)
  }

  /**
   * Deleting an id that is not stored changes nothing and does not throw; a single `step` runs the
   * DELETE.
   */
  public override suspend fun deleteById(itemId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM saved_items WHERE item_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, itemId)
      _stmt.step()
    }
  }

  /**
   * Both values must match. For example, a call with type "phrase" deletes nothing if the row with
   * that id has a different `item_type`.
   */
  public override suspend fun delete(itemType: String, itemId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM saved_items WHERE item_type = ? AND item_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, itemType)
      _stmt.bindText(2, itemId)
      _stmt.step()
    }
  }

  /**
   * Empties the table in one statement; every open Flow here then runs again and emits an empty
   * list, or a count of 0.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM saved_items"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Rows come newest first by `saved_at`. The `false` argument runs the query outside a
   * transaction, and the array names the only table whose changes make this Flow emit again.
   */
  public override fun getAll(): Flow<List<SavedItemEntity>> {
    val _sql: String = "SELECT * FROM saved_items ORDER BY saved_at DESC"
    return createFlow(__db, false, arrayOf("saved_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, so `SELECT *` keeps
        // working even if column order changes; a missing column throws here instead of reading
        // wrong data.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<SavedItemEntity> = mutableListOf()
        // `step` returns true once for each row and then false, so an empty table gives an empty
        // list, not null.
        while (_stmt.step()) {
          val _item: SavedItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpSavedAt: Long
          _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSyncedToCloud: Boolean
          val _tmp: Int
          // Any value other than 0 becomes true. For example, a stored 1 gives true and 0 gives
          // false, which reverses the 1/0 encoding used by the insert adapter.
          _tmp = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp != 0
          // Arguments are passed by position, so they must follow the order of the
          // `SavedItemEntity` constructor parameters.
          _item = SavedItemEntity(_tmpItemId,_tmpItemType,_tmpTitle,_tmpKoreanText,_tmpEnglishText,_tmpCategoryId,_tmpSavedAt,_tmpSyncedToCloud)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when mapping throws, so each emission that fails does not
        // leave a statement open.
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as `getAll`, filtered by an exact `item_type` match; a type with no rows emits an
   * empty list.
   */
  public override fun getByType(itemType: String): Flow<List<SavedItemEntity>> {
    val _sql: String = "SELECT * FROM saved_items WHERE item_type = ? ORDER BY saved_at DESC"
    return createFlow(__db, false, arrayOf("saved_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemType)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<SavedItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SavedItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpSavedAt: Long
          _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSyncedToCloud: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp != 0
          _item = SavedItemEntity(_tmpItemId,_tmpItemType,_tmpTitle,_tmpKoreanText,_tmpEnglishText,_tmpCategoryId,_tmpSavedAt,_tmpSyncedToCloud)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as `getAll`, filtered by an exact `category_id` match and ordered newest first.
   */
  public override fun getByCategory(categoryId: String): Flow<List<SavedItemEntity>> {
    val _sql: String = "SELECT * FROM saved_items WHERE category_id = ? ORDER BY saved_at DESC"
    return createFlow(__db, false, arrayOf("saved_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, categoryId)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<SavedItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SavedItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpSavedAt: Long
          _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSyncedToCloud: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp != 0
          _item = SavedItemEntity(_tmpItemId,_tmpItemType,_tmpTitle,_tmpKoreanText,_tmpEnglishText,_tmpCategoryId,_tmpSavedAt,_tmpSyncedToCloud)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * EXISTS always yields exactly one row holding 0 or 1, so the result is true exactly when a row
   * with this `item_id` is stored.
   */
  public override fun isSaved(itemId: String): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM saved_items WHERE item_id = ?)"
    return createFlow(__db, false, arrayOf("saved_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemId)
        val _result: Boolean
        // The false branch covers a query that returns no row, so the Flow still emits a Boolean.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null when no row matches; if more than one row shared the id, only the first row stepped
   * to would be returned.
   */
  public override fun getById(itemId: String): Flow<SavedItemEntity?> {
    val _sql: String = "SELECT * FROM saved_items WHERE item_id = ?"
    return createFlow(__db, false, arrayOf("saved_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemId)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: SavedItemEntity?
        if (_stmt.step()) {
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpSavedAt: Long
          _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSyncedToCloud: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp != 0
          _result = SavedItemEntity(_tmpItemId,_tmpItemType,_tmpTitle,_tmpKoreanText,_tmpEnglishText,_tmpCategoryId,_tmpSavedAt,_tmpSyncedToCloud)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always returns one row, so an empty table gives 0 through the first branch; the 0 in
   * the else branch covers a query that returns no row.
   */
  public override fun getCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM saved_items"
    return createFlow(__db, false, arrayOf("saved_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as a Long and narrowed to Int for the `Flow<Int>` the interface
          // returns.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts only rows whose `item_type` matches exactly; a type with no rows gives 0.
   */
  public override fun getCountByType(itemType: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM saved_items WHERE item_type = ?"
    return createFlow(__db, false, arrayOf("saved_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemType)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects rows saved with `syncedToCloud` false, stored as 0. The query has no ORDER BY, so the
   * list order is whatever SQLite returns. A later insert that replaces a row with the flag set to
   * true removes it from the next emission.
   */
  public override fun getUnsynced(): Flow<List<SavedItemEntity>> {
    val _sql: String = "SELECT * FROM saved_items WHERE synced_to_cloud = 0"
    return createFlow(__db, false, arrayOf("saved_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<SavedItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SavedItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpSavedAt: Long
          _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSyncedToCloud: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp != 0
          _item = SavedItemEntity(_tmpItemId,_tmpItemType,_tmpTitle,_tmpKoreanText,_tmpEnglishText,_tmpCategoryId,_tmpSavedAt,_tmpSyncedToCloud)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An empty list means no type converters are needed, because every column maps directly to
   * String, Long or a Boolean stored as 1 or 0.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
