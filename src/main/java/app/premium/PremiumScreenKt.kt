/*
 * Builds the premium subscription screen from functions that each take a composer `p_2` and
 * integer change flags. PremiumContent is the entry point. It obtains a PremiumViewModel, reads
 * five of its values, and keeps the chosen product id in a `u0_2` state. That state is shared by
 * the two plan cards' click lambdas, the subscribe label and the subscribe click. Non-premium
 * users get the comparison table, the plan cards, one action, the account links and a disclosure.
 * Premium users get SubscriptionStatusCard and PlaceholderCard. Every function ends by storing an
 * object built from its own arguments in the `d` field of the scope returned by `composer.r()`.
 */
@file:JvmName("PremiumScreenKt")

package app.premium

import a2.j_2
import a2.k_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.protobuf.q1_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.c1_2
import b1.o_2
import app.billing.AccessUtils
import app.billing.LoadingState
import app.billing.PremiumPlan
import billing.PurchasePending
import app.billing.SubscriptionInfo
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.core.navigation.LazyValueProvider
import app.quiz.QuizComponents
import app.quiz.SupportIntentAction
import app.premium.PurchaseStatusEffect as f1_2
import i1.d0_2
import i1.s0_2
import i1.u_2
import java.text.DateFormat
import java.util.Date
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.g2_2
import p0.c2
import p0.h1_2
import p0.o0_2
import p0.p_2
import p0.u0_2
import app.premium.IncludedMarkRestart
import app.premium.OpenDocumentClick
import app.premium.ScreenRestart
import app.premium.StatusCardContent
import app.ui.lambdas.ScreenActionLambda as DispatchLambda
import app.ui.lambdas.DispatchLambda as ScreenActionLambda
import app.ui.lambdas.ScreenLambda2
import app.ui.lambdas.ToggleStateLambda
import app.theme.BrandPalette
import app.theme.ThemeKt
import w.b1_2
import w.d1_2
import w.k0
import w.m_2
import w.q_2
import y1.f0_2 as s_2
import w.w0_2
import y1.f0_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Body of the card drawn by PlaceholderCard.
@JvmField
val placeholderContent: ComposableLambda = composableLambdaInstance(650309911, false, PremiumLambdas(0))

/**
 * Draws QuizComponents.Panel with 18 on all four sides and placeholderContent as its body. When
 * changed is 0 and composer.x() returns true, composer.K() is called instead and nothing is drawn.
 */
fun PlaceholderCard(changed: Int, composer: p_2) {
    composer.R(217420574)
    if (changed == 0 && composer.x()) {
        composer.K()
    } else {
        val padding = 18f
        QuizComponents.Panel(null, null, w0_2(padding, padding, padding, padding), placeholderContent, composer, 3456, 3)
    }
    // Reached on both the drawn and the skipped path. A null scope means no
    // PremiumLambdas(changed, 1) is stored.
    val scope: h1_2? = composer.r()
    if (scope != null) {
        scope.d = PremiumLambdas(changed, 1)
    }
}

/**
 * Shows one of three forms, chosen by value. An exact Boolean true gives an "Included" icon of
 * size 18. An exact false gives a "Not included" icon of size 16. Any other value is shown as text
 * of size 11. included picks the accent colour and bold weight over the color-scheme `s` colour
 * and medium weight. The text parameter is not drawn; it is passed to b1.a_2.c and becomes the box
 * modifier.
 */
fun FeatureIncludedMark(value: Any, text: o_2, included: Boolean, composer: p_2, changed: Int) {
    composer.R(1780341466)
    // Bit 4 lies outside 0x93, but bit 2 lies inside it, so composer.h(value) only matters when it
    // returns false. Worked: changed = 0x90 with h false gives (0x92 and 0x93) = 0x92 = 146, so
    // the body is skipped if composer.x() is true. With h true, the result is 0x90, so the body is
    // drawn.
    if (((changed or (if (composer.h(value)) 4 else 2)) and 0x93) == 146 && composer.x()) {
        composer.K()
    } else {
        val palette = composer.k(ThemeKt.localBrandPalette) as BrandPalette
        // Each layout node in this file is opened by the same steps. First composer.T() is called.
        // Then composer.O picks between composer.l(constructor) and composer.c0(). Then p0.d_2.R
        // is called with the policy, the locals and the modifier. The hash setter is called only
        // when composer.O is true or composer.G() differs from the stored hash.
        val measurePolicy: f0_2 = m_2.e(b1.b_2.e, false)
        val compositeKeyHash = composer.P
        val compositionLocals = composer.m()
        val modifier = b1.a_2.c(text, composer)
        val constructor: j_2 = k_2.b
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(measurePolicy, composer, k_2.f)
        p0.d_2.R(compositionLocals, composer, k_2.e)
        val setHash = k_2.g
        if (composer.O || composer.G() != compositeKeyHash) {
            m4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setHash)
        }
        p0.d_2.R(modifier, composer, k_2.d)
        // Only the Boolean true matches here. The string "true" is not equal to it, so it goes to
        // the text branch.
        val isIncluded = value == true
        val modifierCompanion = b1.l_2.a
        if (isIncluded) {
            composer.P(-179887992)
            val icon = uc.a_2.t()
            val tint: Long
            // Each colour choice opens its own composer.P group and closes it with p(false). This
            // happens before or after the read, depending on the branch.
            if (included) {
                composer.P(548388934)
                composer.p(false)
                tint = palette.accent
            } else {
                composer.P(548390160)
                tint = (composer.k(g0_2.a) as e0_2).s
                composer.p(false)
            }
            m0.h1_2.b(icon, "Included", androidx.compose.foundation.layout.b_2.g(modifierCompanion, 18f), tint, composer, 432, 0)
            composer.p(false)
        } else if (value == false) {
            composer.P(-179682462)
            val icon = l8.b_2.r()
            // Unlike the other two forms, this colour does not depend on included. It is always
            // the `s` colour passed through u_2.b with 0.5f.
            val tint = u_2.b((composer.k(g0_2.a) as e0_2).s, 0.5f)
            m0.h1_2.b(icon, "Not included", androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16f), tint, composer, 432, 0)
            composer.p(false)
        } else {
            composer.P(-179499965)
            // Text cells such as the mock-test count from PlanComparisonTable land here, converted
            // with toString(). u2.i_2(3) is passed into f3_2.b.
            val label = value.toString()
            val fontSize = j0.e_2.w(11)
            val weight = if (included) FontWeight.Bold else FontWeight.Medium
            val tint: Long
            if (included) {
                composer.P(548405158)
                composer.p(false)
                tint = palette.accent
            } else {
                composer.P(548406384)
                tint = (composer.k(g0_2.a) as e0_2).s
                composer.p(false)
            }
            f3_2.b(label, null, tint, fontSize, null, weight, 0L, null, u2.i_2(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130514)
            composer.p(false)
        }
        // Closes the box opened at composer.T(). Each of the three branches has already closed its
        // own P group with p(false).
        composer.p(true)
    }
    val scope: h1_2? = composer.r()
    if (scope != null) {
        // The restart object gets the same value, text, included and changed that this call
        // received.
        scope.d = IncludedMarkRestart(value, text, included, changed)
    }
}

