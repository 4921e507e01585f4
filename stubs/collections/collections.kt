// Bridge: collections.Lists is kotlin.collections' listOf(vararg) under the recovered name, for the
// recovered Kotlin callers (ListsKt and EmptyList are the Java classes beside this file).
package collections

object Lists {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
