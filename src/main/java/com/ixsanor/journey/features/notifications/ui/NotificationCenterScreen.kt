package com.ixsanor.journey.features.notifications.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import com.ixsanor.journey.data.room.entities.NotificationEntity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lambdas.ScreenContentLambda2

/**
 * The notification centre: the scaffold around its content (ScreenContentLambda2's notification
 * variant: back button, title, mark-all-read and the list). The navigation callbacks are the
 * graph's: a tapped card's deep link (else its type) names the screen it opens.
 */
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun NotificationCenterScreen(
    onBack: () -> Unit,
    onOpenLesson: () -> Unit = {},
    onOpenMockTests: () -> Unit = {},
    onOpenReview: () -> Unit = {},
    onOpenAchievements: () -> Unit = {},
    onOpenPaywall: (String) -> Unit = {},
    viewModel: NotificationCenterViewModel = hiltViewModel(),
) {
    // collectAsState's state is a snapshot MutableState, which the content reads as a State.
    val notifications = viewModel.notifications.collectAsState()
    // A card's tap (NotificationClickLambda) follows its link through the graph's callbacks.
    val opener = rememberUpdatedState { link: String ->
        when {
            "paywall" in link || "premium" in link -> onOpenPaywall("notification")
            "mock" in link -> onOpenMockTests()
            "review" in link -> onOpenReview()
            "achievement" in link || "badge" in link -> onOpenAchievements()
            "lesson" in link -> onOpenLesson()
        }
    }
    DisposableEffect(viewModel) {
        linkOpeners[viewModel] = { link -> opener.value(link) }
        onDispose { linkOpeners.remove(viewModel) }
    }
    Scaffold { padding ->
        ScreenContentLambda2(notifications as MutableState<Any?>, viewModel, onBack).invoke(padding, currentComposer, 0)
    }
}

private val linkOpeners = java.util.WeakHashMap<NotificationCenterViewModel, (String) -> Unit>()

/** Follows a tapped notification's deep link, or its type when it has none, on the screen showing it. */
internal fun openNotificationLink(viewModel: NotificationCenterViewModel, entity: NotificationEntity) {
    linkOpeners[viewModel]?.invoke((entity.deepLink ?: entity.type).lowercase())
}

/** NotificationCenterScreen as compiled code calls it (ScreenLambda2 kind 10): back action, view model, composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NotificationCenterScreen(onBack: () -> Unit, viewModel: NotificationCenterViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    val screen: @Composable () -> Unit = { NotificationCenterScreen(onBack, viewModel = viewModel) }
    (screen as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
