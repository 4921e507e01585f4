/*
 * Draws one of four screens, chosen by kind: a titled header above a loading indicator or an error
 * with an optional retry button (0), a flashcard practice session (1), a welcome screen (2), or a
 * reset-password form (any other value). Each constructor packs its screen's arguments into the
 * same six untyped fields, and the matching branch of invoke casts them back, so a constructor and
 * its branch must agree on which field holds what. invoke receives padding, a Composer and change
 * bits, and each branch first decides from those bits whether it may skip. When it does not skip,
 * it emits nested layout nodes that open with startReusableNode and must each be closed by
 * endNode, with conditional parts wrapped in replace groups. Callbacks built during composition
 * are stored in the composer's remembered slots and rebuilt only when their inputs change.
 */
package app.ui.lambdas

import auth.AuthContent
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel
import components.CommonActions
import components.StartActions
import composable.ComposableLambdas
import draw.Clipping
import app.practice2.FlashCard
import app.practice2.FlashcardUiState
import androidx.compose.foundation.verticalScroll
import foundation.Scrolling
import foundation.TextUnits
import graphics.ColorValue
import graphics.GradientBrush
import graphics.GraphicsDefaults
import icons.ArrowIcons
import androidx.compose.foundation.layout.Arrangement
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnWeights
import androidx.compose.foundation.layout.PaddingValues
import layout.RowPolicies
import layout.RowWeights
import layout.Spacing
import material.ButtonColorDefaults
import material.Buttons
import material.ProgressIndicators
import material.TextFieldColorDefaults
import material.TextFields
import material.Texts
import material.ThemeColorLocals
import material.ThemeColors
import material.TypeScale
import material.TypeScaleLocals
import node.NodeSetters
import app.practice.FlashcardActions
import app.practice.PracticeMode
import app.practice.FlashcardSessionParts as PracticeScreensKt
import androidx.compose.runtime.MutableState
import runtime.NodeUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import shape.RoundedShapes
import support.ComposeSupport
import androidx.compose.ui.text.font.FontWeight
import app.theme.BrandPalette
import app.theme.ThemeKt
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer

