// Bridge: j2 is the recovered code's name for androidx.compose.ui.text; j0_2 stands for TextStyle.
@file:Suppress("unused")

package j2

typealias j0_2 = androidx.compose.ui.text.TextStyle
