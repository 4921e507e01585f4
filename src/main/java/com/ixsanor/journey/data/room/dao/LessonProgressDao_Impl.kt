/*
 * Implements LessonProgressDao on the lesson_progress table by binding LessonProgressEntity fields
 * to SQL placeholders and reading result rows back into the same nine fields. The four entity
 * writes and both delete-by-query methods run through performSuspending on a writable connection
 * inside a transaction. Reads return Flows from createFlow, which run the query when collected and
 * again whenever lesson_progress is invalidated, so a write here reaches every open reader. Both
 * Booleans are stored as 0/1 integers, and quizScore is a nullable REAL. The three adapters built
 * in init must agree with the read side on that encoding.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixsanor.journey.data.room.entities.LessonProgressEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Only silences the CAST_NEVER_SUCCEEDS warning for this class and has no effect at runtime.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS"])
public class LessonProgressDao_Impl(
  db: RoomDatabase,
) : LessonProgressDao {
  /**
   * The database that every statement in this class runs on, set once in init; all reads and
   * writes share it and so share its invalidation tracking.
   */
  private val db: RoomDatabase

  /**
   * Writes whole entities with INSERT OR REPLACE. If a row conflicts on a unique constraint,
   * SQLite deletes it and inserts the new row, so inserting it again overwrites instead of
   * throwing.
   */
  private val insertAdapterOfLessonProgressEntity: EntityInsertAdapter<LessonProgressEntity>

  /**
   * Deletes by lesson_id alone; the other fields of the passed entity are never read, so a stale
   * copy with the right id still removes the row.
   */
  private val deleteAdapterOfLessonProgressEntity: EntityDeleteOrUpdateAdapter<LessonProgressEntity>

  /**
   * Rewrites all nine columns of the row whose lesson_id matches the entity. OR ABORT makes a
   * constraint violation fail the statement and throw, instead of replacing another row.
   */
  private val updateAdapterOfLessonProgressEntity: EntityDeleteOrUpdateAdapter<LessonProgressEntity>

  /**
   * All three adapters are vals assigned here, so they exist before any DAO method can run. Each
   * keeps its SQL text and its binding order together.
   */
  init {
    this.db = db
    this.insertAdapterOfLessonProgressEntity = object : EntityInsertAdapter<LessonProgressEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `lesson_progress` (`lesson_id`,`category_id`,`level`,`is_completed`,`quiz_score`,`last_accessed_at`,`xp_earned`,`attempts`,`synced_to_cloud`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LessonProgressEntity) {
        // Placeholder numbers must follow the column list in createQuery: 1 lesson_id, 2
        // category_id, 3 level and on to 9 synced_to_cloud. Reordering one side without the other
        // stores values in the wrong columns.
        statement.bindText(1, entity.lessonId)
        statement.bindText(2, entity.categoryId)
        statement.bindText(3, entity.level)
        // true is stored as 1 and false as 0. This is what the is_completed = 1 filters in
        // getCompleted and getCompletedCount expect.
        val _tmp: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpQuizScore: Float? = entity.quizScore
        // A missing score is bound as SQL NULL so the readers' isNull check turns it back into
        // null rather than 0.0.
        if (_tmpQuizScore == null) {
          statement.bindNull(5)
        } else {
          // The Float is widened to Double for the REAL column. For example, 0.1f is stored as
          // 0.10000000149011612, and toFloat on read returns exactly 0.1f.
          statement.bindDouble(5, _tmpQuizScore.toDouble())
        }
        statement.bindLong(6, entity.lastAccessedAt)
        // Both Int fields are widened to Long for bindLong, and the readers narrow them back with
        // toInt.
        statement.bindLong(7, entity.xpEarned.toLong())
        statement.bindLong(8, entity.attempts.toLong())
        // Stored as 0/1; getUnsynced selects rows whose value is exactly 0.
        val _tmp_1: Int = if (entity.syncedToCloud) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
      }
    }
    this.deleteAdapterOfLessonProgressEntity = object : EntityDeleteOrUpdateAdapter<LessonProgressEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `lesson_progress` WHERE `lesson_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LessonProgressEntity) {
        // The statement has a single placeholder, so only the key is bound.
        statement.bindText(1, entity.lessonId)
      }
    }
    this.updateAdapterOfLessonProgressEntity = object : EntityDeleteOrUpdateAdapter<LessonProgressEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `lesson_progress` SET `lesson_id` = ?,`category_id` = ?,`level` = ?,`is_completed` = ?,`quiz_score` = ?,`last_accessed_at` = ?,`xp_earned` = ?,`attempts` = ?,`synced_to_cloud` = ? WHERE `lesson_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LessonProgressEntity) {
        // Indexes 1 to 9 follow the same order as the insert adapter. Any column added there must
        // be added here too, or updates will leave it unchanged.
        statement.bindText(1, entity.lessonId)
        statement.bindText(2, entity.categoryId)
        statement.bindText(3, entity.level)
        val _tmp: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpQuizScore: Float? = entity.quizScore
        if (_tmpQuizScore == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpQuizScore.toDouble())
        }
        statement.bindLong(6, entity.lastAccessedAt)
        statement.bindLong(7, entity.xpEarned.toLong())
        statement.bindLong(8, entity.attempts.toLong())
        val _tmp_1: Int = if (entity.syncedToCloud) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        // The WHERE key is bound from the same lessonId as the SET value. An update therefore
        // finds the row by the entity's own id and cannot move a row to a different id. If no row
        // has that id, nothing changes.
        statement.bindText(10, entity.lessonId)
      }
    }
  }

  /**
   * performSuspending(db, false, true, …) asks for a writable connection and a transaction, so the
   * insert commits before the call returns.
   */
  public override suspend fun insert(entity: LessonProgressEntity): Unit = performSuspending(db, false, true, { _connection ->
    insertAdapterOfLessonProgressEntity.insert(_connection, entity)
  })

  /**
   * The whole list goes through one transaction. If one row throws, the exception escapes the
   * block and the transaction rolls back. An empty list runs no statement.
   */
  public override suspend fun insertAll(entities: List<LessonProgressEntity>): Unit = performSuspending(db, false, true, { _connection ->
    insertAdapterOfLessonProgressEntity.insert(_connection, entities)
  })

  /**
   * handle runs the UPDATE for this one entity. The affected-row count it produces is discarded,
   * so a missing row does not signal an error.
   */
  public override suspend fun update(entity: LessonProgressEntity): Unit = performSuspending(db, false, true, { _connection ->
    updateAdapterOfLessonProgressEntity.handle(_connection, entity)
  })

  /**
   * Removes the row whose lesson_id equals the entity's. If none matches, the call completes and
   * nothing changes.
   */
  public override suspend fun delete(entity: LessonProgressEntity): Unit = performSuspending(db, false, true, { _connection ->
    deleteAdapterOfLessonProgressEntity.handle(_connection, entity)
  })

  /**
   * Emits every row, most recently accessed first (largest last_accessed_at first).
   */
  public override fun getAll(): Flow<List<LessonProgressEntity>> {
    val _sql: String = "SELECT * FROM lesson_progress ORDER BY last_accessed_at DESC"
    // The table list ties the flow to lesson_progress. Any committed write to it, including this
    // class's writes, makes the block run again and emit a fresh list. The false argument runs the
    // query without a transaction.
    return createFlow(db, false, arrayOf<String>("lesson_progress"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because SELECT * returns them in table order, not entity
        // order. If a name is missing from the schema, getColumnIndexOrThrow throws instead of
        // reading the wrong column.
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lesson_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
        val _columnIndexOfQuizScore: Int = getColumnIndexOrThrow(_stmt, "quiz_score")
        val _columnIndexOfLastAccessedAt: Int = getColumnIndexOrThrow(_stmt, "last_accessed_at")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<LessonProgressEntity> = mutableListOf()
        // step returns false after the last row, so an empty table emits an empty list rather than
        // null.
        while (_stmt.step()) {
          val _item: LessonProgressEntity
          val _tmpLessonId: String
          _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpIsCompleted: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp != 0
          val _tmpQuizScore: Float?
          if (_stmt.isNull(_columnIndexOfQuizScore)) {
            // A NULL quiz_score stays null instead of being read as 0.0.
            _tmpQuizScore = null
          } else {
            // The REAL comes back as Double and is narrowed to the entity's Float.
            _tmpQuizScore = _stmt.getDouble(_columnIndexOfQuizScore).toFloat()
          }
          val _tmpLastAccessedAt: Long
          _tmpLastAccessedAt = _stmt.getLong(_columnIndexOfLastAccessedAt)
          val _tmpXpEarned: Int
          // xp_earned and attempts are read as Long and narrowed to the entity's Int fields.
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpAttempts: Int
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          val _tmpSyncedToCloud: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp_1 != 0
          // Arguments are positional, so this order must match the LessonProgressEntity
          // constructor's parameter order.
          _item = LessonProgressEntity(_tmpLessonId,_tmpCategoryId,_tmpLevel,_tmpIsCompleted,_tmpQuizScore,_tmpLastAccessedAt,_tmpXpEarned,_tmpAttempts,_tmpSyncedToCloud)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs whether mapping succeeds or throws, so a failing row never leaves the statement
        // open.
        _stmt.close()
      }
    })
  }

  /**
   * Emits rows whose category_id equals the argument exactly, newest access first, and re-emits on
   * every lesson_progress change, even a change in another category.
   */
  public override fun getByCategory(categoryId: String): Flow<List<LessonProgressEntity>> {
    val _sql: String = "SELECT * FROM lesson_progress WHERE category_id = ? ORDER BY last_accessed_at DESC"
    return createFlow(db, false, arrayOf<String>("lesson_progress"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query has one placeholder, so the argument always goes to index 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, categoryId)
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lesson_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
        val _columnIndexOfQuizScore: Int = getColumnIndexOrThrow(_stmt, "quiz_score")
        val _columnIndexOfLastAccessedAt: Int = getColumnIndexOrThrow(_stmt, "last_accessed_at")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<LessonProgressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LessonProgressEntity
          val _tmpLessonId: String
          _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpIsCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp != 0
          val _tmpQuizScore: Float?
          if (_stmt.isNull(_columnIndexOfQuizScore)) {
            _tmpQuizScore = null
          } else {
            _tmpQuizScore = _stmt.getDouble(_columnIndexOfQuizScore).toFloat()
          }
          val _tmpLastAccessedAt: Long
          _tmpLastAccessedAt = _stmt.getLong(_columnIndexOfLastAccessedAt)
          val _tmpXpEarned: Int
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpAttempts: Int
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          val _tmpSyncedToCloud: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp_1 != 0
          _item = LessonProgressEntity(_tmpLessonId,_tmpCategoryId,_tmpLevel,_tmpIsCompleted,_tmpQuizScore,_tmpLastAccessedAt,_tmpXpEarned,_tmpAttempts,_tmpSyncedToCloud)
          _result.add(_item)
        }
        // An unknown category yields an empty list, not an error.
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Same mapping as getByCategory, filtered by exact equality on the level column.
   */
  public override fun getByLevel(level: String): Flow<List<LessonProgressEntity>> {
    val _sql: String = "SELECT * FROM lesson_progress WHERE level = ? ORDER BY last_accessed_at DESC"
    return createFlow(db, false, arrayOf<String>("lesson_progress"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The level string is bound as a parameter, never spliced into the SQL text.
        _stmt.bindText(_argIndex, level)
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lesson_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
        val _columnIndexOfQuizScore: Int = getColumnIndexOrThrow(_stmt, "quiz_score")
        val _columnIndexOfLastAccessedAt: Int = getColumnIndexOrThrow(_stmt, "last_accessed_at")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<LessonProgressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LessonProgressEntity
          val _tmpLessonId: String
          _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpIsCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp != 0
          val _tmpQuizScore: Float?
          if (_stmt.isNull(_columnIndexOfQuizScore)) {
            _tmpQuizScore = null
          } else {
            _tmpQuizScore = _stmt.getDouble(_columnIndexOfQuizScore).toFloat()
          }
          val _tmpLastAccessedAt: Long
          _tmpLastAccessedAt = _stmt.getLong(_columnIndexOfLastAccessedAt)
          val _tmpXpEarned: Int
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpAttempts: Int
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          val _tmpSyncedToCloud: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp_1 != 0
          _item = LessonProgressEntity(_tmpLessonId,_tmpCategoryId,_tmpLevel,_tmpIsCompleted,_tmpQuizScore,_tmpLastAccessedAt,_tmpXpEarned,_tmpAttempts,_tmpSyncedToCloud)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits the single row for lessonId or null. The flow stays open, so a later insert of that id
   * causes a new emission carrying the entity.
   */
  public override fun getById(lessonId: String): Flow<LessonProgressEntity?> {
    val _sql: String = "SELECT * FROM lesson_progress WHERE lesson_id = ?"
    return createFlow(db, false, arrayOf<String>("lesson_progress"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, lessonId)
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lesson_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
        val _columnIndexOfQuizScore: Int = getColumnIndexOrThrow(_stmt, "quiz_score")
        val _columnIndexOfLastAccessedAt: Int = getColumnIndexOrThrow(_stmt, "last_accessed_at")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: LessonProgressEntity?
        if (_stmt.step()) {
          val _tmpLessonId: String
          _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpIsCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp != 0
          val _tmpQuizScore: Float?
          if (_stmt.isNull(_columnIndexOfQuizScore)) {
            _tmpQuizScore = null
          } else {
            _tmpQuizScore = _stmt.getDouble(_columnIndexOfQuizScore).toFloat()
          }
          val _tmpLastAccessedAt: Long
          _tmpLastAccessedAt = _stmt.getLong(_columnIndexOfLastAccessedAt)
          val _tmpXpEarned: Int
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpAttempts: Int
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          val _tmpSyncedToCloud: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp_1 != 0
          _result = LessonProgressEntity(_tmpLessonId,_tmpCategoryId,_tmpLevel,_tmpIsCompleted,_tmpQuizScore,_tmpLastAccessedAt,_tmpXpEarned,_tmpAttempts,_tmpSyncedToCloud)
        } else {
          // No row with that id means this emission is null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Lists completed rows, newest access first. It relies on bind storing true as exactly 1.
   */
  public override fun getCompleted(): Flow<List<LessonProgressEntity>> {
    val _sql: String = "SELECT * FROM lesson_progress WHERE is_completed = 1 ORDER BY last_accessed_at DESC"
    return createFlow(db, false, arrayOf<String>("lesson_progress"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lesson_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
        val _columnIndexOfQuizScore: Int = getColumnIndexOrThrow(_stmt, "quiz_score")
        val _columnIndexOfLastAccessedAt: Int = getColumnIndexOrThrow(_stmt, "last_accessed_at")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<LessonProgressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LessonProgressEntity
          val _tmpLessonId: String
          _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpIsCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp != 0
          val _tmpQuizScore: Float?
          if (_stmt.isNull(_columnIndexOfQuizScore)) {
            _tmpQuizScore = null
          } else {
            _tmpQuizScore = _stmt.getDouble(_columnIndexOfQuizScore).toFloat()
          }
          val _tmpLastAccessedAt: Long
          _tmpLastAccessedAt = _stmt.getLong(_columnIndexOfLastAccessedAt)
          val _tmpXpEarned: Int
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpAttempts: Int
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          val _tmpSyncedToCloud: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp_1 != 0
          _item = LessonProgressEntity(_tmpLessonId,_tmpCategoryId,_tmpLevel,_tmpIsCompleted,_tmpQuizScore,_tmpLastAccessedAt,_tmpXpEarned,_tmpAttempts,_tmpSyncedToCloud)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits the number of completed rows and updates it after every lesson_progress write. Emission
   * happens even when the count does not change.
   */
  public override fun getCompletedCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM lesson_progress WHERE is_completed = 1"
    return createFlow(db, false, arrayOf<String>("lesson_progress"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) without GROUP BY returns exactly one row, even for an empty table where it
        // yields 0.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is the only result column, so it is read by index 0 instead of by name.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Fallback for a missing row; it gives the same 0 that an empty table produces.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits rows whose synced_to_cloud is 0. The query has no ORDER BY, so SQLite does not guarantee
   * any row order.
   */
  public override fun getUnsynced(): Flow<List<LessonProgressEntity>> {
    val _sql: String = "SELECT * FROM lesson_progress WHERE synced_to_cloud = 0"
    return createFlow(db, false, arrayOf<String>("lesson_progress"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lesson_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "is_completed")
        val _columnIndexOfQuizScore: Int = getColumnIndexOrThrow(_stmt, "quiz_score")
        val _columnIndexOfLastAccessedAt: Int = getColumnIndexOrThrow(_stmt, "last_accessed_at")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        val _columnIndexOfSyncedToCloud: Int = getColumnIndexOrThrow(_stmt, "synced_to_cloud")
        val _result: MutableList<LessonProgressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LessonProgressEntity
          val _tmpLessonId: String
          _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpIsCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp != 0
          val _tmpQuizScore: Float?
          if (_stmt.isNull(_columnIndexOfQuizScore)) {
            _tmpQuizScore = null
          } else {
            _tmpQuizScore = _stmt.getDouble(_columnIndexOfQuizScore).toFloat()
          }
          val _tmpLastAccessedAt: Long
          _tmpLastAccessedAt = _stmt.getLong(_columnIndexOfLastAccessedAt)
          val _tmpXpEarned: Int
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpAttempts: Int
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          val _tmpSyncedToCloud: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfSyncedToCloud).toInt()
          _tmpSyncedToCloud = _tmp_1 != 0
          _item = LessonProgressEntity(_tmpLessonId,_tmpCategoryId,_tmpLevel,_tmpIsCompleted,_tmpQuizScore,_tmpLastAccessedAt,_tmpXpEarned,_tmpAttempts,_tmpSyncedToCloud)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Deletes by key without needing a full entity. A write transaction wraps it, and an id that
   * matches nothing leaves the table unchanged.
   */
  public override suspend fun deleteById(lessonId: String): Unit = performSuspending(db, false, true, { _connection ->
    val _sql: String = "DELETE FROM lesson_progress WHERE lesson_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, lessonId)
      // One step executes the DELETE; it produces no result rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Removes every row in one transaction. Open flows then re-run, so list readers emit empty
   * lists, getCompletedCount emits 0 and getById emits null.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(db, false, true, { _connection ->
    val _sql: String = "DELETE FROM lesson_progress"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A DELETE without WHERE, executed by a single step.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  public companion object {
    // Returns an empty list because every entity field here maps to TEXT, INTEGER or REAL through
    // the explicit conversions in bind and the readers.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
