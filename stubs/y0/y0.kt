// Bridge: y0 is the recovered code's name for androidx.compose.runtime.saveable; c_2 stands for SaveableStateHolder.
@file:Suppress("unused")

package y0

typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
