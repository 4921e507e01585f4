/*
 * Stores and reads spaced-review items in the SQLite table review_items through Room, mapping each
 * ReviewItemEntity field to one column in a fixed order. The writes (insert, insertAll, update,
 * deleteById, deleteAll) are suspending calls that run inside a write transaction. Every read
 * returns a Flow from createFlow, which re-runs its query whenever review_items is reported
 * changed, so a write made through this class pushes fresh results to active collectors. The two
 * adapters built in init hold the insert and update SQL and their binding code. Each row-returning
 * query repeats the same mapping: it finds columns by name and rebuilds the entity field by field.
 * The three nullable fields (romanization, last review date, last quality) are bound as SQL NULL
 * and read back by testing isNull first.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixsanor.journey.`data`.room.entities.ReviewItemEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements ReviewItemDao over the given RoomDatabase. The database is kept for the life of the
 * object and passed to every performSuspending and createFlow call below; those calls take their
 * own connections from it, so this class holds no connection or statement between calls.
 */
public class ReviewItemDao_Impl(
  __db: RoomDatabase,
) : ReviewItemDao {
  private val __db: RoomDatabase

  /**
   * Insert statement text and binder, built once in init and shared by insert and insertAll. The
   * 16-column order in its SQL must match the bind indices in its bind method.
   */
  private val __insertAdapterOfReviewItemEntity: EntityInsertAdapter<ReviewItemEntity>

  /**
   * Update statement text and binder, used only by update. It binds 17 values: the 16 columns,
   * then the key for the WHERE clause.
   */
  private val __updateAdapterOfReviewItemEntity: EntityDeleteOrUpdateAdapter<ReviewItemEntity>
  /**
   * Both adapters are assigned here, before any method can be called, because every write method
   * reads them and none creates its own.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfReviewItemEntity = object : EntityInsertAdapter<ReviewItemEntity>() {
      // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
      // replaces that row instead of failing. Inserting an item that already exists therefore
      // overwrites all its stored fields, including its review counters and dates.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `review_items` (`item_id`,`item_type`,`korean_text`,`english_text`,`romanization`,`category_id`,`level`,`ease_factor`,`interval`,`repetitions`,`next_review_date`,`last_review_date`,`last_quality`,`total_reviews`,`total_correct`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds by 1-based position in the column list above: index 1 is item_id and index 16 is
      // created_at. Adding or reordering a column means changing both the SQL string and every
      // index here, and also the same places in the update adapter.
      public override fun bind(statement: SQLiteStatement, entity: ReviewItemEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.itemType)
        statement.bindText(3, entity.koreanText)
        statement.bindText(4, entity.englishText)
        // The nullable field is copied to a local so the null test and the bind see one value and
        // it can be smart-cast to String. Null is written as SQL NULL, not as text.
        val _tmpRomanization: String? = entity.romanization
        if (_tmpRomanization == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRomanization)
        }
        statement.bindText(6, entity.categoryId)
        statement.bindText(7, entity.level)
        // The Float ease factor is widened to Double for the REAL column. Widening is exact, so
        // reading back with toFloat restores the same Float; for example, 2.5f is stored as 2.5.
        statement.bindDouble(8, entity.easeFactor.toDouble())
        // Int fields go into INTEGER columns as Long, and the read side narrows them back with
        // toInt.
        statement.bindLong(9, entity.interval.toLong())
        statement.bindLong(10, entity.repetitions.toLong())
        // nextReviewDate is bound as a raw Long. The due queries compare this stored number
        // directly against the caller's todayEpoch, so both sides must use the same unit and
        // starting point.
        statement.bindLong(11, entity.nextReviewDate)
        val _tmpLastReviewDate: Long? = entity.lastReviewDate
        if (_tmpLastReviewDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpLastReviewDate)
        }
        // A null last quality is stored as NULL rather than 0, which keeps "never rated" distinct
        // from a rating of 0 when the value is read back.
        val _tmpLastQuality: Int? = entity.lastQuality
        if (_tmpLastQuality == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpLastQuality.toLong())
        }
        statement.bindLong(14, entity.totalReviews.toLong())
        statement.bindLong(15, entity.totalCorrect.toLong())
        statement.bindLong(16, entity.createdAt)
      }
    }
    // With OR ABORT, a constraint violation aborts this statement, undoes its own changes and
    // throws out of update. An entity whose item_id matches no row changes nothing and raises no
    // error.
    this.__updateAdapterOfReviewItemEntity = object : EntityDeleteOrUpdateAdapter<ReviewItemEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `review_items` SET `item_id` = ?,`item_type` = ?,`korean_text` = ?,`english_text` = ?,`romanization` = ?,`category_id` = ?,`level` = ?,`ease_factor` = ?,`interval` = ?,`repetitions` = ?,`next_review_date` = ?,`last_review_date` = ?,`last_quality` = ?,`total_reviews` = ?,`total_correct` = ?,`created_at` = ? WHERE `item_id` = ?"

      // Indices 1 to 16 follow the same column order as the insert binder, so both binders must
      // change together.
      public override fun bind(statement: SQLiteStatement, entity: ReviewItemEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.itemType)
        statement.bindText(3, entity.koreanText)
        statement.bindText(4, entity.englishText)
        val _tmpRomanization: String? = entity.romanization
        if (_tmpRomanization == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRomanization)
        }
        statement.bindText(6, entity.categoryId)
        statement.bindText(7, entity.level)
        statement.bindDouble(8, entity.easeFactor.toDouble())
        statement.bindLong(9, entity.interval.toLong())
        statement.bindLong(10, entity.repetitions.toLong())
        statement.bindLong(11, entity.nextReviewDate)
        val _tmpLastReviewDate: Long? = entity.lastReviewDate
        if (_tmpLastReviewDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpLastReviewDate)
        }
        val _tmpLastQuality: Int? = entity.lastQuality
        if (_tmpLastQuality == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpLastQuality.toLong())
        }
        statement.bindLong(14, entity.totalReviews.toLong())
        statement.bindLong(15, entity.totalCorrect.toLong())
        statement.bindLong(16, entity.createdAt)
        // Index 17 fills the WHERE clause with the same itemId bound at index 1. The row is found
        // by the entity's current id and item_id is written back unchanged, so update cannot move
        // a row to a new id.
        statement.bindText(17, entity.itemId)
      }
    }
  }

  /**
   * performSuspending with read-only false and in-transaction true runs the insert on a write
   * connection inside a transaction. The caller suspends until it commits, and an exception from
   * the insert propagates to the caller.
   */
  public override suspend fun insert(entity: ReviewItemEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfReviewItemEntity.insert(_connection, entity)
  }

  /**
   * All entities go through the one insert statement inside a single transaction, in list order. A
   * later entity with the same key replaces an earlier one, and an exception on any entity rolls
   * the whole batch back. An empty list writes nothing.
   */
  public override suspend fun insertAll(entities: List<ReviewItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReviewItemEntity.insert(_connection, entities)
  }

  /**
   * handle binds the entity and runs the UPDATE. The affected-row count is discarded, so a caller
   * cannot tell from this method whether any row matched.
   */
  public override suspend fun update(entity: ReviewItemEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfReviewItemEntity.handle(_connection, entity)
  }

  /**
   * Deletes the rows whose item_id equals the argument; an unknown id deletes nothing and raises
   * no error. use closes the prepared statement even if binding or step throws.
   */
  public override suspend fun deleteById(itemId: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM review_items WHERE item_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, itemId)
      // A DELETE produces no result rows, so this single step runs it to completion and its return
      // value is ignored.
      _stmt.step()
    }
  }

  /**
   * Removes every row of review_items inside a write transaction. Open flows on the table then
   * re-run and emit their empty results: empty lists, zero counts, or null from getById and the
   * category average.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM review_items"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns all items in ascending next_review_date order, so the item due soonest comes first.
   * Rows with equal dates come back in no order the query fixes. The block runs when collection
   * starts and again after each change to review_items.
   */
  public override fun getAll(): Flow<List<ReviewItemEntity>> {
    val _sql: String = "SELECT * FROM review_items ORDER BY next_review_date ASC"
    // The false argument runs the query without a wrapping transaction. The array names the only
    // table that is observed, so changes to any other table do not re-run this query.
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally, so a throw from a column lookup or from step does not
      // leave it open.
      try {
        // Column positions are looked up by name once per run, before the loop, because SELECT *
        // returns columns in table order. A missing column throws here instead of reading a wrong
        // slot.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfRomanization: Int = getColumnIndexOrThrow(_stmt, "romanization")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _columnIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _columnIndexOfNextReviewDate: Int = getColumnIndexOrThrow(_stmt, "next_review_date")
        val _columnIndexOfLastReviewDate: Int = getColumnIndexOrThrow(_stmt, "last_review_date")
        val _columnIndexOfLastQuality: Int = getColumnIndexOrThrow(_stmt, "last_quality")
        val _columnIndexOfTotalReviews: Int = getColumnIndexOrThrow(_stmt, "total_reviews")
        val _columnIndexOfTotalCorrect: Int = getColumnIndexOrThrow(_stmt, "total_correct")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<ReviewItemEntity> = mutableListOf()
        // step moves to the next row and returns false after the last one. An empty table gives an
        // empty list, not null.
        while (_stmt.step()) {
          val _item: ReviewItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpRomanization: String?
          if (_stmt.isNull(_columnIndexOfRomanization)) {
            _tmpRomanization = null
          } else {
            _tmpRomanization = _stmt.getText(_columnIndexOfRomanization)
          }
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpEaseFactor: Float
          // REAL is read as Double and narrowed to Float, which undoes the exact widening done
          // when binding.
          _tmpEaseFactor = _stmt.getDouble(_columnIndexOfEaseFactor).toFloat()
          val _tmpInterval: Int
          // toInt keeps only the low 32 bits of the stored Long. Values written through the
          // binders above started as Int, so they come back unchanged.
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval).toInt()
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_columnIndexOfRepetitions).toInt()
          val _tmpNextReviewDate: Long
          _tmpNextReviewDate = _stmt.getLong(_columnIndexOfNextReviewDate)
          val _tmpLastReviewDate: Long?
          if (_stmt.isNull(_columnIndexOfLastReviewDate)) {
            _tmpLastReviewDate = null
          } else {
            _tmpLastReviewDate = _stmt.getLong(_columnIndexOfLastReviewDate)
          }
          val _tmpLastQuality: Int?
          if (_stmt.isNull(_columnIndexOfLastQuality)) {
            _tmpLastQuality = null
          } else {
            _tmpLastQuality = _stmt.getLong(_columnIndexOfLastQuality).toInt()
          }
          val _tmpTotalReviews: Int
          _tmpTotalReviews = _stmt.getLong(_columnIndexOfTotalReviews).toInt()
          val _tmpTotalCorrect: Int
          _tmpTotalCorrect = _stmt.getLong(_columnIndexOfTotalCorrect).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          // Fields are passed by position, so this order must match the ReviewItemEntity
          // constructor's parameter order. Several adjacent parameters are String, and a mismatch
          // among them would still compile but put text into the wrong field.
          _item =
              ReviewItemEntity(_tmpItemId,_tmpItemType,_tmpKoreanText,_tmpEnglishText,_tmpRomanization,_tmpCategoryId,_tmpLevel,_tmpEaseFactor,_tmpInterval,_tmpRepetitions,_tmpNextReviewDate,_tmpLastReviewDate,_tmpLastQuality,_tmpTotalReviews,_tmpTotalCorrect,_tmpCreatedAt)
          _result.add(_item)
        }
        // The last expression of try is the block's value, and the flow emits it as a new list on
        // each run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns items whose next_review_date is at or before todayEpoch, soonest first. For todayEpoch
   * = 100 and rows due at 90, 100 and 101, the list holds the 90 and 100 items in that order; 101
   * is left out because the test is <=. The flow keeps the todayEpoch it was created with, so a
   * later day needs a new call.
   */
  public override fun getItemsDueToday(todayEpoch: Long): Flow<List<ReviewItemEntity>> {
    // trimMargin removes the leading | margins and the blank first and last lines. The remaining
    // spaces and line breaks stay in the SQL, where SQLite treats them as whitespace.
    val _sql: String = """
        |
        |        SELECT * FROM review_items 
        |        WHERE next_review_date <= ? 
        |        ORDER BY next_review_date ASC
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is index 1. It is bound before the first step so the query runs
        // with the caller's value.
        _stmt.bindLong(_argIndex, todayEpoch)
        // The columns are found by name just as in getAll; the order of the binding and these
        // lookups does not matter, since neither one steps the statement.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfRomanization: Int = getColumnIndexOrThrow(_stmt, "romanization")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _columnIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _columnIndexOfNextReviewDate: Int = getColumnIndexOrThrow(_stmt, "next_review_date")
        val _columnIndexOfLastReviewDate: Int = getColumnIndexOrThrow(_stmt, "last_review_date")
        val _columnIndexOfLastQuality: Int = getColumnIndexOrThrow(_stmt, "last_quality")
        val _columnIndexOfTotalReviews: Int = getColumnIndexOrThrow(_stmt, "total_reviews")
        val _columnIndexOfTotalCorrect: Int = getColumnIndexOrThrow(_stmt, "total_correct")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<ReviewItemEntity> = mutableListOf()
        // Rows come out in due-date order, and each one becomes one entity appended to the result.
        while (_stmt.step()) {
          val _item: ReviewItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpRomanization: String?
          if (_stmt.isNull(_columnIndexOfRomanization)) {
            _tmpRomanization = null
          } else {
            _tmpRomanization = _stmt.getText(_columnIndexOfRomanization)
          }
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpEaseFactor: Float
          _tmpEaseFactor = _stmt.getDouble(_columnIndexOfEaseFactor).toFloat()
          val _tmpInterval: Int
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval).toInt()
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_columnIndexOfRepetitions).toInt()
          val _tmpNextReviewDate: Long
          _tmpNextReviewDate = _stmt.getLong(_columnIndexOfNextReviewDate)
          val _tmpLastReviewDate: Long?
          if (_stmt.isNull(_columnIndexOfLastReviewDate)) {
            _tmpLastReviewDate = null
          } else {
            _tmpLastReviewDate = _stmt.getLong(_columnIndexOfLastReviewDate)
          }
          val _tmpLastQuality: Int?
          if (_stmt.isNull(_columnIndexOfLastQuality)) {
            _tmpLastQuality = null
          } else {
            _tmpLastQuality = _stmt.getLong(_columnIndexOfLastQuality).toInt()
          }
          val _tmpTotalReviews: Int
          _tmpTotalReviews = _stmt.getLong(_columnIndexOfTotalReviews).toInt()
          val _tmpTotalCorrect: Int
          _tmpTotalCorrect = _stmt.getLong(_columnIndexOfTotalCorrect).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item =
              ReviewItemEntity(_tmpItemId,_tmpItemType,_tmpKoreanText,_tmpEnglishText,_tmpRomanization,_tmpCategoryId,_tmpLevel,_tmpEaseFactor,_tmpInterval,_tmpRepetitions,_tmpNextReviewDate,_tmpLastReviewDate,_tmpLastQuality,_tmpTotalReviews,_tmpTotalCorrect,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the same rows that getItemsDueToday returns for the same todayEpoch; in its worked
   * example the count is 2. It re-emits on every table change, just like the list query.
   */
  public override fun getDueCount(todayEpoch: Long): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM review_items WHERE next_review_date <= ?"
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The epoch is bound at index 1 before step runs the count.
        _stmt.bindLong(_argIndex, todayEpoch)
        val _result: Int
        // COUNT(*) always yields exactly one row, with 0 when nothing matches. The else branch is
        // a fallback for a statement that yields no row at all.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only result column. It is read by position because the aggregate has
          // no table column name to look up.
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
   * Returns only rows whose item_type equals itemType, compared with =, in ascending
   * next_review_date order. A type that no row has gives an empty list.
   */
  public override fun getByType(itemType: String): Flow<List<ReviewItemEntity>> {
    val _sql: String = "SELECT * FROM review_items WHERE item_type = ? ORDER BY next_review_date ASC"
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The text argument is bound at index 1; it is passed as a bound value, never spliced into
        // the SQL string.
        _stmt.bindText(_argIndex, itemType)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfRomanization: Int = getColumnIndexOrThrow(_stmt, "romanization")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _columnIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _columnIndexOfNextReviewDate: Int = getColumnIndexOrThrow(_stmt, "next_review_date")
        val _columnIndexOfLastReviewDate: Int = getColumnIndexOrThrow(_stmt, "last_review_date")
        val _columnIndexOfLastQuality: Int = getColumnIndexOrThrow(_stmt, "last_quality")
        val _columnIndexOfTotalReviews: Int = getColumnIndexOrThrow(_stmt, "total_reviews")
        val _columnIndexOfTotalCorrect: Int = getColumnIndexOrThrow(_stmt, "total_correct")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<ReviewItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReviewItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpRomanization: String?
          if (_stmt.isNull(_columnIndexOfRomanization)) {
            _tmpRomanization = null
          } else {
            _tmpRomanization = _stmt.getText(_columnIndexOfRomanization)
          }
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpEaseFactor: Float
          _tmpEaseFactor = _stmt.getDouble(_columnIndexOfEaseFactor).toFloat()
          val _tmpInterval: Int
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval).toInt()
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_columnIndexOfRepetitions).toInt()
          val _tmpNextReviewDate: Long
          _tmpNextReviewDate = _stmt.getLong(_columnIndexOfNextReviewDate)
          val _tmpLastReviewDate: Long?
          if (_stmt.isNull(_columnIndexOfLastReviewDate)) {
            _tmpLastReviewDate = null
          } else {
            _tmpLastReviewDate = _stmt.getLong(_columnIndexOfLastReviewDate)
          }
          val _tmpLastQuality: Int?
          if (_stmt.isNull(_columnIndexOfLastQuality)) {
            _tmpLastQuality = null
          } else {
            _tmpLastQuality = _stmt.getLong(_columnIndexOfLastQuality).toInt()
          }
          val _tmpTotalReviews: Int
          _tmpTotalReviews = _stmt.getLong(_columnIndexOfTotalReviews).toInt()
          val _tmpTotalCorrect: Int
          _tmpTotalCorrect = _stmt.getLong(_columnIndexOfTotalCorrect).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item =
              ReviewItemEntity(_tmpItemId,_tmpItemType,_tmpKoreanText,_tmpEnglishText,_tmpRomanization,_tmpCategoryId,_tmpLevel,_tmpEaseFactor,_tmpInterval,_tmpRepetitions,_tmpNextReviewDate,_tmpLastReviewDate,_tmpLastQuality,_tmpTotalReviews,_tmpTotalCorrect,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only rows whose category_id equals categoryId, soonest due first. It selects the same
   * rows that getAverageEaseByCategory averages for that id.
   */
  public override fun getByCategory(categoryId: String): Flow<List<ReviewItemEntity>> {
    val _sql: String = "SELECT * FROM review_items WHERE category_id = ? ORDER BY next_review_date ASC"
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The category id fills the single placeholder before the query runs.
        _stmt.bindText(_argIndex, categoryId)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfRomanization: Int = getColumnIndexOrThrow(_stmt, "romanization")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _columnIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _columnIndexOfNextReviewDate: Int = getColumnIndexOrThrow(_stmt, "next_review_date")
        val _columnIndexOfLastReviewDate: Int = getColumnIndexOrThrow(_stmt, "last_review_date")
        val _columnIndexOfLastQuality: Int = getColumnIndexOrThrow(_stmt, "last_quality")
        val _columnIndexOfTotalReviews: Int = getColumnIndexOrThrow(_stmt, "total_reviews")
        val _columnIndexOfTotalCorrect: Int = getColumnIndexOrThrow(_stmt, "total_correct")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<ReviewItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReviewItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpRomanization: String?
          if (_stmt.isNull(_columnIndexOfRomanization)) {
            _tmpRomanization = null
          } else {
            _tmpRomanization = _stmt.getText(_columnIndexOfRomanization)
          }
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpEaseFactor: Float
          _tmpEaseFactor = _stmt.getDouble(_columnIndexOfEaseFactor).toFloat()
          val _tmpInterval: Int
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval).toInt()
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_columnIndexOfRepetitions).toInt()
          val _tmpNextReviewDate: Long
          _tmpNextReviewDate = _stmt.getLong(_columnIndexOfNextReviewDate)
          val _tmpLastReviewDate: Long?
          if (_stmt.isNull(_columnIndexOfLastReviewDate)) {
            _tmpLastReviewDate = null
          } else {
            _tmpLastReviewDate = _stmt.getLong(_columnIndexOfLastReviewDate)
          }
          val _tmpLastQuality: Int?
          if (_stmt.isNull(_columnIndexOfLastQuality)) {
            _tmpLastQuality = null
          } else {
            _tmpLastQuality = _stmt.getLong(_columnIndexOfLastQuality).toInt()
          }
          val _tmpTotalReviews: Int
          _tmpTotalReviews = _stmt.getLong(_columnIndexOfTotalReviews).toInt()
          val _tmpTotalCorrect: Int
          _tmpTotalCorrect = _stmt.getLong(_columnIndexOfTotalCorrect).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item =
              ReviewItemEntity(_tmpItemId,_tmpItemType,_tmpKoreanText,_tmpEnglishText,_tmpRomanization,_tmpCategoryId,_tmpLevel,_tmpEaseFactor,_tmpInterval,_tmpRepetitions,_tmpNextReviewDate,_tmpLastReviewDate,_tmpLastQuality,_tmpTotalReviews,_tmpTotalCorrect,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only rows whose level equals the given text, ordered by next_review_date ascending. An
   * unmatched level gives an empty list.
   */
  public override fun getByLevel(level: String): Flow<List<ReviewItemEntity>> {
    val _sql: String = "SELECT * FROM review_items WHERE level = ? ORDER BY next_review_date ASC"
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The level text is bound at index 1, the query's only placeholder.
        _stmt.bindText(_argIndex, level)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfRomanization: Int = getColumnIndexOrThrow(_stmt, "romanization")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _columnIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _columnIndexOfNextReviewDate: Int = getColumnIndexOrThrow(_stmt, "next_review_date")
        val _columnIndexOfLastReviewDate: Int = getColumnIndexOrThrow(_stmt, "last_review_date")
        val _columnIndexOfLastQuality: Int = getColumnIndexOrThrow(_stmt, "last_quality")
        val _columnIndexOfTotalReviews: Int = getColumnIndexOrThrow(_stmt, "total_reviews")
        val _columnIndexOfTotalCorrect: Int = getColumnIndexOrThrow(_stmt, "total_correct")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<ReviewItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReviewItemEntity
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpRomanization: String?
          if (_stmt.isNull(_columnIndexOfRomanization)) {
            _tmpRomanization = null
          } else {
            _tmpRomanization = _stmt.getText(_columnIndexOfRomanization)
          }
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpEaseFactor: Float
          _tmpEaseFactor = _stmt.getDouble(_columnIndexOfEaseFactor).toFloat()
          val _tmpInterval: Int
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval).toInt()
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_columnIndexOfRepetitions).toInt()
          val _tmpNextReviewDate: Long
          _tmpNextReviewDate = _stmt.getLong(_columnIndexOfNextReviewDate)
          val _tmpLastReviewDate: Long?
          if (_stmt.isNull(_columnIndexOfLastReviewDate)) {
            _tmpLastReviewDate = null
          } else {
            _tmpLastReviewDate = _stmt.getLong(_columnIndexOfLastReviewDate)
          }
          val _tmpLastQuality: Int?
          if (_stmt.isNull(_columnIndexOfLastQuality)) {
            _tmpLastQuality = null
          } else {
            _tmpLastQuality = _stmt.getLong(_columnIndexOfLastQuality).toInt()
          }
          val _tmpTotalReviews: Int
          _tmpTotalReviews = _stmt.getLong(_columnIndexOfTotalReviews).toInt()
          val _tmpTotalCorrect: Int
          _tmpTotalCorrect = _stmt.getLong(_columnIndexOfTotalCorrect).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item =
              ReviewItemEntity(_tmpItemId,_tmpItemType,_tmpKoreanText,_tmpEnglishText,_tmpRomanization,_tmpCategoryId,_tmpLevel,_tmpEaseFactor,_tmpInterval,_tmpRepetitions,_tmpNextReviewDate,_tmpLastReviewDate,_tmpLastQuality,_tmpTotalReviews,_tmpTotalCorrect,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the item with this id, or null when none exists. The query re-runs on any change to
   * review_items, not only on changes to this item.
   */
  public override fun getById(itemId: String): Flow<ReviewItemEntity?> {
    val _sql: String = "SELECT * FROM review_items WHERE item_id = ?"
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound at index 1 before the lookups and the single step.
        _stmt.bindText(_argIndex, itemId)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfKoreanText: Int = getColumnIndexOrThrow(_stmt, "korean_text")
        val _columnIndexOfEnglishText: Int = getColumnIndexOrThrow(_stmt, "english_text")
        val _columnIndexOfRomanization: Int = getColumnIndexOrThrow(_stmt, "romanization")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _columnIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _columnIndexOfNextReviewDate: Int = getColumnIndexOrThrow(_stmt, "next_review_date")
        val _columnIndexOfLastReviewDate: Int = getColumnIndexOrThrow(_stmt, "last_review_date")
        val _columnIndexOfLastQuality: Int = getColumnIndexOrThrow(_stmt, "last_quality")
        val _columnIndexOfTotalReviews: Int = getColumnIndexOrThrow(_stmt, "total_reviews")
        val _columnIndexOfTotalCorrect: Int = getColumnIndexOrThrow(_stmt, "total_correct")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: ReviewItemEntity?
        if (_stmt.step()) {
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpKoreanText: String
          _tmpKoreanText = _stmt.getText(_columnIndexOfKoreanText)
          val _tmpEnglishText: String
          _tmpEnglishText = _stmt.getText(_columnIndexOfEnglishText)
          val _tmpRomanization: String?
          if (_stmt.isNull(_columnIndexOfRomanization)) {
            _tmpRomanization = null
          } else {
            _tmpRomanization = _stmt.getText(_columnIndexOfRomanization)
          }
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpEaseFactor: Float
          _tmpEaseFactor = _stmt.getDouble(_columnIndexOfEaseFactor).toFloat()
          val _tmpInterval: Int
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval).toInt()
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_columnIndexOfRepetitions).toInt()
          val _tmpNextReviewDate: Long
          _tmpNextReviewDate = _stmt.getLong(_columnIndexOfNextReviewDate)
          val _tmpLastReviewDate: Long?
          if (_stmt.isNull(_columnIndexOfLastReviewDate)) {
            _tmpLastReviewDate = null
          } else {
            _tmpLastReviewDate = _stmt.getLong(_columnIndexOfLastReviewDate)
          }
          val _tmpLastQuality: Int?
          if (_stmt.isNull(_columnIndexOfLastQuality)) {
            _tmpLastQuality = null
          } else {
            _tmpLastQuality = _stmt.getLong(_columnIndexOfLastQuality).toInt()
          }
          val _tmpTotalReviews: Int
          _tmpTotalReviews = _stmt.getLong(_columnIndexOfTotalReviews).toInt()
          val _tmpTotalCorrect: Int
          _tmpTotalCorrect = _stmt.getLong(_columnIndexOfTotalCorrect).toInt()
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _result =
              ReviewItemEntity(_tmpItemId,_tmpItemType,_tmpKoreanText,_tmpEnglishText,_tmpRomanization,_tmpCategoryId,_tmpLevel,_tmpEaseFactor,_tmpInterval,_tmpRepetitions,_tmpNextReviewDate,_tmpLastReviewDate,_tmpLastQuality,_tmpTotalReviews,_tmpTotalCorrect,_tmpCreatedAt)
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
   * Counts items with at least five repetitions and an ease factor of at least 2.5. An item with
   * repetitions 5 and ease 2.5 counts; items with 4 and 3.0, or with 6 and 2.4, do not.
   */
  public override fun getMasteredCount(): Flow<Int> {
    // Both limits are inclusive. 2.5 is exactly representable as a Float, so an ease stored from
    // 2.5f compares equal to the literal and is counted.
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM review_items 
        |        WHERE repetitions >= 5 AND ease_factor >= 2.5
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // A count always yields one row; the zero branch only covers a statement that returns
        // none.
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
   * Sums total_reviews over every item; for example, items with 3 and 7 reviews give 10. SUM over
   * an empty table is NULL, and COALESCE turns that into 0, so getLong below never reads a NULL.
   */
  public override fun getTotalReviews(): Flow<Int> {
    val _sql: String = "SELECT COALESCE(SUM(total_reviews), 0) FROM review_items"
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The sum is read as a Long, and toInt keeps only its low 32 bits.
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
   * Counts every row, whatever its due date, type, category or level. An empty table gives 0.
   */
  public override fun getTotalCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM review_items"
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The single count column is read by position and narrowed to Int.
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
   * Averages ease_factor over one category's items. For eases 2.5 and 2.0 the result is 2.25. A
   * category with no items makes AVG return NULL, which arrives as null rather than 0.
   */
  public override fun getAverageEaseByCategory(categoryId: String): Flow<Float?> {
    val _sql: String = """
        |
        |        SELECT AVG(ease_factor) FROM review_items 
        |        WHERE category_id = ?
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("review_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The category id is bound at index 1 before the aggregate runs.
        _stmt.bindText(_argIndex, categoryId)
        val _result: Float?
        if (_stmt.step()) {
          val _tmp: Float?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The Double average is narrowed to Float to match the return type. 2.25 survives
            // exactly, while an average such as 2.1 is rounded to the nearest Float.
            _tmp = _stmt.getDouble(0).toFloat()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list. Every field here is bound and read with the statement's own text,
     * long and double calls, so no converter classes are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
