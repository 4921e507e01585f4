// Bridge: g5.a_2 is androidx.sqlite's SupportSQLiteDatabase.
package g5

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
