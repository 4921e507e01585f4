/*
 * Creates, drops and checks the SQLite schema behind a Room database of six app tables: lesson
 * progress, saved items, quiz attempts, review items, notifications and daily XP. Creation also
 * writes an identity hash into a master table. Dropping removes only the six app tables. The check
 * in g rebuilds the expected column layout of each table and compares it with what the connection
 * reports. It stops at the first table that differs. The CREATE statements in a and the column
 * maps in g describe the same tables, so a column changed in one must be changed in the other, or
 * g reports a mismatch.
 */
package app.db;

import androidx.room.t0_2;
import androidx.room.u0_2;

import com.ixsanor.journey.data.room.HangulPathDatabase_Impl;

import schema.ColumnInfo;
import schema.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.module.ClipShapeHelper;

import dbutil.SchemaUtils;

import sqlite.DbConnection;

public final class DatabaseSchemaCallback extends u0_2 {
    public final HangulPathDatabase_Impl database;

    public DatabaseSchemaCallback(HangulPathDatabase_Impl hangulPathDatabase_Impl) {
        // Version 1 and two hash strings go to the superclass; the first hash is the same value
        // that a writes into room_master_table.
        super(1, "8c2d064bf39c787b0607798c78eba787", "038cb333fb935d4c32036ad4762420c6");
        this.database = hangulPathDatabase_Impl;
    }

    @Override
    public final void a(DbConnection _connection) {
        // Each CREATE uses IF NOT EXISTS, so running a against a database that already has a table
        // does not fail, and that table's rows and columns stay as they are.
        ClipShapeHelper.executeSql("CREATE TABLE IF NOT EXISTS `lesson_progress` (`lesson_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `level` TEXT NOT NULL, `is_completed` INTEGER NOT NULL, `quiz_score` REAL, `last_accessed_at` INTEGER NOT NULL, `xp_earned` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `synced_to_cloud` INTEGER NOT NULL, PRIMARY KEY(`lesson_id`))", _connection);
        ClipShapeHelper.executeSql("CREATE TABLE IF NOT EXISTS `saved_items` (`item_id` TEXT NOT NULL, `item_type` TEXT NOT NULL, `title` TEXT NOT NULL, `korean_text` TEXT NOT NULL, `english_text` TEXT NOT NULL, `category_id` TEXT NOT NULL, `saved_at` INTEGER NOT NULL, `synced_to_cloud` INTEGER NOT NULL, PRIMARY KEY(`item_id`))", _connection);
        // quiz_attempts is the only table with an INTEGER AUTOINCREMENT key, so its ids are
        // assigned by SQLite instead of being supplied by the caller.
        ClipShapeHelper.executeSql("CREATE TABLE IF NOT EXISTS `quiz_attempts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quiz_type` TEXT NOT NULL, `category_id` TEXT NOT NULL, `level` TEXT NOT NULL, `score` REAL NOT NULL, `total_questions` INTEGER NOT NULL, `correct_answers` INTEGER NOT NULL, `time_spent_seconds` INTEGER NOT NULL, `attempted_at` INTEGER NOT NULL, `wrong_answers` TEXT NOT NULL)", _connection);
        ClipShapeHelper.executeSql("CREATE TABLE IF NOT EXISTS `review_items` (`item_id` TEXT NOT NULL, `item_type` TEXT NOT NULL, `korean_text` TEXT NOT NULL, `english_text` TEXT NOT NULL, `romanization` TEXT, `category_id` TEXT NOT NULL, `level` TEXT NOT NULL, `ease_factor` REAL NOT NULL, `interval` INTEGER NOT NULL, `repetitions` INTEGER NOT NULL, `next_review_date` INTEGER NOT NULL, `last_review_date` INTEGER, `last_quality` INTEGER, `total_reviews` INTEGER NOT NULL, `total_correct` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`item_id`))", _connection);
        ClipShapeHelper.executeSql("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `deep_link` TEXT, `created_at` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `image_url` TEXT, PRIMARY KEY(`id`))", _connection);
        ClipShapeHelper.executeSql("CREATE TABLE IF NOT EXISTS `daily_xp` (`date` TEXT NOT NULL, `xp_earned` INTEGER NOT NULL, `lessons_completed` INTEGER NOT NULL, `practice_sessions_completed` INTEGER NOT NULL, `review_items_completed` INTEGER NOT NULL, `time_spent_minutes` INTEGER NOT NULL, PRIMARY KEY(`date`))", _connection);
        // The master table is created after the six app tables, with no backticks and no NOT NULL
        // constraints.
        ClipShapeHelper.executeSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", _connection);
        // INSERT OR REPLACE on the fixed id 42 keeps a single row even when a runs more than once,
        // where a plain INSERT would fail on the duplicate primary key.
        ClipShapeHelper.executeSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c2d064bf39c787b0607798c78eba787')", _connection);
    }

