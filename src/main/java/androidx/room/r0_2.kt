package androidx.room

/**
 * Runs the table-clearing block of [q0_2] on a connection taken from the
 * connection manager of [database].
 */
class r0_2(
    private val database: RoomDatabase,
    private val isTransaction: Boolean,
    private val tables: Array<out String>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Mode 0 selects table cleanup; isTransaction becomes the flag that cleanup passes to
        // p0_2.
        database.connectionManager.f.R(false, q0_2(database, isTransaction, tables, 0))
    }
}
