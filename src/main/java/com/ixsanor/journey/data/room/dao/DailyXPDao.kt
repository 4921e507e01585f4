/*
 * Reads and writes daily_xp, which holds at most one row per date string. Each query is a Flow
 * that re-runs whenever daily_xp changes; inserts overwrite any row with the same date.
 */
package com.ixsanor.journey.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ixsanor.journey.data.room.entities.DailyXPEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface DailyXPDao {
    /**
     * Emits null while no row has this date.
     */
    @Query("SELECT * FROM daily_xp WHERE date = :date")
    fun getByDate(date: String): Flow<DailyXPEntity?>

    fun getDailyXPFlow(date: String): Flow<DailyXPEntity?> = getByDate(date)

    @Query("SELECT * FROM daily_xp ORDER BY date DESC")
    fun getAll(): Flow<List<DailyXPEntity>>

    /**
     * Both bounds are inclusive and compared as text, so a start that sorts after the end yields
     * an empty list.
     */
    @Query("""
        SELECT * FROM daily_xp 
        WHERE date BETWEEN :startDate AND :endDate 
        ORDER BY date ASC
        """)
    fun getRange(startDate: String, endDate: String): Flow<List<DailyXPEntity>>

    /**
     * COALESCE turns the null sum over no rows into 0.
     */
    @Query("""
        SELECT COALESCE(SUM(xp_earned), 0) FROM daily_xp 
        WHERE date BETWEEN :weekStart AND :weekEnd
        """)
    fun getWeekTotal(weekStart: String, weekEnd: String): Flow<Int>

    @Query("""
        SELECT COALESCE(SUM(xp_earned), 0) FROM daily_xp 
        WHERE date BETWEEN :monthStart AND :monthEnd
        """)
    fun getMonthTotal(monthStart: String, monthEnd: String): Flow<Int>

    @Query("""
        SELECT COALESCE(SUM(time_spent_minutes), 0) FROM daily_xp 
        WHERE date BETWEEN :startDate AND :endDate
        """)
    fun getTotalTimeSpent(startDate: String, endDate: String): Flow<Int>

    /**
     * Date is the key, so this is that one row's xp_earned, or 0.
     */
    @Query("SELECT COALESCE(SUM(xp_earned), 0) FROM daily_xp WHERE date = :today")
    fun getTodayXP(today: String): Flow<Int>

    /**
     * Replaces the whole row, so pass the day's full totals, not an increment.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(entity: DailyXPEntity)

    @Query("DELETE FROM daily_xp WHERE date = :date")
    suspend fun deleteByDate(date: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<DailyXPEntity>)

    @Query("DELETE FROM daily_xp")
    suspend fun deleteAll()
}