    @Override
    public final void b(DbConnection _connection) {
        // The drops follow the order in which a creates the tables. IF EXISTS lets each drop
        // succeed even when its table is already gone. room_master_table is not dropped, so its
        // stored hash survives until a replaces it.
        ClipShapeHelper.executeSql("DROP TABLE IF EXISTS `lesson_progress`", _connection);
        ClipShapeHelper.executeSql("DROP TABLE IF EXISTS `saved_items`", _connection);
        ClipShapeHelper.executeSql("DROP TABLE IF EXISTS `quiz_attempts`", _connection);
        ClipShapeHelper.executeSql("DROP TABLE IF EXISTS `review_items`", _connection);
        ClipShapeHelper.executeSql("DROP TABLE IF EXISTS `notifications`", _connection);
        ClipShapeHelper.executeSql("DROP TABLE IF EXISTS `daily_xp`", _connection);
    }

    @Override
    public final void c(DbConnection _connection) {
    }

    @Override
    public final void d(DbConnection _connection) {
        // Passes the connection to the database given to the constructor, which sets up its
        // invalidation tracker on it.
        this.database.internalInitInvalidationTracker(_connection);
    }

    @Override
    public final void e(DbConnection _connection) {
    }

    @Override
    public final void f(DbConnection _connection) {
        // Only delegates the connection to SchemaUtils.prepareMigration; this class does no other
        // work here.
        SchemaUtils.prepareMigration(_connection);
    }

