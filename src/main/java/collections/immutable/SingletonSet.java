/*
 * An immutable set of exactly one element. contains, hashCode and toString all delegate to that
 * element, which must not be null. asImmutableList builds a new one-element list on each call, and
 * iteration uses AncestorNode.
 */
package collections.immutable;

import app.home.ui.LazyFactory;

import java.util.Iterator;

public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public final ImmutableSequence asImmutableList() {
        SequenceCursor cursor = ImmutableSequence.defaultCursor;
        Object[] objArr = new Object[]{this.element};
        LazyFactory.requireNonNullElements(1, objArr);
        return ImmutableSequence.fromArray(1, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // The element's own equals decides membership, so contains(null) is false for any element
        // whose equals rejects null.
        return this.element.equals(obj);
    }

    @Override
    public final int copyInto(int offset, Object[] objArr) {
        objArr[offset] = this.element;
        // Only one slot is written, and the next free index is returned.
        return offset + 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new AncestorNode(this.element);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // Gives the element's string in square brackets, for example "[x]".
        return "[" + this.element.toString() + ']';
    }
}
