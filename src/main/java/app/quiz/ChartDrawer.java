/*
 * Chooses its work by mode: mode 0 treats the argument as a draw scope and paints a figure from
 * the canvas size and the colour held in arg, while modes 1 to 3 and every other value treat arg
 * as a long key and hand it, with the f5.a_2 argument, to a query or delete on the quiz-attempt or
 * review-item DAOs. The figure has two parts: a low base with an arched cap near the centre, and a
 * tower of three tiers near the right edge finished by a point and a dot.
 */
package app.quiz;

import androidx.datastore.preferences.protobuf.q1_2;

import com.ixsanor.journey.data.room.dao.QuizAttemptDao_Impl;
import com.ixsanor.journey.data.room.dao.ReviewItemDao_Impl;

import i1.l0_2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class ChartDrawer implements Function1 {
    public final int mode;
    public final long arg;

    public ChartDrawer(long arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        long arg = this.arg;
        switch (mode) {
            case 0: {
                k1.d_2 drawScope = (k1.d_2) obj;
                drawScope.getClass();
                // Every position and size below is a fraction of these two values, so the figure
                // scales with the canvas; a 400 by 500 canvas gives baseY 430, baseHeight 50 and
                // centerX 208.
                float width = h1.f_2.d(drawScope.e());
                float height = h1.f_2.b(drawScope.e());
                float baseY = height * 0.86f;
                float baseHeight = height * 0.1f;
                float archHeight = height * 0.06f;
                float centerX = 0.52f * width;
                float baseWidth = 0.2f * width;
                // The central base is drawn with a 0.55-alpha copy of the colour, while the tower
                // further down uses arg unchanged.
                long withAlpha = i1.u_2.b(arg, 0.55f);
                float halfBase = baseWidth / 2.0f;
                float left = centerX - halfBase;
                float top = baseY - baseHeight;
                // The inset narrows the base by 8% of its width on each side, so the arch built
                // next overhangs it.
                float inset = 0.08f * baseWidth;
                long baseTopLeft = q1_2.a(left + inset, top);
                long baseSize = l8.b_2.b(baseWidth - inset * 2.0f, baseHeight);
                float right = centerX + halfBase;
                k1.d_2.y(drawScope, withAlpha, baseTopLeft, baseSize, 120);
                float span = right - left;
                float midX = (left + right) / 2.0f;
                float archTop = top - archHeight;
                float overhang = span * 0.1f;
                i1.j_2 builder = l0_2.h();
                // The cap outline starts just outside the left edge and slightly above top, rises
                // to the apex at midX and archTop, comes down symmetrically past the right edge,
                // then closes back along the top edge of the base.
                float archStartY = top - archHeight * 0.18f;
                builder.g(left - overhang, archStartY);
                float ctrlOffset = span * 0.18f;
                float ctrlY1 = top - archHeight * 0.55f;
                float ctrlY2 = archTop - archHeight * 0.05f;
                builder.d(left + ctrlOffset, ctrlY1, midX - ctrlOffset, ctrlY2, midX, archTop);
                builder.d(midX + ctrlOffset, ctrlY2, right - ctrlOffset, ctrlY1, right + overhang, archStartY);
                builder.f(right, top);
                builder.f(left, top);
                builder.c();
                k1.d_2.q0(drawScope, builder, withAlpha, null, 60);
                float unit = height * 0.014f;
                // The unit has a floor of 2.5 so small canvases still get visible tiers: height
                // 100 gives 1.4, which is raised to 2.5, making the tiers 70, 55 and 40 wide and
                // the plate 80 wide.
                if (unit < 2.5f) {
                    unit = 2.5f;
                }
                float stackX = width * 0.84f;
                List tierWidths = CollectionsKt.listOf(new Float[]{28.0f * unit, 22.0f * unit, 16.0f * unit});
                float tierHeight = unit * 6.0f;
                float tierArch = unit * 6.5f;
                float tierGap = unit * 1.2f;
                // The plate is wider than the widest tier by four units, two on each side.
                float plateWidth = 4.0f * unit + ((Number) tierWidths.get(0)).floatValue();
                k1.d_2.y(drawScope, arg, q1_2.a(stackX - plateWidth / 2.0f, baseY), l8.b_2.b(plateWidth, 1.5f * unit), 120);
                // Tiers are stacked upwards from the plate, widest first
                Iterator it = tierWidths.iterator();
                while (it.hasNext()) {
                    float tierWidth = ((Number) it.next()).floatValue();
                    float halfTier = tierWidth / 2.0f;
                    float tierLeft = stackX - halfTier;
                    float tierTop = baseY - tierHeight;
                    long tierTopLeft = q1_2.a(tierLeft, tierTop);
                    long tierSize = l8.b_2.b(tierWidth, tierHeight);
                    float tierRight = halfTier + stackX;
                    k1.d_2.y(drawScope, arg, tierTopLeft, tierSize, 120);
                    float tierArchTop = tierTop - tierArch;
                    float tierOverhang = tierWidth * 0.18f;
                    i1.j_2 builder2 = l0_2.h();
                    float tierArchStartY = tierTop - 0.3f * tierArch;
                    builder2.g(tierLeft - tierOverhang, tierArchStartY);
                    float tierCtrlOffset = tierWidth * 0.16f;
                    float tierCtrlY = tierTop - tierArch * 0.55f;
                    builder2.d(tierLeft + tierCtrlOffset, tierCtrlY, stackX - tierCtrlOffset, tierArchTop, stackX, tierArchTop);
                    builder2.d(stackX + tierCtrlOffset, tierArchTop, tierRight - tierCtrlOffset, tierCtrlY, tierRight + tierOverhang, tierArchStartY);
                    builder2.f(tierRight, tierTop);
                    builder2.f(tierLeft, tierTop);
                    builder2.c();
                    k1.d_2.q0(drawScope, builder2, arg, null, 60);
                    // Each pass lifts baseY by one tier height, its arch and a gap, so the next,
                    // narrower tier sits above; with unit 2.5 that is 15 + 16.25 + 3 = 34.25.
                    baseY -= tierHeight + tierArch + tierGap;
                }
                // Adding back the gap the last pass subtracted puts the tip base exactly at the
                // arch top of the topmost tier.
                float tipBase = baseY + tierGap;
                float tipHalfWidth = 1.6f * unit;
                i1.j_2 builder3 = l0_2.h();
                float tipY = tipBase - 7.0f * unit;
                builder3.g(stackX, tipY);
                builder3.f(stackX - tipHalfWidth, tipBase);
                builder3.f(tipHalfWidth + stackX, tipBase);
                builder3.c();
                k1.d_2.q0(drawScope, builder3, arg, null, 60);
                float dotRadius = unit * 1.4f;
                // The dot's centre is placed one radius above the tip so it rests on the point.
                k1.d_2.L(drawScope, arg, dotRadius, q1_2.a(stackX, tipY - dotRadius), 0, 120);
                return Unit.INSTANCE;
            }
            case 1:
                return QuizAttemptDao_Impl.queryById(arg, (f5.a_2) obj);
            case 2:
                return QuizAttemptDao_Impl.deleteEntityById(arg, (f5.a_2) obj);
            case 3:
                return ReviewItemDao_Impl.executeGetItemsDueToday(arg, (f5.a_2) obj);
            // Any mode other than 0 to 3 lands here, so an unexpected mode runs the due-count
            // query.
            default:
                return ReviewItemDao_Impl.executeGetDueCount(arg, (f5.a_2) obj);
        }
    }
}
