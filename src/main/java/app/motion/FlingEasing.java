/*
 * Builds the 101-entry samples table once, at class load, and answers queries by linear
 * interpolation between its entries. For each progress step of 0.01, the static block searches for
 * the curve parameter at which one cubic reaches that progress. It then stores a second cubic
 * evaluated at that parameter. solve reads the two entries on either side of a fraction and
 * returns the interpolated value together with the segment's slope.
 */
package app.motion;

public abstract class FlingEasing {
        /**
         * Entry i holds the value for progress i/100. Entries 0 to 99 come from the search below,
         * and entry 100 is pinned to 1.
         */
        public static final float[] samples = new float[101];

        static {
            float[] fArr = new float[101];
            // Generate a mapping between progression and distance using the spline curve.
            float lowerBound = 0.0f;
            // Both lower bounds live outside the loop and are never reset. Both cubics rise
            // steadily from 0 at parameter 0 to 1 at parameter 1, so the root for the next, larger
            // progress lies above the previous lower bound.
            float timeLowerBound = 0.0f;
            for (int i = 0; i < 100; i++) {
                float currentProgress = (float) i / 100;
                // Iterate the slope until we meet the progress criteria.
                float upperBound = 1.0f;
                float currentSlope;
                float oneMinusSlope;
                float coefficient;
                float cube;
                // Bisects until the cubic with inner control values 0.175 and 0.35 is within 1e-5
                // of the progress. For progress 0, the first midpoint 0.5 gives about 0.32, so the
                // upper bound keeps halving toward 0.
                while (true) {
                    currentSlope = (upperBound - lowerBound) / 2.0f + lowerBound;
                    oneMinusSlope = 1.0f - currentSlope;
                    coefficient = currentSlope * 3.0f * oneMinusSlope;
                    cube = currentSlope * currentSlope * currentSlope;
                    float guessProgress = (currentSlope * 0.35000002f + oneMinusSlope * 0.175f) * coefficient + cube;
                    if (Math.abs(guessProgress - currentProgress) < 1e-05) {
                        break;
                    }
                    if (guessProgress > currentProgress) {
                        upperBound = currentSlope;
                        continue;
                    }
                    lowerBound = currentSlope;
                }
                // The found parameter is fed into a second cubic with inner control values 0.5 and
                // 1.
                samples[i] = (oneMinusSlope * 0.5f + currentSlope) * coefficient + cube;
                // Same search for the time mapping.
                float timeUpperBound = 1.0f;
                float timeSlope;
                float oneMinusTimeSlope;
                float timeCoefficient;
                float timeCube;
                // This is the inverse search: it finds where the second cubic reaches the progress
                // and evaluates the first cubic there.
                while (true) {
                    timeSlope = (timeUpperBound - timeLowerBound) / 2.0f + timeLowerBound;
                    oneMinusTimeSlope = 1.0f - timeSlope;
                    timeCoefficient = timeSlope * 3.0f * oneMinusTimeSlope;
                    timeCube = timeSlope * timeSlope * timeSlope;
                    float guessTime = (oneMinusTimeSlope * 0.5f + timeSlope) * timeCoefficient + timeCube;
                    if (Math.abs(guessTime - currentProgress) < 1e-05) {
                        break;
                    }
                    if (guessTime > currentProgress) {
                        timeUpperBound = timeSlope;
                        continue;
                    }
                    timeLowerBound = timeSlope;
                }
                fArr[i] = (timeSlope * 0.35000002f + oneMinusTimeSlope * 0.175f) * timeCoefficient + timeCube;
            }

            // The loop ends at 99, so the last entries are set here; solve reads samples[100] for
            // the final segment.
            fArr[100] = 1.0f;
            samples[100] = 1.0f;
        }

        /**
         * With fraction 0.255, startIndex is 25. The slope is (samples[26] − samples[25]) / 0.01,
         * and the distance is samples[25] plus 0.005 times that slope. If startIndex reaches 100,
         * as for fraction 1, the defaults 1 and 0 are returned.
         */
        public static FlingResult solve(float fraction) {
            float distCoef = 1.0f;
            float velCoef = 0.0f;
                // Calculate by interpolating from the table of pre-calculated values.
                float clampedFraction = j0.b_2.l(fraction, 0.0f, 1.0f);
                float tableSize = 100;
                int startIndex = (int) (tableSize * clampedFraction);
                if (startIndex < 100) {
                    float fractionStart = startIndex / tableSize;
                    int endIndex = startIndex + 1;
                    float fractionEnd = endIndex / tableSize;
                    float valueStart = samples[startIndex];
                    float valueEnd = samples[endIndex];
                    velCoef = (valueEnd - valueStart) / (fractionEnd - fractionStart);
                    distCoef = (clampedFraction - fractionStart) * velCoef + valueStart;
                }
            FlingResult flingResult = new FlingResult(distCoef, velCoef);

            return flingResult;
        }
    }
