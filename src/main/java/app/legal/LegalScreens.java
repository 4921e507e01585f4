/*
 * Provides two top-level Compose screens for the legal area and an icon that is built once on
 * first use. LegalCenterScreen passes onBack and a kind-0 DocumentsContent to h_2.u.
 * LegalDocumentScreen looks up a document by id in LegalDocuments.documents and passes its title,
 * its summary and a b0_2 content object to h_2.u. Both screens open a restart group and skip their
 * body when the dirty bits and the composer allow it. Both then register a replay object on the
 * scope returned by endRestartGroup.
 */
package app.legal;

import app.di.components.b0_2;

import app.quiz.h_2;

import i1.s0_2;
import i1.u_2;

import java.util.Iterator;

import androidx.compose.ui.graphics.vector.ImageVector;
import o1.g_2;
import o1.i0;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class LegalScreens {
    /**
     * Set by the first militaryTechIcon call and returned directly by each later call.
     */
    public static ImageVector cachedMilitaryTech;

    public static final ImageVector militaryTechIcon() {
        ImageVector icon = cachedMilitaryTech;
        if (icon != null) {
            return icon;
        }
        o1.e_2 builder = new o1.e_2("Filled.MilitaryTech", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = i0.a;
        s0_2 fill = new s0_2(u_2.b);
        g_2 path = new g_2(0);
        path.i(17.0f, 10.43f);
        path.m(2.0f);
        path.e(7.0f);
        path.n(8.43f);
        path.d(0.0f, 0.35f, 0.18f, 0.68f, 0.49f, 0.86f);
        path.h(4.18f, 2.51f);
        path.h(-0.99f, 2.34f);
        path.h(-3.41f, 0.29f);
        path.h(2.59f, 2.24f);
        path.g(9.07f, 22.0f);
        path.g(12.0f, 20.23f);
        path.g(14.93f, 22.0f);
        path.h(-0.78f, -3.33f);
        path.h(2.59f, -2.24f);
        path.h(-3.41f, -0.29f);
        path.h(-0.99f, -2.34f);
        path.h(4.18f, -2.51f);
        path.c(16.82f, 11.11f, 17.0f, 10.79f, 17.0f, 10.43f);
        path.b();
        path.i(13.0f, 12.23f);
        path.h(-1.0f, 0.6f);
        path.h(-1.0f, -0.6f);
        path.m(3.0f);
        path.f(2.0f);
        path.m(12.23f);
        path.b();
        o1.e_2.a(builder, path.a, fill);
        ImageVector built = builder.b();
        cachedMilitaryTech = built;
        return built;
    }

    public static final void LegalCenterScreen(int changed, Composer composer, final kotlin.jvm.functions.Function0 onBack, final kotlin.jvm.functions.Function1 onOpenDocument) {
        // Calling getClass() on a null argument throws NullPointerException, so both callbacks
        // must be non-null before the restart group is opened.
        onBack.getClass();
        onOpenDocument.getClass();
        composer.startRestartGroup(1258532352);
        // Example: with changed = 0 and composer.h false for both callbacks, dirty is 2 | 16 = 18.
        // Then dirty & 19 equals 18, and the body is skipped when composer.getSkipping() returns true.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | (composer.changedInstance(onOpenDocument) ? 32 : 16);
        // If onBack changed, dirty is 4 | 16 = 20 and 20 & 19 = 16, so the body runs even when
        // skipping is allowed.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // (dirty << 6) & 896 moves onBack's flag bits into the masked range. For example,
            // dirty 20 gives 1280 & 896 = 256, and dirty 18 gives 1152 & 896 = 128.
            h_2.u("Legal", "Policies, terms and compliance information. 🌸", onBack, null, x0.f_2.c(-1239719094, new DocumentsContent(onOpenDocument, 0), composer), composer, ((dirty << 6) & 896) | 24630, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored SignInEffect replays the screen with the changed value 1.
            scope.updateScope(new app.auth2.SignInEffect(onBack, onOpenDocument, changed));
        }
    }

    public static final void LegalDocumentScreen(final String documentId, final kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        Object obj;
        // getClass() makes a null documentId or onBack throw NullPointerException before any
        // composer call.
        documentId.getClass();
        onBack.getClass();
        composer.startRestartGroup(-27461462);
        int dirty = (composer.changed(documentId) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // A linear scan keeps the first document whose id equals documentId. With duplicate
            // ids the earliest wins, and when nothing matches, obj is left null.
            Iterator it = ((Iterable) LegalDocuments.documents).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (((LegalDocument) obj).id.equals(documentId)) {
                        break;
                    }
                }
            }
            LegalDocument document = (LegalDocument) obj;
            // A null document falls back to the title "Document" and an empty summary, and b0_2
            // still receives the null. (dirty << 3) & 896 keeps only onBack's bits: 16 << 3 = 128
            // when unchanged and 32 << 3 = 256 when changed. documentId's bits land below 128 and
            // are masked out.
            h_2.u(document != null ? document.title : "Document", document != null ? document.summary : "", onBack, null, x0.f_2.c(-1909165536, new b0_2(document, 18), composer), composer, ((dirty << 3) & 896) | 27648, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay object gets the incoming changed value rather than dirty, together with
            // both arguments and 1.
            scope.updateScope(new app.notes.ui.TextActionHandler(documentId, onBack, changed, 1));
        }
    }
}
