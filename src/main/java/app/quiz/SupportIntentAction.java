/*
 * Each case builds an Intent or calls a helper and returns Unit. Activity launches are wrapped so
 * that failures are caught and ignored, and the two store cases try a market: URI before an https
 * store URL. Every e-mail case goes through EmailComposer.open with a subject, a body template and
 * a trailing int, which is 8 for all but the default.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.billing.AccessUtils;
import kotlin.Unit;
import app.error.EmailComposer;
import kotlin.jvm.functions.Function0;

/**
 * Opens settings, the store page, the share sheet or a support e-mail, depending on the action index.
 */
public final class SupportIntentAction implements Function0 {
    /**
     * Values 0 to 8 pick a case, and any other value falls to the default greeting e-mail.
     */
    public final int action;
    public final Context context;

    public SupportIntentAction(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Context context = this.context;
                try {
                    // Any failure to start this screen, such as no matching activity, is caught
                    // and ignored.
                    context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS").addFlags(268435456));
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 1:
                // Passes null as the second argument.
                AccessUtils.openSubscriptionManagement(this.context, null);
                break;
            case 2:
                // Cases 2, 4, 5 and 6 differ only in their subject and body template.
                EmailComposer.open(this.context, "Data Export Request", "Hi Korean Journey team,\n\nI would like to request a copy of the personal data associated with my account.\n\n", 8);
                break;
            case 3:
                Context context2 = this.context;
                // getClass throws NullPointerException on a null context before any URI is built.
                context2.getClass();
                // The store app is tried first. If that throws any Exception, the https page for
                // the same package is tried, and a failure there is ignored.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context2.getPackageName()));
                try {
                    context2.startActivity(intent);
                } catch (Exception notFound) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context2.getPackageName()));
                    try {
                        context2.startActivity(intent2);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 4:
                EmailComposer.open(this.context, "Support Request", "Hi Korean Journey team,\n\nI need help with the following:\n\n", 8);
                break;
            case 5:
                EmailComposer.open(this.context, "Bug Report", "Hi Korean Journey team,\n\nWhat happened:\n\nWhat I expected:\n\nSteps to reproduce:\n1. \n2. \n3. \n\n", 8);
                break;
            case 6:
                EmailComposer.open(this.context, "Content Correction", "Hi Korean Journey team,\n\nLesson / where I saw it:\n\nWhat is shown:\n\nWhat it should be:\n\n", 8);
                break;
            case 7:
                Context context3 = this.context;
                context3.getClass();
                // Identical to case 3: market: URI first, then the https fallback.
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context3.getPackageName()));
                try {
                    context3.startActivity(intent3);
                } catch (Exception notFound) {
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context3.getPackageName()));
                    try {
                        context3.startActivity(intent4);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Context context4 = this.context;
                context4.getClass();
                Intent intent5 = new Intent("android.intent.action.SEND");
                intent5.setType("text/plain");
                // The shared text ends with a store link built from this app's package name, so
                // each build links to its own listing.
                intent5.putExtra("android.intent.extra.TEXT", "Learn Korean the fun way with Korean Journey! \ud83c\udf38\nhttps://play.google.com/store/apps/details?id=" + context4.getPackageName());
                // The chooser lets the user pick a target app rather than using a default one.
                Intent createChooser = Intent.createChooser(intent5, "Share Korean Journey");
                // Throws NullPointerException if createChooser returned null, before any launch is
                // tried.
                createChooser.getClass();
                try {
                    context4.startActivity(createChooser);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            default:
                // Passes a null body and 12 in place of the 8 used by the other e-mail cases.
                EmailComposer.open(this.context, "Hello", null, 12);
                break;
        }
        // Cases that break out of the switch end here; the rest return inside their case.
        return Unit.INSTANCE;
    }
}