/**
 * Builds six rows of Triple(label, free cell, premium cell). Each cell is a Boolean or a text. The
 * rows go to ScreenLambda2(15, list, palette), which x0.f_2.c wraps as the body of an 18-padded
 * Panel. The skip test is the same as PlaceholderCard's: changed == 0 together with composer.x().
 */
fun PlanComparisonTable(changed: Int, composer: p_2) {
    composer.R(785847088)
    if (changed == 0 && composer.x()) {
        composer.K()
    } else {
        val palette = composer.k(ThemeKt.localBrandPalette) as BrandPalette
        // All six slots are filled below before listOf is called, so the list holds no null rows.
        // The list order follows the array indexes.
        val rows = arrayOfNulls<Triple<String, Any, Any>>(6)
        val yes = true
        rows[0] = Triple("All Hangul lessons", yes, yes)
        rows[1] = Triple("Beginner lessons (all categories)", yes, yes)
        rows[2] = Triple("Practice games & daily challenge", yes, yes)
        // The free cell is built from AccessUtils.countAvailableMockExams() and " tests", so it follows
        // whatever count that returns.
        rows[3] = Triple("Mock tests", s4.a_2.j(AccessUtils.countAvailableMockExams(), " tests"), "All tests")
        // Both rows that use no have false in the free column and true in the premium column.
        val no = false
        rows[4] = Triple("Intermediate & Advanced lessons", no, yes)
        rows[5] = Triple("Ad-free experience", no, yes)
        val list = listOf(*rows)
        val padding = 18f
        QuizComponents.Panel(null, null, w0_2(padding, padding, padding, padding), x0.f_2.c(1218736425, ScreenLambda2(15, list, palette), composer), composer, 3456, 3)
    }
    val scope: h1_2? = composer.r()
    if (scope != null) {
        scope.d = PremiumLambdas(changed, 2)
    }
}

/**
 * Draws clickable text. The selected style uses the `s` colour, medium weight, size 11 and
 * decoration u2.j_2.c. The unselected style uses the accent colour, semibold weight, size 14 and
 * no decoration. When bit 2 of changed2 is set, the passed selected is ignored and false is used.
 * The account links rely on this by passing changed2 = 2.
 */
fun LinkButton(text: String, selected: Boolean, onClick: () -> Unit, composer: p_2, changed: Int, changed2: Int) {
    composer.R(-699037317)
    val mask = changed2 and 2
    val bits: Int
    if (mask != 0) {
        // Worked: the account links pass changed = 6 and changed2 = 2, so bits = 6 or 0x30 = 0x36,
        // and composer.g(selected) is never called.
        bits = changed or 0x30
    } else if ((changed and 0x30) == 0) {
        // composer.g(selected) is consulted only when changed carries no bits in 0x30. The legal
        // links pass changed = 54 = 0x36, so they skip this branch and take bits = changed.
        bits = changed or (if (composer.g(selected)) 32 else 16)
    } else {
        bits = changed
    }
    var isSelected = selected
    // Worked with bits = 0x36. When composer.h(onClick) is false, bits or 128 = 0xB6, and 0xB6 and
    // 0x93 = 0x92 = 146, so drawing is skipped if composer.x() is true. When h is true, the value
    // is 0x136 and 0x93 = 0x12, so the text is drawn.
    if (((bits or (if (composer.h(onClick)) 256 else 128)) and 0x93) == 146 && composer.x()) {
        composer.K()
    } else {
        if (mask != 0) {
            // Assigned to the var so that the restart object at the end also receives false, not
            // the ignored argument.
            isSelected = false
        }
        val palette = composer.k(ThemeKt.localBrandPalette) as BrandPalette
        val textColor: Long
        if (isSelected) {
            composer.P(-1759956437)
            textColor = (composer.k(g0_2.a) as e0_2).s
            composer.p(false)
        } else {
            composer.P(-1759955551)
            composer.p(false)
            textColor = palette.accent
        }
        val weight = if (isSelected) FontWeight.Medium else FontWeight.SemiBold
        val fontSize = j0.e_2.w(if (isSelected) 11 else 14)
        val decoration = if (isSelected) u2.j_2.c else null
        val padding = 10f
        // The value 10 is used twice: for the c0.e_2.b shape and as the value after 6f in a_2.i.
        // The clickable modifier wraps onClick with h2.f_2(0).
        val shape = c0.e_2.b(padding)
        f3_2.b(text,
            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(n8.f_2.i(b1.l_2.a, shape),
                false, null, h2.f_2(0), onClick, 3), 6f, padding), textColor, fontSize, null, weight, 0L, decoration, null, 0L, 0, false, 0, 0,
            null, composer, 6, 0, 130768)
    }
    val scope: h1_2? = composer.r()
    if (scope != null) {
        // Stores isSelected, not selected. On the skipped path the two are equal. On the drawn
        // path with bit 2 of changed2 set, the stored value is false.
        scope.d = LinkTextRestart(text, isSelected, onClick, changed, changed2)
    }
}

/**
 * Uses model as passed whenever it is given. Otherwise
 * PremiumViewModel is obtained from the current owner. Non-premium users see the table, plan
 * cards, action, account links and disclosure; premium users see the status card and the
 * placeholder card. The legal links are always shown.
 */
