package app.premium

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.AccessUtils
import app.billing.ErrorResult
import app.billing.PremiumPlan
import app.billing.SubscriptionInfo
import app.theme.BrandPalette
import com.ixsanor.journey.core.billing.PremiumViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * (new) The paywall's (PremiumScreenKt) restart lambdas, click handlers and card bodies, which no file
 * declares: each written from its call, handing on to the function it restarts or the view model
 * member it names.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, changed: Int, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, changed)

/**
 * R8's merged holder of the paywall's small lambdas: kind 0 is the premium user's card body
 * (placeholderContent: what Premium includes), 1 PlaceholderCard's restart, 2 PlanComparisonTable's.
 */
class PremiumLambdas(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    constructor(kind: Int) : this(0, kind)

    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        0 -> compose(composer, flags) {
            Text("Premium is active", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            for (feature in premiumFeatures) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.width(10.dp))
                    Text(feature, fontSize = 14.sp)
                }
            }
        }
        1 -> PlaceholderCard(p0.d_2.V(changed or 1), composer)
        else -> PlanComparisonTable(p0.d_2.V(changed or 1), composer)
    }
}

/** FeatureIncludedMark's restart lambda. */
class IncludedMarkRestart(
    private val value: Any, private val modifier: Modifier, private val included: Boolean, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        FeatureIncludedMark(value, modifier, included, composer, p0.d_2.V(changed or 1))
}

/** LinkButton's restart lambda. */
class LinkTextRestart(
    private val text: String, private val selected: Boolean, private val onClick: () -> Unit, private val changed: Int,
    private val changed2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        LinkButton(text, selected, onClick, composer, p0.d_2.V(changed or 1), changed2)
}

/** PlanOptionCard's restart lambda. */
class PlanOptionRestart(
    private val title: String, private val price: String, private val period: String, private val detail: String,
    private val selected: Boolean, private val onClick: () -> Unit, private val badge: String?, private val changed: Int,
    private val changed2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        PlanOptionCard(title, price, period, detail, selected, onClick, badge, composer, p0.d_2.V(changed or 1), changed2)
}

/** PremiumContent's restart lambda (kind 2 of R8's merged screen restart). */
class ScreenRestart(
    private val onBack: () -> Unit, private val onSubscribe: () -> Unit, private val onRestore: (String) -> Unit,
    private val model: PremiumViewModel?, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        PremiumContent(onBack, onSubscribe, onRestore, model, composer, p0.d_2.V(changed or 1))
}

/** A plan card's semantics: whether it is the selected plan. */
class PlanSemantics(private val isSelected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = isSelected
    }
}

/** A legal link: opens its document (code 3 terms, 4 subscription terms, 5 privacy) through onOpen. */
class OpenDocumentClick(private val onOpen: (String) -> Unit, private val code: Int) : () -> Unit {
    override fun invoke() = onOpen(
        when (code) {
            3 -> "terms"
            4 -> "subscription"
            else -> "privacy"
        },
    )
}

/** The premium user's status card body: plan title, status line, and the manage link. */
class StatusCardContent(
    private val palette: BrandPalette, private val title: String, private val subtitle: String,
    private val info: SubscriptionInfo?, private val onManage: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) = compose(composer, flags) {
        Text(title, color = Color(palette.accentDeep.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        LinkButton("Manage subscription", false, onManage, androidx.compose.runtime.currentComposer, 6, 2)
    }
}

/**
 * Subscribe: starts Play Billing's purchase of the selected plan; a plan the store has not listed
 * yet goes to the view model as null, whose purchase answers that the store is not ready.
 */
class SubscribeClick(
    private val context: Context, private val model: PremiumViewModel, private val plans: State<Any?>,
    private val selectedPlan: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val plan = (plans.value as List<PremiumPlan>).firstOrNull { it.productId == selectedPlan.value }
        var activity: Context? = context
        while (activity is ContextWrapper && activity !is Activity) activity = activity.baseContext
        if (activity is Activity) model.purchase(activity, plan)
    }
}

/** The paywall's status effect: a failure's message is shown once, then the status is cleared. */
class PurchaseStatusEffect(
    private val context: Context, private val model: PremiumViewModel, private val status: State<Any?>,
    private val completion: Continuation<*>?, private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val current = status.value
        if (current is ErrorResult) {
            Toast.makeText(context, current.message, Toast.LENGTH_SHORT).show()
            model.clearStatus()
        }
        return Unit
    }
}
