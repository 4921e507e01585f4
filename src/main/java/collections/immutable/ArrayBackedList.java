/*
 * An immutable list view over every other slot of a shared array. get passes i and length to
 * q1_2.s, then reads slot i * 2 + offset. With offset 1, index 2 reads slot 5. isPartialView
 * returns true because the list covers only part of the array.
 */
package collections.immutable;

import androidx.datastore.preferences.protobuf.q1_2;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableSequence {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ArrayBackedList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        q1_2.s(i, this.length);
        // elements are stored in pairs; offset selects the slot within each pair
        Object obj = this.elements[(i * 2) + this.offset];
        // A null in the selected slot throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
