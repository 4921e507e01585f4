// Bridge: jd.r_2 is kotlinx.coroutines' ScopeCoroutine (internal there).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package jd

typealias r_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
