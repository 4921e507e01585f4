package com.ixsanor.journey.core.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import icons.lessonsSelectedIcon
import icons.profileSelectedIcon
import app.theme.LocalBrandPalette
import vectors.lessonsUnselectedIcon

// MARK: Vector icons (Filled / Outlined variants)

private val homeFilled: ImageVector by lazy {
    // Built lazily on first access, so the path list is constructed once and only when something
    // reads it. The 24dp size over a 24×24 viewport maps path units 1:1 to dp. The black fill
    // never shows, because Icon redraws it with its own tint.
    ImageVector.Builder("Filled.Home",24.dp,24.dp,24f,24f)
        .addPath(listOf(PathNode.MoveTo(10f,20f),PathNode.RelativeVerticalTo(-6f),PathNode.RelativeHorizontalTo(4f),PathNode.RelativeVerticalTo(6f),PathNode.RelativeHorizontalTo(5f),PathNode.RelativeVerticalTo(-8f),PathNode.RelativeHorizontalTo(3f),PathNode.LineTo(12f,3f),PathNode.LineTo(2f,12f),PathNode.RelativeHorizontalTo(3f),PathNode.RelativeVerticalTo(8f),PathNode.Close),fill=SolidColor(Color.Black)).build()
}

private val homeOutlined: ImageVector by lazy {
    ImageVector.Builder("Outlined.Home",24.dp,24.dp,24f,24f)
        .addPath(listOf(PathNode.MoveTo(12f,5.69f),PathNode.RelativeLineTo(5f,4.5f),PathNode.VerticalTo(18f),PathNode.RelativeHorizontalTo(-2f),PathNode.RelativeVerticalTo(-6f),PathNode.HorizontalTo(9f),PathNode.RelativeVerticalTo(6f),PathNode.HorizontalTo(7f),PathNode.RelativeVerticalTo(-7.81f),PathNode.RelativeLineTo(5f,-4.5f),PathNode.MoveTo(12f,3f),PathNode.LineTo(2f,12f),PathNode.RelativeHorizontalTo(3f),PathNode.RelativeVerticalTo(8f),PathNode.RelativeHorizontalTo(6f),PathNode.RelativeVerticalTo(-6f),PathNode.RelativeHorizontalTo(2f),PathNode.RelativeVerticalTo(6f),PathNode.RelativeHorizontalTo(6f),PathNode.RelativeVerticalTo(-8f),PathNode.RelativeHorizontalTo(3f),PathNode.LineTo(12f,3f),PathNode.Close),fill=SolidColor(Color.Black)).build()
}

/**
 * Same lazy 24×24 pattern as homeFilled. This filled variant is paired with gamesOutlined in the
 * Practice tab.
 */
private val gamesFilled: ImageVector by lazy {
    ImageVector.Builder("Filled.SportsEsports",24.dp,24.dp,24f,24f)
        .addPath(listOf(PathNode.MoveTo(21.58f,16.09f),PathNode.RelativeLineTo(-1.09f,-7.66f),PathNode.CurveTo(20.21f,6.46f,18.52f,5f,16.53f,5f),PathNode.HorizontalTo(7.47f),PathNode.CurveTo(5.48f,5f,3.79f,6.46f,3.51f,8.43f),PathNode.RelativeLineTo(-1.09f,7.66f),PathNode.CurveTo(2.2f,17.63f,3.39f,19f,4.94f,19f),PathNode.RelativeHorizontalTo(0f),PathNode.RelativeCurveTo(0.68f,0f,1.32f,-0.27f,1.8f,-0.75f),PathNode.LineTo(9f,16f),PathNode.RelativeHorizontalTo(6f),PathNode.RelativeLineTo(2.25f,2.25f),PathNode.RelativeCurveTo(0.48f,0.48f,1.13f,0.75f,1.8f,0.75f),PathNode.RelativeHorizontalTo(0f),PathNode.CurveTo(20.61f,19f,21.8f,17.63f,21.58f,16.09f),PathNode.Close,PathNode.MoveTo(11f,11f),PathNode.HorizontalTo(9f),PathNode.RelativeVerticalTo(2f),PathNode.HorizontalTo(8f),PathNode.RelativeVerticalTo(-2f),PathNode.HorizontalTo(6f),PathNode.RelativeVerticalTo(-1f),PathNode.RelativeHorizontalTo(2f),PathNode.VerticalTo(8f),PathNode.RelativeHorizontalTo(1f),PathNode.RelativeVerticalTo(2f),PathNode.RelativeHorizontalTo(2f),PathNode.VerticalTo(11f),PathNode.Close,PathNode.MoveTo(15f,10f),PathNode.RelativeCurveTo(-0.55f,0f,-1f,-0.45f,-1f,-1f),PathNode.RelativeCurveTo(0f,-0.55f,0.45f,-1f,1f,-1f),PathNode.RelativeReflectiveCurveTo(1f,0.45f,1f,1f),PathNode.CurveTo(16f,9.55f,15.55f,10f,15f,10f),PathNode.Close,PathNode.MoveTo(17f,13f),PathNode.RelativeCurveTo(-0.55f,0f,-1f,-0.45f,-1f,-1f),PathNode.RelativeCurveTo(0f,-0.55f,0.45f,-1f,1f,-1f),PathNode.RelativeReflectiveCurveTo(1f,0.45f,1f,1f),PathNode.CurveTo(18f,12.55f,17.55f,13f,17f,13f),PathNode.Close
        ),fill=SolidColor(Color.Black)).build()
}

