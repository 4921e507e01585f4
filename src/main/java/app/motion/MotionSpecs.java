/*
 * Holds preset specs built once at class load, plus factories that wrap an alignment, a spec and a
 * target function into AnimatedSpec or ExitAnimatedSpec. The $default methods substitute a freshly
 * built spec when bit 0 of mask is set, following Kotlin's default-argument convention.
 */
package app.motion;

import kotlin.jvm.functions.Function1;
import q.q1_2;
import q.r1_2;
import q.s1_2;
import q.y0_2;
import q.z1_2;

public abstract class MotionSpecs {
    public static final r1_2 defaultSpring;
    public static final y0_2 fastSpring;
    public static final y0_2 mediumSpring;
    public static final y0_2 slowSpring;

    static {
        AncestorNode start = AncestorNode.START;
        AncestorNode end = AncestorNode.END;
        r1_2 converter = s1_2.a;
        // Built from the START and END ancestor nodes. The three specs below all come from q.d_2.p
        // with first argument 400. They differ in the second argument (none, a v2.h_2 value or a
        // v2.j_2 value) and in the third (5 or 1).
        defaultSpring = new r1_2(start, end);
        fastSpring = q.d_2.p(400.0f, null, 5);
        Object threshold = z1_2.a;
        long offset = j0.b_2.b(1, 1);
        mediumSpring = q.d_2.p(400.0f, new v2.h_2(offset), 1);
        long size = j0.d_2.c(1, 1);
        slowSpring = q.d_2.p(400.0f, new v2.j_2(size), 1);
    }

    public static final AnimatedSpec animationFor(b1.c_2 alignment, q.z_2 animationSpec, Function1 targetValueByState) {
        return new AnimatedSpec(new AnimationConfig(null, new ActivityCImplBase(alignment, animationSpec, targetValueByState), null, null, 59));
    }

    public static AnimatedSpec tweenFor$default(q1_2 animationSpec, int mask) {
        q.z_2 spec = animationSpec;
        if ((mask & 1) != 0) {
            Object threshold = z1_2.a;
            long size = j0.d_2.c(1, 1);
            // Uses the same arguments as slowSpring but builds a new object on each call instead
            // of reusing the field.
            spec = q.d_2.p(400.0f, new v2.j_2(size), 1);
        }
        b1.f_2 direction = b1.b_2.v;
        // Chooses b1.b_2.b when v equals t, and b1.b_2.r otherwise.
        return animationFor(direction.equals(b1.b_2.t) ? b1.b_2.b : direction.equals(direction) ? b1.b_2.r : b1.b_2.e, spec, new AncestorNode(1, 10));
    }

    public static AnimatedSpec scaleFor$default(q1_2 animationSpec, int mask) {
        q.z_2 spec = (mask & 1) != 0 ? q.d_2.p(400.0f, null, 5) : animationSpec;
        // The ScaleTransition goes in the config's first slot, whereas animationFor puts
        // ActivityCImplBase in the second.
        return new AnimatedSpec(new AnimationConfig(new ScaleTransition(spec), null, null, null, 62));
    }

    public static ExitAnimatedSpec scaleOutFor$default(q1_2 animationSpec, int mask) {
        q.z_2 spec = (mask & 1) != 0 ? q.d_2.p(400.0f, null, 5) : animationSpec;
        // Same config as scaleFor$default, wrapped as an exit spec.
        return new ExitAnimatedSpec(new AnimationConfig(new ScaleTransition(spec), null, null, null, 62));
    }

    public static final ExitAnimatedSpec exitAnimationFor(b1.c_2 alignment, q.z_2 animationSpec, Function1 targetValueByState) {
        return new ExitAnimatedSpec(new AnimationConfig(null, new ActivityCImplBase(alignment, animationSpec, targetValueByState), null, null, 59));
    }

    public static ExitAnimatedSpec defaultExitAnimation() {
        Object threshold = z1_2.a;
        long size = j0.d_2.c(1, 1);
        y0_2 spec = q.d_2.p(400.0f, new v2.j_2(size), 1);
        b1.f_2 direction = b1.b_2.v;
        // Matches tweenFor$default with bit 0 set, except that it yields an exit spec and uses
        // AncestorNode(1, 11).
        return exitAnimationFor(direction.equals(b1.b_2.t) ? b1.b_2.b : direction.equals(direction) ? b1.b_2.r : b1.b_2.e, spec, new AncestorNode(1, 11));
    }
}
