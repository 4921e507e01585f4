// Bridge: a1_2 is the recovered code's name, inside the real package, for androidx.lifecycle.ViewModel.
@file:Suppress("unused")
// Its own facade name: the default, LifecycleKt, would hide lifecycle-common's LifecycleKt (Lifecycle.coroutineScope).
@file:JvmName("LifecycleAliasesKt")

package androidx.lifecycle

typealias a1_2 = ViewModel