/**
 * Built from four separate paths instead of one. All four get the same tint, so the split changes
 * only how the shapes stack, not their colour.
 */
private val gamesOutlined: ImageVector by lazy {
    ImageVector.Builder("Outlined.SportsEsports",24.dp,24.dp,24f,24f)
        .addPath(listOf(PathNode.MoveTo(21.58f,16.09f),PathNode.RelativeLineTo(-1.09f,-7.66f),PathNode.CurveTo(20.21f,6.46f,18.52f,5f,16.53f,5f),PathNode.HorizontalTo(7.47f),PathNode.CurveTo(5.48f,5f,3.79f,6.46f,3.51f,8.43f),PathNode.RelativeLineTo(-1.09f,7.66f),PathNode.CurveTo(2.2f,17.63f,3.39f,19f,4.94f,19f),PathNode.RelativeHorizontalTo(0f),PathNode.RelativeCurveTo(0.68f,0f,1.32f,-0.27f,1.8f,-0.75f),PathNode.LineTo(9f,16f),PathNode.RelativeHorizontalTo(6f),PathNode.RelativeLineTo(2.25f,2.25f),PathNode.RelativeCurveTo(0.48f,0.48f,1.13f,0.75f,1.8f,0.75f),PathNode.RelativeHorizontalTo(0f),PathNode.CurveTo(20.61f,19f,21.8f,17.63f,21.58f,16.09f),PathNode.Close,PathNode.MoveTo(19.48f,16.81f),PathNode.CurveTo(19.4f,16.9f,19.27f,17f,19.06f,17f),PathNode.RelativeCurveTo(-0.15f,0f,-0.29f,-0.06f,-0.39f,-0.16f),PathNode.LineTo(15.83f,14f),PathNode.HorizontalTo(8.17f),PathNode.RelativeLineTo(-2.84f,2.84f),PathNode.CurveTo(5.23f,16.94f,5.09f,17f,4.94f,17f),PathNode.RelativeCurveTo(-0.21f,0f,-0.34f,-0.1f,-0.42f,-0.19f),PathNode.RelativeCurveTo(-0.08f,-0.09f,-0.16f,-0.23f,-0.13f,-0.44f),PathNode.RelativeLineTo(1.09f,-7.66f),PathNode.CurveTo(5.63f,7.74f,6.48f,7f,7.47f,7f),PathNode.RelativeHorizontalTo(9.06f),PathNode.RelativeCurveTo(0.99f,0f,1.84f,0.74f,1.98f,1.72f),PathNode.RelativeLineTo(1.09f,7.66f),PathNode.CurveTo(19.63f,16.58f,19.55f,16.72f,19.48f,16.81f),PathNode.Close),fill=SolidColor(Color.Black))
        .addPath(listOf(PathNode.MoveTo(9f,8f),PathNode.RelativeLineTo(-1f,0f),PathNode.RelativeLineTo(0f,2f),PathNode.RelativeLineTo(-2f,0f),PathNode.RelativeLineTo(0f,1f),PathNode.RelativeLineTo(2f,0f),PathNode.RelativeLineTo(0f,2f),PathNode.RelativeLineTo(1f,0f),PathNode.RelativeLineTo(0f,-2f),PathNode.RelativeLineTo(2f,0f),PathNode.RelativeLineTo(0f,-1f),PathNode.RelativeLineTo(-2f,0f),PathNode.Close),fill=SolidColor(Color.Black))
        .addPath(listOf(PathNode.MoveTo(17f,12f),PathNode.RelativeMoveTo(-1f,0f),PathNode.RelativeArcTo(1f,1f,0f,true,true,2f,0f),PathNode.RelativeArcTo(1f,1f,0f,true,true,-2f,0f)),fill=SolidColor(Color.Black))
        .addPath(listOf(PathNode.MoveTo(15f,9f),PathNode.RelativeMoveTo(-1f,0f),PathNode.RelativeArcTo(1f,1f,0f,true,true,2f,0f),PathNode.RelativeArcTo(1f,1f,0f,true,true,-2f,0f)),fill=SolidColor(Color.Black)).build()
}

