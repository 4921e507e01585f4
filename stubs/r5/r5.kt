// Bridge: r5.d_2 is Coil's internal DiskLruCache; u is its private hasJournalErrors flag, which its
// journal writer's error hook sets.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package r5

typealias d_2 = coil.disk.DiskLruCache

private val hasJournalErrorsField = coil.disk.DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }

var d_2.u: Boolean
    get() = hasJournalErrorsField.getBoolean(this)
    set(value) = hasJournalErrorsField.setBoolean(this, value)
