/*
 * Holds the data for one bottom-bar entry: its route, label, key and two icons.
 */
package com.ixsanor.journey.core.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class NavItem(
    val route: Screen,
    val label: String,
    val routeKey: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector
)