/**
 * Same lazy 24×24 pattern. The selected and unselected icons of a tab should share one viewport so
 * swapping them does not shift the layout.
 */
private val reviewFilled: ImageVector by lazy {
    ImageVector.Builder("Filled.AssignmentTurnedIn",24.dp,24.dp,24f,24f)
        .addPath(listOf(PathNode.MoveTo(19f,3f),PathNode.RelativeHorizontalTo(-4.18f),PathNode.CurveTo(14.4f,1.84f,13.3f,1f,12f,1f),PathNode.RelativeCurveTo(-1.3f,0f,-2.4f,0.84f,-2.82f,2f),PathNode.LineTo(5f,3f),PathNode.RelativeCurveTo(-1.1f,0f,-2f,0.9f,-2f,2f),PathNode.RelativeVerticalTo(14f),PathNode.RelativeCurveTo(0f,1.1f,0.9f,2f,2f,2f),PathNode.RelativeHorizontalTo(14f),PathNode.RelativeCurveTo(1.1f,0f,2f,-0.9f,2f,-2f),PathNode.LineTo(21f,5f),PathNode.RelativeCurveTo(0f,-1.1f,-0.9f,-2f,-2f,-2f),PathNode.Close,PathNode.MoveTo(12f,3f),PathNode.RelativeCurveTo(0.55f,0f,1f,0.45f,1f,1f),PathNode.RelativeReflectiveCurveTo(-0.45f,1f,-1f,1f),PathNode.RelativeReflectiveCurveTo(-1f,-0.45f,-1f,-1f),PathNode.RelativeReflectiveCurveTo(0.45f,-1f,1f,-1f),PathNode.Close,PathNode.MoveTo(10f,17f),PathNode.RelativeLineTo(-4f,-4f),PathNode.RelativeLineTo(1.41f,-1.41f),PathNode.LineTo(10f,14.17f),PathNode.RelativeLineTo(6.59f,-6.59f),PathNode.LineTo(18f,9f),PathNode.RelativeLineTo(-8f,8f),PathNode.Close),fill=SolidColor(Color.Black)).build()
}

private val reviewOutlined: ImageVector by lazy {
    ImageVector.Builder("Outlined.AssignmentTurnedIn",24.dp,24.dp,24f,24f)
        .addPath(listOf(PathNode.MoveTo(18f,9f),PathNode.RelativeLineTo(-1.41f,-1.42f),PathNode.LineTo(10f,14.17f),PathNode.RelativeLineTo(-2.59f,-2.58f),PathNode.LineTo(6f,13f),PathNode.RelativeLineTo(4f,4f),PathNode.Close,PathNode.MoveTo(19f,3f),PathNode.RelativeHorizontalTo(-4.18f),PathNode.CurveTo(14.4f,1.84f,13.3f,1f,12f,1f),PathNode.RelativeCurveTo(-1.3f,0f,-2.4f,0.84f,-2.82f,2f),PathNode.LineTo(5f,3f),PathNode.RelativeCurveTo(-0.14f,0f,-0.27f,0.01f,-0.4f,0.04f),PathNode.RelativeCurveTo(-0.39f,0.08f,-0.74f,0.28f,-1.01f,0.55f),PathNode.RelativeCurveTo(-0.18f,0.18f,-0.33f,0.4f,-0.43f,0.64f),PathNode.RelativeCurveTo(-0.1f,0.23f,-0.16f,0.49f,-0.16f,0.77f),PathNode.RelativeVerticalTo(14f),PathNode.RelativeCurveTo(0f,0.27f,0.06f,0.54f,0.16f,0.78f),PathNode.RelativeReflectiveCurveTo(0.25f,0.45f,0.43f,0.64f),PathNode.RelativeCurveTo(0.27f,0.27f,0.62f,0.47f,1.01f,0.55f),PathNode.RelativeCurveTo(0.13f,0.02f,0.26f,0.03f,0.4f,0.03f),PathNode.RelativeHorizontalTo(14f),PathNode.RelativeCurveTo(1.1f,0f,2f,-0.9f,2f,-2f),PathNode.LineTo(21f,5f),PathNode.RelativeCurveTo(0f,-1.1f,-0.9f,-2f,-2f,-2f),PathNode.Close,PathNode.MoveTo(12f,2.75f),PathNode.RelativeCurveTo(0.41f,0f,0.75f,0.34f,0.75f,0.75f),PathNode.RelativeReflectiveCurveTo(-0.34f,0.75f,-0.75f,0.75f),PathNode.RelativeReflectiveCurveTo(-0.75f,-0.34f,-0.75f,-0.75f),PathNode.RelativeReflectiveCurveTo(0.34f,-0.75f,0.75f,-0.75f),PathNode.Close,PathNode.MoveTo(19f,19f),PathNode.LineTo(5f,19f),PathNode.LineTo(5f,5f),PathNode.RelativeHorizontalTo(14f),PathNode.RelativeVerticalTo(14f),PathNode.Close),fill=SolidColor(Color.Black)).build()
}

