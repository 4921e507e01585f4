// Bridge: id.u_2 is kotlinx.coroutines' SafeCollector (internal there), whose collectContext the
// recovered code reads as b.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package id

import kotlin.coroutines.CoroutineContext

typealias u_2 = kotlinx.coroutines.flow.internal.SafeCollector<*>

val u_2.b: CoroutineContext get() = collectContext
