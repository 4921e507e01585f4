/*
 * Puts five unrelated screen pieces behind one function of a composer and a changed mask. The
 * chosen constructor sets caseIndex, and invoke branches on it. Cases 0, 1 and 4 only unpack
 * stored values for showExamScreen, IntroLayout or showTestCard. Case 2 draws a premium status
 * column with a badge, texts, feature lines and a button. Case 3 draws a mistakes list with a
 * header, one row per mistake and dividers. The five Any? fields are shared slots whose meaning
 * depends on caseIndex, so each constructor and its branch must agree on slot use.
 */
package app.mocktest.ui

import androidx.datastore.preferences.protobuf.q1_2
import app.billing.SubscriptionStatus
import app.components.ActionButton
import app.intro.IntroLayout
import app.premium.premiumFeatures
import app.shared.PaletteContent
import app.testcard.model.TestCardState
import app.testcard.showTestCard
import app.theme.BrandPalette
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.MockExamType
import i1.d0_2
import i1.u_2
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.h1_2
import m0.h4_2
import m0.i2_2
import m0.i4_2
import w.b1_2
import w.d1_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.internal.ComposableLambda

class ReviewScreenContent : Function2<p0.p_2, Int, Unit> {
    /**
     * Set to 0 through 4 by the constructors. invoke sends any value outside 0 to 3 to the
     * showTestCard branch.
     */
    val caseIndex: Int
    /**
     * payload, action, label, extra and model are untyped slots. Each case casts them back, and a
     * slot read as the wrong type throws ClassCastException.
     */
    val payload: Any?
    val action: Any?
    val label: Any?
    val extra: Any?
    val model: Any?

    constructor(
        examType: MockExamType,
        onBack: () -> Unit,
        onAction: (Any?) -> Unit,
        onNext: () -> Unit,
        viewModel: PremiumViewModel,
        changed: Int
    ) {
        // Case 0 slot mapping: onBack goes to action, onAction to extra and onNext to label.
        // invoke passes these as the second, third and fourth arguments of showExamScreen, under
        // the names onPurchase, onOfferCode and onManageSubscription.
        this.caseIndex = 0
        this.payload = examType
        this.action = onBack
        this.extra = onAction
        this.label = onNext
        this.model = viewModel
    }

    constructor(title: String, caption: String, label: String, priceLabel: String, content: ComposableLambda, changed: Int) {
        // Case 1 stores title, caption, label, priceLabel and content in the order IntroLayout
        // takes them.
        this.caseIndex = 1
        this.payload = title
        this.action = caption
        this.label = label
        this.extra = priceLabel
        this.model = content
    }

    constructor(palette: BrandPalette, label: String, extra: String, subscription: SubscriptionStatus?, action: () -> Unit) {
        // Case 2 keeps subscription in model. It may be null, which changes the button text in
        // invoke.
        this.caseIndex = 2
        this.payload = palette
        this.label = label
        this.extra = extra
        this.model = subscription
        this.action = action
    }

    constructor(mistakes: List<MistakeItem>, title: String, label: String, palette: BrandPalette, extra: (MistakeItem) -> Unit) {
        // Case 3 stores the list in payload and title in action. label holds the section name,
        // which invoke reads as testType.
        this.caseIndex = 3
        this.payload = mistakes
        this.action = title
        this.label = label
        this.model = palette
        this.extra = extra
    }

    constructor(
        state: TestCardState,
        onBack: (Any?, Any?) -> Unit,
        onAction: () -> Unit,
        onNext: () -> Unit,
        onDone: () -> Unit,
        changed: Int
    ) {
        // Case 4 stores onBack in extra and onDone in model. invoke passes them as the second and
        // fifth arguments of showTestCard.
        this.caseIndex = 4
        this.payload = state
        this.extra = onBack
        this.action = onAction
        this.label = onNext
        this.model = onDone
    }

