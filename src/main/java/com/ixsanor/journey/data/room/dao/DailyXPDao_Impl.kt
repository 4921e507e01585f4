package com.ixsanor.journey.data.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import androidx.sqlite.SQLiteStatement

import com.ixsanor.journey.data.room.entities.DailyXPEntity

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DailyXPDao_Impl(
  __db: RoomDatabase,
) : DailyXPDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDailyXPEntity: EntityInsertAdapter<DailyXPEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDailyXPEntity = object : EntityInsertAdapter<DailyXPEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `daily_xp` (`date`,`xp_earned`,`lessons_completed`,`practice_sessions_completed`,`review_items_completed`,`time_spent_minutes`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DailyXPEntity) {
        statement.bindText(1, entity.date)
        statement.bindLong(2, entity.xpEarned.toLong())
        statement.bindLong(3, entity.lessonsCompleted.toLong())
        statement.bindLong(4, entity.practiceSessionsCompleted.toLong())
        statement.bindLong(5, entity.reviewItemsCompleted.toLong())
        statement.bindLong(6, entity.timeSpentMinutes.toLong())
      }
    }
  }

  public override suspend fun insertOrUpdate(entity: DailyXPEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDailyXPEntity.insert(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<DailyXPEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDailyXPEntity.insert(_connection, entities)
  }

  public override fun getByDate(date: String): Flow<DailyXPEntity?> {
    val _sql: String = "SELECT * FROM daily_xp WHERE date = ?"
    return createFlow(__db, false, arrayOf("daily_xp")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfLessonsCompleted: Int = getColumnIndexOrThrow(_stmt, "lessons_completed")
        val _columnIndexOfPracticeSessionsCompleted: Int = getColumnIndexOrThrow(_stmt, "practice_sessions_completed")
        val _columnIndexOfReviewItemsCompleted: Int = getColumnIndexOrThrow(_stmt, "review_items_completed")
        val _columnIndexOfTimeSpentMinutes: Int = getColumnIndexOrThrow(_stmt, "time_spent_minutes")
        val _result: DailyXPEntity?
        if (_stmt.step()) {
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpXpEarned: Int
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpLessonsCompleted: Int
          _tmpLessonsCompleted = _stmt.getLong(_columnIndexOfLessonsCompleted).toInt()
          val _tmpPracticeSessionsCompleted: Int
          _tmpPracticeSessionsCompleted = _stmt.getLong(_columnIndexOfPracticeSessionsCompleted).toInt()
          val _tmpReviewItemsCompleted: Int
          _tmpReviewItemsCompleted = _stmt.getLong(_columnIndexOfReviewItemsCompleted).toInt()
          val _tmpTimeSpentMinutes: Int
          _tmpTimeSpentMinutes = _stmt.getLong(_columnIndexOfTimeSpentMinutes).toInt()
          _result = DailyXPEntity(_tmpDate,_tmpXpEarned,_tmpLessonsCompleted,_tmpPracticeSessionsCompleted,_tmpReviewItemsCompleted,_tmpTimeSpentMinutes)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): Flow<List<DailyXPEntity>> {
    val _sql: String = "SELECT * FROM daily_xp ORDER BY date DESC"
    return createFlow(__db, false, arrayOf("daily_xp")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfLessonsCompleted: Int = getColumnIndexOrThrow(_stmt, "lessons_completed")
        val _columnIndexOfPracticeSessionsCompleted: Int = getColumnIndexOrThrow(_stmt, "practice_sessions_completed")
        val _columnIndexOfReviewItemsCompleted: Int = getColumnIndexOrThrow(_stmt, "review_items_completed")
        val _columnIndexOfTimeSpentMinutes: Int = getColumnIndexOrThrow(_stmt, "time_spent_minutes")
        val _result: MutableList<DailyXPEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DailyXPEntity
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpXpEarned: Int
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpLessonsCompleted: Int
          _tmpLessonsCompleted = _stmt.getLong(_columnIndexOfLessonsCompleted).toInt()
          val _tmpPracticeSessionsCompleted: Int
          _tmpPracticeSessionsCompleted = _stmt.getLong(_columnIndexOfPracticeSessionsCompleted).toInt()
          val _tmpReviewItemsCompleted: Int
          _tmpReviewItemsCompleted = _stmt.getLong(_columnIndexOfReviewItemsCompleted).toInt()
          val _tmpTimeSpentMinutes: Int
          _tmpTimeSpentMinutes = _stmt.getLong(_columnIndexOfTimeSpentMinutes).toInt()
          _item = DailyXPEntity(_tmpDate,_tmpXpEarned,_tmpLessonsCompleted,_tmpPracticeSessionsCompleted,_tmpReviewItemsCompleted,_tmpTimeSpentMinutes)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getRange(startDate: String, endDate: String): Flow<List<DailyXPEntity>> {
    val _sql: String = """
        SELECT * FROM daily_xp 
        WHERE date BETWEEN ? AND ? 
        ORDER BY date ASC
        """
    return createFlow(__db, false, arrayOf("daily_xp")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindText(_argIndex, endDate)
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfXpEarned: Int = getColumnIndexOrThrow(_stmt, "xp_earned")
        val _columnIndexOfLessonsCompleted: Int = getColumnIndexOrThrow(_stmt, "lessons_completed")
        val _columnIndexOfPracticeSessionsCompleted: Int = getColumnIndexOrThrow(_stmt, "practice_sessions_completed")
        val _columnIndexOfReviewItemsCompleted: Int = getColumnIndexOrThrow(_stmt, "review_items_completed")
        val _columnIndexOfTimeSpentMinutes: Int = getColumnIndexOrThrow(_stmt, "time_spent_minutes")
        val _result: MutableList<DailyXPEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DailyXPEntity
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpXpEarned: Int
          _tmpXpEarned = _stmt.getLong(_columnIndexOfXpEarned).toInt()
          val _tmpLessonsCompleted: Int
          _tmpLessonsCompleted = _stmt.getLong(_columnIndexOfLessonsCompleted).toInt()
          val _tmpPracticeSessionsCompleted: Int
          _tmpPracticeSessionsCompleted = _stmt.getLong(_columnIndexOfPracticeSessionsCompleted).toInt()
          val _tmpReviewItemsCompleted: Int
          _tmpReviewItemsCompleted = _stmt.getLong(_columnIndexOfReviewItemsCompleted).toInt()
          val _tmpTimeSpentMinutes: Int
          _tmpTimeSpentMinutes = _stmt.getLong(_columnIndexOfTimeSpentMinutes).toInt()
          _item = DailyXPEntity(_tmpDate,_tmpXpEarned,_tmpLessonsCompleted,_tmpPracticeSessionsCompleted,_tmpReviewItemsCompleted,_tmpTimeSpentMinutes)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getWeekTotal(weekStart: String, weekEnd: String): Flow<Int> {
    val _sql: String = """
        SELECT COALESCE(SUM(xp_earned), 0) FROM daily_xp 
        WHERE date BETWEEN ? AND ?
        """
    return createFlow(__db, false, arrayOf("daily_xp")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, weekStart)
        _argIndex = 2
        _stmt.bindText(_argIndex, weekEnd)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMonthTotal(monthStart: String, monthEnd: String): Flow<Int> {
    val _sql: String = """
        SELECT COALESCE(SUM(xp_earned), 0) FROM daily_xp 
        WHERE date BETWEEN ? AND ?
        """
    return createFlow(__db, false, arrayOf("daily_xp")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, monthStart)
        _argIndex = 2
        _stmt.bindText(_argIndex, monthEnd)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTotalTimeSpent(startDate: String, endDate: String): Flow<Int> {
    val _sql: String = """
        SELECT COALESCE(SUM(time_spent_minutes), 0) FROM daily_xp 
        WHERE date BETWEEN ? AND ?
        """
    return createFlow(__db, false, arrayOf("daily_xp")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindText(_argIndex, endDate)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTodayXP(today: String): Flow<Int> {
    val _sql: String = "SELECT COALESCE(SUM(xp_earned), 0) FROM daily_xp WHERE date = ?"
    return createFlow(__db, false, arrayOf("daily_xp")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, today)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByDate(date: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM daily_xp WHERE date = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, date)
      _stmt.step()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM daily_xp"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
