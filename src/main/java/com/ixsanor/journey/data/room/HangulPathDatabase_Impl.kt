package com.ixsanor.journey.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.ixsanor.journey.data.room.dao.DailyXPDao
import com.ixsanor.journey.data.room.dao.DailyXPDao_Impl
import com.ixsanor.journey.data.room.dao.LessonProgressDao
import com.ixsanor.journey.data.room.dao.LessonProgressDao_Impl
import com.ixsanor.journey.data.room.dao.NotificationDao
import com.ixsanor.journey.data.room.dao.NotificationDao_Impl
import com.ixsanor.journey.data.room.dao.QuizAttemptDao
import com.ixsanor.journey.data.room.dao.QuizAttemptDao_Impl
import com.ixsanor.journey.data.room.dao.ReviewItemDao
import com.ixsanor.journey.data.room.dao.ReviewItemDao_Impl
import com.ixsanor.journey.data.room.dao.SavedItemDao
import com.ixsanor.journey.data.room.dao.SavedItemDao_Impl

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HangulPathDatabase_Impl : HangulPathDatabase() {
  private val lazyDailyXPDao: Lazy<DailyXPDao> = lazy {
    DailyXPDao_Impl(this)
  }

  private val lazySavedItemDao: Lazy<SavedItemDao> = lazy {
    SavedItemDao_Impl(this)
  }

  private val lazyQuizAttemptDao: Lazy<QuizAttemptDao> = lazy {
    QuizAttemptDao_Impl(this)
  }

  private val lazyReviewItemDao: Lazy<ReviewItemDao> = lazy {
    ReviewItemDao_Impl(this)
  }

  private val lazyNotificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  private val lazyLessonProgressDao: Lazy<LessonProgressDao> = lazy {
    LessonProgressDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "8c2d064bf39c787b0607798c78eba787", "03c4b255276ec3e42f6b1256ce6c39af") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lesson_progress` (`lesson_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `level` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `quiz_score` REAL, `last_accessed_at` INTEGER NOT NULL, `xp_earned` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `synced_to_cloud` INTEGER NOT NULL, PRIMARY KEY(`lesson_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved_items` (`item_id` TEXT NOT NULL, `item_type` TEXT NOT NULL, `title` TEXT NOT NULL, `korean_text` TEXT NOT NULL, `english_text` TEXT NOT NULL, `category_id` TEXT NOT NULL, `saved_at` INTEGER NOT NULL, `synced_to_cloud` INTEGER NOT NULL, PRIMARY KEY(`item_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quiz_attempts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quiz_type` TEXT NOT NULL, `category_id` TEXT NOT NULL, `level` TEXT NOT NULL, `score` REAL NOT NULL, `total_questions` INTEGER NOT NULL, `correct_answers` INTEGER NOT NULL, `time_spent_seconds` INTEGER NOT NULL, `attempted_at` INTEGER NOT NULL, `wrong_answers` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `review_items` (`item_id` TEXT NOT NULL, `item_type` TEXT NOT NULL, `korean_text` TEXT NOT NULL, `english_text` TEXT NOT NULL, `romanization` TEXT, `category_id` TEXT NOT NULL, `level` TEXT NOT NULL, `ease_factor` REAL NOT NULL, `interval` INTEGER NOT NULL, `repetitions` INTEGER NOT NULL, `next_review_date` INTEGER NOT NULL, `last_review_date` INTEGER, `last_quality` INTEGER, `total_reviews` INTEGER NOT NULL, `total_correct` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`item_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `deep_link` TEXT, `created_at` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `image_url` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `daily_xp` (`date` TEXT NOT NULL, `xp_earned` INTEGER NOT NULL, `lessons_completed` INTEGER NOT NULL, `practice_sessions_completed` INTEGER NOT NULL, `review_items_completed` INTEGER NOT NULL, `time_spent_minutes` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c2d064bf39c787b0607798c78eba787')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `lesson_progress`")
        connection.execSQL("DROP TABLE IF EXISTS `saved_items`")
        connection.execSQL("DROP TABLE IF EXISTS `quiz_attempts`")
        connection.execSQL("DROP TABLE IF EXISTS `review_items`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        connection.execSQL("DROP TABLE IF EXISTS `daily_xp`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLessonProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLessonProgress.put("lesson_id", TableInfo.Column("lesson_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonProgress.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonProgress.put("level", TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonProgress.put("is_completed", TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonProgress.put("quiz_score", TableInfo.Column("quiz_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonProgress.put("last_accessed_at", TableInfo.Column("last_accessed_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonProgress.put("xp_earned", TableInfo.Column("xp_earned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonProgress.put("attempts", TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonProgress.put("synced_to_cloud", TableInfo.Column("synced_to_cloud", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLessonProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLessonProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLessonProgress: TableInfo = TableInfo("lesson_progress", _columnsLessonProgress, _foreignKeysLessonProgress, _indicesLessonProgress)
        val _existingLessonProgress: TableInfo = read(connection, "lesson_progress")
        if (!_infoLessonProgress.equals(_existingLessonProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |lesson_progress(com.ixsanor.journey.data.room.entities.LessonProgressEntity).
              | Expected:
              |""".trimMargin() + _infoLessonProgress + """
              |
              | Found:
              |""".trimMargin() + _existingLessonProgress)
        }
        val _columnsSavedItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSavedItems.put("item_id", TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedItems.put("item_type", TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedItems.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedItems.put("korean_text", TableInfo.Column("korean_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedItems.put("english_text", TableInfo.Column("english_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedItems.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedItems.put("saved_at", TableInfo.Column("saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedItems.put("synced_to_cloud", TableInfo.Column("synced_to_cloud", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavedItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSavedItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSavedItems: TableInfo = TableInfo("saved_items", _columnsSavedItems, _foreignKeysSavedItems, _indicesSavedItems)
        val _existingSavedItems: TableInfo = read(connection, "saved_items")
        if (!_infoSavedItems.equals(_existingSavedItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |saved_items(com.ixsanor.journey.data.room.entities.SavedItemEntity).
              | Expected:
              |""".trimMargin() + _infoSavedItems + """
              |
              | Found:
              |""".trimMargin() + _existingSavedItems)
        }
        val _columnsQuizAttempts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizAttempts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("quiz_type", TableInfo.Column("quiz_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("level", TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("total_questions", TableInfo.Column("total_questions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("correct_answers", TableInfo.Column("correct_answers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("time_spent_seconds", TableInfo.Column("time_spent_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("attempted_at", TableInfo.Column("attempted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizAttempts.put("wrong_answers", TableInfo.Column("wrong_answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizAttempts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuizAttempts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuizAttempts: TableInfo = TableInfo("quiz_attempts", _columnsQuizAttempts, _foreignKeysQuizAttempts, _indicesQuizAttempts)
        val _existingQuizAttempts: TableInfo = read(connection, "quiz_attempts")
        if (!_infoQuizAttempts.equals(_existingQuizAttempts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |quiz_attempts(com.ixsanor.journey.data.room.entities.QuizAttemptEntity).
              | Expected:
              |""".trimMargin() + _infoQuizAttempts + """
              |
              | Found:
              |""".trimMargin() + _existingQuizAttempts)
        }
        val _columnsReviewItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReviewItems.put("item_id", TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("item_type", TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("korean_text", TableInfo.Column("korean_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("english_text", TableInfo.Column("english_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("romanization", TableInfo.Column("romanization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("level", TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("ease_factor", TableInfo.Column("ease_factor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("interval", TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("repetitions", TableInfo.Column("repetitions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("next_review_date", TableInfo.Column("next_review_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("last_review_date", TableInfo.Column("last_review_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("last_quality", TableInfo.Column("last_quality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("total_reviews", TableInfo.Column("total_reviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("total_correct", TableInfo.Column("total_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReviewItems.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReviewItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReviewItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReviewItems: TableInfo = TableInfo("review_items", _columnsReviewItems, _foreignKeysReviewItems, _indicesReviewItems)
        val _existingReviewItems: TableInfo = read(connection, "review_items")
        if (!_infoReviewItems.equals(_existingReviewItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |review_items(com.ixsanor.journey.data.room.entities.ReviewItemEntity).
              | Expected:
              |""".trimMargin() + _infoReviewItems + """
              |
              | Found:
              |""".trimMargin() + _existingReviewItems)
        }
        val _columnsNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifications.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("body", TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("deep_link", TableInfo.Column("deep_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("is_read", TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = read(connection, "notifications")
        if (!_infoNotifications.equals(_existingNotifications)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |notifications(com.ixsanor.journey.data.room.entities.NotificationEntity).
              | Expected:
              |""".trimMargin() + _infoNotifications + """
              |
              | Found:
              |""".trimMargin() + _existingNotifications)
        }
        val _columnsDailyXp: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDailyXp.put("date", TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyXp.put("xp_earned", TableInfo.Column("xp_earned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyXp.put("lessons_completed", TableInfo.Column("lessons_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyXp.put("practice_sessions_completed", TableInfo.Column("practice_sessions_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyXp.put("review_items_completed", TableInfo.Column("review_items_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyXp.put("time_spent_minutes", TableInfo.Column("time_spent_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyXp: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDailyXp: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDailyXp: TableInfo = TableInfo("daily_xp", _columnsDailyXp, _foreignKeysDailyXp, _indicesDailyXp)
        val _existingDailyXp: TableInfo = read(connection, "daily_xp")
        if (!_infoDailyXp.equals(_existingDailyXp)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |daily_xp(com.ixsanor.journey.data.room.entities.DailyXPEntity).
              | Expected:
              |""".trimMargin() + _infoDailyXp + """
              |
              | Found:
              |""".trimMargin() + _existingDailyXp)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "lesson_progress", "saved_items", "quiz_attempts", "review_items", "notifications", "daily_xp")
  }

  public override fun clearAllTables() {
    super.performClear(false, "lesson_progress", "saved_items", "quiz_attempts", "review_items", "notifications", "daily_xp")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LessonProgressDao::class, LessonProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedItemDao::class, SavedItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuizAttemptDao::class, QuizAttemptDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReviewItemDao::class, ReviewItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DailyXPDao::class, DailyXPDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun lessonProgressDao(): LessonProgressDao = lazyLessonProgressDao.value

  public override fun savedItemDao(): SavedItemDao = lazySavedItemDao.value

  public override fun quizAttemptDao(): QuizAttemptDao = lazyQuizAttemptDao.value

  public override fun reviewItemDao(): ReviewItemDao = lazyReviewItemDao.value

  public override fun notificationDao(): NotificationDao = lazyNotificationDao.value

  public override fun dailyXPDao(): DailyXPDao = lazyDailyXPDao.value
}
