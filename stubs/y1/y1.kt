// Bridge: y1 is the recovered code's name for androidx.compose.ui.layout; f0_2 stands for MeasurePolicy.
@file:Suppress("unused")

package y1

typealias f0_2 = androidx.compose.ui.layout.MeasurePolicy