@Suppress("UNCHECKED_CAST")
fun PremiumContent(onBack: () -> Unit, onSubscribe: () -> Unit, onRestore: (String) -> Unit, model: PremiumViewModel?, composer: p_2, changed: Int) {
    // The same alignment is used for both link rows: the account links and the legal links.
    val topAlignment = b1.b_2.t
    composer.R(773092463)
    // Always ORs in 0x400. Worked: with changed = 0 and all three composer.h calls false, bits = 2
    // or 16 or 128 or 0x400 = 0x492 = 1170. That matches the test below, so skipping then depends
    // only on composer.x().
    val bits = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onSubscribe)) 32 else 16) or (if (composer.h(onRestore)) 256 else 128) or 0x400
    val viewModel: PremiumViewModel?
    if ((bits and 0x493) == 1170 && composer.x()) {
        composer.K()
        // On the skipped path, model is passed through unchanged, even when it is null, into
        // ScreenRestart.
        viewModel = model
    } else {
        composer.M()
        val dirty: Int
        if (model != null) {
            // composer.K() is called here only when bit 1 of changed is set and composer.w()
            // returns false. This happens inside the branch that still draws the screen.
            if ((changed and 1) != 0 && !composer.w()) composer.K()
            // Clears 0x1c00, which includes the 0x400 added above. Later flag checks read dirty,
            // not bits.
            dirty = bits and 0x1c00.inv()
            viewModel = model
        } else {
            composer.Q(1890788296)
            // When l4.b_2.a returns null, okhttp3.a_2.B gets the message and the function returns
            // at once. That return skips composer.q(), the whole layout and the ScreenRestart
            // storage at the end.
            val owner = l4.b_2.a(composer)
            if (owner == null) {
                okhttp3.a_2.B("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory: c1_2 = l8.b_2.j(owner, composer)
            composer.Q(1729797275)
            // Uses the owner's defaultViewModelCreationExtras only when the owner is an
            // androidx.lifecycle.i_2. Otherwise it uses k4.a_2.b.
            val extras: k4.c_2 = if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else k4.a_2.b
            val created: a1_2 = j0.d_2.D(PremiumViewModel::class.java, owner, factory, extras, composer)
            // These two p(false) calls pair with the composer.Q calls made before the owner lookup
            // and before the extras lookup.
            composer.p(false)
            composer.p(false)
            viewModel = created as PremiumViewModel
            dirty = bits and 0x1c00.inv()
        }
        composer.q()
        val palette = composer.k(ThemeKt.localBrandPalette) as BrandPalette
        val context = composer.k(LocalContext) as Context
        // The five viewModel values are each read through p0.d_2.v. Every later `.value` is cast
        // to the type it is compared against: Boolean, SubscriptionInfo?, List<PremiumPlan> or
        // LoadingState?.
        val isPremium = p0.d_2.v(viewModel.isPremium, composer)
        val subscription = p0.d_2.v(viewModel.subscription, composer)
        val isSignedIn = p0.d_2.v(viewModel.isSignedIn, composer)
        val plans = p0.d_2.v(viewModel.plans, composer)
        val status = p0.d_2.v(viewModel.status, composer)
        val emptyKeys = arrayOfNulls<Any>(0)
        // Reuses what composer.G() returns unless it is the empty marker p0.l_2.a. In that case a
        // LazyValueProvider(26) is built and handed to composer.Z. The keys passed with it are an
        // empty array.
        var initialPlan = composer.G()
        val empty: o0_2 = p0.l_2.a
        if (initialPlan == empty) {
            initialPlan = LazyValueProvider(26)
            composer.Z(initialPlan)
        }
        // Product id of the plan the user has picked.
        val selectedPlan = j0.a_2.C(emptyKeys, null, initialPlan as () -> Any?, composer, 0, 6) as u0_2
        // Read once and passed as the key to p0.d_2.g below. The matching effect is rebuilt at
        // most once per pass.
        val currentStatus = status.value as LoadingState?
        val statusChanged = composer.f(status) or composer.h(context) or composer.h(viewModel)
        // Rebuilt whenever composer.f(status), composer.h(context) or composer.h(viewModel)
        // reports true, or when G() returns the empty marker. PurchaseStatusEffect gets the
        // context, the view model, the status holder, null and 1.
        var effect = composer.G()
        if (statusChanged || effect == empty) {
            effect = f1_2(context, viewModel, status, null, 1)
            composer.Z(effect)
        }
        // Runs again whenever the purchase status changes.
        p0.d_2.g(currentStatus, composer, effect as Function2<Any?, Any?, Any?>)
        // b1.l_2.a is the base for every modifier chain built in this method.
        val companion = b1.l_2.a
        val rootModifier = androidx.compose.foundation.layout.a_2.l(w.b_2.i(j0.f_2.H(androidx.compose.foundation.layout.b_2.b(companion,
            1.0f), j0.f_2.w(composer))), 0.0f, 0.0f, 0.0f, 40f, 7)
        val topArrangement = w.i_2.c
        val startAlignment = b1.b_2.w
        // The root column and the body column at the body-policy line both use the pair w.i_2.c
        // and b1.b_2.w.
        val rootPolicy: s_2 = q_2.a(topArrangement, startAlignment, composer, 0)
        val rootHash = composer.P
        val rootLocals = composer.m()
        val rootMaterialized = b1.a_2.c(rootModifier, composer)
        // The root, top bar, header and body nodes share this constructor and the four k_2 setters
        // below. The pending column, the account links row and the legal links row each read k_2.b
        // again.
        val constructor: j_2 = k_2.b
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        val setMeasurePolicy = k_2.f
        p0.d_2.R(rootPolicy, composer, setMeasurePolicy)
        val setLocals = k_2.e
        p0.d_2.R(rootLocals, composer, setLocals)
        val setHash = k_2.g
        if (composer.O || composer.G() != rootHash) {
            m4.c_2.t(rootHash, composer, rootHash, setHash)
        }
        val setModifier = k_2.d
        p0.d_2.R(rootMaterialized, composer, setModifier)
        val fullWidth = androidx.compose.foundation.layout.b_2.b(companion, 1.0f)
        val sidePadding = 20f
        // The value 20 serves as the horizontal padding of the top bar, header and body. It is
        // also the size of the spacers after the header and after the comparison table.
        val topBarModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, sidePadding, 0.0f, 2)
        val centerVertically = b1.b_2.u
        val topBarPolicy: w.c1_2 = b1_2.b(w.i_2.a, centerVertically, composer, 48)
        val topBarHash = composer.P
        val topBarLocals = composer.m()
        val topBarMaterialized = b1.a_2.c(topBarModifier, composer)
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(topBarPolicy, composer, setMeasurePolicy)
        p0.d_2.R(topBarLocals, composer, setLocals)
        if (composer.O || composer.G() != topBarHash) {
            m4.c_2.t(topBarHash, composer, topBarHash, setHash)
        }
        p0.d_2.R(topBarMaterialized, composer, setModifier)
        // Worked flag for BackButton: dirty shl 6 and 0x380 or 0x30. When composer.h(onBack) set
        // 4, 4 shl 6 = 0x100, which gives 0x130. When it set 2, the result is 0x80 or 0x30 = 0xB0.
        QuizComponents.BackButton(a.a_2.p(), "Back", onBack, null, 0L, composer, dirty shl 6 and 0x380 or 0x30)
        // Closes the top bar row. The header box is closed the same way after ScreenHeader.
        composer.p(true)
        val smallGap = 16f
        w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, smallGap), composer)
        val headerModifier = androidx.compose.foundation.layout.a_2.j(companion, sidePadding, 0.0f, 2)
        val headerPolicy: f0_2 = m_2.e(b1.b_2.a, false)
        val headerHash = composer.P
        val headerLocals = composer.m()
        val headerMaterialized = b1.a_2.c(headerModifier, composer)
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(headerPolicy, composer, setMeasurePolicy)
        p0.d_2.R(headerLocals, composer, setLocals)
        if (composer.O || composer.G() != headerHash) {
            m4.c_2.t(headerHash, composer, headerHash, setHash)
        }
        p0.d_2.R(headerMaterialized, composer, setModifier)
        // The title and the subtitle both follow isPremium.value. The third and fifth text-like
        // arguments are fixed.
        QuizComponents.ScreenHeader(if (isPremium.value as Boolean) "Your Premium" else "Go Premium",
            if (isPremium.value as Boolean) "Thank you for supporting Korean Journey \ud83d\udc97"
            else "Ad-free learning, every mock test & advanced lessons \u2728", null, "\ud83d\udc51", null, composer,
            3072, 52)
        composer.p(true)
        w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, sidePadding), composer)
        val bodyModifier = androidx.compose.foundation.layout.a_2.j(companion, sidePadding, 0.0f, 2)
        val bodyPolicy: s_2 = q_2.a(topArrangement, startAlignment, composer, 0)
        val bodyHash = composer.P
        val bodyLocals = composer.m()
        val bodyMaterialized = b1.a_2.c(bodyModifier, composer)
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(bodyPolicy, composer, setMeasurePolicy)
        p0.d_2.R(bodyLocals, composer, setLocals)
        if (composer.O || composer.G() != bodyHash) {
            m4.c_2.t(bodyHash, composer, bodyHash, setHash)
        }
        p0.d_2.R(bodyMaterialized, composer, setModifier)
        // Everything from here to the premium else-branch exists only for users who are not
        // premium.
        if (!(isPremium.value as Boolean)) {
            composer.P(-416326477)
            PlanComparisonTable(0, composer)
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, sidePadding), composer)
            // Plans are matched by exact productId. When either plan is missing from the list, its
            // card still appears with the fixed fallback price on the next lines.
            val monthlyPlan = (plans.value as List<PremiumPlan>).firstOrNull { it.productId == "premium_monthly" }
            val yearlyPlan = (plans.value as List<PremiumPlan>).firstOrNull { it.productId == "premium_yearly" }
            val monthlyPrice = if (monthlyPlan != null) monthlyPlan.formattedPrice else "\u20b949"
            // True only for an exact match. If selectedPlan holds null or any other string,
            // neither card shows as selected.
            val monthlySelected = (selectedPlan.value as String?) == "premium_monthly"
            val monthlyChanged = composer.f(selectedPlan)
            var selectMonthly = composer.G()
            if (monthlyChanged || selectMonthly == empty) {
                // The monthly lambda is built with 7 and the yearly one with 8. Both hold the same
                // selectedPlan state. Each is rebuilt when composer.f(selectedPlan) reports a
                // change.
                selectMonthly = ToggleStateLambda(7, selectedPlan)
                composer.Z(selectMonthly)
            }
            // changed2 = 64 sets bit 0x40, which PlanOptionCard reads as "no badge". Its badge is
            // therefore null whatever is passed in.
            PlanOptionCard("Monthly", monthlyPrice, "per month", "Billed every month \u00b7 cancel anytime", monthlySelected, selectMonthly as () -> Unit, null, composer,
                3462, 64)
            val mediumGap = 12f
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, mediumGap), composer)
            val yearlyPrice = if (yearlyPlan != null) yearlyPlan.formattedPrice else "\u20b9250"
            val yearlySelected = (selectedPlan.value as String?) == "premium_yearly"
            val yearlyChanged = composer.f(selectedPlan)
            var selectYearly = composer.G()
            if (yearlyChanged || selectYearly == empty) {
                selectYearly = ToggleStateLambda(8, selectedPlan)
                composer.Z(selectYearly)
            }
            PlanOptionCard("Yearly", yearlyPrice, "per year", "Billed once a year \u00b7 about \u20b921/month", yearlySelected, selectYearly as () -> Unit,
                "SAVE 57%", composer, 1576326, 0)
            // The m4.c_2.g call runs on every non-premium pass, and its result is the status that
            // is tested. PurchasePending takes priority over the sign-in check, which takes
            // priority over the subscribe button.
            if ((m4.c_2.g(companion, 24f, composer, status) as LoadingState?) is PurchasePending) {
                composer.P(1510630291)
                val pendingModifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0f)
                val centerHorizontally = b1.b_2.x
                val pendingPolicy: s_2 = q_2.a(w.i_2.c, centerHorizontally, composer, 48)
                val pendingHash = composer.P
                val pendingLocals = composer.m()
                val pendingMaterialized = b1.a_2.c(pendingModifier, composer)
                val pendingConstructor: j_2 = k_2.b
                composer.T()
                if (composer.O) {
                    composer.l(pendingConstructor)
                } else {
                    composer.c0()
                }
                p0.d_2.R(pendingPolicy, composer, k_2.f)
                p0.d_2.R(pendingLocals, composer, k_2.e)
                val pendingSetHash = k_2.g
                if (composer.O || composer.G() != pendingHash) {
                    m4.c_2.t(pendingHash, composer, pendingHash, pendingSetHash)
                }
                p0.d_2.R(pendingMaterialized, composer, k_2.d)
                // g2_2.b is drawn in the accent colour above the confirmation text. Both sit in a
                // column centred with b1.b_2.x.
                g2_2.b(null, palette.accent, 0.0f, 0L, 0, composer, 0, 29)
                val pendingTextSize = com.google.android.gms.internal.ads.e_2.d(companion, 8f, composer, 12)
                f3_2.b("Confirming your purchase with Google Play\u2026", null, (composer.k(g0_2.a) as e0_2).s, pendingTextSize, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                composer.p(true)
                // p(true) closes the pending column, and p(false) closes the group opened for this
                // branch.
                composer.p(false)
            } else if (!(isSignedIn.value as Boolean)) {
                composer.P(-414499244)
                // Login icon, built on first use and cached.
                var loginIcon = be.b_2.k
                if (loginIcon == null) {
                    // Describes a 24 by 24 image made of two closed subpaths. Each subpath ends
                    // with path.b() before it is added to the builder with fill `s0_2(u_2.b)`.
                    val builder = o1.e_2("Filled.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = o1.i0.a
                    val fill = s0_2(u_2.b)
                    val path = o1.g_2(0)
                    path.i(11.0f, 7.0f)
                    path.g(9.6f, 8.4f)
                    path.h(2.6f, 2.6f)
                    path.e(2.0f)
                    path.n(2.0f)
                    path.f(10.2f)
                    path.h(-2.6f, 2.6f)
                    path.g(11.0f, 17.0f)
                    path.h(5.0f, -5.0f)
                    path.g(11.0f, 7.0f)
                    path.b()
                    path.i(20.0f, 19.0f)
                    path.f(-8.0f)
                    path.n(2.0f)
                    path.f(8.0f)
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.m(5.0f)
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.f(-8.0f)
                    path.n(2.0f)
                    path.f(8.0f)
                    path.m(19.0f)
                    path.b()
                    o1.e_2.a(builder, path.a, fill)
                    loginIcon = builder.b()
                    // Writing the result back makes the null check fail on later passes, so the
                    // builder runs only once.
                    be.b_2.k = loginIcon
                }
                // The sign-in prompt reuses onSubscribe. Worked flag: when composer.h(onSubscribe)
                // set 32, dirty and 0x70 = 0x20, which gives 0x6026.
                QuizComponents.PrimaryButton("Sign in to subscribe", onSubscribe, null, loginIcon, null, false, composer, dirty and 0x70 or 0x6006, 36)
                val noteSize = com.google.android.gms.internal.ads.e_2.d(companion, 8f, composer, 12)
                val noteLineHeight = j0.e_2.w(16)
                val noteColor = (composer.k(g0_2.a) as e0_2).s
                f3_2.b("Premium is linked to your account so you can restore it on any device. Your guest progress stays on this device.",
                    androidx.compose.foundation.layout.b_2.b(companion, 1.0f), noteColor, noteSize, null, null, 0L, null,
                    u2.i_2.a(), noteLineHeight, 0, false, 0, 0, null, composer, 3120, 6, 129520)
                composer.p(false)
            } else {
                composer.P(-413564532)
                // Reads "Subscribe yearly" only for an exact "premium_yearly". A null or monthly
                // selection both read "Subscribe monthly".
                val subscribeLabel = "Subscribe " +
                    (if ((selectedPlan.value as String?) == "premium_yearly") "yearly" else "monthly")
                val subscribeIcon = j0.g_2.b0()
                // The click is rebuilt when any of plans, selectedPlan, context or viewModel is
                // reported changed. SubscribeClick receives all four plus 3.
                val subscribeChanged = composer.f(plans) or composer.f(selectedPlan) or composer.h(context) or composer.h(viewModel)
                var subscribeClick = composer.G()
                if (subscribeChanged || subscribeClick == empty) {
                    subscribeClick = SubscribeClick(context, viewModel, plans, selectedPlan, 3)
                    composer.Z(subscribeClick)
                }
                QuizComponents.PrimaryButton(subscribeLabel, subscribeClick as () -> Unit, null, subscribeIcon, null, false, composer, 24576, 36)
                composer.p(false)
            }
            // The account links sit in a row arranged by w.i_2.e. The row uses the same top
            // alignment and the same 14 gap helper as the legal links.
            val accountLinksModifier = s4.a_2.g(companion, 14f, composer, companion, 1.0f)
            val accountLinksPolicy: w.c1_2 = b1_2.b(w.i_2.e, topAlignment, composer, 6)
            val accountLinksHash = composer.P
            val accountLinksLocals = composer.m()
            val accountLinksMaterialized = b1.a_2.c(accountLinksModifier, composer)
            val accountLinksConstructor: j_2 = k_2.b
            composer.T()
            if (composer.O) {
                composer.l(accountLinksConstructor)
            } else {
                composer.c0()
            }
            p0.d_2.R(accountLinksPolicy, composer, k_2.f)
            p0.d_2.R(accountLinksLocals, composer, k_2.e)
            val accountLinksSetHash = k_2.g
            if (composer.O || composer.G() != accountLinksHash) {
                m4.c_2.t(accountLinksHash, composer, accountLinksHash, accountLinksSetHash)
            }
            p0.d_2.R(accountLinksMaterialized, composer, k_2.d)
            // (dirty and 0x70) == 32 holds when composer.h(onSubscribe) returned true at the
            // start. The lambda stores viewModel, onSubscribe and isSignedIn together.
            val restoreChanged = composer.f(isSignedIn) or composer.h(viewModel) or ((dirty and 0x70) == 32)
            var restoreClick = composer.G()
            if (restoreChanged || restoreClick == empty) {
                restoreClick = DispatchLambda(viewModel, onSubscribe, isSignedIn, 5)
                composer.Z(restoreClick)
            }
            // Passing (6, 2) sets bit 2 of changed2, so LinkButton ignores the false given here
            // and uses its forced false.
            LinkButton("Restore purchases", false, restoreClick as () -> Unit, composer, 6, 2)
            val contextChanged = composer.h(context)
            var manageClick = composer.G()
            if (contextChanged || manageClick == empty) {
                // Depends only on context, so a change in the view model does not rebuild it.
                manageClick = SupportIntentAction(context, 1)
                composer.Z(manageClick)
            }
            LinkButton("Manage subscription", false, manageClick as () -> Unit, composer, 6, 2)
            composer.p(true)
            // Reuses the 12 gap declared between the two plan cards.
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, mediumGap), composer)
            val disclosureSize = j0.e_2.w(11)
            // The text size is 11 and the line height is 15. This paragraph is shown only on the
            // non-premium branch.
            f3_2.b("Payment is charged to your Google Play account when you confirm the purchase. The subscription renews automatically at the same price for the same period (monthly or yearly) until you cancel. You can cancel anytime in Google Play \u2192 Payments & subscriptions \u2192 Subscriptions; Premium stays active until the end of the period you paid for. Prices may vary by country and include applicable taxes. Refunds follow the Google Play refund policy.",
                null, (composer.k(g0_2.a) as e0_2).s, disclosureSize, null, null, 0L, null, null, j0.e_2.w(15), 0, false, 0, 0,
                null, composer, 3072, 6, 130034)
            composer.p(false)
        } else {
            composer.P(-416780007)
            // May be null. SubscriptionStatusCard then shows the plain "Premium" title and the
            // "Active" subtitle.
            val info = subscription.value as SubscriptionInfo?
            val manageChanged = composer.h(context) or composer.f(subscription)
            var manageClick = composer.G()
            if (manageChanged || manageClick == empty) {
                // Rebuilt when composer.h(context) or composer.f(subscription) reports true. The
                // lambda gets 11, the context and the subscription holder.
                manageClick = ScreenActionLambda(11, context, subscription)
                composer.Z(manageClick)
            }
            SubscriptionStatusCard(info, manageClick as () -> Unit, composer, 0)
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, smallGap), composer)
            PlaceholderCard(0, composer)
            composer.p(false)
        }
        // The legal row is outside both branches, so premium and non-premium users alike see these
        // three links.
        val legalModifier = s4.a_2.g(companion, 14f, composer, companion, 1.0f)
        val legalPolicy: w.c1_2 = b1_2.b(w.i_2.e, topAlignment, composer, 6)
        val legalHash = composer.P
        val legalLocals = composer.m()
        val legalMaterialized = b1.a_2.c(legalModifier, composer)
        val legalConstructor: j_2 = k_2.b
        composer.T()
        if (composer.O) {
            composer.l(legalConstructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(legalPolicy, composer, k_2.f)
        p0.d_2.R(legalLocals, composer, k_2.e)
        val legalSetHash = k_2.g
        if (composer.O || composer.G() != legalHash) {
            m4.c_2.t(legalHash, composer, legalHash, legalSetHash)
        }
        p0.d_2.R(legalMaterialized, composer, k_2.d)
        // Worked: when composer.h(onRestore) returned true, 256 was ORed in, so documentFlags is
        // 256 and all three lambdas are rebuilt. When it returned false, the value is 128, and the
        // existing lambdas are kept unless G() returns the empty marker.
        val documentFlags = dirty and 0x380
        val subscriptionTermsChanged = documentFlags == 256
        var subscriptionTermsClick = composer.G()
        if (subscriptionTermsChanged || subscriptionTermsClick == empty) {
            // The three legal lambdas all wrap onRestore and differ only by the number 4, 3 or 5.
            subscriptionTermsClick = OpenDocumentClick(onRestore, 4)
            composer.Z(subscriptionTermsClick)
        }
        // changed = 54 and changed2 = 0 keep selected = true. These links therefore use the
        // smaller underlined style rather than the accent style.
        LinkButton("Subscription Terms", true, subscriptionTermsClick as () -> Unit, composer, 54, 0)
        val termsChanged = documentFlags == 256
        var termsClick = composer.G()
        if (termsChanged || termsClick == empty) {
            termsClick = OpenDocumentClick(onRestore, 3)
            composer.Z(termsClick)
        }
        LinkButton("Terms of Service", true, termsClick as () -> Unit, composer, 54, 0)
        val privacyChanged = documentFlags == 256
        var privacyClick = composer.G()
        if (privacyChanged || privacyClick == empty) {
            privacyClick = OpenDocumentClick(onRestore, 5)
            composer.Z(privacyClick)
        }
        LinkButton("Privacy Policy", true, privacyClick as () -> Unit, composer, 54, 0)
        // Three nodes are still open at this point: the legal row, the body column and the root
        // column. The three true values passed here line up with them.
        m4.c_2.A(composer, true, true, true)
    }
    val scope: h1_2? = composer.r()
    if (scope != null) {
        // Receives the view model actually used, which may be one created from the owner, rather
        // than the nullable model argument.
        scope.d = ScreenRestart(onBack, onSubscribe, onRestore, viewModel, changed, 2)
    }
}

