/*
 * Composable content whose kind selects one of four pieces of UI: a bookmark icon tinted by flag
 * (0), the bottom bar shown only when flag is true (1), a quiz indicator (2), or a selectable item
 * (3). The SelectionItem constructor fixes kind 3, the modifier constructor fixes kind 2, and the
 * general constructor takes kind directly, so kinds 0 and 1 are reached only through it. Each call
 * receives a composer and an Integer, and kinds 0 and 1 may call composer.K() instead of drawing.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda3 implements Function2 {
    public final Object target;
    public final boolean flag;
    /**
     * Decides both the cast applied to target and the branch of invoke; any value other than 0, 1
     * or 2 takes the selectable-item branch.
     */
    public final int kind;

    public ScreenContentLambda3(app.journey.home.SelectionItem target, boolean flag, int i) {
        // The trailing int does not change the kind, which is always 3 for this constructor.
        this.kind = 3;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                app.theme.AppColors colors = (app.theme.AppColors) target;
                p0.p_2 composer = (p0.p_2) obj;
                // The draw is skipped only when the low two bits of obj2 equal 2 and composer.x()
                // is true; for example obj2 = 6 gives 6 & 3 = 2, while obj2 = 5 gives 1 and always
                // draws.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    o1.f_2 icon;
                    // Both icons are built once and cached in static fields.
                    if (flag) {
                        icon = androidx.datastore.preferences.protobuf.q1_2.k;
                        // When the cached field is null, the path is built, stored in it and
                        // reused on later calls.
                        if (icon == null) {
                            o1.e_2 builder = new o1.e_2("Filled.Bookmark", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = o1.i0.a;
                            i1.s0_2 fill = new i1.s0_2(i1.u_2.b);
                            o1.g_2 path = new o1.g_2(0);
                            path.i(17.0F, 3.0F);
                            path.e(7.0F);
                            path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.g(5.0F, 21.0F);
                            path.h(7.0F, -3.0F);
                            path.h(7.0F, 3.0F);
                            path.m(5.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.b();
                            o1.e_2.a(builder, path.a, fill);
                            icon = builder.b();
                            androidx.datastore.preferences.protobuf.q1_2.k = icon;
                        }
                    } else {
                        // The border icon uses its own cache field, so each icon is built
                        // independently of the other.
                        icon = uc.a_2.e;
                        if (icon == null) {
                            o1.e_2 builder = new o1.e_2("Filled.BookmarkBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = o1.i0.a;
                            i1.s0_2 fill = new i1.s0_2(i1.u_2.b);
                            o1.g_2 path = new o1.g_2(0);
                            path.i(17.0F, 3.0F);
                            path.g(7.0F, 3.0F);
                            path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.g(5.0F, 21.0F);
                            path.h(7.0F, -3.0F);
                            path.h(7.0F, 3.0F);
                            path.g(19.0F, 5.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.b();
                            // A second subpath is added after the first one closes, and both go to
                            // the builder together.
                            path.i(17.0F, 18.0F);
                            path.h(-5.0F, -2.18F);
                            path.g(7.0F, 18.0F);
                            path.g(7.0F, 5.0F);
                            path.f(10.0F);
                            path.n(13.0F);
                            path.b();
                            o1.e_2.a(builder, path.a, fill);
                            icon = builder.b();
                            uc.a_2.e = icon;
                        }
                    }
                    String contentDescription = flag ? "Remove bookmark" : "Bookmark";
                    long tint;
                    if (flag) {
                        // Each branch calls P with its own key and later p(false); in the else
                        // branch the tint is computed between those two calls.
                        composer.P(-904784465);
                        composer.p(false);
                        tint = colors.highlight;
                    } else {
                        composer.P(-904782538);
                        // Without the flag, the tint comes from i1.u_2.b applied to the s color
                        // read through composer.k(m0.g0_2.a), with 0.6F.
                        tint = i1.u_2.b(((m0.e0_2) composer.k(m0.g0_2.a)).s, 0.6F);
                        composer.p(false);
                    }
                    m0.h1_2.b(icon, contentDescription, null, tint, composer, 0, 4);
                }
                return unit;
            }
            case 1: {
                androidx.navigation.j0_2 navController = (androidx.navigation.j0_2) target;
                p0.p_2 composer = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // AppBottomBar.Content is called only when flag is true, and both paths reach
                    // the same p(false) call after the if.
                    if (flag) {
                        composer.P(-1464863456);
                        com.ixsanor.journey.core.navigation.AppBottomBar.Content(navController, composer, 0);
                    } else {
                        composer.P(-1474182645);
                    }
                    composer.p(false);
                }
                return unit;
            }
            case 2: {
                b1.o_2 modifier = (b1.o_2) target;
                p0.p_2 composer = (p0.p_2) obj;
                // Kinds 2 and 3 do not test obj2 and always call their composable, with changed
                // taken from p0.d_2.V(1).
                app.quiz.Indicators.Indicator(flag, modifier, composer, p0.d_2.V(1));
                return unit;
            }
            default: {
                app.journey.home.SelectionItem item = (app.journey.home.SelectionItem) target;
                p0.p_2 composer = (p0.p_2) obj;
                app.journey.home.SelectionScreen.SelectableItem(item, flag, composer, p0.d_2.V(1));
                return unit;
            }
        }
    }

    /**
     * Used for kinds 0 and 1: target must be an AppColors for kind 0 and a navigation j0_2 for
     * kind 1, or invoke fails its cast.
     */
    public ScreenContentLambda3(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Always yields kind 2, with the modifier stored as target.
     */
    public ScreenContentLambda3(boolean flag, b1.o_2 modifier, int i) {
        this.kind = 2;
        this.flag = flag;
        this.target = modifier;
    }
}
