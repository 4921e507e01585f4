/*
 * An immutable set that keeps its elements in one array and a separate open-addressing table for
 * lookups. contains probes the table, while iteration and copying read the elements array. EMPTY
 * uses a zero-length array for both, so contains on it returns false at once.
 */
package collections.immutable;

import common.NodeUtils;

import java.util.Iterator;

public final class HashedSet extends ImmutableSetBase {

    public static final Object[] EMPTY_ARRAY;
    public static final HashedSet EMPTY;

    public final transient Object[] elements;

    /**
     * hashValue is stored at construction, and hashCode returns it without recomputing.
     */
    public final transient int hashValue;

    public final transient Object[] table;
    /**
     * The probe index is masked with tableMask at every step, so tableMask must be less than
     * table.length. A lookup ends only on a match or a null slot, so the table needs at least one
     * null slot.
     */
    public final transient int tableMask;
    public final transient int size;

    static {
        Object[] emptyArray = new Object[0];
        EMPTY_ARRAY = emptyArray;
        EMPTY = new HashedSet(emptyArray, 0, emptyArray, 0, 0);
    }

    public HashedSet(Object[] array, int hash, Object[] hashTable, int mask, int size) {
        this.elements = array;
        this.hashValue = hash;
        this.table = hashTable;
        this.tableMask = mask;
        this.size = size;
    }

    @Override
    public final ImmutableSequence createImmutableList() {
        return ImmutableSequence.fromArray(size, elements);
    }

    @Override
    public final boolean contains(Object obj) {
        // null is never an element.
        if (obj == null) {
            return false;
        }
        Object[] hashTable = table;
        if (hashTable.length == 0) {
            return false;
        }
        // open addressing with linear probing
        int index = NodeUtils.mixHash(obj);
        while (true) {
            index &= tableMask;
            Object candidate = hashTable[index];
            if (candidate == null) {
                return false;
            }
            else if (candidate.equals(obj)) {
                return true;
            }
            else {
                index++;
            }
        }
    }

    @Override
    public final int copyInto(int offset, Object[] array) {
        // The target array must have room for size elements starting at offset. The return value
        // is the next free index.
        System.arraycopy(elements, 0, array, offset, size);
        return offset + size;
    }


    @Override
    public final Object[] internalArray() {
        return elements;
    }


    @Override
    public final int hashCode() {
        return hashValue;
    }


    @Override
    public final int internalLength() {
        return size;
    }


    @Override
    public final Iterator iterator() {
        // Iteration goes through the list view, so its order follows the elements array.
        return asImmutableList().listIterator(0);
    }


    @Override
    public final int internalOffset() {
        return 0;
    }


    @Override
    public final boolean isPartialView() {
        return false;
    }


    @Override
    public final int size() {
        return size;
    }
}
