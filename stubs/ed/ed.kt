// Bridge: ed.y_2 is kotlinx.coroutines.CoroutineDispatcher.
package ed

typealias y_2 = kotlinx.coroutines.CoroutineDispatcher
