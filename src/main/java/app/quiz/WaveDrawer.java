/*
 * Draws every PetalSpec in the list as a five-lobed shape, tinted with the captured colour at the
 * petal's own alpha. Each petal's position and rotation come from the shared phase value, so
 * changing that value moves all petals together.
 */
package app.quiz;

import app.component.c2;

import androidx.datastore.preferences.protobuf.q1_2;

import i1.l0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import p0.b2_2;
import kotlin.Unit;

public final class WaveDrawer implements Function1 {
    public final List petals;

    public final long color;

    public final b2_2 phase;

    public WaveDrawer(List petals, long color, q.e0_2 phase) {
        this.petals = petals;
        this.color = color;
        this.phase = phase;
    }

    @Override
    public final Object invoke(Object obj) {
        k1.d_2 drawScope = (k1.d_2) obj;
        drawScope.getClass();
        float width = h1.f_2.d(drawScope.e());
        float height = h1.f_2.b(drawScope.e());
        for (PetalSpec petalSpec : (List<PetalSpec>) this.petals) {
            // The vertical position wraps through the canvas height; for example, speed 0.5, phase
            // 0.8 and yOffset 0.7 give 1.1, then 0.1 after the modulo, so the petal sits one tenth
            // of the way down.
            float y = (petalSpec.speed * ((Number) this.phase.getValue()).floatValue() + petalSpec.yOffset) % 1.0f * height;
            // The horizontal position sways around xRatio times the width by a sine of the phase,
            // with each petal's rotationOffset shifting where it sits in the sway.
            float x = drawScope.V(18) * ((float) Math.sin(((((Number) this.phase.getValue()).floatValue() + (petalSpec.rotationOffset / 360.0f)) * 6.28f))) + petalSpec.xRatio * width;
            long center = q1_2.a(x, y);
            float size = petalSpec.size;
            float rotation = (petalSpec.rotationOffset + (((Number) this.phase.getValue()).floatValue() * 360.0f)) % 360.0f;
            float alpha = petalSpec.alpha;
            long petalColor = i1.u_2.b(this.color, alpha);
            c2 drawContext = drawScope.Y();
            long saveCount = drawContext.v();
            // The try block changes the drawing context for this petal only; the finally hands
            // saveCount to m4.c_2.v even if drawing throws.
            drawContext.o().h();
            try {
                ((a8.i_2) drawContext.b).E(center, rotation);
                i1.j_2 path = l0_2.h();
                // The path starts at the top of the outline, one full size above the centre, which
                // is also where the angle-zero point of the loop would fall.
                path.g(h1.c_2.d(center), h1.c_2.e(center) - size);
                // Five-lobed petal outline traced in 30 steps
                for (int i = 1; i < 31; i++) {
                    double angle = i / 30.0f * 2 * 3.141592653589793d;
                    // The factor moves between 0.4 and 1.0 of size: at i = 3 the angle is a fifth
                    // of a half-turn, cos(5 × angle) is -1 and the factor is 0.4. This gives five
                    // lobes and five dips per turn.
                    float petalCurveFactor = ((float) Math.cos(5.0 * angle)) * 0.3f + 0.7f;
                    float xPetal = h1.c_2.d(center) + ((float) (size * petalCurveFactor * Math.sin(angle)));
                    float yPetal = h1.c_2.e(center) - ((float) (size * petalCurveFactor * Math.cos(angle)));
                    path.f(xPetal, yPetal);
                }
                path.c();
                k1.d_2.q0(drawScope, path, petalColor, null, 60);
            } finally {
                m4.c_2.v(drawContext, saveCount);
            }
        }
        return Unit.INSTANCE;
    }
}
