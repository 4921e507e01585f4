/*
 * Wraps one DatabaseConnection for Room-style access. It can run a suspend block inside a
 * transaction of the requested kind, or run a block against a single prepared statement, and it
 * exposes the same connection as a raw SqlConnection.
 */
package app.transaction

import androidx.room.h1_2
import androidx.room.i1_2
import app.rawconnection.RawConnectionSource
import app.sqlitedriver.SqlConnection

class RoomTransactionRunner(
    val database: DatabaseConnection,
) : i1_2, RawConnectionSource {

    override suspend fun <R> a(type: h1_2, block: suspend (TransactionScopeAdapter) -> R): R {
        return runWithTransaction(type, block)
    }

    /**
     * use closes the statement after block returns or throws.
     */
    override suspend fun <R> b(sql: String, block: (ConnectionStatement) -> R): R {
        return database.prepare(sql).use { statement -> block(statement) }
    }

    override suspend fun c(): Boolean {
        return database.db.inTransaction()
    }

    override fun rawConnection(): SqlConnection {
        return database
    }

    /**
     * Begins an exclusive, non-exclusive or read-only transaction according to the ordinal of
     * type, then runs block with an adapter over this runner. The transaction is marked successful
     * only when block returns; endTransaction always runs in finally, so an exception leaves it
     * unmarked.
     */
    suspend fun <R> runWithTransaction(type: h1_2, block: suspend (TransactionScopeAdapter) -> R): R {
        val db = database.db
        // return value is ignored
        db.inTransaction()
        when (type.ordinal) {
            0 -> db.beginTransaction()
            1 -> db.beginTransactionNonExclusive()
            2 -> db.beginTransactionReadOnly()
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            val result = block(TransactionScopeAdapter(this, 0))
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            // return value is ignored
            db.inTransaction()
        }
    }
}
