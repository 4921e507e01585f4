/*
 * Draws three composable sections of the privacy and support screens, chosen by variant. Variant 0
 * shows a privacy statement, a separator and a row for requesting a copy of the user's data.
 * Variant 1 shows a contact card whose body is another SupportOptions with variant 2, then a
 * styled FAQ heading and a panel. Variant 2, and any other value, shows three support rows split
 * by separators. Vector icons are built once and kept in static fields of other classes, and each
 * row's click action is remembered until a different Context instance arrives.
 */
package app.privacy;

import android.content.Context;

import app.faq.PanelContent;
import app.home.ui.CoroutineAwaiter;
import app.home.ui.HomeIcons;
import app.icons.SupportIcons;
import app.mail.MailIcons;
import app.navigation.NavigationColors;
import app.quiz.QuizComponents;
import app.quiz.SupportIntentAction;
import app.module.ClipShapeHelper;
import app.theme.ThemeKt;
import app.theme.BrandPalette;

import kotlin.Unit;

import i1.SolidColor;
import i1.u_2;

import m0.f3_2;

import androidx.compose.ui.graphics.vector.ImageVector;
import o1.PathBuilder;
import o1.i0;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import p0.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportOptions implements Function2 {
    /**
     * Chooses the section: 0 and 1 match their cases, and every other value falls to the default
     * case with the three support rows.
     */
    public final int variant;
    /**
     * Passed to every SupportIntentAction and to the nested instance, and used as the key that
     * decides when those actions are rebuilt.
     */
    public final Context $ctx;

    public SupportOptions(Context context, int i) {
        this.variant = i;
        this.$ctx = context;
    }

    @Override // sc.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Marker compared against each remembered slot; a match makes the code build and store a
        // new action.
        Object empty = l_2.a;
        Unit unit = Unit.INSTANCE;
        Context context = this.$ctx;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the whole section when the low two bits of the change flags are 2 and the
                // composer allows skipping, keeping the content drawn before.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PrivacyScreens.SectionHeader("Your privacy comes first. Korean Journey collects only what's needed to run the app and track your learning — your account email, lessons completed, quiz results, XP, streaks, bookmarks, and notes.\n\nWe never sell your data or share it with advertisers. Your information is used solely to personalize lessons, keep your streak accurate, and sync progress across your devices. With an account, data is stored securely in Google Firebase; as a guest, it stays only on this device.\n\nYou stay in control: you can request a copy of your data or permanently delete your account at any time. See the Legal section for the full Privacy Policy.", composer, 0);
                    QuizComponents.Separator(composer, 0);
                    // The icon is built on first use and cached.
                    ImageVector cloudDownload = ClipShapeHelper.cloudDownload;
                    // A null field sends control into the build; once the field is set, the block
                    // is skipped on every later call.
                    if (cloudDownload == null) {
                        // The icon's path is written only here. After the static field below is
                        // set, later compositions and any other reader of
                        // ClipShapeHelper.cloudDownload get the same vector.
                        o1.e_2 builder = new o1.e_2("Filled.CloudDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = i0.a;
                        SolidColor fill = new SolidColor(u_2.b);
                        PathBuilder path = com.google.android.gms.internal.ads.e_2.q(19.35F, 10.04F);
                        path.c(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                        path.c(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                        path.c(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                        path.d(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.f(13.0F);
                        path.d(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.d(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                        path.b();
                        path.i(17.0F, 13.0F);
                        path.h(-5.0F, 5.0F);
                        path.h(-5.0F, -5.0F);
                        path.f(3.0F);
                        path.m(9.0F);
                        path.f(4.0F);
                        path.n(4.0F);
                        path.f(3.0F);
                        path.b();
                        // Adds the finished path, with a solid fill of u_2.b, to the builder
                        // before b() produces the vector.
                        o1.e_2.a(builder, path.a, fill);
                        cloudDownload = builder.b();
                        // Stored in a static field, so the cached vector outlives this composition
                        // and is shared by every SupportOptions instance.
                        ClipShapeHelper.cloudDownload = cloudDownload;
                    }
                    // The SupportIntentAction is rebuilt only when changedInstance reports a
                    // different Context or the slot holds the marker. In every other case the row
                    // gets the same action object across recompositions.
                    boolean zChanged = composer.changedInstance(context);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged || objRememberedValue4 == empty) {
                        objRememberedValue4 = new SupportIntentAction(context, 2);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    // Title and subtitle are fixed literals; the click runs the remembered action
                    // built with number 2.
                    QuizComponents.StatRow(cloudDownload, "Request My Data", "Get a copy of your data by email", (Function0) objRememberedValue4, 0L, composer, 432, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The icon is built on first use and cached.
                    ImageVector helpOutline = SupportIcons.helpOutline;
                    // Same null check as the cloud icon; this builder passes true where the other
                    // icons pass false.
                    if (helpOutline == null) {
                        o1.e_2 builder = new o1.e_2("AutoMirrored.Filled.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int defaultFillType = i0.a;
                        SolidColor fill = new SolidColor(u_2.b);
                        PathBuilder path = new PathBuilder(0);
                        path.i(11.0F, 18.0F);
                        path.f(2.0F);
                        path.n(-2.0F);
                        path.f(-2.0F);
                        path.n(2.0F);
                        path.b();
                        path.i(12.0F, 2.0F);
                        path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.k(4.48F, 10.0F, 10.0F, 10.0F);
                        path.k(10.0F, -4.48F, 10.0F, -10.0F);
                        path.j(17.52F, 2.0F, 12.0F, 2.0F);
                        path.b();
                        path.i(12.0F, 20.0F);
                        path.d(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.k(3.59F, -8.0F, 8.0F, -8.0F);
                        path.k(8.0F, 3.59F, 8.0F, 8.0F);
                        path.k(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.b();
                        path.i(12.0F, 6.0F);
                        path.d(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.f(2.0F);
                        path.d(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        path.k(2.0F, 0.9F, 2.0F, 2.0F);
                        path.d(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
                        path.f(2.0F);
                        path.d(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
                        path.d(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.b();
                        o1.e_2.a(builder, path.a, fill);
                        helpOutline = builder.b();
                        // Written to SupportIcons, the same holder that caches the bug-report icon
                        // in the default case.
                        SupportIcons.helpOutline = helpOutline;
                    }
                    // The card's body is a new SupportOptions with variant 2, passed through
                    // x0.f_2.c with the composer, so the card receives the default-case rows as
                    // its content.
                    QuizComponents.ContentCard("Get in Touch", helpOutline, (Function2) x0.f_2.c(1973421262, new SupportOptions(context, 2), composer2), composer2, 390);
                    // b1.l_2.a is the base modifier from which both the colour lookup and the
                    // padded heading modifier start.
                    androidx.compose.ui.Modifier companion = b1.l_2.a;
                    long colour = NavigationColors.colour(companion, 16, composer2, 12);
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
                    long sp = CoroutineAwaiter.sp(1.2);
                    // consume reads the BrandPalette provided to this composition through
                    // ThemeKt.localBrandPalette, so the heading's accent follows the surrounding
                    // theme rather than a fixed colour.
                    long accent = ((BrandPalette) composer2.consume(ThemeKt.localBrandPalette)).accent;
                    // Passes the padded modifier, the accent, the computed colour value, bold
                    // weight and the sp value to f3_2.b; most of the remaining arguments are null
                    // or zero.
                    f3_2.b("FREQUENTLY ASKED QUESTIONS",
                            androidx.compose.foundation.layout.a_2.l(companion, 4, 0.0F, 0.0F, 8, 6), accent, colour, null, fontWeight, sp,
                            null, null, 0L, 0, false, 0, 0, null, composer2, 12782646, 0, 130896);
                    // PanelContent.INSTANCE supplies the panel's content; the three leading
                    // arguments are left null.
                    QuizComponents.Panel(null, null, null, PanelContent.INSTANCE, composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Unlike the other icons, the email icon comes from MailIcons.getEmail()
                    // rather than from a null check in this class.
                    ImageVector email = MailIcons.getEmail();
                    // Each of the three actions in this case is remembered in its own slot. Slots
                    // are matched by call order, so the three remember blocks must keep their
                    // order and must not become conditional.
                    boolean zChanged2 = composer3.changedInstance(context);
                    Object objRememberedValue6 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue6 == empty) {
                        // The numbers 4, 5 and 6 given to SupportIntentAction in this case line up
                        // with the contact, bug and wrong-content rows, in that order.
                        objRememberedValue6 = new SupportIntentAction(context, 4);
                        composer3.updateRememberedValue(objRememberedValue6);
                    }
                    QuizComponents.StatRow(email, "Contact Us", "Email our support team", (Function0) objRememberedValue6, 0L, composer3, 432, 16);
                    // Separators sit only between rows, so three rows get two separators.
                    QuizComponents.Separator(composer3, 0);
                    // The icon is built on first use and cached.
                    ImageVector bugReport = SupportIcons.bugReport;
                    if (bugReport == null) {
                        o1.e_2 builder = new o1.e_2("Filled.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = i0.a;
                        SolidColor fill = new SolidColor(u_2.b);
                        PathBuilder path = new PathBuilder(0);
                        path.i(20.0F, 8.0F);
                        path.f(-2.81F);
                        path.d(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
                        path.g(17.0F, 4.41F);
                        path.g(15.59F, 3.0F);
                        path.h(-2.17F, 2.17F);
                        path.c(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
                        path.d(-0.49F, 0.0F, -0.96F, 0.06F, -1.41F, 0.17F);
                        path.g(8.41F, 3.0F);
                        path.g(7.0F, 4.41F);
                        path.h(1.62F, 1.63F);
                        path.c(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F);
                        path.g(4.0F, 8.0F);
                        path.n(2.0F);
                        path.f(2.09F);
                        path.d(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
                        path.n(1.0F);
                        path.g(4.0F, 12.0F);
                        path.n(2.0F);
                        path.f(2.0F);
                        path.n(1.0F);
                        path.d(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
                        path.g(4.0F, 16.0F);
                        path.n(2.0F);
                        path.f(2.81F);
                        path.d(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
                        path.k(4.15F, -1.21F, 5.19F, -3.0F);
                        path.g(20.0F, 18.0F);
                        path.n(-2.0F);
                        path.f(-2.09F);
                        path.d(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
                        path.n(-1.0F);
                        path.f(2.0F);
                        path.n(-2.0F);
                        path.f(-2.0F);
                        path.n(-1.0F);
                        path.d(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
                        path.g(20.0F, 10.0F);
                        path.g(20.0F, 8.0F);
                        path.b();
                        path.i(14.0F, 16.0F);
                        path.f(-4.0F);
                        path.n(-2.0F);
                        path.f(4.0F);
                        path.n(2.0F);
                        path.b();
                        path.i(14.0F, 12.0F);
                        path.f(-4.0F);
                        path.n(-2.0F);
                        path.f(4.0F);
                        path.n(2.0F);
                        path.b();
                        o1.e_2.a(builder, path.a, fill);
                        bugReport = builder.b();
                        SupportIcons.bugReport = bugReport;
                    }
                    boolean zChanged3 = composer3.changedInstance(context);
                    Object objRememberedValue7 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue7 == empty) {
                        objRememberedValue7 = new SupportIntentAction(context, 5);
                        composer3.updateRememberedValue(objRememberedValue7);
                    }
                    QuizComponents.StatRow(bugReport, "Report a Bug", "Something not working? Let us know", (Function0) objRememberedValue7, 0L, composer3, 432, 16);
                    QuizComponents.Separator(composer3, 0);
                    // The icon is built on first use and cached.
                    ImageVector reportProblem = HomeIcons.reportProblem;
                    if (reportProblem == null) {
                        o1.e_2 builder = new o1.e_2("Filled.ReportProblem", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = i0.a;
                        SolidColor fill = new SolidColor(u_2.b);
                        PathBuilder path = new PathBuilder(0);
                        path.i(1.0F, 21.0F);
                        path.f(22.0F);
                        path.g(12.0F, 2.0F);
                        path.g(1.0F, 21.0F);
                        path.b();
                        path.i(13.0F, 18.0F);
                        path.f(-2.0F);
                        path.n(-2.0F);
                        path.f(2.0F);
                        path.n(2.0F);
                        path.b();
                        path.i(13.0F, 14.0F);
                        path.f(-2.0F);
                        path.n(-4.0F);
                        path.f(2.0F);
                        path.n(4.0F);
                        path.b();
                        o1.e_2.a(builder, path.a, fill);
                        reportProblem = builder.b();
                        // Stored in HomeIcons, so HomeIcons.reportProblem holds the vector built
                        // here for any later reader.
                        HomeIcons.reportProblem = reportProblem;
                    }
                    boolean zChanged4 = composer3.changedInstance(context);
                    Object objRememberedValue8 = composer3.rememberedValue();
                    if (zChanged4 || objRememberedValue8 == empty) {
                        objRememberedValue8 = new SupportIntentAction(context, 6);
                        composer3.updateRememberedValue(objRememberedValue8);
                    }
                    // Last of the three rows, with no separator after it.
                    QuizComponents.StatRow(reportProblem, "Report Wrong Content / Translation", "Flag an error in a lesson or translation", (Function0) objRememberedValue8, 0L, composer3, 432, 16);
                } else {
                    // When the section is skipped, none of the icon caches are touched, so a first
                    // build waits until a composition actually runs this case.
                    composer3.skipToGroupEnd();
                }
                // Every case returns Unit, because this Function2 hands no value back to its
                // caller.
                return unit;
        }
    }
}
