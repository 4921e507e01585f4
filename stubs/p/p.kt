// Bridge: p is the recovered code's name for androidx.compose.animation; g_2 stands for AnimatedContentScope.
@file:Suppress("unused")

package p

typealias g_2 = androidx.compose.animation.AnimatedContentScope
