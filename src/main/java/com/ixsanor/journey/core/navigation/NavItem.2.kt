/*
 * Describes one bottom-bar tab; the tab shows as selected when the current route contains its
 * routeKey.
 */
package com.ixsanor.journey.core.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class NavItem(val route:Screen,val label:String,
    val routeKey:String,val selectedIcon:ImageVector,val unselectedIcon:ImageVector)
