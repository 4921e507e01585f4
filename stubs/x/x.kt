// Bridge: x is the recovered code's name for androidx.compose.foundation.lazy; b_2 stands for LazyItemScope.
@file:Suppress("unused")

package x

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
