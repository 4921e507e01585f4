// Bridge: app.interaction.l1_2 is the recovered code's name for androidx.compose.foundation.ScrollState.
@file:Suppress("unused")

package app.interaction

typealias l1_2 = androidx.compose.foundation.ScrollState
