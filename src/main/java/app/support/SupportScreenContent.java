package app.support;

import android.content.Context;

import androidx.compose.foundation.layout.b_2;
import androidx.datastore.preferences.protobuf.q1_2;

import app.quiz.QuizComponents;
import app.quiz.SupportIntentAction;

import composable.ComposableLambdaFactory;

import kotlin.Unit;

import graphics.ColorValue;
import graphics.SolidBrush;

import app.home.ui.CoroutineAwaiter;
import app.home.ui.HomeScreenUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.ModifierCompanion;

import androidx.compose.runtime.Composer;

import schema.SchemaUtils;

import serialization.ParcelWriter;

import app.module.ClipShapeHelper;

import shared.HashCombinerList;

import spacing.SpacerHelper;

import theme.ReviewColorsKey;
import theme.ReviewText;
import theme.ContentColors;

import vector.IconPathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.IconVectorBuilder;
import vector.PathNodeKit;

/**
 * One Function2 serves two composable bodies chosen by variant. 0 draws the whole About content. Any
 * other value draws the rows of the "Support the App" card, which variant 0 builds as a new
 * instance with variant 1.
 */
public final class SupportScreenContent
        implements Function2 {
    /**
     * Selects the body that invoke draws: 0 for the full screen and any other value for the
     * support rows.
     */
    final int variant;
    /**
     * Used to build the rate, share and contact actions, and passed on unchanged to the nested
     * variant 1 instance.
     */
    final Context context;
    /**
     * Invoked by the "Legal & Policies" row. It is passed straight to StatRow without being
     * remembered, and variant 0 forwards it to the nested instance.
     */
    final kotlin.jvm.functions.Function0 onLegalClick;

    public SupportScreenContent(final Context context, final kotlin.jvm.functions.Function0 onLegalClick, final int variant) {
        this.variant = variant;
        this.context = context;
        this.onLegalClick = onLegalClick;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int variant = this.variant;
        final Object unit = Unit.INSTANCE;
        final Context context = this.context;
        switch (variant) {
            default: {
                final Composer composer = (Composer)composerArg;
                // The body is skipped only when the low two flag bits are exactly 0x2 and the
                // composer reports skipping. A flag value of 0 or 1 in those bits always draws the
                // rows.
                if ((((Integer)changedArg).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                final ImageVector starIcon = HomeScreenUtilsKt.getStarIcon();
                final boolean changed = composer.changed(context);
                // The three changed/rememberedValue pairs take remembered slots in call order, so
                // the rate, share and contact blocks must keep this order across recompositions.
                // An empty slot or a new Context rebuilds the action.
                Object rateAction = composer.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                if (changed || rateAction == empty) {
                    // Each SupportIntentAction gets the same Context and a distinct code: 7 here,
                    // 8 for share and 9 for contact.
                    rateAction = new SupportIntentAction(context, 7);
                    composer.updateRememberedValue(rateAction);
                }
                QuizComponents.StatRow(starIcon, "Rate App", "Enjoying the app? Leave a review", (Function0)rateAction, 0L, composer, 432, 16);
                QuizComponents.Separator(composer, 0);
                ImageVector shareIcon;
                // The share icon is built only when the static field in CoroutineAwaiter is null.
                // After the first build, every instance reuses the stored vector.
                if ((shareIcon = CoroutineAwaiter.shareIcon) == null) {
                    // The path below is plain drawing data for the icon. addPath attaches it to
                    // this builder with a solid brush, and build() produces the cached
                    // ImageVector.
                    final IconVectorBuilder shareBuilder = new IconVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int defaultFillType = PathNodeKit.defaultFillType;
                    final SolidBrush solidBrush = new SolidBrush(ColorValue.solid);
                    final IconPathBuilder iconPathBuilder = new IconPathBuilder(0).moveTo(18.0f, 16.08f);
                    iconPathBuilder.relativeCurveTo(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                    iconPathBuilder.lineTo(8.91f, 12.7f);
                    iconPathBuilder.relativeCurveTo(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                    iconPathBuilder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                    iconPathBuilder.lineToRelative(7.05f, -4.11f);
                    iconPathBuilder.relativeCurveTo(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                    iconPathBuilder.relativeCurveTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                    iconPathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                    iconPathBuilder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                    iconPathBuilder.relativeCurveTo(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                    iconPathBuilder.lineTo(8.04f, 9.81f);
                    iconPathBuilder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                    iconPathBuilder.relativeCurveTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                    iconPathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                    iconPathBuilder.relativeCurveTo(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                    iconPathBuilder.lineToRelative(7.12f, 4.16f);
                    iconPathBuilder.relativeCurveTo(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                    iconPathBuilder.relativeCurveTo(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                    iconPathBuilder.relativeCurveTo(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                    iconPathBuilder.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                    iconPathBuilder.close();
                    IconVectorBuilder.addPath(shareBuilder, iconPathBuilder.nodes, solidBrush);
                    CoroutineAwaiter.shareIcon = (shareIcon = shareBuilder.build());
                }
                // Gets a separate remembered slot from the rate action, so the two actions cannot
                // overwrite each other even though both depend only on context.
                final boolean changed2 = composer.changed(context);
                Object shareAction = composer.rememberedValue();
                if (changed2 || shareAction == empty) {
                    shareAction = new SupportIntentAction(context, 8);
                    composer.updateRememberedValue(shareAction);
                }
                QuizComponents.StatRow(shareIcon, "Share App", "Invite friends to learn Korean", (Function0)shareAction, 0L, composer, 432, 16);
                QuizComponents.Separator(composer, 0);
                final ImageVector contactIcon = ParcelWriter.contactIcon();
                final boolean changed3 = composer.changed(context);
                Object contactAction = composer.rememberedValue();
                if (changed3 || contactAction == empty) {
                    contactAction = new SupportIntentAction(context, 9);
                    composer.updateRememberedValue(contactAction);
                }
                QuizComponents.StatRow(contactIcon, "Developer Contact", "contact@lingotrail.example", (Function0)contactAction, 0L, composer, 432, 16);
                QuizComponents.Separator(composer, 0);
                // This row needs no remember block because onLegalClick is already a stable
                // callback held by this instance.
                QuizComponents.StatRow(q1_2.C(), "Legal & Policies", "Privacy, terms and more", this.onLegalClick, 0L, composer, 432, 16);
                return unit;
            }
            case 0: {
                final Composer composer2 = (Composer)composerArg;
                // Uses the same skip rule as the rows body: flags 0x2 in the low bits plus a
                // skipping composer return Unit at once.
                if ((((Integer)changedArg).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The header panel content comes from SupportComposables.supportHeader; the null
                // arguments and the 7 mask leave the Panel's other parameters at their defaults.
                QuizComponents.Panel(null, null, null, SupportComposables.supportHeader, composer2, 3072, 7);
                // One gap value is shared by all three spacers, so the spacing between cards stays
                // even.
                final float gap = 16;
                final androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                SpacerHelper.spacer(b_2.c(companion, gap), composer2);
                // A new variant 1 instance receives the same context and onLegalClick, so the rows
                // and the screen act on the same callbacks.
                QuizComponents.ContentCard("Support the App", HomeScreenUtilsKt.getStarIcon(), ComposableLambdaFactory.composableLambda(-862568242, new SupportScreenContent(context, this.onLegalClick, 1), composer2), composer2, 390);
                SpacerHelper.spacer(b_2.c(companion, gap), composer2);
                ImageVector newReleasesIcon;
                // Same lazy pattern as the share icon, but cached in SchemaUtils.newReleasesIcon.
                // The path is three closed subpaths drawn with one solid brush.
                if ((newReleasesIcon = SchemaUtils.newReleasesIcon) == null) {
                    final IconVectorBuilder releasesBuilder = new IconVectorBuilder("Filled.NewReleases", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int defaultFillType = PathNodeKit.defaultFillType;
                    final SolidBrush solidBrush2 = new SolidBrush(ColorValue.solid);
                    final IconPathBuilder iconPathBuilder2 = new IconPathBuilder(0);
                    iconPathBuilder2.moveTo(23.0f, 12.0f);
                    iconPathBuilder2.lineToRelative(-2.44f, -2.78f);
                    iconPathBuilder2.lineToRelative(0.34f, -3.68f);
                    iconPathBuilder2.lineToRelative(-3.61f, -0.82f);
                    iconPathBuilder2.lineToRelative(-1.89f, -3.18f);
                    iconPathBuilder2.lineTo(12.0f, 3.0f);
                    iconPathBuilder2.lineTo(8.6f, 1.54f);
                    iconPathBuilder2.lineTo(6.71f, 4.72f);
                    iconPathBuilder2.lineToRelative(-3.61f, 0.81f);
                    iconPathBuilder2.lineToRelative(0.34f, 3.68f);
                    iconPathBuilder2.lineTo(1.0f, 12.0f);
                    iconPathBuilder2.lineToRelative(2.44f, 2.78f);
                    iconPathBuilder2.lineToRelative(-0.34f, 3.69f);
                    iconPathBuilder2.lineToRelative(3.61f, 0.82f);
                    iconPathBuilder2.lineToRelative(1.89f, 3.18f);
                    iconPathBuilder2.lineTo(12.0f, 21.0f);
                    iconPathBuilder2.lineToRelative(3.4f, 1.46f);
                    iconPathBuilder2.lineToRelative(1.89f, -3.18f);
                    iconPathBuilder2.lineToRelative(3.61f, -0.82f);
                    iconPathBuilder2.lineToRelative(-0.34f, -3.68f);
                    iconPathBuilder2.lineTo(23.0f, 12.0f);
                    iconPathBuilder2.close();
                    iconPathBuilder2.moveTo(13.0f, 17.0f);
                    iconPathBuilder2.horizontalLineToRelative(-2.0f);
                    iconPathBuilder2.verticalLineToRelative(-2.0f);
                    iconPathBuilder2.horizontalLineToRelative(2.0f);
                    iconPathBuilder2.verticalLineToRelative(2.0f);
                    iconPathBuilder2.close();
                    iconPathBuilder2.moveTo(13.0f, 13.0f);
                    iconPathBuilder2.horizontalLineToRelative(-2.0f);
                    iconPathBuilder2.lineTo(11.0f, 7.0f);
                    iconPathBuilder2.horizontalLineToRelative(2.0f);
                    iconPathBuilder2.verticalLineToRelative(6.0f);
                    iconPathBuilder2.close();
                    IconVectorBuilder.addPath(releasesBuilder, iconPathBuilder2.nodes, solidBrush2);
                    SchemaUtils.newReleasesIcon = (newReleasesIcon = releasesBuilder.build());
                }
                // The "What's New" card takes its body from the privacyRow block.
                QuizComponents.ContentCard("What's New", newReleasesIcon, SupportComposables.privacyRow, composer2, 390);
                SpacerHelper.spacer(b_2.c(companion, gap), composer2);
                // The "App Information" card takes its body from the footerContent block and its
                // icon from ClipShapeHelper.infoIcon().
                QuizComponents.ContentCard("App Information", ClipShapeHelper.infoIcon(), SupportComposables.footerContent, composer2, 390);
                final long themedColor = HashCombinerList.themedColor(companion, 20, composer2, 11);
                final long mutedContent = ((ContentColors)composer2.consume(ReviewColorsKey.current)).mutedContent;
                ReviewText.text("\u00a9 2026 Lingo Trail. All rights reserved.", b_2.b(companion, 1.0f), mutedContent, themedColor, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131056);
                return unit;
            }
        }
    }
}