/**
 * Scaffold content for several screens; [kind] selects which one is drawn.
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own branches, and every other value,
     * negative ones included, falls through to the reset-password branch. The five-argument
     * constructors fix it at 2 and 0, while the six-argument one takes it from the caller, so that
     * caller also decides whether stateValue will be cast to State or to MutableState.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the title String for kind 0, the FlashcardViewModel for kind 1, the background
     * GradientBrush for kind 2 and the one-argument submit function otherwise. In the same order
     * of kinds, primaryAction is the header icon button's click, the Back action, the start
     * button's click and the click of the back button shown once the reset link has been sent.
     */
    @JvmField
    val mainValue: Any?

    @JvmField
    val primaryAction: Function0<*>

    /**
     * Holds the nullable retry callback for kind 0, the nullable PracticeMode for kind 1, the
     * outlined button's click for kind 2 and the background brush otherwise. detailValue carries
     * the error text, the category list, the secondary link's click or the sent-flag state, and
     * stateValue carries the palette, the UI state, the sign-in click or the email state, in that
     * same order of kinds.
     */
    @JvmField
    val secondaryValue: Any?

    @JvmField
    val detailValue: Any?

    @JvmField
    val stateValue: Any?

    constructor(
        background: GradientBrush,
        primaryAction: Function0<*>,
        onOutlinedClick: Function0<*>,
        onSecondaryLink: Function0<*>,
        onSignIn: Function0<*>,
    ) {
        // Fixing kind at 2 routes invoke to welcomeContent, which reads the brush from mainValue
        // and the three callbacks from secondaryValue, detailValue and stateValue, so this
        // assignment order defines that mapping.
        kind = 2
        mainValue = background
        this.primaryAction = primaryAction
        // onOutlinedClick goes to the outlined button, onSecondaryLink to the text button below
        // the sign-in row, and onSignIn to the text button inside that row.
        secondaryValue = onOutlinedClick
        detailValue = onSecondaryLink
        stateValue = onSignIn
    }

    /**
     * Draws the welcome screen as a box holding a column, with a row for the sign-in prompt. Each
     * started node is matched by an endNode(), closed in reverse order: the row, then the column,
     * then the box.
     */
    private fun welcomeContent(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // These casts throw ClassCastException if the fields were filled for another kind; of the
        // three constructors, only the five-argument one with a GradientBrush first sets kind 2
        // with these types.
        val background = mainValue as GradientBrush
        val onOutlinedClick = secondaryValue as Function0<*>
        val onSecondaryLink = detailValue as Function0<*>
        val onSignIn = stateValue as Function0<*>
        val padding = paddingArg as PaddingValues
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Skip when the padding is unchanged and the composer allows skipping.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // Worked trace: changed = 16 with an unchanged padding gives dirty = 16 or 2 = 18, and 18
        // and 0x13 is 18, so the whole body is skipped when the composer is skipping. changed = 17
        // keeps bit 0, giving 19, which never equals 18, so the body always runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The outer box's modifier combines a base modifier, the background brush and the
            // padding, which is the same value the dirty check above compared.
            val boxModifier = androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c, background),
                padding
            )
            // The measure policy, composition locals, compound key hash and materialized modifier
            // are all read before the node starts, because the NodeUpdater.set calls after
            // createNode or useNode write these values onto the node just opened.
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
            val factory = NodeSetters.factory
            // startReusableNode opens a node; on first insertion a new one is created from
            // factory, and on later compositions the existing node is reused and the set calls
            // below update it in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy)
            val setLocals = NodeSetters.setCompositionLocals
            NodeUpdater.set(boxLocals, composer, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is applied only on first insertion or when the remembered value differs
            // from the current compound hash; otherwise the node keeps the hash it already holds.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                ComposeSupport.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(boxMaterialized, composer, setModifier)
            val base = BaseModifier.INSTANCE
            // The column's modifier is built from the base modifier, 1.0 and 24; the column nests
            // inside the box node opened above, which stays open until the final endNode.
            val columnModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.layout.b_2.b(base, 1.0f),
                24f
            )
            val centerHorizontally = Alignments.centerHorizontally
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
            NodeUpdater.set(columnLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            NodeUpdater.set(columnMaterialized, composer, setModifier)
            // The header uses a 96 sp size and a zero color argument, so unlike the texts below it
            // gets no explicit theme color.
            Texts.text(
                "\ud83c\udf38\ud83d\udc30", null, 0L, TextUnits.sp(96), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 3078, 0, 131062
            )
            val spacing = 16f
            // The value returned by spacerThenSp goes into the slot where the other calls pass a
            // TextUnits.sp size, so it serves as the title's size. The 16 in spacing is reused
            // later for the gap after the start button and the gap before the secondary link.
            val titleSize = ComposeSupport.spacerThenSp(base, spacing, composer, 32)
            val bold = FontWeight.Bold
            // The colors local is consumed again at each use instead of once into a variable;
            // every consume reads the value provided at this point of the composition.
            val colorsLocal = ThemeColorLocals.colors
            Texts.text(
                "Korean Journey", null, (composer.consume(colorsLocal) as ThemeColors).onBackground, titleSize, null,
                bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
            )
            val subtitleSize = TextUnits.sp(16)
            // The subtitle uses onBackground at 0.6 alpha, the same dimming as the "Already have
            // an account?" prompt further down.
            Texts.text(
                "Your path to Korean fluency", null,
                ColorValue.withAlpha((composer.consume(colorsLocal) as ThemeColors).onBackground, 0.6f), subtitleSize,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
            )
            // A spacer built from 64 separates the text block from the button group that starts
            // with primaryAction's start button.
            Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, 64f), composer)
            StartActions.startButton(0, null, null, composer, primaryAction, false)
            Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, spacing), composer)
            val outlinedModifier = androidx.compose.foundation.layout.b_2.c(
                androidx.compose.foundation.layout.b_2.b(base, 1.0f),
                56f
            )
            val outlinedShape = RoundedShapes.rounded(28f)
            // The outlined button takes its color set from outlinedColors with the theme's primary
            // color as the second argument, and its label composable from
            // AuthContent.outlinedButtonContent.
            Buttons.outlinedButton(
                onOutlinedClick, outlinedModifier, false, outlinedShape,
                ButtonColorDefaults.outlinedColors(0L, (composer.consume(colorsLocal) as ThemeColors).primary, 0L, composer, 13),
                null, null, AuthContent.outlinedButtonContent, composer, 805306416, 484
            )
            Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, 32f), composer)
            val centerVertically = Alignments.centerVertically
            // The sign-in row uses Arrangement.Start and vertical centering, and its modifier is
            // the bare base modifier, so its size comes only from the prompt text and the sign-in
            // button.
            val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(base, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy)
            NodeUpdater.set(rowLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                ComposeSupport.applyCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
            }
            NodeUpdater.set(rowMaterialized, composer, setModifier)
            // The row's first child is the dimmed prompt; the sign-in text button right after it
            // sits on the same row.
            Texts.text(
                "Already have an account? ", null,
                ColorValue.withAlpha((composer.consume(colorsLocal) as ThemeColors).onBackground, 0.6f), 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
            )
            Buttons.textButton(onSignIn, null, false, null, null, null, AuthContent.signInLinkContent, composer, 805306368, 510)
            // This endNode closes only the row, so the spacer and the secondary link that follow
            // are children of the column, not of the sign-in row.
            composer.endNode()
            Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, spacing), composer)
            Buttons.textButton(onSecondaryLink, null, false, null, null, null, AuthContent.secondaryLinkContent, composer, 805306368, 510)
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Every branch expects paddingArg to be PaddingValues, composerArg a Composer and changedArg a
     * boxed Int, and each returns Unit; kind 2 is delegated to welcomeContent, and the other
     * branches are written inline.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val base = BaseModifier.INSTANCE
        when (kind) {
            0 -> {
                // error and onRetry may be null: a null error draws only a circular indicator, and
                // a non-null error draws the message, plus a Retry button only when onRetry is
                // also non-null.
                val title = mainValue as String
                val palette = stateValue as BrandPalette
                val error = detailValue as String?
                val onRetry = secondaryValue as Function0<*>?
                val padding = paddingArg as PaddingValues
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This is the same change-bit test as in welcomeContent, applied to this branch's
                // padding.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer column's modifier is built from the base modifier, 1.0 and the
                    // padding; the header row and the status box are its two children.
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.b_2.b(base, 1.0f),
                        padding
                    )
                    val top = Arrangement.Top
                    val columnPolicy = ColumnPolicies.measurePolicy(top, Alignments.start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = NodeSetters.setCompositionLocals
                    NodeUpdater.set(columnLocals, composer, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(columnMaterialized, composer, setModifier)
                    val headerWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
                    val headerPadding = 8f
                    // The header row's modifier takes 8 twice, and the same 8 is reused nowhere
                    // else in this branch.
                    val headerModifier = androidx.compose.foundation.layout.a_2.i(headerWidth, headerPadding, headerPadding)
                    val centerVertically = Alignments.centerVertically
                    val headerPolicy = RowPolicies.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(headerPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(headerLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        ComposeSupport.applyCompositeKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    NodeUpdater.set(headerMaterialized, composer, setModifier)
                    // The icon content is a PaletteLambda over the palette, remembered under a
                    // fixed key through ComposableLambdas.remember, so the same lambda object is
                    // returned on recomposition with this composer.
                    val iconContent = ComposableLambdas.remember(-1080582336, PaletteLambda(palette, 3), composer)
                    // In kind 0, primaryAction is the click of this header icon button.
                    Buttons.iconButton(primaryAction, null, false, null, iconContent, composer, 196608, 30)
                    val titleStyle = (composer.consume(TypeScaleLocals.typeScale) as TypeScale).titleStyle
                    val bold = FontWeight.Bold
                    val colorsLocal = ThemeColorLocals.colors
                    // The title is bold, colored onBackground, and styled with the type scale's
                    // titleStyle consumed just above.
                    Texts.text(
                        title, null, (composer.consume(colorsLocal) as ThemeColors).onBackground, 0L, null, bold, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498
                    )
                    // Closes the header row, so the status box below is the column's second child.
                    composer.endNode()
                    val fill = androidx.compose.foundation.layout.b_2.c
                    // The status box uses centered alignment and a modifier from the shared
                    // constant, and it holds either the indicator or the error column.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(fill, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(boxPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(boxLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeSupport.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    NodeUpdater.set(boxMaterialized, composer, setModifier)
                    // Each outcome runs inside its own replace group with its own key, so when
                    // error switches between null and text, the composer does not reuse the
                    // indicator's slots for the error column, nor the reverse.
                    if (error == null) {
                        composer.startReplaceGroup(1760347184)
                        // With no error, the only content is a circular progress indicator tinted
                        // with palette.accent.
                        ProgressIndicators.circular(null, palette.accent, 0.0f, 0L, 0, composer, 0, 29)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1760454878)
                        val centerHorizontally = Alignments.centerHorizontally
                        // The error column's modifier is built from the base modifier and 24, and
                        // it centers its children horizontally.
                        val errorModifier = androidx.compose.foundation.layout.a_2.h(base, 24f)
                        val errorPolicy = ColumnPolicies.measurePolicy(top, centerHorizontally, composer, 48)
                        val errorHash = composer.compoundKeyHash
                        val errorLocals = composer.currentCompositionLocalMap
                        val errorMaterialized = ModifierMaterializer.materialize(errorModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(errorPolicy, composer, setMeasurePolicy)
                        NodeUpdater.set(errorLocals, composer, setLocals)
                        if (composer.inserting || composer.rememberedValue() != errorHash) {
                            ComposeSupport.applyCompositeKeyHash(errorHash, composer, errorHash, setKeyHash)
                        }
                        NodeUpdater.set(errorMaterialized, composer, setModifier)
                        val errorSize = TextUnits.sp(14)
                        // The error text is drawn in onSurfaceVariant at 14 sp, with a second 20
                        // sp unit passed further along the argument list.
                        Texts.text(
                            error, null, (composer.consume(colorsLocal) as ThemeColors).onSurfaceVariant, errorSize,
                            null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 3072, 6,
                            130034
                        )
                        // With onRetry non-null, a 16 spacer and a labeled "Retry" button are
                        // drawn. Otherwise an empty group with another key is opened, so both
                        // paths are closed by the single endReplaceGroup that follows.
                        if (onRetry != null) {
                            composer.startReplaceGroup(-743507253)
                            Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, 16f), composer)
                            CommonActions.labeledButton("Retry", onRetry, null, null, null, false, composer, 6, 60)
                        } else {
                            composer.startReplaceGroup(-749093887)
                        }
                        composer.endReplaceGroup()
                        // Closes the error column, then the replace group for the error branch;
                        // both must close before the status box.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the status box, then the outer column, balancing the two nodes left
                    // open after the error or spinner branch.
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                // mode is nullable. A null mode gets the "Vocabulary Flashcards" title, because
                // the title tests only for HANGUL, but no category chips, because the chips need
                // mode to equal VOCABULARY.
                val mode = secondaryValue as PracticeMode?
                val model = mainValue as FlashcardViewModel
                val categories = detailValue as List<*>
                // uiState.value is read and cast to FlashcardUiState again at each use, so every
                // part of this branch reads the state's current value during this composition.
                val uiState = stateValue as State<Any?>
                val padding = paddingArg as PaddingValues
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val center = Alignments.center
                val top = Alignments.top
                val centerVertically = Alignments.centerVertically
                // This is the same change-bit test as in the other branches; only padding feeds
                // it, so a change in uiState alone does not come through these bits.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer column's modifier combines the shared constant and the padding;
                    // the header, optional chips, optional progress row and one of three bodies
                    // are stacked inside it.
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.b_2.c,
                        padding
                    )
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignments.start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = NodeSetters.setCompositionLocals
                    NodeUpdater.set(columnLocals, composer, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(columnMaterialized, composer, setModifier)
                    val headerWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
                    val headerPadding = 8f
                    val headerModifier = androidx.compose.foundation.layout.a_2.i(headerWidth, headerPadding, headerPadding)
                    val headerPolicy = RowPolicies.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(headerPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(headerLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        ComposeSupport.applyCompositeKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    NodeUpdater.set(headerMaterialized, composer, setModifier)
                    val backIcon = ArrowIcons.back()
                    val onBack = primaryAction
                    // In kind 1, primaryAction is the Back icon action, and it is reused as the
                    // back callback of the session summary.
                    CommonActions.iconAction(backIcon, "Back", onBack, null, 0L, composer, 48)
                    // The spacer after the back icon reuses the 8 value held in headerPadding.
                    Spacing.spacer(androidx.compose.foundation.layout.b_2.j(base, headerPadding), composer)
                    val title = if (mode == PracticeMode.HANGUL) {
                        "Hangul Flashcards \ud83c\udf38"
                    } else {
                        "Vocabulary Flashcards \ud83d\udcda"
                    }
                    val titleStyle = (composer.consume(TypeScaleLocals.typeScale) as TypeScale).titleStyle
                    val bold = FontWeight.Bold
                    val titleColor = (composer.consume(ThemeColorLocals.colors) as ThemeColors).onBackground
                    // The title takes RowWeights.fill() as its modifier and is bold, colored
                    // onBackground, in titleStyle.
                    Texts.text(
                        title, RowWeights.fill(), titleColor, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196608, 0, 65496
                    )
                    // Closes the header row before the optional chip row.
                    composer.endNode()
                    val vocabulary = PracticeMode.VOCABULARY
                    // Composer.Empty is what rememberedValue returns for a slot that has never
                    // been written, so each remembered callback below is built on first
                    // composition by comparing against it.
                    val empty = Composer.Empty
                    if (mode == vocabulary) {
                        composer.startReplaceGroup(-529740300)
                        // The brand palette is consumed from ThemeKt.localBrandPalette here, not
                        // taken from a field; kind 1 has no palette argument.
                        val palette = composer.consume(ThemeKt.localBrandPalette) as BrandPalette
                        val chipRowWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
                        val chipRadius = 20f
                        val chipRowModifier = androidx.compose.foundation.layout.a_2.i(chipRowWidth, chipRadius, 4f)
                        // Chips are spaced by the same 8 value, and the row's modifier uses 20 and
                        // 4.
                        val chipRowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(headerPadding), top, composer, 6)
                        val chipRowHash = composer.compoundKeyHash
                        val chipRowLocals = composer.currentCompositionLocalMap
                        val chipRowMaterialized = ModifierMaterializer.materialize(chipRowModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(chipRowPolicy, composer, setMeasurePolicy)
                        NodeUpdater.set(chipRowLocals, composer, setLocals)
                        if (composer.inserting || composer.rememberedValue() != chipRowHash) {
                            ComposeSupport.applyCompositeKeyHash(chipRowHash, composer, chipRowHash, setKeyHash)
                        }
                        NodeUpdater.set(chipRowMaterialized, composer, setModifier)
                        // The loop has its own replace group, so a changing number of chips stays
                        // inside one group and does not shift the slots of what follows.
                        composer.startReplaceGroup(-1170099250)
                        // Each element of categories is cast to String, and a non-String element
                        // throws. An empty list leaves an empty chip row, which is still drawn,
                        // and its spacer follows.
                        for (item in categories) {
                            val category = item as String
                            // A chip counts as selected when selectedCategory equals its name.
                            // With duplicate names in the list, every chip with the matching name
                            // is selected.
                            val selected = (uiState.value as FlashcardUiState).selectedCategory == category
                            // The chip's background is palette.accent when selected and
                            // palette.accentMuted otherwise, set after clipping to a shape rounded
                            // by 20.
                            val chipModifier = androidx.compose.foundation.a_2.b(
                                Clipping.clip(RowWeights.fill(), RoundedShapes.rounded(chipRadius)),
                                if (selected) palette.accent else palette.accentMuted,
                                GraphicsDefaults.rectangleShape
                            )
                            // Each chip's callback sits in the next remembered slot in loop order.
                            // It is rebuilt when the model instance or that chip's category
                            // differs from the last composition, so reordering categories rebuilds
                            // the callbacks whose position changed.
                            val selectInvalid = composer.changedInstance(model) or composer.changed(category)
                            var onSelect = composer.rememberedValue()
                            if (selectInvalid || onSelect == empty) {
                                onSelect = CaptureLambda(7, model, category)
                                composer.updateRememberedValue(onSelect)
                            }
                            // The remembered callback is passed as the click handler of the chip's
                            // modifier, which is then wrapped with 0, 10 and 1.
                            val clickableModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.a_2.e(chipModifier, false, null, null, onSelect as Function0<*>, 7),
                                0.0f,
                                10f,
                                1
                            )
                            val chipPolicy = BoxPolicies.measurePolicy(center, false)
                            val chipHash = composer.compoundKeyHash
                            val chipLocals = composer.currentCompositionLocalMap
                            val chipMaterialized = ModifierMaterializer.materialize(clickableModifier, composer)
                            val chipFactory = NodeSetters.factory
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(chipFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(chipPolicy, composer, NodeSetters.setMeasurePolicy)
                            NodeUpdater.set(chipLocals, composer, NodeSetters.setCompositionLocals)
                            val chipKeyHashSetter = NodeSetters.setCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != chipHash) {
                                ComposeSupport.applyCompositeKeyHash(chipHash, composer, chipHash, chipKeyHashSetter)
                            }
                            NodeUpdater.set(chipMaterialized, composer, NodeSetters.setModifier)
                            val chipTextSize = TextUnits.sp(13)
                            // Selected chips use bold text in onAccent; unselected ones use medium
                            // weight in accent, matching the swap of background colors above.
                            val chipWeight = if (selected) FontWeight.Bold else FontWeight.Medium
                            Texts.text(
                                category, null, if (selected) palette.onAccent else palette.accent, chipTextSize, null,
                                chipWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026
                            )
                            // Closes this chip's box; the row itself closes after the loop's
                            // replace group ends.
                            composer.endNode()
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                        // The 8 spacer after the chip row is drawn only in vocabulary mode.
                        Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, headerPadding), composer)
                    } else {
                        // The empty group under its own key gives the non-vocabulary path the same
                        // group structure, closed by the shared endReplaceGroup below.
                        composer.startReplaceGroup(-533876599)
                    }
                    composer.endReplaceGroup()
                    // The progress row is drawn only when there is at least one card, so an empty
                    // deck shows no bar and no counter.
                    if (!(uiState.value as FlashcardUiState).cards.isEmpty()) {
                        composer.startReplaceGroup(-528280913)
                        val palette = composer.consume(ThemeKt.localBrandPalette) as BrandPalette
                        val progressRowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.b_2.b(base, 1.0f),
                            20f,
                            0.0f,
                            2
                        )
                        val progressRowPolicy = RowPolicies.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
                        val progressRowHash = composer.compoundKeyHash
                        val progressRowLocals = composer.currentCompositionLocalMap
                        val progressRowMaterialized = ModifierMaterializer.materialize(progressRowModifier, composer)
                        val progressFactory = NodeSetters.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(progressFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(progressRowPolicy, composer, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(progressRowLocals, composer, NodeSetters.setCompositionLocals)
                        val progressKeyHashSetter = NodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != progressRowHash) {
                            ComposeSupport.applyCompositeKeyHash(progressRowHash, composer, progressRowHash, progressKeyHashSetter)
                        }
                        NodeUpdater.set(progressRowMaterialized, composer, NodeSetters.setModifier)
                        // The progress callback is a StateLambda over uiState with 11. It is
                        // rebuilt only when the uiState object itself changes, not when its value
                        // changes.
                        val stateChanged = composer.changed(uiState)
                        var progress = composer.rememberedValue()
                        if (stateChanged || progress == empty) {
                            progress = StateLambda(uiState, 11)
                            composer.updateRememberedValue(progress)
                        }
                        // The indicator takes the callback as a Function0, draws in palette.accent
                        // over palette.accentMuted, and gets RowWeights.fill() with a height built
                        // from 6, clipped to a shape rounded by 3.
                        ProgressIndicators.linear(
                            progress as Function0<*>,
                            Clipping.clip(
                                androidx.compose.foundation.layout.b_2.c(RowWeights.fill(), 6f),
                                RoundedShapes.rounded(3f)
                            ),
                            palette.accent, palette.accentMuted, 0, 0.0f, null, composer, 0, 112
                        )
                        Spacing.spacer(androidx.compose.foundation.layout.b_2.j(base, 10f), composer)
                        // currentIndex is the zero-based index used for cards[currentIndex] below,
                        // so the counter adds 1: index 0 in a 12-card list shows "1/12".
                        val counter = "${(uiState.value as FlashcardUiState).currentIndex + 1}/" +
                            (uiState.value as FlashcardUiState).cards.size
                        val counterSize = TextUnits.sp(12)
                        val semiBold = FontWeight.SemiBold
                        Texts.text(
                            counter, null, palette.accent, counterSize, null, semiBold, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 199680, 0, 131026
                        )
                        composer.endNode()
                        // Closes the progress row and adds a 12 spacer, both only when cards
                        // exist.
                        Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, 12f), composer)
                    } else {
                        composer.startReplaceGroup(-533876599)
                    }
                    composer.endReplaceGroup()
                    // The three bodies are tested in order: an empty list first, then isFinished,
                    // then the current card. Because of that order, an empty list never reaches
                    // isFinished or cards[currentIndex].
                    if ((uiState.value as FlashcardUiState).cards.isEmpty()) {
                        composer.startReplaceGroup(-527167765)
                        // The empty-state box gets a column weight of 1.0 and a centered policy,
                        // and it holds a centered column.
                        val emptyModifier = androidx.compose.foundation.layout.b_2.b(ColumnWeights.weight(base, 1.0f), 1.0f)
                        val emptyBoxPolicy = BoxPolicies.measurePolicy(center, false)
                        val emptyBoxHash = composer.compoundKeyHash
                        val emptyBoxLocals = composer.currentCompositionLocalMap
                        val emptyBoxMaterialized = ModifierMaterializer.materialize(emptyModifier, composer)
                        val emptyFactory = NodeSetters.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(emptyFactory)
                        } else {
                            composer.useNode()
                        }
                        val emptySetMeasurePolicy = NodeSetters.setMeasurePolicy
                        NodeUpdater.set(emptyBoxPolicy, composer, emptySetMeasurePolicy)
                        val emptySetLocals = NodeSetters.setCompositionLocals
                        NodeUpdater.set(emptyBoxLocals, composer, emptySetLocals)
                        val emptySetKeyHash = NodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != emptyBoxHash) {
                            ComposeSupport.applyCompositeKeyHash(emptyBoxHash, composer, emptyBoxHash, emptySetKeyHash)
                        }
                        val emptySetModifier = NodeSetters.setModifier
                        NodeUpdater.set(emptyBoxMaterialized, composer, emptySetModifier)
                        val centerHorizontally = Alignments.centerHorizontally
                        val emptyColumnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                        val emptyColumnHash = composer.compoundKeyHash
                        val emptyColumnLocals = composer.currentCompositionLocalMap
                        val emptyColumnMaterialized = ModifierMaterializer.materialize(base, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(emptyFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(emptyColumnPolicy, composer, emptySetMeasurePolicy)
                        NodeUpdater.set(emptyColumnLocals, composer, emptySetLocals)
                        if (composer.inserting || composer.rememberedValue() != emptyColumnHash) {
                            ComposeSupport.applyCompositeKeyHash(emptyColumnHash, composer, emptyColumnHash, emptySetKeyHash)
                        }
                        NodeUpdater.set(emptyColumnMaterialized, composer, emptySetModifier)
                        // The empty state shows a 48 sp symbol, a bold "No cards yet" title and a
                        // dimmer hint in onSurfaceVariant at 13 sp.
                        Texts.text(
                            "\ud83c\udf38", null, 0L, TextUnits.sp(48), null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 3078, 0, 131062
                        )
                        Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, 12f), composer)
                        val emptyTitleStyle = (composer.consume(TypeScaleLocals.typeScale) as TypeScale).titleStyle
                        val emptyTitleWeight = FontWeight.Bold
                        val colorsLocal = ThemeColorLocals.colors
                        Texts.text(
                            "No cards yet", null, (composer.consume(colorsLocal) as ThemeColors).onBackground, 0L,
                            null, emptyTitleWeight, 0L, null, null, 0L, 0, false, 0, 0, emptyTitleStyle, composer,
                            196614, 0, 65498
                        )
                        val hintSize = TextUnits.sp(13)
                        Texts.text(
                            "Complete lessons to unlock flashcards", null,
                            (composer.consume(colorsLocal) as ThemeColors).onSurfaceVariant, hintSize, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                        )
                        // This branch opened a replace group, the box node and the column node,
                        // and it has no endNode or endReplaceGroup calls of its own, so closing
                        // all three rests on this endGroups call.
                        ComposeSupport.endGroups(composer, true, true, false)
                    } else if ((uiState.value as FlashcardUiState).isFinished) {
                        composer.startReplaceGroup(-526485424)
                        // The summary gets the known and unknown counts and the total card count;
                        // the counts are passed as read and are not checked against the total.
                        val knownCount = (uiState.value as FlashcardUiState).knownCount
                        val unknownCount = (uiState.value as FlashcardUiState).unknownCount
                        val total = (uiState.value as FlashcardUiState).cards.size
                        // The restart callback is FlashcardActions with the model and 0,
                        // remembered and rebuilt only when the model instance changes.
                        val modelChanged = composer.changedInstance(model)
                        var onRestart = composer.rememberedValue()
                        if (modelChanged || onRestart == empty) {
                            onRestart = FlashcardActions(model, 0)
                            composer.updateRememberedValue(onRestart)
                        }
                        // onBack here is the same primaryAction used by the header's back icon.
                        PracticeScreensKt.sessionSummary(knownCount, unknownCount, total, onRestart as Function0<*>, onBack, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-526115780)
                        // cards[currentIndex] needs 0 <= currentIndex < cards.size. The empty and
                        // finished cases are ruled out first, but an unfinished state whose index
                        // equals the size would throw IndexOutOfBoundsException here.
                        val card = (uiState.value as FlashcardUiState).cards[(uiState.value as FlashcardUiState).currentIndex] as FlashCard
                        val word = card.word
                        val romanization = card.romanization
                        val translation = card.translation
                        val example = card.example
                        val exampleTranslation = card.exampleTranslation
                        val cardWeight = ColumnWeights.weight(base, 1.0f)
                        val sidePadding = 20f
                        // The card receives the five text fields of the current FlashCard, plus a
                        // column weight of 1.0 wrapped with side padding 20.
                        PracticeScreensKt.flashcard(
                            word, romanization, translation, example, exampleTranslation,
                            androidx.compose.foundation.layout.a_2.j(cardWeight, sidePadding, 0.0f, 2), composer, 0
                        )
                        val buttonsWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
                        val buttonsPadding = 16f
                        val buttonsModifier = androidx.compose.foundation.layout.a_2.i(buttonsWidth, sidePadding, buttonsPadding)
                        // The answer row spaces its two buttons by 12, and its modifier uses side
                        // padding 20 and 16.
                        val buttonsPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(12f), top, composer, 6)
                        val buttonsHash = composer.compoundKeyHash
                        val buttonsLocals = composer.currentCompositionLocalMap
                        val buttonsMaterialized = ModifierMaterializer.materialize(buttonsModifier, composer)
                        val buttonsFactory = NodeSetters.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(buttonsFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(buttonsPolicy, composer, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(buttonsLocals, composer, NodeSetters.setCompositionLocals)
                        val buttonsKeyHashSetter = NodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                            ComposeSupport.applyCompositeKeyHash(buttonsHash, composer, buttonsHash, buttonsKeyHashSetter)
                        }
                        NodeUpdater.set(buttonsMaterialized, composer, NodeSetters.setModifier)
                        // Both buttons get RowWeights.fill(), a 56 height and a shape rounded by
                        // 16; they differ only in colors, callback and content.
                        val missedWeight = RowWeights.fill()
                        val buttonHeight = 56f
                        val missedModifier = androidx.compose.foundation.layout.b_2.c(missedWeight, buttonHeight)
                        val missedColors = ButtonColorDefaults.filledColors(
                            GraphicsDefaults.color(4294962414L),
                            GraphicsDefaults.color(4294198070L),
                            0L,
                            composer,
                            12
                        )
                        val missedShape = RoundedShapes.rounded(buttonsPadding)
                        // Each answer callback has its own remembered slot keyed only by the model
                        // instance. The int passed to FlashcardActions (1 here, 2 for the known
                        // button, 0 for restart) is the only difference between them.
                        val missedInvalid = composer.changedInstance(model)
                        var onMissed = composer.rememberedValue()
                        if (missedInvalid || onMissed == empty) {
                            onMissed = FlashcardActions(model, 1)
                            composer.updateRememberedValue(onMissed)
                        }
                        Buttons.button(
                            onMissed as Function0<*>, missedModifier, false, missedShape, missedColors, null, null,
                            null, PracticeScreensKt.missedButtonContent, composer, 805306368, 484
                        )
                        val knownModifier = androidx.compose.foundation.layout.b_2.c(RowWeights.fill(), buttonHeight)
                        val knownColors = ButtonColorDefaults.filledColors(
                            GraphicsDefaults.color(4293457385L),
                            GraphicsDefaults.color(4283215696L),
                            0L,
                            composer,
                            12
                        )
                        val knownShape = RoundedShapes.rounded(buttonsPadding)
                        val knownInvalid = composer.changedInstance(model)
                        var onKnown = composer.rememberedValue()
                        if (knownInvalid || onKnown == empty) {
                            onKnown = FlashcardActions(model, 2)
                            composer.updateRememberedValue(onKnown)
                        }
                        Buttons.button(
                            onKnown as Function0<*>, knownModifier, false, knownShape, knownColors, null, null, null,
                            PracticeScreensKt.knownButtonContent, composer, 805306368, 484
                        )
                        // Closes the answer row, then the replace group for the card branch.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the outer column; every body above has closed its own nodes and
                    // groups by this point.
                    composer.endNode()
                }
                return Unit
            }
            2 -> return welcomeContent(paddingArg, composerArg, changedArg)
            else -> {
                // In this branch the brush comes from secondaryValue and the submit function from
                // mainValue, the reverse of how kind 2 uses those fields. sentState must hold a
                // Boolean and emailState a String, or the casts at their reads throw.
                val background = secondaryValue as GradientBrush
                val onSubmit = mainValue as Function1<*, *>
                val sentState = detailValue as MutableState<Any?>
                val emailState = stateValue as MutableState<Any?>
                val padding = paddingArg as PaddingValues
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = androidx.compose.foundation.layout.b_2.c
                    // The full-screen box combines the shared constant, the background brush and
                    // the padding, and it centers the scrolling column.
                    val boxModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.a_2.a(fill, background),
                        padding
                    )
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = NodeSetters.setCompositionLocals
                    NodeUpdater.set(boxLocals, composer, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeSupport.applyCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(boxMaterialized, composer, setModifier)
                    // The column scrolls vertically with a scroll state from
                    // Scrolling.rememberScrollState, and the result is wrapped by
                    // Spacing.insetsPadding before the 24 padding is applied.
                    val scrollModifier = Spacing.insetsPadding(
                        fill.verticalScroll(Scrolling.rememberScrollState(composer))
                    )
                    val spacing = 24f
                    val columnModifier = androidx.compose.foundation.layout.a_2.h(scrollModifier, spacing)
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(columnPolicy, composer, setMeasurePolicy)
                    NodeUpdater.set(columnLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeSupport.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    NodeUpdater.set(columnMaterialized, composer, setModifier)
                    val titleSize = TextUnits.sp(28)
                    val bold = FontWeight.Bold
                    val colorsLocal = ThemeColorLocals.colors
                    Texts.text(
                        "Reset Password", null, (composer.consume(colorsLocal) as ThemeColors).onBackground, titleSize,
                        null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                    )
                    Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, 8f), composer)
                    // The sent flag picks the message: true shows the "on its way" wording, and
                    // false asks for an email.
                    val message = if (sentState.value as Boolean) {
                        "If an account exists for this email, a password reset link is on its way."
                    } else {
                        "Enter your email to receive a password reset link."
                    }
                    val messageSize = TextUnits.sp(14)
                    Texts.text(
                        message, null,
                        ColorValue.withAlpha((composer.consume(colorsLocal) as ThemeColors).onBackground, 0.6f),
                        messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    // The spam-folder hint is drawn only after sending, inside its own replace
                    // group; the else path opens an empty group with another key so both close at
                    // the shared endReplaceGroup.
                    if (sentState.value as Boolean) {
                        composer.startReplaceGroup(-648832525)
                        // As in welcomeContent, the value returned by spacerThenSp with 12 and 13
                        // is used as the hint's size.
                        val hintSize = ComposeSupport.spacerThenSp(base, 12f, composer, 13)
                        Texts.text(
                            "Don't see it? Check your Spam or Junk folder \u2014 and mark it \"Not spam\" so future emails reach your inbox.",
                            null, ColorValue.withAlpha((composer.consume(colorsLocal) as ThemeColors).onBackground, 0.55f),
                            hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                        )
                    } else {
                        composer.startReplaceGroup(-652785242)
                    }
                    composer.endReplaceGroup()
                    Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, 32f), composer)
                    // While nothing has been sent, the email field and send button are drawn; once
                    // sent, only the back button is.
                    if (!(sentState.value as Boolean)) {
                        composer.startReplaceGroup(-648287700)
                        val email = emailState.value as String
                        val fieldModifier = androidx.compose.foundation.layout.b_2.b(base, 1.0f)
                        val fieldShape = RoundedShapes.rounded(16f)
                        val fieldColors = TextFieldColorDefaults.outlinedColors(
                            (composer.consume(colorsLocal) as ThemeColors).primary,
                            (composer.consume(colorsLocal) as ThemeColors).outline,
                            composer
                        )
                        // The email callback is a StateSetter over emailState with 8. It is built
                        // on first composition and then reused, with no key compared.
                        var onEmailChange = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (onEmailChange == empty) {
                            onEmailChange = StateSetter(8, emailState)
                            composer.updateRememberedValue(onEmailChange)
                        }
                        // The field shows emailState's current String, and its edits go through
                        // the remembered callback; its label and leading content come from
                        // AuthContent.
                        TextFields.outlinedTextField(
                            email, onEmailChange as Function1<*, *>, fieldModifier, false, null, AuthContent.emailLabel,
                            null, AuthContent.emailIcon, null, null, null, false, 0, 0, fieldShape, fieldColors,
                            composer, 102236592, 0, 2096824
                        )
                        Spacing.spacer(androidx.compose.foundation.layout.b_2.c(base, spacing), composer)
                        val paletteLocal = ThemeKt.localBrandPalette
                        val startPalette = composer.consume(paletteLocal) as BrandPalette
                        val startColor = startPalette.gradientStart
                        val endPalette = composer.consume(paletteLocal) as BrandPalette
                        val endColor = endPalette.gradientEnd
                        // The send button's brush runs from the palette's gradientStart to its
                        // gradientEnd, using two points built from (0, 0) and (positive infinity,
                        // 0).
                        val gradientColors = listOf(ColorValue(startColor), ColorValue(endColor))
                        val gradientStart = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, 0.0f)
                        val gradientEnd = androidx.datastore.preferences.protobuf.q1_2.a(Float.POSITIVE_INFINITY, 0.0f)
                        val buttonBrush = GradientBrush(gradientColors, gradientStart, gradientEnd)
                        // Only the length is checked: an empty string disables the send button,
                        // while a single space enables it.
                        val hasEmail = (emailState.value as String).length > 0
                        val buttonModifier = androidx.compose.foundation.a_2.a(
                            Clipping.clip(
                                androidx.compose.foundation.layout.b_2.c(
                                    androidx.compose.foundation.layout.b_2.b(base, 1.0f),
                                    56f
                                ),
                                RoundedShapes.rounded(28f)
                            ),
                            buttonBrush
                        )
                        // The button's container color is ColorValue.TRANSPARENT, so the gradient
                        // brush set through buttonModifier is not covered by a filled container
                        // color.
                        val buttonColors = ButtonColorDefaults.filledColors(ColorValue.TRANSPARENT, 0L, 0L, composer, 14)
                        // The submit action is a ResetPasswordAction over onSubmit, emailState and
                        // sentState. It is rebuilt only when onSubmit changes, and both state
                        // objects are captured as they were at that time.
                        val submitChanged = composer.changed(onSubmit)
                        var submit = composer.rememberedValue()
                        if (submitChanged || submit == empty) {
                            submit = ResetPasswordAction(onSubmit, emailState, sentState)
                            composer.updateRememberedValue(submit)
                        }
                        Buttons.button(
                            submit as Function0<*>, buttonModifier, hasEmail, null, buttonColors, null, null, null,
                            AuthContent.sendLinkContent, composer, 805306368, 488
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-646302615)
                        val backModifier = androidx.compose.foundation.layout.b_2.c(
                            androidx.compose.foundation.layout.b_2.b(base, 1.0f),
                            56f
                        )
                        val backShape = RoundedShapes.rounded(28f)
                        val backContent = AuthContent.backButtonContent
                        // After sending, primaryAction becomes the click of the full-width back
                        // button, whose content is AuthContent.backButtonContent.
                        Buttons.button(
                            primaryAction, backModifier, false, backShape, null, null, null, null, backContent,
                            composer, 805306416, 500
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the column, then the box, balancing the two nodes opened at the top
                    // of this branch.
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * This constructor is used for kind 1 and for the reset screen. Kind 1 casts stateValue to
     * State, and the reset screen casts it to MutableState.
     */
    constructor(
        secondaryValue: Any?,
        mainValue: Any?,
        primaryAction: Function0<*>,
        detailValue: Any?,
        stateValue: State<Any?>,
        kind: Int,
    ) {
        // Nothing here ties kind to the types of the other arguments; a mismatch shows up only as
        // a ClassCastException once invoke runs.
        this.kind = kind
        this.secondaryValue = secondaryValue
        this.mainValue = mainValue
        this.primaryAction = primaryAction
        this.detailValue = detailValue
        this.stateValue = stateValue
    }

    /**
     * Builds the kind-0 screen: title and palette are required, while error and onRetry may be
     * null, which selects the indicator or hides the Retry button.
     */
    constructor(
        primaryAction: Function0<*>,
        title: String,
        palette: BrandPalette,
        error: String?,
        onRetry: Function0<*>?,
    ) {
        // kind is fixed at 0, so primaryAction becomes the header icon button's click, and the
        // title, palette, error and retry callback are placed where the kind-0 branch of invoke
        // reads them.
        kind = 0
        this.primaryAction = primaryAction
        mainValue = title
        stateValue = palette
        detailValue = error
        secondaryValue = onRetry
    }
}
