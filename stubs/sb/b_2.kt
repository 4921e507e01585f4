// Bridge: sb.b_2 is dagger.internal.Provider, the interface the view-model providers implement.
package sb

interface b_2<T> : dagger.internal.Provider<T>
