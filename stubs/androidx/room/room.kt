// Bridge: androidx.room names of the recovered code (androidx/room/a_2.kt). i0 is Room's internal
// RoomConnectionManager; g is its private supportDatabase, which its open callback sets. createOpenHelper
// is RoomDatabase's protected factory, reached through the Java door OpenHelperDoor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("RoomPackageBridge")

package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias i0 = RoomConnectionManager

private val supportDatabaseField = RoomConnectionManager::class.java.getDeclaredField("supportDatabase").apply { isAccessible = true }

var i0.g: SupportSQLiteDatabase?
    get() = supportDatabaseField.get(this) as SupportSQLiteDatabase?
    set(value) = supportDatabaseField.set(this, value)

fun RoomDatabase.createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = OpenHelperDoor.create(this, config)
