/*
 * Zero-argument supplier. Variant 0 returns a new random UUID string on each call, and every other
 * variant returns null. The companion keeps three shared instances.
 */
package app.backnav

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidSupplier(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        @JvmField
        val uuidSupplier = UuidSupplier(0, 0)

        @JvmField
        val nullSupplierA = UuidSupplier(0, 1)

        @JvmField
        val nullSupplierB = UuidSupplier(0, 2)
    }
}
