// Bridge: a1_2 is the recovered code's name, inside the real package, for androidx.lifecycle.ViewModel;
// c1_2 for ViewModelProvider.Factory, i_2 for HasDefaultViewModelProviderFactory.
@file:Suppress("unused")
// Its own facade name: the default, LifecycleKt, would hide lifecycle-common's LifecycleKt (Lifecycle.coroutineScope).
@file:JvmName("LifecycleAliasesKt")

package androidx.lifecycle

typealias a1_2 = ViewModel
typealias c1_2 = ViewModelProvider.Factory
typealias i_2 = HasDefaultViewModelProviderFactory
