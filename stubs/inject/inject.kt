// Bridge: Dagger's provider types (dagger.internal.Provider, DoubleCheck, SingleCheck) under the
// recovered names in package inject.
package inject

/** dagger.internal.Provider: the type of the components' provider fields. */
interface Provider2<T> : dagger.internal.Provider<T>

/** dagger.internal.DoubleCheck.provider, handed back as a Provider2. */
object DoubleCheck {
    @JvmStatic
    fun <T> provider(delegate: Provider2<T>): Provider2<T> {
        val checked: dagger.internal.Provider<T> = dagger.internal.DoubleCheck.provider(delegate as dagger.internal.Provider<T>)
        return object : Provider2<T> { override fun get(): T = checked.get() }
    }
}

/** dagger.internal.SingleCheck.provider, handed back as a Provider2. */
object SingleCheck {
    @JvmStatic
    fun <T> provider(delegate: Provider2<T>): Provider2<T> {
        val checked: dagger.internal.Provider<T> = dagger.internal.SingleCheck.provider(delegate as dagger.internal.Provider<T>)
        return object : Provider2<T> { override fun get(): T = checked.get() }
    }
}