    @Override
    public final t0_2 g(DbConnection _connection) {
        // Column maps are keyed by column name and filled in the same order as the columns in the
        // matching CREATE statement.
        Map linkedHashMap = new LinkedHashMap();
        // The first argument is 1 only for the column the CREATE statement declares PRIMARY KEY,
        // and 0 for the rest. The boolean tracks NOT NULL. For example, quiz_score is declared
        // REAL without NOT NULL, so it gets false, while every other column here gets true.
        linkedHashMap.put("lesson_id", new ColumnInfo(1, "lesson_id", "TEXT", null, true, 1));
        linkedHashMap.put("category_id", new ColumnInfo(0, "category_id", "TEXT", null, true, 1));
        linkedHashMap.put("level", new ColumnInfo(0, "level", "TEXT", null, true, 1));
        linkedHashMap.put("is_completed", new ColumnInfo(0, "is_completed", "INTEGER", null, true, 1));
        linkedHashMap.put("quiz_score", new ColumnInfo(0, "quiz_score", "REAL", null, false, 1));
        linkedHashMap.put("last_accessed_at", new ColumnInfo(0, "last_accessed_at", "INTEGER", null, true, 1));
        linkedHashMap.put("xp_earned", new ColumnInfo(0, "xp_earned", "INTEGER", null, true, 1));
        linkedHashMap.put("attempts", new ColumnInfo(0, "attempts", "INTEGER", null, true, 1));
        linkedHashMap.put("synced_to_cloud", new ColumnInfo(0, "synced_to_cloud", "INTEGER", null, true, 1));
        // Each table gets a pair of sets that stay empty, here and in every table below.
        Set linkedHashSet = new LinkedHashSet();
        Set linkedHashSet2 = new LinkedHashSet();
        TableInfo lessonProgressExpected = new TableInfo("lesson_progress", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Reads how lesson_progress actually looks on this connection. Both objects are
        // concatenated into the message below, so a mismatch shows the expected layout and the
        // found layout side by side.
        TableInfo lessonProgressFound = SchemaUtils.readTableInfo("lesson_progress", _connection);
        if (!lessonProgressExpected.equals(lessonProgressFound)) {
            // Returning here with false means the tables after this one are not checked. The
            // message starts with the table name and the entity class, so the first failing table
            // is the one reported.
            return new t0_2("lesson_progress(com.ixsanor.journey.data.room.entities.LessonProgressEntity).\n Expected:\n" + lessonProgressExpected + "\n Found:\n" + lessonProgressFound, false);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("item_id", new ColumnInfo(1, "item_id", "TEXT", null, true, 1));
        linkedHashMap2.put("item_type", new ColumnInfo(0, "item_type", "TEXT", null, true, 1));
        linkedHashMap2.put("title", new ColumnInfo(0, "title", "TEXT", null, true, 1));
        linkedHashMap2.put("korean_text", new ColumnInfo(0, "korean_text", "TEXT", null, true, 1));
        linkedHashMap2.put("english_text", new ColumnInfo(0, "english_text", "TEXT", null, true, 1));
        linkedHashMap2.put("category_id", new ColumnInfo(0, "category_id", "TEXT", null, true, 1));
        linkedHashMap2.put("saved_at", new ColumnInfo(0, "saved_at", "INTEGER", null, true, 1));
        linkedHashMap2.put("synced_to_cloud", new ColumnInfo(0, "synced_to_cloud", "INTEGER", null, true, 1));
        Set linkedHashSet3 = new LinkedHashSet();
        Set linkedHashSet4 = new LinkedHashSet();
        TableInfo savedItemsExpected = new TableInfo("saved_items", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo savedItemsFound = SchemaUtils.readTableInfo("saved_items", _connection);
        // Same pattern as above: a mismatch in saved_items ends the check before quiz_attempts is
        // read.
        if (!savedItemsExpected.equals(savedItemsFound)) {
            return new t0_2("saved_items(com.ixsanor.journey.data.room.entities.SavedItemEntity).\n Expected:\n" + savedItemsExpected + "\n Found:\n" + savedItemsFound, false);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        // The AUTOINCREMENT id is listed as INTEGER, with 1 for primary key and true for not-null,
        // matching its CREATE clause.
        linkedHashMap3.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
        linkedHashMap3.put("quiz_type", new ColumnInfo(0, "quiz_type", "TEXT", null, true, 1));
        linkedHashMap3.put("category_id", new ColumnInfo(0, "category_id", "TEXT", null, true, 1));
        linkedHashMap3.put("level", new ColumnInfo(0, "level", "TEXT", null, true, 1));
        linkedHashMap3.put("score", new ColumnInfo(0, "score", "REAL", null, true, 1));
        linkedHashMap3.put("total_questions", new ColumnInfo(0, "total_questions", "INTEGER", null, true, 1));
        linkedHashMap3.put("correct_answers", new ColumnInfo(0, "correct_answers", "INTEGER", null, true, 1));
        linkedHashMap3.put("time_spent_seconds", new ColumnInfo(0, "time_spent_seconds", "INTEGER", null, true, 1));
        linkedHashMap3.put("attempted_at", new ColumnInfo(0, "attempted_at", "INTEGER", null, true, 1));
        linkedHashMap3.put("wrong_answers", new ColumnInfo(0, "wrong_answers", "TEXT", null, true, 1));
        Set linkedHashSet5 = new LinkedHashSet();
        Set linkedHashSet6 = new LinkedHashSet();
        TableInfo quizAttemptsExpected = new TableInfo("quiz_attempts", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableInfo quizAttemptsFound = SchemaUtils.readTableInfo("quiz_attempts", _connection);
        if (!quizAttemptsExpected.equals(quizAttemptsFound)) {
            return new t0_2("quiz_attempts(com.ixsanor.journey.data.room.entities.QuizAttemptEntity).\n Expected:\n" + quizAttemptsExpected + "\n Found:\n" + quizAttemptsFound, false);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("item_id", new ColumnInfo(1, "item_id", "TEXT", null, true, 1));
        linkedHashMap4.put("item_type", new ColumnInfo(0, "item_type", "TEXT", null, true, 1));
        linkedHashMap4.put("korean_text", new ColumnInfo(0, "korean_text", "TEXT", null, true, 1));
        linkedHashMap4.put("english_text", new ColumnInfo(0, "english_text", "TEXT", null, true, 1));
        // romanization is the first of three nullable review_items columns, matching TEXT without
        // NOT NULL in the CREATE statement.
        linkedHashMap4.put("romanization", new ColumnInfo(0, "romanization", "TEXT", null, false, 1));
        linkedHashMap4.put("category_id", new ColumnInfo(0, "category_id", "TEXT", null, true, 1));
        linkedHashMap4.put("level", new ColumnInfo(0, "level", "TEXT", null, true, 1));
        linkedHashMap4.put("ease_factor", new ColumnInfo(0, "ease_factor", "REAL", null, true, 1));
        linkedHashMap4.put("interval", new ColumnInfo(0, "interval", "INTEGER", null, true, 1));
        linkedHashMap4.put("repetitions", new ColumnInfo(0, "repetitions", "INTEGER", null, true, 1));
        linkedHashMap4.put("next_review_date", new ColumnInfo(0, "next_review_date", "INTEGER", null, true, 1));
        // last_review_date and last_quality are also declared without NOT NULL, so both get false.
        linkedHashMap4.put("last_review_date", new ColumnInfo(0, "last_review_date", "INTEGER", null, false, 1));
        linkedHashMap4.put("last_quality", new ColumnInfo(0, "last_quality", "INTEGER", null, false, 1));
        linkedHashMap4.put("total_reviews", new ColumnInfo(0, "total_reviews", "INTEGER", null, true, 1));
        linkedHashMap4.put("total_correct", new ColumnInfo(0, "total_correct", "INTEGER", null, true, 1));
        linkedHashMap4.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
        Set linkedHashSet7 = new LinkedHashSet();
        Set linkedHashSet8 = new LinkedHashSet();
        TableInfo reviewItemsExpected = new TableInfo("review_items", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableInfo reviewItemsFound = SchemaUtils.readTableInfo("review_items", _connection);
        // Worked case: if the stored review_items lacked the romanization column, the found info
        // would differ from the expected info, this branch would return false with both layouts in
        // the message, and notifications and daily_xp would not be examined.
        if (!reviewItemsExpected.equals(reviewItemsFound)) {
            return new t0_2("review_items(com.ixsanor.journey.data.room.entities.ReviewItemEntity).\n Expected:\n" + reviewItemsExpected + "\n Found:\n" + reviewItemsFound, false);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        // Unlike quiz_attempts, the notifications key id is TEXT, so the declared type here must
        // read TEXT to match.
        linkedHashMap5.put("id", new ColumnInfo(1, "id", "TEXT", null, true, 1));
        linkedHashMap5.put("title", new ColumnInfo(0, "title", "TEXT", null, true, 1));
        linkedHashMap5.put("body", new ColumnInfo(0, "body", "TEXT", null, true, 1));
        linkedHashMap5.put("type", new ColumnInfo(0, "type", "TEXT", null, true, 1));
        // deep_link and image_url are the nullable notifications columns, so each is given false.
        linkedHashMap5.put("deep_link", new ColumnInfo(0, "deep_link", "TEXT", null, false, 1));
        linkedHashMap5.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
        linkedHashMap5.put("is_read", new ColumnInfo(0, "is_read", "INTEGER", null, true, 1));
        linkedHashMap5.put("image_url", new ColumnInfo(0, "image_url", "TEXT", null, false, 1));
        Set linkedHashSet9 = new LinkedHashSet();
        Set linkedHashSet10 = new LinkedHashSet();
        TableInfo notificationsExpected = new TableInfo("notifications", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        TableInfo notificationsFound = SchemaUtils.readTableInfo("notifications", _connection);
        if (!notificationsExpected.equals(notificationsFound)) {
            return new t0_2("notifications(com.ixsanor.journey.data.room.entities.NotificationEntity).\n Expected:\n" + notificationsExpected + "\n Found:\n" + notificationsFound, false);
        }
        Map linkedHashMap6 = new LinkedHashMap();
        // date is a TEXT primary key, so daily_xp holds at most one row per distinct date string.
        linkedHashMap6.put("date", new ColumnInfo(1, "date", "TEXT", null, true, 1));
        linkedHashMap6.put("xp_earned", new ColumnInfo(0, "xp_earned", "INTEGER", null, true, 1));
        linkedHashMap6.put("lessons_completed", new ColumnInfo(0, "lessons_completed", "INTEGER", null, true, 1));
        linkedHashMap6.put("practice_sessions_completed", new ColumnInfo(0, "practice_sessions_completed", "INTEGER", null, true, 1));
        linkedHashMap6.put("review_items_completed", new ColumnInfo(0, "review_items_completed", "INTEGER", null, true, 1));
        linkedHashMap6.put("time_spent_minutes", new ColumnInfo(0, "time_spent_minutes", "INTEGER", null, true, 1));
        Set linkedHashSet11 = new LinkedHashSet();
        Set linkedHashSet12 = new LinkedHashSet();
        TableInfo dailyXpExpected = new TableInfo("daily_xp", linkedHashMap6, linkedHashSet11, linkedHashSet12);
        TableInfo dailyXpFound = SchemaUtils.readTableInfo("daily_xp", _connection);
        if (!dailyXpExpected.equals(dailyXpFound)) {
            return new t0_2("daily_xp(com.ixsanor.journey.data.room.entities.DailyXPEntity).\n Expected:\n" + dailyXpExpected + "\n Found:\n" + dailyXpFound, false);
        }
        // Reached only when all six tables compare equal in the same order that a creates them;
        // the success result carries a null message.
        return new t0_2(null, true);
    }
}