/**
 * Draws a clickable card with a 20 corner shape and a card colour derived through u_2.b at 0.92.
 * When selected, the border is 2 wide in the accent colour; otherwise it is 1 wide in the border
 * colour. Semantics come from PlanSemantics(selected). Inside a box, a row holds a text column and
 * a price column. The text column has a title row with an optional gradient badge, followed by the
 * detail text. The price column holds the price and the period.
 */
@Suppress("UNCHECKED_CAST")
fun PlanOptionCard(title: String, price: String, period: String, detail: String, selected: Boolean, onClick: () -> Unit, badge: String?, composer: p_2, changed: Int, changed2: Int) {
    composer.R(-1223631084)
    // Only price, selected and onClick are checked through the composer. The flags for title,
    // period and detail come only from the changed value that is passed in.
    var bits = changed or (if (composer.f(price)) 32 else 16) or (if (composer.g(selected)) 16384 else 8192) or (if (composer.h(onClick)) 131072 else 65536)
    val mask = changed2 and 0x40
    var badgeValue: String?
    if (mask != 0) {
        bits = bits or 0x180000
        badgeValue = badge
    } else if ((changed and 0x180000) == 0) {
        badgeValue = badge
        bits = bits or (if (composer.f(badge)) 1048576 else 524288)
    } else {
        badgeValue = badge
    }
    // Worked for the monthly card: bits = 0xD86 or 0x10 or 0x2000 or 0x10000 or 0x180000 =
    // 0x192D96, and 0x192D96 and 0x92493 = 0x92492 = 599186, so drawing is skipped if composer.x()
    // is true. When g(selected) gives 0x4000 instead, the result is 0x90492, and the card redraws.
    if ((0x92493 and bits) == 599186 && composer.x()) {
        composer.K()
    } else {
        // On the drawn path a set mask always nulls the badge. On the skipped path badgeValue
        // stays as it was passed.
        badgeValue = if (mask != 0) null else badgeValue
        val palette = composer.k(ThemeKt.localBrandPalette) as BrandPalette
        val shape = c0.e_2.b(20f)
        val companion = b1.l_2.a
        val cardModifier = androidx.compose.foundation.a_2.e(j0.a_2.j(androidx.compose.foundation.a_2.b(n8.f_2.i(androidx.compose.foundation.layout.b_2.b(companion,
            1.0f), shape), u_2.b(palette.cardColor, 0.92f), shape), if (selected) 2f else 1f, if (selected) palette.accent else palette.borderColor, shape), false, null,
            h2.f_2(3), onClick, 3)
        // True when composer.g(selected) contributed 16384 and changed had no other bits in
        // 0xe000. In that case PlanSemantics is rebuilt with the new selected value.
        val selectedChanged = (0xe000 and bits) == 16384
        var semantics = composer.G()
        if (selectedChanged || semantics == p0.l_2.a) {
            semantics = PlanSemantics(selected)
            composer.Z(semantics)
        }
        // The semantics lambda is attached through h2.k_2.a with false. The 18 padding is then
        // applied to the whole card.
        val paddedModifier = androidx.compose.foundation.layout.a_2.h(h2.k_2.a(cardModifier, false, semantics as (Any?) -> Unit), 18f)
        val topStart = b1.b_2.a
        val boxPolicy: f0_2 = m_2.e(topStart, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = b1.a_2.c(paddedModifier, composer)
        val constructor: j_2 = k_2.b
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        val setMeasurePolicy = k_2.f
        p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
        val setLocals = k_2.e
        p0.d_2.R(boxLocals, composer, setLocals)
        val setHash = k_2.g
        if (composer.O || composer.G() != boxHash) {
            m4.c_2.t(boxHash, composer, boxHash, setHash)
        }
        val setModifier = k_2.d
        p0.d_2.R(boxMaterialized, composer, setModifier)
        val centerVertically = b1.b_2.u
        val startArrangement: k0 = w.i_2.a
        val rowPolicy: w.c1_2 = b1_2.b(startArrangement, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = b1.a_2.c(companion, composer)
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
        p0.d_2.R(rowLocals, composer, setLocals)
        if (composer.O || composer.G() != rowHash) {
            m4.c_2.t(rowHash, composer, rowHash, setHash)
        }
        p0.d_2.R(rowMaterialized, composer, setModifier)
        val textColumnModifier = d1_2.a()
        val topArrangement = w.i_2.c
        val textColumnPolicy: s_2 = q_2.a(topArrangement, b1.b_2.w, composer, 0)
        val textColumnHash = composer.P
        val textColumnLocals = composer.m()
        val textColumnMaterialized = b1.a_2.c(textColumnModifier, composer)
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(textColumnPolicy, composer, setMeasurePolicy)
        p0.d_2.R(textColumnLocals, composer, setLocals)
        if (composer.O || composer.G() != textColumnHash) {
            m4.c_2.t(textColumnHash, composer, textColumnHash, setHash)
        }
        p0.d_2.R(textColumnMaterialized, composer, setModifier)
        val titleRowPolicy: w.c1_2 = b1_2.b(startArrangement, centerVertically, composer, 48)
        val titleRowHash = composer.P
        val titleRowLocals = composer.m()
        val titleRowMaterialized = b1.a_2.c(companion, composer)
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(titleRowPolicy, composer, setMeasurePolicy)
        p0.d_2.R(titleRowLocals, composer, setLocals)
        if (composer.O || composer.G() != titleRowHash) {
            m4.c_2.t(titleRowHash, composer, titleRowHash, setHash)
        }
        p0.d_2.R(titleRowMaterialized, composer, setModifier)
        val bold = FontWeight.Bold
        val titleSize = j0.e_2.w(17)
        val colorSchemeLocal: c2 = g0_2.a
        // The title uses the color-scheme `o` colour at size 17 in bold. The badge and the price
        // share the same Bold value.
        f3_2.b(title, null, (composer.k(colorSchemeLocal) as e0_2).o, titleSize, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
            131026)
        // Both paths end at the same p(false). The null path only opens an empty group and adds no
        // badge nodes.
        if (badgeValue != null) {
            composer.P(120081993)
            val badgeGap = 8f
            w.b_2.a(androidx.compose.foundation.layout.b_2.j(companion, badgeGap), composer)
            val badgeClip = n8.f_2.i(companion, c0.e_2.b(badgeGap))
            // The two colours run from gradientStart to gradientEnd. They are passed to d0_2 with
            // a start of (0, 0) and an end whose x is positive infinity.
            val gradientColors = arrayOfNulls<u_2>(2)
            val gradientStart = palette.gradientStart
            gradientColors[0] = u_2(gradientStart)
            val gradientEnd = palette.gradientEnd
            gradientColors[1] = u_2(gradientEnd)
            val colors = listOf(*gradientColors)
            val start = q1_2.a(0.0f, 0.0f)
            val end = q1_2.a(Float.POSITIVE_INFINITY, 0.0f)
            val badgeModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(badgeClip,
                d0_2(colors, start, end)), badgeGap, 3f)
            val badgePolicy: f0_2 = m_2.e(topStart, false)
            val badgeHash = composer.P
            val badgeLocals = composer.m()
            val badgeMaterialized = b1.a_2.c(badgeModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.c0()
            }
            p0.d_2.R(badgePolicy, composer, setMeasurePolicy)
            p0.d_2.R(badgeLocals, composer, setLocals)
            if (composer.O || composer.G() != badgeHash) {
                m4.c_2.t(badgeHash, composer, badgeHash, setHash)
            }
            p0.d_2.R(badgeMaterialized, composer, setModifier)
            // Worked: the yearly card carries 0x180000, and 0x180000 shr 18 = 6, 6 and 0xe = 6,
            // which gives 0x30c06.
            f3_2.b(badgeValue, null, palette.badgeTextColor, j0.e_2.w(10), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                (bits shr 18) and 0xe or 0x30c00, 0, 131026)
            composer.p(true)
        } else {
            composer.P(103297322)
        }
        composer.p(false)
        composer.p(true)
        // The detail text sits in the text column below the title row. The title row was closed by
        // the p(true) above.
        val detailSize = com.google.android.gms.internal.ads.e_2.d(companion, 4f, composer, 12)
        val detailColor = (composer.k(colorSchemeLocal) as e0_2).s
        val normal = FontWeight.Medium
        f3_2.b(detail, null, detailColor, detailSize, null, normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
        composer.p(true)
        w.b_2.a(androidx.compose.foundation.layout.b_2.j(companion, 12f), composer)
        // The price column is aligned with b1.b_2.y, and a spacer of 12 separates it from the text
        // column.
        val priceColumnPolicy: s_2 = q_2.a(topArrangement, b1.b_2.y, composer, 48)
        val priceColumnHash = composer.P
        val priceColumnLocals = composer.m()
        val priceColumnMaterialized = b1.a_2.c(companion, composer)
        composer.T()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.c0()
        }
        p0.d_2.R(priceColumnPolicy, composer, setMeasurePolicy)
        p0.d_2.R(priceColumnLocals, composer, setLocals)
        if (composer.O || composer.G() != priceColumnHash) {
            m4.c_2.t(priceColumnHash, composer, priceColumnHash, setHash)
        }
        p0.d_2.R(priceColumnMaterialized, composer, setModifier)
        val priceSize = j0.e_2.w(20)
        // Worked: the composer.f(price) flag of 32 shifts to 4 and the flag of 16 shifts to 2.
        // Each is ORed with 0x30c00.
        f3_2.b(price, null, palette.priceColor, priceSize, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, (bits shr 3) and 0xe or 0x30c00,
            0, 131026)
        val periodSize = j0.e_2.w(11)
        f3_2.b(period, null, (composer.k(colorSchemeLocal) as e0_2).s, periodSize, null, normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
            131026)
        // Three nodes are still open at this point: the box, the row and the price column. The
        // three true values passed here line up with them.
        m4.c_2.A(composer, true, true, true)
    }
    val scope: h1_2? = composer.r()
    if (scope != null) {
        // Stores badgeValue, which is null when bit 0x40 of changed2 was set and the body was
        // drawn.
        scope.d = PlanOptionRestart(title, price, period, detail, selected, onClick, badgeValue, changed, changed2)
    }
}

/**
 * Derives a title, a subtitle and an optional expiry date from info. It then draws a Panel padded
 * 24 on all sides, whose body StatusCardContent receives the palette, title, subtitle, info and
 * onManage.
 */
fun SubscriptionStatusCard(info: SubscriptionInfo?, onManage: () -> Unit, composer: p_2, changed: Int) {
    composer.R(2104098031)
    // Worked: with changed = 0 and both composer.f(info) and composer.h(onManage) false, 2 or 16 =
    // 0x12 = 18, so drawing is skipped if composer.x() is true.
    if ((((if (composer.f(info)) 4 else 2) or changed or (if (composer.h(onManage)) 32 else 16)) and 0x13) == 18 && composer.x()) {
        composer.K()
    } else {
        val palette = composer.k(ThemeKt.localBrandPalette) as BrandPalette
        var dateText: String? = null
        if (info != null) {
            val time = info.expiryTimeMillis
            var number: Long? = time
            // An expiry of zero or less counts as no date. Every subtitle that needs a date then
            // falls through to a later case.
            if (time <= 0L) {
                number = null
            }
            if (number != null) {
                // DateFormat style 2 is the medium date style. The date is formatted for the
                // default locale.
                dateText = DateFormat.getDateInstance(2).format(Date(number))
            }
        }
        // Only the exact "premium_yearly" id gives "Yearly plan". Any other non-null id, including
        // an unknown one, gives "Monthly plan".
        val title = if (info == null) "Premium" else if (info.productId == "premium_yearly") "Yearly plan" else "Monthly plan"
        // The grace-period message wins over everything else. Worked: autoRenewing false with
        // expiry 0 gives no dateText, so neither the cancelled nor the renews message applies, and
        // the result is "Active".
        val subtitle = if (info != null && info.inGracePeriod)
            "There's a problem with your payment. Update it in Google Play to keep Premium."
        else if (info != null && !info.autoRenewing && dateText != null)
            m4.c_2.k("Cancelled \u2014 you keep Premium until ", dateText, ". It will not renew.")
        else if (dateText != null) m4.c_2.k("Renews automatically on ", dateText, ".")
        else "Active"
        val padding = 24f
        QuizComponents.Panel(null, null, w0_2(padding, padding, padding, padding), x0.f_2.c(-720851562, StatusCardContent(palette, title, subtitle, info, onManage), composer), composer,
            3456, 3)
    }
    val scope: h1_2? = composer.r()
    if (scope != null) {
        // ScreenLambda2 receives info, changed, 14 and onManage in that order.
        scope.d = ScreenLambda2(info, changed, 14, onManage)
    }
}
