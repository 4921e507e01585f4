/*
 * INSTANCE is a no-argument function that builds a new Handler on the main Looper each time it is
 * called.
 */
package mainhandler

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

class MainHandlerProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        val INSTANCE = MainHandlerProvider(0)
    }
}