/**
 * Only the outlined profile icon is defined here. The selected one, profileSelectedIcon, is
 * imported alongside the lessons icons.
 */
private val profileOutlined: ImageVector by lazy {
    ImageVector.Builder("Outlined.Person",24.dp,24.dp,24f,24f)
        .addPath(listOf(PathNode.MoveTo(12f,6f),PathNode.RelativeCurveTo(1.1f,0f,2f,0.9f,2f,2f),PathNode.RelativeReflectiveCurveTo(-0.9f,2f,-2f,2f),PathNode.RelativeReflectiveCurveTo(-2f,-0.9f,-2f,-2f),PathNode.RelativeReflectiveCurveTo(0.9f,-2f,2f,-2f),PathNode.RelativeMoveTo(0f,10f),PathNode.RelativeCurveTo(2.7f,0f,5.8f,1.29f,6f,2f),PathNode.LineTo(6f,18f),PathNode.RelativeCurveTo(0.23f,-0.72f,3.31f,-2f,6f,-2f),PathNode.RelativeMoveTo(0f,-12f),PathNode.CurveTo(9.79f,4f,8f,5.79f,8f,8f),PathNode.RelativeReflectiveCurveTo(1.79f,4f,4f,4f),PathNode.RelativeReflectiveCurveTo(4f,-1.79f,4f,-4f),PathNode.RelativeReflectiveCurveTo(-1.79f,-4f,-4f,-4f),PathNode.Close,PathNode.MoveTo(12f,14f),PathNode.RelativeCurveTo(-2.67f,0f,-8f,1.34f,-8f,4f),PathNode.RelativeVerticalTo(2f),PathNode.RelativeHorizontalTo(16f),PathNode.RelativeVerticalTo(-2f),PathNode.RelativeCurveTo(0f,-2.66f,-5.33f,-4f,-8f,-4f),PathNode.Close),fill=SolidColor(Color.Black)).build()
}

// MARK: Nav Bar

/**
 * Bottom navigation bar composable.
 *
 * Renders a horizontal pill card inset from the screen edges.
 * Each tab shows a filled icon when active, outlined when inactive.
 * The active tab label turns accent colour; inactive labels are muted grey.
 *
 * @param navController The shared NavController used to navigate between tabs.
 */
