/*
 * Renders the legal-documents section as one Compose content function with two modes chosen by
 * kind. Kind 0 emits the outer section: it calls h_2.v with a title, the icon from f_2.s() and a
 * nested kind-1 DocumentsContent wrapped by x0.f_2.c, then calls w.b_2.a and then h_2.s with a
 * fixed notice. Kind 1 walks LegalDocuments.documents in order. For each entry it picks an icon,
 * remembers a click handler bound to onOpenDocument and that document, calls h_2.t, and calls
 * h_2.q between rows. Both modes emit nothing when the change flags and the composer allow
 * skipping.
 */
package app.legal;

import app.ui.lambdas.n0_2;

import androidx.datastore.preferences.protobuf.q1_2;

import b1.l_2;

import kotlin.Unit;

import app.quiz.h_2;

import i1.s0_2;
import i1.u_2;

import app.home.ui.f_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import o1.a0_2;
import o1.g_2;
import o1.i0;
import o1.k_2;
import o1.o_2;
import o1.v_2;

import androidx.compose.runtime.Composer;

/**
 * Implements Function2 so an instance can be passed to x0.f_2.c as content. One class serves both
 * the outer section (kind 0) and the rows nested in it (kind 1). The outer instance passes its own
 * onOpenDocument into the inner one, so both levels always share the same callback.
 */
