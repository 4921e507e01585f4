/*
 * Keeps a boolean state that LayoutMeasurePolicy reads to find in-transition children; l() returns
 * the holder itself.
 */
package app.motion;

import p0.b1_2;

public final class BooleanStateHolder implements y1.m0_2 {
        public final b1_2 state;

        public BooleanStateHolder(boolean initialInAnimationTransition) {
            this.state = p0.d_2.K(initialInAnimationTransition, p0.o0_2.f);
        }

        @Override
        public final Object l() {
            return this;
        }
    }
