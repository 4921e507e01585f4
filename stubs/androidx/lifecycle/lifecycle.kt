// Bridge: a1_2 is the recovered code's name, inside the real package, for androidx.lifecycle.ViewModel.
@file:Suppress("unused")

package androidx.lifecycle

typealias a1_2 = ViewModel
