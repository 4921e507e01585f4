/*
 * Measures every child with the same constraints, sizes the container and passes the results to a
 * PlacementBlock. Children whose parent data is a BooleanStateHolder reading true are measured
 * first, and their size is remembered; the rest are measured in a second pass. When layout.Q() is
 * true, the container takes the remembered size. Otherwise it takes the largest child width and
 * height, and also writes that size into the MotionState's canvasSize. Each of the four intrinsic
 * methods reports the largest value the children give.
 */
package app.motion;

import java.util.List;

public final class LayoutMeasurePolicy implements y1.f0_2 {
        /**
         * Only canvasSize is touched here; c() writes it when layout.Q() is false.
         */
        public final MotionState state;

        public LayoutMeasurePolicy(MotionState transitionState) {
            this.state = transitionState;
        }

        @Override
        public final y1.g0_2 c(final y1.h0_2 layout, List measurables, long constraints) {
            int count = measurables.size();
            final y1.p0_2[] placeables = new y1.p0_2[count];
            // Holds the size of an in-transition child, with width in the high 32 bits and height
            // in the low 32, matching how it is unpacked below. It stays 0 if no child is in
            // transition.
            long ongoingAnimationsSize = 0;
            for (int i = 0; i < measurables.size(); i++) {
                y1.e0_2 measurable = (y1.e0_2) measurables.get(i);
                final Object parentData = measurable.C();
                final BooleanStateHolder transHolder =
                        parentData instanceof BooleanStateHolder ? (BooleanStateHolder) parentData : null;
                // A child counts only when its parent data is this holder type and its state reads
                // true. Any other parent data, including null, leaves the child for the second
                // pass.
                boolean inAnimationTransition =
                        transHolder != null && (Boolean) transHolder.state.getValue();
                if (inAnimationTransition) {
                    y1.p0_2 placeable =
                        measurable.v(constraints);

                    placeables[i] = placeable;
                    // This is overwritten on each match rather than maximised, so with several
                    // in-transition children the last one decides.
                    ongoingAnimationsSize = j0.d_2.c(
                            placeable.a,
                            placeable.b
                    );
                }
            }
            // Measures the children skipped above. The null check keeps each child measured
            // exactly once.
            for (int i = 0; i < measurables.size(); i++) {
                y1.e0_2 measurable = (y1.e0_2) measurables.get(i);
                if (placeables[i] == null) {
                    placeables[i] = measurable.v(constraints);
                }
            }
            int maxWidth;
            if (layout.Q()) {
                // High 32 bits of the remembered size; this is 0 when no child was in transition.
                maxWidth = (int) (ongoingAnimationsSize >> 32);
            } else {
                // Starts from the first placeable and replaces it only with a strictly wider one,
                // so ties keep the earlier child. For example, widths 40, 70 and 70 give the
                // second child. Width and height are chosen separately and may come from different
                // children.
                y1.p0_2 widest;
                if (count == 0) {
                    widest = null;
                } else {
                    widest = placeables[0];
                    int lastIndex = count - 1;
                    if (lastIndex != 0) {
                        int widestWidth = widest != null ? widest.a : 0;
                        yc.e_2 iterator = new yc.f_2(1, lastIndex, 1).iterator();
                        while (iterator.c) {
                            y1.p0_2 candidate = placeables[iterator.nextInt()];
                            int width = candidate != null ? candidate.a : 0;
                            if (widestWidth < width) {
                                widest = candidate;
                                widestWidth = width;
                            }
                        }
                    }
                }
                maxWidth = widest != null ? widest.a : 0;
            }
            // Same scan for height; an empty child list leaves 0.
            int maxHeight = 0;
            if (layout.Q()) {
                // Low 32 bits of the remembered size.
                maxHeight = (int) (0xffffffffL & ongoingAnimationsSize);
            } else {
                y1.p0_2 tallest = null;
                if (count != 0) {
                    tallest = placeables[0];
                    int lastIndex = count - 1;
                    if (lastIndex != 0) {
                        int tallestHeight = tallest != null ? tallest.b : 0;
                        yc.e_2 iterator = new yc.f_2(1, lastIndex, 1).iterator();
                        while (iterator.c) {
                            y1.p0_2 candidate = placeables[iterator.nextInt()];
                            int height = candidate != null ? candidate.b : 0;
                            if (tallestHeight < height) {
                                tallest = candidate;
                                tallestHeight = height;
                            }
                        }
                    }
                }
                if (tallest != null) {
                    maxHeight = tallest.b;
                }
            }

            // canvasSize is written only from the measured maximums, never from the remembered
            // transition size.
            if (!layout.Q()) {
                long packedSize = j0.d_2.c(maxWidth, maxHeight);
                state.canvasSize.setValue(new v2.j_2(packedSize));
            }
            // The placement block receives the placeables array, this policy and the final width
            // and height.
            return layout.E(
                    maxWidth, maxHeight, fc.t_2.a,
                    new PlacementBlock(placeables, this, maxWidth, maxHeight)
            );
        }

        /**
         * Returns the largest value among the children's c(height) results; compareTo keeps the
         * first of equal values, and no children gives 0. f, g and i repeat this with u(width),
         * a0(height) and r(width).
         */
        @Override
        public final int e(y1.m_2 intrinsicMeasureScope, List measurables, int height) {
            Integer maxValue;
            if (measurables.isEmpty()) {
                maxValue = null;
            } else {
                maxValue = ((y1.e0_2) measurables.get(0)).c(height);
                int lastIndex = measurables.size() - 1;
                for (int index = 1; index <= lastIndex; index++) {
                    Integer value = ((y1.e0_2) measurables.get(index)).c(height);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                }
            }
            if (maxValue != null) {
                return maxValue;
            }
            return 0;
        }

        @Override
        public final int f(y1.m_2 intrinsicMeasureScope, List measurables, int width) {
            Integer maxValue;
            if (measurables.isEmpty()) {
                maxValue = null;
            } else {
                maxValue = ((y1.e0_2) measurables.get(0)).u(width);
                int lastIndex = measurables.size() - 1;
                for (int index = 1; index <= lastIndex; index++) {
                    Integer value = ((y1.e0_2) measurables.get(index)).u(width);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                }
            }
            if (maxValue != null) {
                return maxValue;
            }
            return 0;
        }

        @Override
        public final int g(y1.m_2 intrinsicMeasureScope, List measurables, int height) {
            Integer maxValue;
            if (measurables.isEmpty()) {
                maxValue = null;
            } else {
                maxValue = ((y1.e0_2) measurables.get(0)).a0(height);
                int lastIndex = measurables.size() - 1;
                for (int index = 1; index <= lastIndex; index++) {
                    Integer value = ((y1.e0_2) measurables.get(index)).a0(height);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                }
            }
            if (maxValue != null) {
                return maxValue;
            }
            return 0;
        }

        @Override
        public final int i(y1.m_2 intrinsicMeasureScope, List measurables, int width) {
            Integer maxValue;
            if (measurables.isEmpty()) {
                maxValue = null;
            } else {
                maxValue = ((y1.e0_2) measurables.get(0)).r(width);
                int lastIndex = measurables.size() - 1;
                for (int index = 1; index <= lastIndex; index++) {
                    Integer value = ((y1.e0_2) measurables.get(index)).r(width);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                }
            }
            if (maxValue != null) {
                return maxValue;
            }
            return 0;
        }
    }
