package androidx.room

// Empties each of the given tables, optionally deferring foreign key checks first.
class p0_2(
    @JvmField val f: Boolean,
    @JvmField val q: Array<String>,
    continuation: ic.c_2?,
) : kc.i_2(2, continuation), (Any?, Any?) -> Any? {

    @JvmField
    var a: Array<String>? = null

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Int = 0

    @JvmField
    var e: Any? = null

    override fun create(value: Any?, completion: ic.c_2): ic.c_2 {
        val block = p0_2(f, q, completion)
        block.e = value
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ic.c_2) as p0_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = d
        val suspended = jc.a_2.COROUTINE_SUSPENDED
        val count: Int
        val names: Array<String>
        val connection: a5.c_2
        val i: Int
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                count = c
                val previous = b
                names = a!!
                connection = e as a5.c_2
                ec.a_2.e(result)
                i = previous + 1
            } else {
                connection = e as a5.c_2
                ec.a_2.e(result)
                names = q
                count = names.size
                i = 0
            }
        } else {
            ec.a_2.e(result)
            connection = e as a5.c_2
            if (f) {
                e = connection
                d = 1
                if (b_2.c(connection, "PRAGMA defer_foreign_keys = TRUE", this) == suspended) {
                    return suspended
                }
            }
            names = q
            count = names.size
            i = 0
        }
        var idx = i
        while (idx < count) {
            // The statement text comes from s4.a_2.i with the prefix, the table name and a
            // backtick.
            val sql = s4.a_2.i('`', "DELETE FROM `", names[idx])
            // All loop state is stored before each call, because a suspension returns from this
            // method and the next resume rebuilds idx from b.
            e = connection
            a = names
            b = idx
            c = count
            d = 2
            if (b_2.c(connection, sql, this) == suspended) {
                return suspended
            }
            idx++
        }
        return Unit
    }
}