public final class DocumentsContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 gives the section and any other value gives the row list.
     * Nothing here limits the value to 0 and 1.
     */
    public final int kind;
    /**
     * Captured into every row's handler together with that row's LegalDocument. It is also checked
     * with composer.changed on each row, so passing a new callback instance forces every handler
     * to be rebuilt.
     */
    public final kotlin.jvm.functions.Function1 onOpenDocument;

    /**
     * Stores both values exactly as given, with no null check.
     */
    public DocumentsContent(kotlin.jvm.functions.Function1 onOpenDocument, int kind) {
        this.kind = kind;
        this.onOpenDocument = onOpenDocument;
    }

    /**
     * obj is the composer and obj2 the Integer change flags. Both branches return Unit.INSTANCE whether or
     * not they emit anything.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast obj to Composer and obj2 to Integer before doing anything else, so
        // any other argument types fail with ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and composer.getSkipping() returns true,
                // nothing is emitted and composer.skipToGroupEnd() is called instead. Any other combination
                // redraws the whole section.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested DocumentsContent carries this instance's onOpenDocument with kind
                    // 1, so the rows come from the default branch of this same method. A new
                    // instance is built on every pass through this branch and handed to x0.f_2.c
                    // with a fixed integer and the composer.
                    h_2.v("Documents", f_2.s(), x0.f_2.c(-611118513, new DocumentsContent(this.onOpenDocument, 1), composer), composer, 390);
                    // Runs between the h_2.v call and the notice call, so the order of these three
                    // statements sets the order in which they are emitted.
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(l_2.a, 16), composer);
                    // The notice is a string constant, so this call receives the same arguments on
                    // every pass.
                    h_2.s("Effective 1 October 2026. These documents also apply to our publicly hosted Privacy Policy. For questions, contact support@legal.example.", composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // index is the row position used by both the overflow guard and the divider
                    // test. It is advanced only at the very end of the loop body, after the
                    // divider decision.
                    int index = 0;
                    // Iterates the shared LegalDocuments.documents in its stored order. An empty
                    // collection yields no rows, no remembered handlers and no dividers.
                    for (Object item : LegalDocuments.documents) {
                        int nextIndex = index + 1;
                        // index goes negative only after incrementing past Integer.MAX_VALUE. In
                        // that case CollectionsKt.throwIndexOverflow() is called and throw null raises a
                        // NullPointerException, so no row is drawn with a negative position.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element is cast to LegalDocument, so an element of any other type
                        // fails with ClassCastException before anything is emitted for that row.
                        LegalDocument document = (LegalDocument) item;
                        androidx.compose.ui.graphics.vector.ImageVector icon;
                        // Pick the icon for the document, building and caching the vector on first use
                        switch (document.id) {
                            case "privacy": {
                                icon = j0.a_2.a;
                                if (icon != null) {
                                    break;
                                }
                                // The first argument is the vector's name and the four 24s are its
                                // sizes. The false eighth argument matches the other filled icons
                                // here; only acceptable_use passes true.
                                o1.e_2 builder = new o1.e_2("Filled.PrivacyTip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = i0.a;
                                s0_2 fill = new s0_2(u_2.b);
                                g_2 path = new g_2(0);
                                path.i(12.0F, 1.0F);
                                path.g(3.0F, 5.0F);
                                path.n(6.0F);
                                path.d(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                                path.d(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                                path.m(5.0F);
                                path.g(12.0F, 1.0F);
                                path.g(12.0F, 1.0F);
                                path.b();
                                path.i(11.0F, 7.0F);
                                path.f(2.0F);
                                path.n(2.0F);
                                path.f(-2.0F);
                                path.m(7.0F);
                                path.b();
                                path.i(11.0F, 11.0F);
                                path.f(2.0F);
                                path.n(6.0F);
                                path.f(-2.0F);
                                path.m(11.0F);
                                path.b();
                                // Adds the finished path data path.a with its fill to the builder
                                // before builder.b() returns the ImageVector that gets cached.
                                o1.e_2.a(builder, path.a, fill);
                                icon = builder.b();
                                // Once j0.a_2.a is set, every later privacy row skips the building
                                // code through the null check above.
                                j0.a_2.a = icon;
                                break;
                            }
                            case "acceptable_use": {
                                // Uses the same cache-or-build pattern, with l8.b_2.e as its cache
                                // field.
                                icon = l8.b_2.e;
                                if (icon != null) {
                                    break;
                                }
                                o1.e_2 builder = new o1.e_2("AutoMirrored.Filled.Rule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                                int fillType = i0.a;
                                s0_2 fill = new s0_2(u_2.b);
                                g_2 path = new g_2(0);
                                path.i(16.54F, 11.0F);
                                path.g(13.0F, 7.46F);
                                path.h(1.41F, -1.41F);
                                path.h(2.12F, 2.12F);
                                path.h(4.24F, -4.24F);
                                path.h(1.41F, 1.41F);
                                // The shape closes by returning to its start point 16.54, 11
                                // before b() is called. The other three shapes in this icon then
                                // start with their own i() call on the same path object.
                                path.g(16.54F, 11.0F);
                                path.b();
                                path.i(11.0F, 7.0F);
                                path.e(2.0F);
                                path.n(2.0F);
                                path.f(9.0F);
                                path.m(7.0F);
                                path.b();
                                path.i(21.0F, 13.41F);
                                path.g(19.59F, 12.0F);
                                path.g(17.0F, 14.59F);
                                path.g(14.41F, 12.0F);
                                path.g(13.0F, 13.41F);
                                path.g(15.59F, 16.0F);
                                path.g(13.0F, 18.59F);
                                path.g(14.41F, 20.0F);
                                path.g(17.0F, 17.41F);
                                path.g(19.59F, 20.0F);
                                path.g(21.0F, 18.59F);
                                path.g(18.41F, 16.0F);
                                path.g(21.0F, 13.41F);
                                path.b();
                                path.i(11.0F, 15.0F);
                                path.e(2.0F);
                                path.n(2.0F);
                                path.f(9.0F);
                                path.m(15.0F);
                                path.b();
                                o1.e_2.a(builder, path.a, fill);
                                icon = builder.b();
                                // Stored so that later acceptable_use rows return at the null
                                // check.
                                l8.b_2.e = icon;
                                break;
                            }
                            case "content_usage":
                                // content_usage, subscription and data_deletion take their icons
                                // from a method call, with no null check in this method. Any reuse
                                // across rows depends on what those methods return.
                                icon = be.b_2.l();
                                break;
                            case "terms": {
                                icon = uc.a_2.i;
                                if (icon != null) {
                                    break;
                                }
                                // Builds the terms icon from four separately filled node lists
                                // instead of a g_2 path. Each list starts with an o_2 node, adds
                                // relative nodes, ends with the shared close node, and is added to
                                // the builder as its own shape.
                                o1.e_2 builder = new o1.e_2("Filled.Gavel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = i0.a;
                                long color;
                                // color is read once from u_2.b, so the three later fills reuse
                                // the same value.
                                s0_2 fill = new s0_2(color = u_2.b);
                                ArrayList nodes = new ArrayList<>(32);
                                nodes.add(new o_2(5.25F, 8.069F));
                                nodes.add(new v_2(2.83F, -2.827F));
                                nodes.add(new v_2(14.134F, 14.15F));
                                nodes.add(new v_2(-2.83F, 2.827F));
                                // The single k_2.c instance ends all four node lists.
                                k_2 close = k_2.c;
                                nodes.add(close);
                                o1.e_2.a(builder, nodes, fill);
                                s0_2 fill2 = new s0_2(color);
                                ArrayList nodes2 = new ArrayList<>(32);
                                nodes2.add(new o_2(9.486F, 3.827F));
                                nodes2.add(new v_2(2.828F, -2.829F));
                                nodes2.add(new v_2(5.658F, 5.656F));
                                nodes2.add(new v_2(-2.828F, 2.829F));
                                nodes2.add(close);
                                o1.e_2.a(builder, nodes2, fill2);
                                s0_2 fill3 = new s0_2(color);
                                ArrayList nodes3 = new ArrayList<>(32);
                                nodes3.add(new o_2(0.999F, 12.315F));
                                nodes3.add(new v_2(2.828F, -2.828F));
                                nodes3.add(new v_2(5.657F, 5.657F));
                                nodes3.add(new v_2(-2.828F, 2.828F));
                                nodes3.add(close);
                                o1.e_2.a(builder, nodes3, fill3);
                                s0_2 fill4 = new s0_2(color);
                                ArrayList nodes4 = new ArrayList<>(32);
                                nodes4.add(new o_2(1.0F, 21.0F));
                                // Unlike the first three lists, this bar is made of o1.u_2 and
                                // a0_2 nodes, each built from one value, rather than v_2 pairs.
                                nodes4.add(new o1.u_2(12.0F));
                                nodes4.add(new a0_2(2.0F));
                                nodes4.add(new o1.u_2(-12.0F));
                                nodes4.add(close);
                                o1.e_2.a(builder, nodes4, fill4);
                                icon = builder.b();
                                // Caching in uc.a_2.i makes later terms rows skip the four list
                                // builds.
                                uc.a_2.i = icon;
                                break;
                            }
                            case "subscription":
                                icon = j0.g_2.b0();
                                break;
                            case "disclaimer": {
                                // Uses the same cache pattern, with j0.e_2.e as its cache.
                                icon = j0.e_2.e;
                                if (icon != null) {
                                    break;
                                }
                                o1.e_2 builder = new o1.e_2("Filled.WarningAmber", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = i0.a;
                                long color;
                                s0_2 fill = new s0_2(color = u_2.b);
                                // The disclaimer icon mixes both styles: a g_2 path for the outer
                                // shape, then two node lists closed with k_2.c. All three shapes
                                // share one color.
                                g_2 path = new g_2(0);
                                path.i(12.0F, 5.99F);
                                path.g(19.53F, 19.0F);
                                path.e(4.47F);
                                path.g(12.0F, 5.99F);
                                path.i(12.0F, 2.0F);
                                path.g(1.0F, 21.0F);
                                path.f(22.0F);
                                path.g(12.0F, 2.0F);
                                path.g(12.0F, 2.0F);
                                path.b();
                                o1.e_2.a(builder, path.a, fill);
                                s0_2 fill2 = new s0_2(color);
                                ArrayList nodes = new ArrayList<>(32);
                                nodes.add(new o_2(13.0F, 16.0F));
                                nodes.add(new v_2(-2.0F, 0.0F));
                                nodes.add(new v_2(0.0F, 2.0F));
                                nodes.add(new v_2(2.0F, 0.0F));
                                k_2 close = k_2.c;
                                nodes.add(close);
                                o1.e_2.a(builder, nodes, fill2);
                                s0_2 fill3 = new s0_2(color);
                                ArrayList nodes2 = new ArrayList<>(32);
                                nodes2.add(new o_2(13.0F, 10.0F));
                                nodes2.add(new v_2(-2.0F, 0.0F));
                                nodes2.add(new v_2(0.0F, 5.0F));
                                nodes2.add(new v_2(2.0F, 0.0F));
                                nodes2.add(close);
                                o1.e_2.a(builder, nodes2, fill3);
                                icon = builder.b();
                                // Later disclaimer rows find this cached value and break early.
                                j0.e_2.e = icon;
                                break;
                            }
                            case "cookies": {
                                // Uses the same cache pattern, with uc.a_2.g as its cache.
                                icon = uc.a_2.g;
                                if (icon != null) {
                                    break;
                                }
                                o1.e_2 builder = new o1.e_2("Filled.Cookie", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = i0.a;
                                s0_2 fill = new s0_2(u_2.b);
                                // Here the path comes from
                                // com.google.android.gms.internal.ads.e_2.q with the starting
                                // point, instead of new g_2(0). The result is then used as a g_2
                                // the same way.
                                g_2 path = com.google.android.gms.internal.ads.e_2.q(21.95F, 10.99F);
                                path.d(-1.79F, -0.03F, -3.7F, -1.95F, -2.68F, -4.22F);
                                path.d(-2.98F, 1.0F, -5.77F, -1.59F, -5.19F, -4.56F);
                                path.c(6.95F, 0.71F, 2.0F, 6.58F, 2.0F, 12.0F);
                                path.d(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
                                path.c(17.89F, 22.0F, 22.54F, 16.92F, 21.95F, 10.99F);
                                path.b();
                                path.i(8.5F, 15.0F);
                                path.c(7.67F, 15.0F, 7.0F, 14.33F, 7.0F, 13.5F);
                                path.j(7.67F, 12.0F, 8.5F, 12.0F);
                                path.k(1.5F, 0.67F, 1.5F, 1.5F);
                                path.j(9.33F, 15.0F, 8.5F, 15.0F);
                                path.b();
                                path.i(10.5F, 10.0F);
                                path.c(9.67F, 10.0F, 9.0F, 9.33F, 9.0F, 8.5F);
                                path.j(9.67F, 7.0F, 10.5F, 7.0F);
                                path.j(12.0F, 7.67F, 12.0F, 8.5F);
                                path.j(11.33F, 10.0F, 10.5F, 10.0F);
                                path.b();
                                path.i(15.0F, 16.0F);
                                path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.k(1.0F, 0.45F, 1.0F, 1.0F);
                                path.c(16.0F, 15.55F, 15.55F, 16.0F, 15.0F, 16.0F);
                                path.b();
                                o1.e_2.a(builder, path.a, fill);
                                icon = builder.b();
                                // Stored so that later cookies rows break at the null check.
                                uc.a_2.g = icon;
                                break;
                            }
                            case "data_deletion":
                                icon = be.b_2.i();
                                break;
                            case "copyright": {
                                // Uses the same cache pattern, with q1_2.m as its cache.
                                icon = q1_2.m;
                                if (icon != null) {
                                    break;
                                }
                                o1.e_2 builder = new o1.e_2("Filled.Copyright", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = i0.a;
                                s0_2 fill = new s0_2(u_2.b);
                                // The path is built in three closed parts, each started by q or i
                                // and ended by b(), and all are added as one shape with a single
                                // fill.
                                g_2 path = com.google.android.gms.internal.ads.e_2.q(11.88F, 9.14F);
                                path.d(1.28F, 0.06F, 1.61F, 1.15F, 1.63F, 1.66F);
                                path.f(1.79F);
                                path.d(-0.08F, -1.98F, -1.49F, -3.19F, -3.45F, -3.19F);
                                path.c(9.64F, 7.61F, 8.0F, 9.0F, 8.0F, 12.14F);
                                path.d(0.0F, 1.94F, 0.93F, 4.24F, 3.84F, 4.24F);
                                path.d(2.22F, 0.0F, 3.41F, -1.65F, 3.44F, -2.95F);
                                path.f(-1.79F);
                                path.d(-0.03F, 0.59F, -0.45F, 1.38F, -1.63F, 1.44F);
                                path.c(10.55F, 14.83F, 10.0F, 13.81F, 10.0F, 12.14F);
                                path.c(10.0F, 9.25F, 11.28F, 9.16F, 11.88F, 9.14F);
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
                                path.j(16.41F, 20.0F, 12.0F, 20.0F);
                                path.b();
                                o1.e_2.a(builder, path.a, fill);
                                icon = builder.b();
                                q1_2.m = icon;
                                break;
                            }
                            default:
                                // Any id not matched above falls back to q1_2.C(), so an unknown
                                // id still gets an icon instead of an exception.
                                icon = q1_2.C();
                                break;
                        }
                        // The title and summary are passed to h_2.t unchanged, together with the
                        // chosen icon.
                        String title = document.title;
                        String summary = document.summary;
                        // The bitwise | makes both composer calls run on every row, so the
                        // composer's reads stay in the same order whichever one reports a change.
                        boolean changed = composer.changed(this.onOpenDocument) | composer.changedInstance(document);
                        // The click handler is rebuilt only when either input changed or
                        // composer.rememberedValue() returns p0.l_2.a. The new handler is then passed to
                        // composer.Z so a later pass can reuse it.
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == p0.l_2.a) {
                            // The handler captures this instance's onOpenDocument and the current
                            // row's document, so each row holds its own handler. The 25 is passed
                            // to n0_2 as given.
                            onClick = new n0_2(25, this.onOpenDocument, document);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered value is cast to Function0 here, so whatever this slot
                        // holds must be a Function0, or the row fails with ClassCastException.
                        h_2.t(icon, title, summary, (Function0) onClick, 0L, composer, 0, 16);
                        // h_2.q(0, composer) is emitted only while index is below
                        // CollectionsKt.getLastIndex(LegalDocuments.documents). Each branch passes its own key to
                        // composer.getCompoundKeyHash(), and both share the composer.endReplaceGroup() call that follows, so
                        // any new branch must still reach that call.
                        if (index < CollectionsKt.getLastIndex(LegalDocuments.documents)) {
                            composer.startReplaceGroup(1245359309);
                            h_2.q(0, composer);
                        } else {
                            composer.startReplaceGroup(-51429530);
                        }
                        composer.endReplaceGroup();
                        // Advancing only here keeps the divider test above comparing the current
                        // row's own position.
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
