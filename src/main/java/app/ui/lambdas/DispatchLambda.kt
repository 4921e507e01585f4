/*
 * Packs many small UI callbacks into one callable class. An integer opcode picks the action, and
 * two untyped slots carry what it acts on. Callers build an instance with an opcode, a receiver
 * and a payload, then pass it wherever a () -> Any? is expected. Later, invoke() casts both slots
 * to the types that opcode needs, runs the action and returns Unit. Most branches forward one
 * field of the payload to a view model or callback held in the receiver, and some also write
 * Compose state.
 */
package app.ui.lambdas

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.billing.AccessUtils
import app.billing.SubscriptionInfo
import app.journey.mapper.CategorySummary
import app.legal.LegalDocument
import app.notes.ui.ProfileMenuItem
import app.practice.GameItem
import app.practice.MemCard
import app.quiz.QuizOption
import app.re.ConnectivityMonitor
import app.re.NetworkStatusCallback
import app.review.ui.StudyModeItem
import app.theme.ThemePreset
import com.ixsanor.journey.core.navigation.Screen
import com.ixsanor.journey.domain.models.Badge
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.MockQuestion
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel
import com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel
import com.ixsanor.journey.features.privacy.PrivacyViewModel
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Runs one of several captured actions, chosen by [opcode], on [receiver] and [payload].
 */
class DispatchLambda(
    val opcode: Int,
    val receiver: Any?,
    val payload: Any?
) : () -> Any? {

    /**
     * Builds the network teardown action. It fixes opcode 5, stores the monitor as receiver and
     * the callback as payload, and keeps nothing from scope, so invoking the instance unregisters
     * that callback.
     */
    constructor(
        scope: ProducerScope<*>,
        monitor: ConnectivityMonitor,
        callback: NetworkStatusCallback
    ) : this(5, monitor, callback)

    /**
     * Every branch returns Unit after its side effect; the result exists only to satisfy the () ->
     * Any? signature.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch casts receiver and payload to the types its opcode expects, so a wrong pair
        // fails with ClassCastException only when invoked. Any opcode outside 0..24 (and 20, 21,
        // 23: kotlinx.serialization's own lambdas, built by the real library) runs the else branch.
        return when (opcode) {
            0 -> {
                (receiver as GrammarContentViewModel).load((payload as Lesson).id)
                kotlin.Unit
            }
            1 -> {
                // Spreads the payload Pair into the two arguments of a two-argument callback,
                // first component first.
                val cb = receiver as Function2<Any?, Any?, Any?>
                val (k, n) = payload as Pair<*, *>
                cb.invoke(k, n)
                kotlin.Unit
            }
            2 -> {
                (receiver as LessonsViewModel).selectCategory((payload as CategorySummary).id)
                kotlin.Unit
            }
            3 -> {
                (receiver as MockTestPlayerViewModel).toggleRecorded((payload as MockQuestion).id)
                kotlin.Unit
            }
            4 -> {
                // The flag is set to true before navigating to AuthChoice, and nothing here resets
                // it, so later invocations leave it true.
                val nav = receiver as NavController
                (payload as MutableState<Boolean>).value = true
                nav.navigate(Screen.AuthChoice)
                kotlin.Unit
            }
            5 -> {
                val cm = receiver as ConnectivityMonitor
                val cb = payload as NetworkStatusCallback
                // Any failure from unregistering is swallowed, such as the
                // IllegalArgumentException ConnectivityManager raises for a callback that is not
                // registered. A repeated teardown therefore returns Unit instead of throwing.
                try {
                    cm.connectivityManager.unregisterNetworkCallback(cb)
                } catch (e: Throwable) {
                }
                kotlin.Unit
            }
            6 -> {
                (receiver as Function1<Any?, Any?>)
                    .invoke((payload as QuizOption).value)
                kotlin.Unit
            }
            7 -> {
                val level = payload as String
                (receiver as FlashcardViewModel).setLevel(level)
                kotlin.Unit
            }
            8 -> {
                val card = receiver as MemCard
                val flipped = payload as MutableState<Set<Any?>>
                // Assigns a new set rather than mutating the old one; adding an id that is already
                // present yields an equal set.
                flipped.value = flipped.value + card.id
                kotlin.Unit
            }
            9 -> {
                val onClick = receiver as Function1<Any?, Any?>
                val g = payload as GameItem
                onClick.invoke(g.route)
                kotlin.Unit
            }
            10 -> {
                val subscription = receiver as (() -> Any?)?
                val subscriptionClicked = payload as MutableState<Boolean>
                // A null subscription callback is skipped, but the clicked flag is set to true
                // either way.
                subscription?.invoke()
                subscriptionClicked.value = true
                kotlin.Unit
            }
            11 -> {
                val ctx = receiver as Context
                val subActiveState = payload as State<SubscriptionInfo?>
                // Reads the state once, at invocation; with no SubscriptionInfo the product id
                // passed is null.
                AccessUtils.openSubscriptionManagement(ctx, subActiveState.value?.productId)
                kotlin.Unit
            }
            12 -> {
                val vm = receiver as PrivacyViewModel
                val showDeleteConfirm = payload as MutableState<Boolean>
                // The confirmation flag is cleared right after deleteAccount returns.
                vm.deleteAccount()
                showDeleteConfirm.value = false
                kotlin.Unit
            }
            13 -> {
                val badge = receiver as Badge
                val vm = payload as ProfileViewModel
                // Unearned badges are ignored, so nothing is selected for them.
                if (badge.earned) {
                    vm.selectBadge(badge.id)
                }
                kotlin.Unit
            }
            14 -> {
                val ts = receiver as Function1<Any?, Any?>
                ts.invoke((payload as ProfileMenuItem).title)
                kotlin.Unit
            }
            15 -> {
                val onSelect = receiver as Function1<ThemePreset, Any?>
                onSelect.invoke(payload as ThemePreset)
                kotlin.Unit
            }
            16 -> {
                val it = receiver as Function1<String, Any?>
                val t = payload as TimePickerState
                // Builds zero-padded hour and minute text; for example, hour 7 and minute 5 give
                // 07:05.
                val str = "%02d:%02d".format(t.hour, t.minute)
                it.invoke(str)
                kotlin.Unit
            }
            17 -> {
                (receiver as Function1<MistakeItem, Any?>).invoke(payload as MistakeItem)
                kotlin.Unit
            }
            18 -> {
                val onClick = receiver as Function1<String, Any?>
                // A missing "route" key or a non-String value falls back to "vocab"; for example,
                // mapOf("route" to 3) yields vocab.
                onClick.invoke(((payload as Map<*, *>)["route"] as? String) ?: "vocab")
                kotlin.Unit
            }
            19 -> {
                val onSelect = receiver as Function1<Any?, Any?>
                onSelect.invoke((payload as StudyModeItem).route)
                kotlin.Unit
            }
            22 -> {
                val action = receiver as () -> Any?
                val intState = payload as MutableIntState
                // The action runs before the counter is reset to 60, so the action still sees the
                // old value in the state.
                action()
                intState.intValue = 60
                kotlin.Unit
            }
            24 -> {
                val vm = receiver as HomeViewModel
                val onDismiss = payload as () -> Any?
                vm.markGuideSeen()
                onDismiss()
                kotlin.Unit
            }
            else -> {
                // Opcodes 20, 21 and 23 land here along with any other unlisted value; the
                // receiver gets the legal document's id.
                val onDocument = receiver as Function1<Any?, Any?>
                onDocument((payload as LegalDocument).id)
                kotlin.Unit
            }
        }
    }
}
