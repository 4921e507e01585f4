/*
 * An immutable value of six floats, with equals, hashCode and toString built from all six fields.
 */
package app.quiz;

import m4.HashCombinerList;

public final class PetalSpec {
    public final float xRatio;
    public final float yOffset;
    public final float size;
    public final float rotationOffset;
    public final float speed;
    public final float alpha;

    public PetalSpec(float xRatio, float yOffset, float size, float rotationOffset, float speed, float alpha) {
        this.xRatio = xRatio;
        this.yOffset = yOffset;
        this.size = size;
        this.rotationOffset = rotationOffset;
        this.speed = speed;
        this.alpha = alpha;
    }

    /**
     * Float.compare is used instead of ==, so NaN fields count as equal and 0.0f differs from
     * -0.0f, which matches how Float.hashCode treats them.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetalSpec)) {
            return false;
        }
        PetalSpec other = (PetalSpec) obj;
        if (Float.compare(this.xRatio, other.xRatio) != 0) {
            return false;
        }
        if (Float.compare(this.yOffset, other.yOffset) != 0) {
            return false;
        }
        if (Float.compare(this.size, other.size) != 0) {
            return false;
        }
        if (Float.compare(this.rotationOffset, other.rotationOffset) != 0) {
            return false;
        }
        if (Float.compare(this.speed, other.speed) != 0) {
            return false;
        }
        if (Float.compare(this.alpha, other.alpha) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Float.hashCode(xRatio) times 31 and passes yOffset, size, rotationOffset and
        // speed through HashCombinerList.combine, each with 31. It then adds
        // Float.hashCode(alpha), using the same six fields that equals compares.
        return Float.hashCode(this.alpha) + HashCombinerList.combine(this.speed, HashCombinerList.combine(this.rotationOffset, HashCombinerList.combine(this.size, HashCombinerList.combine(this.yOffset, Float.hashCode(this.xRatio) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Lists every field in declaration order, for example PetalSpec(xRatio=0.5, yOffset=10.0,
        // ...).
        return "PetalSpec(xRatio=" + this.xRatio + ", yOffset=" + this.yOffset + ", size=" + this.size + ", rotationOffset=" + this.rotationOffset + ", speed=" + this.speed + ", alpha=" + this.alpha + ")";
    }
}