    /**
     * Only cases 2 and 3 test changed. Cases 0, 1 and 4 ignore it and pass their own constant to
     * the callee.
     */
    override operator fun invoke(composer: p0.p_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                val examType = this.payload as MockExamType
                @Suppress("UNCHECKED_CAST")
                val onPurchase = this.action as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onOfferCode = this.extra as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onManageSubscription = this.label as () -> Unit
                val viewModel = this.model as PremiumViewModel
                showExamScreen(examType, onPurchase, onOfferCode, onManageSubscription, viewModel, composer, p0.d_2.V(1))
            }
            1 -> {
                val title = this.payload as String
                val caption = this.action as String
                val label = this.label as String
                val priceLabel = this.extra as String
                val content = this.model as ComposableLambda
                IntroLayout(title, caption, label, priceLabel, content, composer, p0.d_2.V(28087))
            }
            2 -> {
                val palette = this.payload as BrandPalette
                val label = this.label as String
                val extra = this.extra as String
                // Nullable. A null subscription gets the second button text at the end of this
                // branch.
                val subscription = this.model as SubscriptionStatus?
                @Suppress("UNCHECKED_CAST")
                val onResubscribe = this.action as () -> Unit
                // Skips the content when nothing has changed
                if ((changed and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // Full-width column centered horizontally
                    val centerHorizontally = b1.b_2.x
                    val base = b1.l_2.a
                    val fullWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
                    val columnPolicy = w.q_2.a(w.i_2.c, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(fullWidth, composer)
                    val createNode = a2.k_2.b
                    // From here on, each container follows the same order: the branch on
                    // composer.O, then measure policy, locals, key hash and modifier. Each
                    // composer.T() in this branch is balanced by one later composer.p(true).
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a2.k_2.e
                    p0.d_2.R(columnLocals, composer, setLocals)
                    val setKeyHash = a2.k_2.g
                    // The key-hash step is skipped when composer.O is unset and composer.G()
                    // already equals columnKeyHash.
                    if (composer.O || composer.G() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(columnModifier, composer, setModifier)

                    // Rounded badge with a vertical gradient and the premium icon
                    val badgeClip = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(base, 64f), c0.e_2.b(32f))
                    val colors = arrayOfNulls<u_2>(2)
                    colors[0] = u_2(palette.premiumGradientStart)
                    colors[1] = u_2(palette.premiumGradientEnd)
                    // Spreading the array gives a list of exactly the two colors, with
                    // premiumGradientStart first.
                    val grad = listOf(*colors)
                    val gradientStart = q1_2.a(0.0f, 0.0f)
                    val gradientEnd = q1_2.a(0.0f, Float.POSITIVE_INFINITY)
                    val badgeModifier = androidx.compose.foundation.a_2.a(badgeClip, d0_2(grad, gradientStart, gradientEnd))
                    val boxPolicy = w.m_2.e(b1.b_2.e, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = b1.a_2.c(badgeModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocals)
                    if (composer.O || composer.G() != boxKeyHash) {
                        m4.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.R(boxModifier, composer, setModifier)
                    val premiumIcon = j0.g_2.b0()
                    h1_2.b(premiumIcon, null, androidx.compose.foundation.layout.b_2.g(base, 34f), palette.premiumIconTint, composer,
                        432, 0
                    )
                    // Balances the badge box's composer.T(). Everything after this stacks below
                    // the badge in the column.
                    composer.p(true)
                    // gap sizes two spacers: the one after the badge and the one before the
                    // feature lines.
                    val gap = 16f
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(base, gap), composer)
                    // The local names do not match their values: semiBold holds FontWeight.Bold,
                    // while medium and normal below hold SemiBold and Medium.
                    val semiBold = FontWeight.Bold
                    val titleSize = j0.e_2.w(20)
                    val colorScheme = g0_2.a
                    f3_2.b("You're Premium 👑", null, (composer.k(colorScheme) as e0_2).o, titleSize, null, semiBold, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                    )
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(base, 4f), composer)
                    val medium = FontWeight.SemiBold
                    val labelSize = j0.e_2.w(14)
                    f3_2.b(label, null, palette.accent, labelSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026
                    )
                    val extraSize = m4.c_2.e(base, 6f, composer, 13)
                    val onSurfaceVariant = (composer.k(colorScheme) as e0_2).s
                    val normal = FontWeight.Medium
                    val extraLineHeight = j0.e_2.w(18)
                    f3_2.b(extra, null, onSurfaceVariant, extraSize, null, normal, 0L, null, u2.i_2(3), extraLineHeight, 0, false,
                        0, 0, null, composer, 199680, 6, 129490
                    )
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(base, gap), composer)
                    // The constant passed to composer.P here pairs with the composer.p(false)
                    // after the loop, bracketing all feature lines.
                    composer.P(-102593739)
                    // take(3) keeps at most the first three entries. A list of two gives two
                    // lines, and an empty list gives none, without error.
                    val features = premiumFeatures.take(3)
                    for (feature in features) {
                        val line = s4.a_2.m("\u2713  ", feature)
                        val featureSize = j0.e_2.w(13)
                        // The onSurface color is read again for each feature line inside the loop.
                        val onSurface = (composer.k(g0_2.a) as e0_2).o
                        f3_2.b(
                            line,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 0.0f,
                                2f, 1),
                            onSurface, featureSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0,
                            131056
                        )
                    }
                    composer.p(false)
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(base, 20f), composer)
                    // The text depends on the subscription. A non-null subscription with
                    // autoRenewing false shows "Resubscribe or manage". A null subscription, or
                    // one still auto-renewing, shows "Cancel or manage plan". Either way, the
                    // click goes to onResubscribe.
                    ActionButton(
                        if (subscription != null && !subscription.autoRenewing) "Resubscribe or manage" else "Cancel or manage plan",
                        onResubscribe, null, null, null, false, composer, 27648, 36
                    )
                    // Balances the full-width column's composer.T() from the start of this branch.
                    composer.p(true)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val mistakes = this.payload as List<MistakeItem>
                val title = this.action as String
                // The label slot is read as testType and only feeds the header text.
                val testType = this.label as String
                val palette = this.model as BrandPalette
                @Suppress("UNCHECKED_CAST")
                val onMistakeClick = this.extra as (MistakeItem) -> Unit
                // Both alignments are read before the skip check. They are shared by the header
                // row, every item row and every text column.
                val centerVertically = b1.b_2.u
                val alignStart = b1.b_2.w
                // Skips the content when nothing has changed
                if ((changed and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // Outer column
                    val columnPolicy = w.q_2.a(w.i_2.c, alignStart, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val base = b1.l_2.a
                    val columnModifier = b1.a_2.c(base, composer)
                    val createNode = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a2.k_2.e
                    p0.d_2.R(columnLocals, composer, setLocals)
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(columnModifier, composer, setModifier)

                    // Header row: title, section name and mistake count
                    val headerPolicy = b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val headerKeyHash = composer.P
                    val headerLocals = composer.m()
                    val headerModifier = b1.a_2.c(base, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(headerPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(headerLocals, composer, setLocals)
                    if (composer.O || composer.G() != headerKeyHash) {
                        m4.c_2.t(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    p0.d_2.R(headerModifier, composer, setModifier)
                    f3_2.b(title, null, 0L, j0.e_2.w(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131062
                    )
                    w.b_2.a(androidx.compose.foundation.layout.b_2.j(base, 8f), composer)
                    // For example, testType "listening" becomes "Listening Mistakes". An empty
                    // testType gives " Mistakes", because replaceFirstChar leaves an empty string
                    // unchanged.
                    val titleText = testType
                        .replaceFirstChar { it.uppercase() }
                        .plus(" Mistakes")
                    val titleStyle = (composer.k(i4_2.a) as h4_2).i
                    val semiBold = FontWeight.Bold
                    f3_2.b(titleText, d1_2.a(), palette.accent, 0L, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 196608, 0, 65496
                    )
                    // Counts every item, including duplicates. An empty list shows "0" with no
                    // rows below.
                    val mistakeCount = mistakes.size.toString()
                    val countSize = j0.e_2.w(12)
                    f3_2.b(mistakeCount, null, palette.accent, countSize, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026
                    )
                    // Balances the header row's composer.T(). The spacer and the item rows follow
                    // inside the outer column.
                    composer.p(true)
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(base, 12f), composer)
                    // This composer.P constant pairs with the composer.p(false) right after the
                    // loop. With an empty list, nothing is emitted between them.
                    composer.P(792370918)
                    // Each item gets a row holding a weighted text column and a button. A divider
                    // follows every item except the last.
                    for (item in mistakes) {
                        // Row per mistake: texts on the left, button on the right
                        val itemRow = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.b(base, 1.0f),
                            0.0f, 6f, 1)
                        val rowPolicy = b1_2.b(w.i_2.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.m()
                        val rowModifier = b1.a_2.c(itemRow, composer)
                        val createRowNode = a2.k_2.b
                        // Reuses the outer createNode, policy, locals, key-hash and modifier steps
                        // under per-row names, in the same order as the outer containers.
                        composer.T()
                        if (composer.O) {
                            composer.l(createRowNode)
                        } else {
                            composer.c0()
                        }
                        val setRowPolicy = a2.k_2.f
                        p0.d_2.R(rowPolicy, composer, setRowPolicy)
                        val setRowLocals = a2.k_2.e
                        p0.d_2.R(rowLocals, composer, setRowLocals)
                        val setRowKeyHash = a2.k_2.g
                        if (composer.O || composer.G() != rowKeyHash) {
                            m4.c_2.t(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                        }
                        val setRowModifier = a2.k_2.d
                        p0.d_2.R(rowModifier, composer, setRowModifier)
                        val textsWeight = d1_2.a()
                        val textsPolicy = w.q_2.a(w.i_2.c, alignStart, composer, 0)
                        val textsKeyHash = composer.P
                        val textsLocals = composer.m()
                        val textsModifier = b1.a_2.c(textsWeight, composer)
                        composer.T()
                        if (composer.O) {
                            composer.l(createRowNode)
                        } else {
                            composer.c0()
                        }
                        p0.d_2.R(textsPolicy, composer, setRowPolicy)
                        p0.d_2.R(textsLocals, composer, setRowLocals)
                        if (composer.O || composer.G() != textsKeyHash) {
                            m4.c_2.t(textsKeyHash, composer, textsKeyHash, setRowKeyHash)
                        }
                        p0.d_2.R(textsModifier, composer, setRowModifier)
                        // Every row shows koreanText in bold, then the correct answer with a check
                        // mark in palette.success.
                        f3_2.b(item.koreanText, null, (composer.k(g0_2.a) as e0_2).o, j0.e_2.w(15), null, FontWeight.Bold, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                        )
                        f3_2.b(s4.a_2.m("\u2713 ", item.correctAnswer), null, palette.success, j0.e_2.w(12), null, FontWeight.Medium, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                        )
                        // A blank or whitespace-only userAnswer shows no wrong-answer line. Both
                        // branches pass a distinct constant to composer.P before the shared
                        // composer.p(false).
                        if (item.userAnswer.isNotBlank()) {
                            composer.P(1555751234)
                            f3_2.b(s4.a_2.m("\u2717 ", item.userAnswer), null, palette.error, j0.e_2.w(11), null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                            )
                        } else {
                            composer.P(1550094788)
                        }
                        // Balances whichever composer.P ran above. The next composer.p(true) then
                        // balances the text column's composer.T().
                        composer.p(false)
                        composer.p(true)
                        // Click handler remembered per callback and item
                        val clickChanged = composer.f(onMistakeClick) or composer.f(item)
                        var onClick = composer.G()
                        // A new lambda is built and handed to composer.Z only when an input
                        // changed or composer.G() returned p0.l_2.a. Otherwise the value from
                        // composer.G() is used as is.
                        if (clickChanged || onClick == p0.l_2.a) {
                            onClick = { onMistakeClick(item) }
                            composer.Z(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        i2_2.f(onClick as () -> Unit, androidx.compose.foundation.layout.b_2.g(base, 36f), false, null,
                            x0.f_2.c(-519452489, PaletteContent(palette, 25), composer), composer, 196656, 28
                        )
                        // Balances the item row's composer.T(). Both the text column and the
                        // button sit inside that row.
                        composer.p(true)
                        // last() is reached only inside the loop, so an empty list never throws.
                        // The != check uses equals, so an earlier item equal to the last one also
                        // gets no divider.
                        if (item != mistakes.last()) {
                            composer.P(1650170695)
                            i2_2.e(androidx.compose.foundation.layout.a_2.j(base, 0.0f, 2f, 1), 0.0f, palette.gradientStart, composer,
                                6, 2
                            )
                        } else {
                            composer.P(1643970602)
                        }
                        // Balances the composer.P of whichever divider branch ran.
                        composer.p(false)
                    }
                    // Balances the composer.P before the loop. The next composer.p(true) balances
                    // the outer column.
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                // Every caseIndex other than 0 to 3 lands here and casts payload to TestCardState.
                val state = this.payload as TestCardState
                @Suppress("UNCHECKED_CAST")
                val onBack = this.extra as (Any?, Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onAction = this.action as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onNext = this.label as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onDone = this.model as () -> Unit
                // The slots are passed in constructor order, as extra, action, label and model
                // after state, with the constant from p0.d_2.V(1).
                showTestCard(
                    state,
                    onBack,
                    onAction,
                    onNext,
                    onDone,
                    composer,
                    p0.d_2.V(1)
                )
            }
        }
    }
}