@Composable
fun BottomNavBar(navController: NavController)
{
    // LocalBrandPalette.current = CompositionLocal that carries the active BrandPalette to any composable that reads it.
    val p=LocalBrandPalette.current

    // listOf() = Java's List.of(). Each NavItem defines one tab in the bar. The order here determines the left-to-right order of tabs
    val items=listOf(
        NavItem(Screen.Home,"Home","Home",homeFilled,homeOutlined),
        NavItem(Screen.Lessons,"Lessons","Lessons",lessonsSelectedIcon,lessonsUnselectedIcon),
        NavItem(Screen.Practice,"Games","Practice",gamesFilled,gamesOutlined),
        NavItem(Screen.Review,"Review","Review",reviewFilled,reviewOutlined),
        NavItem(Screen.Profile,"Profile","Profile",profileSelectedIcon,profileOutlined)
    )

    // Tracks the current back stack entry as composition state.
    // when this value changes — it does so whenever the user navigates to a new screen — Compose re-runs any composable that reads it.
    // This makes the nav bar automatically re-render the correct active tab without any manual listeners.
    val backStackEntry by navController.currentBackStackEntryAsState()

    // Pulls the route string out of the current back stack entry. If backStackEntry is null (possible briefly during navigation or on an odd back stack state), it falls back to an empty string so the route checks below still work.
    val currentRoute=backStackEntry?.destination?.route?:""

    // Outer box: full width, kept clear of the system navigation bar and inset 12dp horizontally and vertically.
    Box(modifier=Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars).padding(horizontal=12.dp,vertical=12.dp))
    {
        // The pill card: accent-tinted shadow, rounded corners and a slightly translucent card surface.
        Box(modifier=Modifier.fillMaxWidth()
            .shadow(16.dp,RoundedCornerShape(28.dp),spotColor=p.accent.copy(alpha=0.25f))
            .clip(RoundedCornerShape(28.dp))
            .background(p.cardSurface.copy(alpha=0.96f))
            .padding(vertical=10.dp))
        {
            // SpaceBetween puts the first and last tabs at the card edges and spreads the rest
            // evenly. A tab counts as selected when the current route string contains its
            // routeKey. A routeKey that also occurs inside another tab's route would light both
            // tabs at once. While there is no back stack entry, the route is empty and no tab
            // shows as selected.
            Row(modifier=Modifier.fillMaxWidth(),horizontalArrangement=Arrangement.SpaceBetween,verticalAlignment=Alignment.CenterVertically)
            { items.forEach{item->val sel=currentRoute.contains(item.routeKey)
                // Tapping the selected tab pops back to that tab's own destination
                // (inclusive=false keeps it), unwinding screens pushed on top of it. Any other tab
                // pops up to the graph's start destination and saves the state being left. launchSingleTop
                // stops a second copy of the target from stacking. restoreState brings back what
                // was saved the last time that tab was left.
                BottomNavItemContent(item,sel)
                {if(sel)navController.popBackStack(item.route,inclusive=false)
                    else navController.openTab(item.route)}}}
        }
    }
}

/** Opens [route] as a tab, as the bar does; links into a tab open it this way too. */
fun NavController.openTab(route: Any) = navigate(route){popUpTo(graph.startDestinationId){saveState=true};launchSingleTop=true;restoreState=true}

/**
 * Draws one tab as icon, label and indicator. The whole column, padding included, is the touch
 * target, clipped to 16dp corners so the ripple stays rounded.
 */
@Composable fun BottomNavItemContent(item:NavItem,selected:Boolean,onClick:()->Unit)
{
    // LocalBrandPalette.current = CompositionLocal that carries the active BrandPalette to any composable that reads it.
    val p=LocalBrandPalette.current
    // Accent comes from the brand palette, but the muted colour below comes from the Material
    // colour scheme. The two follow different themes and can change independently.
    val accent=p.accent
    val surfVar=MaterialTheme.colorScheme.onSurfaceVariant

    // Active tab → brand accent; inactive tab → muted surface-variant colour. Used for both icon and label.
    val labelColor=if(selected)accent else surfVar

    // Selection swaps the whole ImageVector, filled or outlined, instead of only recolouring it.
    val tabIcon=if(selected)item.selectedIcon else item.unselectedIcon
    // Apply clip, clickable, and padding to the column
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Display the icon for this item
        Icon(tabIcon, contentDescription = item.label, modifier = Modifier.size(24.dp), tint = labelColor)
        // With this 2dp gap, each tab's stack is 24dp icon + 2dp + label text + 5dp of bottom
        // content.
        Spacer(Modifier.height(2.dp))
        // Display the label for this item
        Text(item.label, color = labelColor, fontSize = 11.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
        // Both branches add 5dp below the label: 2dp gap + 3dp bar when selected, one 5dp spacer
        // otherwise. Keep these sums equal, or tabs change height as selection moves and the Row's
        // vertical centring shifts them.
        if (selected) {
            // Small accent bar under the active tab
            Spacer(Modifier.height(2.dp))
            // CircleShape on an 18×3dp box rounds the short ends fully, with a 1.5dp radius,
            // giving a pill-shaped bar.
            Box(Modifier.size(width = 18.dp, height = 3.dp).clip(CircleShape).background(accent))
        } else {
            // Keeps inactive tabs the same height as the active one
            Spacer(Modifier.height(5.dp))
        }
    }
}
