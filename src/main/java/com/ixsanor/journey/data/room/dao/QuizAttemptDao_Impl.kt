/*
 * Reads and writes rows of the quiz_attempts table through a RoomDatabase, mapping each row to a
 * QuizAttemptEntity and back. Writes (insert, insertAll, deleteById, deleteAll) are suspending
 * calls that run inside a write transaction. Every read returns a Flow built by createFlow. That
 * Flow watches quiz_attempts and runs its query again after the table changes. All reads share one
 * shape: prepare the SQL, bind parameters by 1-based index, find columns by name, step through
 * rows, then close the statement in a finally block. The single insert adapter is made once in
 * init and holds the column order that both insert methods rely on.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SUSPICIOUS_VALUE_EQUALITY")
public class QuizAttemptDao_Impl(
  __db: RoomDatabase,
) : QuizAttemptDao {
  /**
   * Kept from the constructor; every write and every Flow in this class opens its connections
   * through it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by insert and insertAll; its bind order must match the column
   * list in its INSERT statement.
   */
  private val __insertAdapterOfQuizAttemptEntity: EntityInsertAdapter<QuizAttemptEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a row that clashes on id or another unique column is deleted and the
    // new row is written in its place, so inserting an entity with a known id overwrites that row
    // rather than failing.
    this.__insertAdapterOfQuizAttemptEntity = object : EntityInsertAdapter<QuizAttemptEntity>() {
      // An id of 0 is turned into NULL so that SQLite assigns a new row id.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `quiz_attempts` (`id`,`quiz_type`,`category_id`,`level`,`score`,`total_questions`,`correct_answers`,`time_spent_seconds`,`attempted_at`,`wrong_answers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Binds by 1-based position in the VALUES list, from 1 for id (passed through nullif) to 10
      // for wrongAnswers. The score is widened from Float to Double, so 0.75f is stored as 0.75
      // and reads back exactly. The three Int counts are widened to Long.
      public override fun bind(statement: SQLiteStatement, entity: QuizAttemptEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.quizType)
        statement.bindText(3, entity.categoryId)
        statement.bindText(4, entity.level)
        statement.bindDouble(5, entity.score.toDouble())
        statement.bindLong(6, entity.totalQuestions.toLong())
        statement.bindLong(7, entity.correctAnswers.toLong())
        statement.bindLong(8, entity.timeSpentSeconds.toLong())
        // attemptedAt is stored as the raw Long; every ordered read below sorts on this column, so
        // rows with larger values come first.
        statement.bindLong(9, entity.attemptedAt)
        statement.bindText(10, entity.wrongAnswers)
      }
    }
  }

  /**
   * Runs in a write transaction and returns the row id SQLite gave the row: a new id for an entity
   * whose id is 0, otherwise the id that was passed in.
   */
  public override suspend fun insert(entity: QuizAttemptEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfQuizAttemptEntity.insertAndReturnId(_connection, entity)
    _result
  }

  /**
   * Writes every entity inside one transaction, so a failure partway throws and the transaction
   * does not keep the partial list. An empty list writes nothing. No ids are returned, so a caller
   * that needs the new ids must use insert.
   */
  public override suspend fun insertAll(entities: List<QuizAttemptEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfQuizAttemptEntity.insert(_connection, entities)
  }

  /**
   * Deletes the row with this id inside a write transaction; an id with no row deletes nothing and
   * raises no error.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM quiz_attempts WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even when step throws, so a failed delete
      // does not leave it open on the connection.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row. Each Flow from this class that watches quiz_attempts then runs its query
   * again, so lists turn empty, averages turn null and the count turns 0.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM quiz_attempts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every attempt whose quiz_type equals quizType exactly, newest attempted_at first, and
   * emits a fresh list after each change to quiz_attempts. No match yields an empty list, not
   * null.
   */
  public override fun getByType(quizType: String): Flow<List<QuizAttemptEntity>> {
    val _sql: String = "SELECT * FROM quiz_attempts WHERE quiz_type = ? ORDER BY attempted_at DESC"
    // The false argument keeps the query outside a transaction. The table array names what to
    // watch, so changes to other tables do not run it again.
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, quizType)
        // Columns are found by name once per run, before the loop, so their order in SELECT * does
        // not matter. A missing column throws instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuizType: Int = getColumnIndexOrThrow(_stmt, "quiz_type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "total_questions")
        val _columnIndexOfCorrectAnswers: Int = getColumnIndexOrThrow(_stmt, "correct_answers")
        val _columnIndexOfTimeSpentSeconds: Int = getColumnIndexOrThrow(_stmt, "time_spent_seconds")
        val _columnIndexOfAttemptedAt: Int = getColumnIndexOrThrow(_stmt, "attempted_at")
        val _columnIndexOfWrongAnswers: Int = getColumnIndexOrThrow(_stmt, "wrong_answers")
        val _result: MutableList<QuizAttemptEntity> = mutableListOf()
        // step returns false after the last row, so the loop adds one entity per matching row and
        // then stops.
        while (_stmt.step()) {
          val _item: QuizAttemptEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuizType: String
          _tmpQuizType = _stmt.getText(_columnIndexOfQuizType)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpScore: Float
          // The score is read as Double and narrowed to Float, undoing the widening done in bind.
          _tmpScore = _stmt.getDouble(_columnIndexOfScore).toFloat()
          val _tmpTotalQuestions: Int
          // Counts come back as Long and toInt keeps the low 32 bits, matching the Int fields of
          // the entity.
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpCorrectAnswers: Int
          _tmpCorrectAnswers = _stmt.getLong(_columnIndexOfCorrectAnswers).toInt()
          val _tmpTimeSpentSeconds: Int
          _tmpTimeSpentSeconds = _stmt.getLong(_columnIndexOfTimeSpentSeconds).toInt()
          val _tmpAttemptedAt: Long
          _tmpAttemptedAt = _stmt.getLong(_columnIndexOfAttemptedAt)
          val _tmpWrongAnswers: String
          _tmpWrongAnswers = _stmt.getText(_columnIndexOfWrongAnswers)
          _item = QuizAttemptEntity(_tmpId,_tmpQuizType,_tmpCategoryId,_tmpLevel,_tmpScore,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpTimeSpentSeconds,_tmpAttemptedAt,_tmpWrongAnswers)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally so the statement is released even if a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getByType but filters on category_id. Attempts of every quiz_type
   * in that category are returned together, newest first.
   */
  public override fun getByCategory(categoryId: String): Flow<List<QuizAttemptEntity>> {
    val _sql: String =
        "SELECT * FROM quiz_attempts WHERE category_id = ? ORDER BY attempted_at DESC"
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, categoryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuizType: Int = getColumnIndexOrThrow(_stmt, "quiz_type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "total_questions")
        val _columnIndexOfCorrectAnswers: Int = getColumnIndexOrThrow(_stmt, "correct_answers")
        val _columnIndexOfTimeSpentSeconds: Int = getColumnIndexOrThrow(_stmt, "time_spent_seconds")
        val _columnIndexOfAttemptedAt: Int = getColumnIndexOrThrow(_stmt, "attempted_at")
        val _columnIndexOfWrongAnswers: Int = getColumnIndexOrThrow(_stmt, "wrong_answers")
        val _result: MutableList<QuizAttemptEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuizAttemptEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuizType: String
          _tmpQuizType = _stmt.getText(_columnIndexOfQuizType)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpScore: Float
          _tmpScore = _stmt.getDouble(_columnIndexOfScore).toFloat()
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpCorrectAnswers: Int
          _tmpCorrectAnswers = _stmt.getLong(_columnIndexOfCorrectAnswers).toInt()
          val _tmpTimeSpentSeconds: Int
          _tmpTimeSpentSeconds = _stmt.getLong(_columnIndexOfTimeSpentSeconds).toInt()
          val _tmpAttemptedAt: Long
          _tmpAttemptedAt = _stmt.getLong(_columnIndexOfAttemptedAt)
          val _tmpWrongAnswers: String
          _tmpWrongAnswers = _stmt.getText(_columnIndexOfWrongAnswers)
          _item = QuizAttemptEntity(_tmpId,_tmpQuizType,_tmpCategoryId,_tmpLevel,_tmpScore,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpTimeSpentSeconds,_tmpAttemptedAt,_tmpWrongAnswers)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the newest limit attempts across all categories and types. A limit of 0 yields an empty
   * list, and SQLite treats a negative LIMIT as no limit, so -1 returns every row.
   */
  public override fun getRecent(limit: Int): Flow<List<QuizAttemptEntity>> {
    val _sql: String = "SELECT * FROM quiz_attempts ORDER BY attempted_at DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit is widened to Long for binding. LIMIT applies after sorting, so with 12 rows and
        // limit 5 the five largest attempted_at values are kept.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuizType: Int = getColumnIndexOrThrow(_stmt, "quiz_type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "total_questions")
        val _columnIndexOfCorrectAnswers: Int = getColumnIndexOrThrow(_stmt, "correct_answers")
        val _columnIndexOfTimeSpentSeconds: Int = getColumnIndexOrThrow(_stmt, "time_spent_seconds")
        val _columnIndexOfAttemptedAt: Int = getColumnIndexOrThrow(_stmt, "attempted_at")
        val _columnIndexOfWrongAnswers: Int = getColumnIndexOrThrow(_stmt, "wrong_answers")
        val _result: MutableList<QuizAttemptEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuizAttemptEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuizType: String
          _tmpQuizType = _stmt.getText(_columnIndexOfQuizType)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpScore: Float
          _tmpScore = _stmt.getDouble(_columnIndexOfScore).toFloat()
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpCorrectAnswers: Int
          _tmpCorrectAnswers = _stmt.getLong(_columnIndexOfCorrectAnswers).toInt()
          val _tmpTimeSpentSeconds: Int
          _tmpTimeSpentSeconds = _stmt.getLong(_columnIndexOfTimeSpentSeconds).toInt()
          val _tmpAttemptedAt: Long
          _tmpAttemptedAt = _stmt.getLong(_columnIndexOfAttemptedAt)
          val _tmpWrongAnswers: String
          _tmpWrongAnswers = _stmt.getText(_columnIndexOfWrongAnswers)
          _item = QuizAttemptEntity(_tmpId,_tmpQuizType,_tmpCategoryId,_tmpLevel,_tmpScore,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpTimeSpentSeconds,_tmpAttemptedAt,_tmpWrongAnswers)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the mean score over all attempts as a Float, or null when the table is empty, because
   * AVG over no rows is NULL. For scores 80, 90 and 95 the mean is 88.333..., which narrows to
   * 88.333336f.
   */
  public override fun getAverageScore(): Flow<Float?> {
    val _sql: String = "SELECT AVG(score) FROM quiz_attempts"
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Float?
        if (_stmt.step()) {
          val _tmp: Float?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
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

  /**
   * Averages only the attempts in one category. An unknown category, or one with no attempts,
   * gives null rather than 0, so callers can tell it has never been tried.
   */
  public override fun getAverageScoreByCategory(categoryId: String): Flow<Float?> {
    val _sql: String =
        "SELECT AVG(score) FROM quiz_attempts WHERE category_id = ?"
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, categoryId)
        val _result: Float?
        if (_stmt.step()) {
          val _tmp: Float?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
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

  /**
   * Emits the single newest attempt in the category, or null when it has none. If two attempts
   * share the top attempted_at, the query does not fix which one is returned.
   */
  public override fun getLatestByCategory(categoryId: String): Flow<QuizAttemptEntity?> {
    // trimMargin strips the leading spaces and bar from each line. The blank first and last lines
    // that remain are whitespace, which SQLite ignores.
    val _sql: String = """
        |
        |        SELECT * FROM quiz_attempts 
        |        WHERE category_id = ? 
        |        ORDER BY attempted_at DESC 
        |        LIMIT 1
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, categoryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuizType: Int = getColumnIndexOrThrow(_stmt, "quiz_type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "total_questions")
        val _columnIndexOfCorrectAnswers: Int = getColumnIndexOrThrow(_stmt, "correct_answers")
        val _columnIndexOfTimeSpentSeconds: Int = getColumnIndexOrThrow(_stmt, "time_spent_seconds")
        val _columnIndexOfAttemptedAt: Int = getColumnIndexOrThrow(_stmt, "attempted_at")
        val _columnIndexOfWrongAnswers: Int = getColumnIndexOrThrow(_stmt, "wrong_answers")
        val _result: QuizAttemptEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuizType: String
          _tmpQuizType = _stmt.getText(_columnIndexOfQuizType)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpScore: Float
          _tmpScore = _stmt.getDouble(_columnIndexOfScore).toFloat()
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpCorrectAnswers: Int
          _tmpCorrectAnswers = _stmt.getLong(_columnIndexOfCorrectAnswers).toInt()
          val _tmpTimeSpentSeconds: Int
          _tmpTimeSpentSeconds = _stmt.getLong(_columnIndexOfTimeSpentSeconds).toInt()
          val _tmpAttemptedAt: Long
          _tmpAttemptedAt = _stmt.getLong(_columnIndexOfAttemptedAt)
          val _tmpWrongAnswers: String
          _tmpWrongAnswers = _stmt.getText(_columnIndexOfWrongAnswers)
          _result =
              QuizAttemptEntity(_tmpId,_tmpQuizType,_tmpCategoryId,_tmpLevel,_tmpScore,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpTimeSpentSeconds,_tmpAttemptedAt,_tmpWrongAnswers)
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
   * Emits the categories whose average score is below threshold, lowest average first. For
   * example, category a has scores 40 and 60 (average 50) and b has 70 and 90 (average 80); with
   * threshold 60 the list is just a. An average exactly equal to threshold is left out because the
   * test is strictly less than.
   */
  public override fun getWeakCategories(threshold: Float): Flow<List<String>> {
    val _sql: String = """
        |
        |        SELECT category_id FROM quiz_attempts 
        |        GROUP BY category_id 
        |        HAVING AVG(score) < ? 
        |        ORDER BY AVG(score) ASC
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // threshold is widened to Double so it is compared against score on the same Double
        // footing that bind uses.
        _stmt.bindDouble(_argIndex, threshold.toDouble())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The query selects one column, so it is read at position 0 instead of being found by
          // name.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of attempts and counts again after every change to the table. COUNT returns
   * one row even for an empty table, so that case gives 0 through the first branch.
   */
  public override fun getTotalAttempts(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM quiz_attempts"
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
   * Emits every attempt, newest attempted_at first, with the same name-based lookup and row
   * mapping as the filtered lists. Each change to the table rebuilds the whole list.
   */
  public override fun getAll(): Flow<List<QuizAttemptEntity>> {
    val _sql: String = "SELECT * FROM quiz_attempts ORDER BY attempted_at DESC"
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuizType: Int = getColumnIndexOrThrow(_stmt, "quiz_type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "total_questions")
        val _columnIndexOfCorrectAnswers: Int = getColumnIndexOrThrow(_stmt, "correct_answers")
        val _columnIndexOfTimeSpentSeconds: Int = getColumnIndexOrThrow(_stmt, "time_spent_seconds")
        val _columnIndexOfAttemptedAt: Int = getColumnIndexOrThrow(_stmt, "attempted_at")
        val _columnIndexOfWrongAnswers: Int = getColumnIndexOrThrow(_stmt, "wrong_answers")
        val _result: MutableList<QuizAttemptEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuizAttemptEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuizType: String
          _tmpQuizType = _stmt.getText(_columnIndexOfQuizType)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpScore: Float
          _tmpScore = _stmt.getDouble(_columnIndexOfScore).toFloat()
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpCorrectAnswers: Int
          _tmpCorrectAnswers = _stmt.getLong(_columnIndexOfCorrectAnswers).toInt()
          val _tmpTimeSpentSeconds: Int
          _tmpTimeSpentSeconds = _stmt.getLong(_columnIndexOfTimeSpentSeconds).toInt()
          val _tmpAttemptedAt: Long
          _tmpAttemptedAt = _stmt.getLong(_columnIndexOfAttemptedAt)
          val _tmpWrongAnswers: String
          _tmpWrongAnswers = _stmt.getText(_columnIndexOfWrongAnswers)
          _item = QuizAttemptEntity(_tmpId,_tmpQuizType,_tmpCategoryId,_tmpLevel,_tmpScore,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpTimeSpentSeconds,_tmpAttemptedAt,_tmpWrongAnswers)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the attempt with this id, or null when none exists. The Flow keeps running, so it emits
   * null after the row is deleted and the new values after the row is replaced.
   */
  public override fun getById(id: Long): Flow<QuizAttemptEntity?> {
    val _sql: String = "SELECT * FROM quiz_attempts WHERE id = ?"
    return createFlow(__db, false, arrayOf("quiz_attempts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuizType: Int = getColumnIndexOrThrow(_stmt, "quiz_type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfTotalQuestions: Int = getColumnIndexOrThrow(_stmt, "total_questions")
        val _columnIndexOfCorrectAnswers: Int = getColumnIndexOrThrow(_stmt, "correct_answers")
        val _columnIndexOfTimeSpentSeconds: Int = getColumnIndexOrThrow(_stmt, "time_spent_seconds")
        val _columnIndexOfAttemptedAt: Int = getColumnIndexOrThrow(_stmt, "attempted_at")
        val _columnIndexOfWrongAnswers: Int = getColumnIndexOrThrow(_stmt, "wrong_answers")
        val _result: QuizAttemptEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuizType: String
          _tmpQuizType = _stmt.getText(_columnIndexOfQuizType)
          val _tmpCategoryId: String
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpScore: Float
          _tmpScore = _stmt.getDouble(_columnIndexOfScore).toFloat()
          val _tmpTotalQuestions: Int
          _tmpTotalQuestions = _stmt.getLong(_columnIndexOfTotalQuestions).toInt()
          val _tmpCorrectAnswers: Int
          _tmpCorrectAnswers = _stmt.getLong(_columnIndexOfCorrectAnswers).toInt()
          val _tmpTimeSpentSeconds: Int
          _tmpTimeSpentSeconds = _stmt.getLong(_columnIndexOfTimeSpentSeconds).toInt()
          val _tmpAttemptedAt: Long
          _tmpAttemptedAt = _stmt.getLong(_columnIndexOfAttemptedAt)
          val _tmpWrongAnswers: String
          _tmpWrongAnswers = _stmt.getText(_columnIndexOfWrongAnswers)
          _result =
              QuizAttemptEntity(_tmpId,_tmpQuizType,_tmpCategoryId,_tmpLevel,_tmpScore,_tmpTotalQuestions,_tmpCorrectAnswers,_tmpTimeSpentSeconds,_tmpAttemptedAt,_tmpWrongAnswers)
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
   * Lists the type converters this class needs. None are required because every column maps
   * straight to Long, Double or String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
