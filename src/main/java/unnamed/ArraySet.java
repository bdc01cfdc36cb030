/*
 * Keeps a set as two parallel arrays, element hashes and values, in the slot order that
 * HashLookup.indexOf assigns. Every lookup, add and remove goes through HashLookup.indexOf, which
 * returns the slot of a found element or the bitwise complement of the slot where it belongs. add
 * and removeAt shift the tail of both arrays to open or close a slot, growing or shrinking the
 * arrays when needed. Both compare size before and after copying and report a change through
 * Errors.concurrentModification. Equality and hashing follow the Set contract, so this set
 * compares equal to other Set types holding the same elements.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, CollectionMarker, MutableSetMarker {
    /**
     * hashes[i] is the hash code stored for values[i], and null is stored with hash 0; slots at
     * index size and beyond are spare.
     */
    public int[] hashes;
    /**
     * Count of live entries; only indices below it are read in either array.
     */
    public int size;
    public Object[] values;

    /**
     * A capacity of zero or less shares the SharedDefaults empty arrays, so the first add grows
     * them to four slots.
     */
    public ArraySet(int capacity) {
        this.hashes = SharedDefaults.EMPTY_INTS;
        this.values = SharedDefaults.EMPTY_OBJECTS;
        if (capacity > 0) {
            this.hashes = new int[capacity];
            this.values = new Object[capacity];
        }
    }

    @Override
    public boolean add(Object element) {
        int index;
        int hash;
        int oldSize = this.size;
        if (element == null) {
            index = HashLookup.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = element.hashCode();
            index = HashLookup.indexOf(this, element, hash);
        }
        if (index >= 0) {
            return false;
        }
        // A negative lookup result encodes the insertion slot as its complement, so -3 becomes
        // slot 2.
        int insertAt = ~index;
        if (oldSize >= this.hashes.length) {
            // Sizes below 4 get 4 slots, sizes 4 to 7 get 8, and 8 or more grow by half, so a full
            // set of 8 moves to 12 and a full set of 12 moves to 18.
            int newCapacity = 8;
            if (oldSize >= 8) {
                newCapacity = oldSize + (oldSize >> 1);
            } else if (oldSize < 4) {
                newCapacity = 4;
            }
            int[] oldHashes = this.hashes;
            Object[] oldValues = this.values;
            int[] newHashes = new int[newCapacity];
            this.hashes = newHashes;
            this.values = new Object[newCapacity];
            // The arrays have already been replaced at this point, so a size change seen here is
            // reported and the add returns false.
            if (oldSize != this.size) {
                Errors.concurrentModification();
                return false;
            }
            if (!(newHashes.length == 0)) {
                ArrayCopies.copyInts(oldHashes, newHashes, 0, oldHashes.length, 6);
                ArrayCopies.copyObjects(0, oldValues.length, 6, oldValues, this.values);
            }
        }
        // Copies entries insertAt..size-1 one slot to the right within the same arrays to free
        // insertAt; appending at the end needs no shift.
        if (insertAt < oldSize) {
            int[] currentHashes = this.hashes;
            int next = insertAt + 1;
            ArrayCopies.copyIntRange(currentHashes, currentHashes, next, insertAt, oldSize);
            Object[] currentValues = this.values;
            ArrayCopies.copyObjectRange(next, insertAt, oldSize, currentValues, currentValues);
        }
        // The insertion slot must still lie inside the arrays after any growth, and size must be
        // unchanged.
        if (oldSize != this.size || insertAt >= this.hashes.length) {
            Errors.concurrentModification();
            return false;
        }
        this.hashes[insertAt] = hash;
        this.values[insertAt] = element;
        this.size++;
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        // getClass() forces a NullPointerException on a null collection before any work is done.
        collection.getClass();
        int newSize = collection.size() + this.size;
        boolean changed = false;
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        if (oldHashes.length < newSize) {
            Object[] oldValues = this.values;
            int[] newHashes = new int[newSize];
            this.hashes = newHashes;
            this.values = new Object[newSize];
            if (oldSize > 0) {
                ArrayCopies.copyInts(oldHashes, newHashes, 0, oldSize, 6);
                ArrayCopies.copyObjects(0, this.size, 6, oldValues, this.values);
            }
        }
        if (this.size != oldSize) {
            Errors.concurrentModification();
            return false;
        }
        for (Object element : collection) {
            // changed becomes true as soon as one element turns out to be new.
            changed |= add(element);
        }
        return changed;
    }

    /**
     * Removes the entry at index and returns its value. Removing the only remaining entry goes
     * through clear() and falls back to the shared empty arrays.
     */
    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object removed = oldValues[index];
        if (oldSize <= 1) {
            clear();
        } else {
            int newSize = oldSize - 1;
            int[] oldHashes = this.hashes;
            // Keeps the arrays when capacity is 8 or less or at least a third of it is used.
            // Capacity 30 with 9 entries fails both tests and shrinks to 13 slots (9 + 4).
            if (oldHashes.length <= 8 || oldSize >= oldHashes.length / 3) {
                if (index < newSize) {
                    int[] currentHashes = this.hashes;
                    int next = index + 1;
                    // Copies the entries after index one slot to the left, over the removed one.
                    ArrayCopies.copyIntRange(currentHashes, currentHashes, index, next, oldSize);
                    Object[] currentValues = this.values;
                    ArrayCopies.copyObjectRange(index, next, oldSize, currentValues, currentValues);
                }
                // Nulls the vacated value slot so the removed object is no longer referenced; the
                // stale hash is harmless because only indices below size are read.
                this.values[newSize] = null;
            } else {
                // The backing arrays are mostly empty, so shrink them.
                int newCapacity = 8;
                if (oldSize > 8) {
                    newCapacity = oldSize + (oldSize >> 1);
                }
                int[] newHashes = new int[newCapacity];
                this.hashes = newHashes;
                this.values = new Object[newCapacity];
                // Copies the prefix before index and then the suffix after it into the smaller
                // arrays, skipping the removed slot.
                if (index > 0) {
                    ArrayCopies.copyInts(oldHashes, newHashes, 0, index, 6);
                    ArrayCopies.copyObjects(0, index, 6, oldValues, this.values);
                }
                if (index < newSize) {
                    int[] currentHashes = this.hashes;
                    Object[] currentValues = this.values;
                    int next = index + 1;
                    ArrayCopies.copyIntRange(oldHashes, currentHashes, index, next, oldSize);
                    ArrayCopies.copyObjectRange(index, next, oldSize, oldValues, currentValues);
                }
            }
            if (oldSize != this.size) {
                Errors.concurrentModification();
                return null;
            }
            this.size = newSize;
        }
        return removed;
    }

    @Override
    public void clear() {
        if (this.size != 0) {
            this.hashes = SharedDefaults.EMPTY_INTS;
            this.values = SharedDefaults.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size != 0) {
            Errors.concurrentModification();
        }
    }

    @Override
    public boolean contains(Object element) {
        // null is looked up with hash 0, matching how add stores it.
        return (element == null ? HashLookup.indexOf(this, null, 0)
                : HashLookup.indexOf(this, element, element.hashCode())) >= 0;
    }

    @Override
    public boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        if (this.size != ((Set) other).size()) {
            return false;
        }
        try {
            int count = this.size;
            for (int i = 0; i < count; i++) {
                if (!((Set) other).contains(this.values[i])) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /**
     * Sum of the stored element hashes with null counting 0, which is the Set hashCode contract,
     * so it agrees with other Set types holding the same elements.
     */
    public int hashCode() {
        int[] currentHashes = this.hashes;
        int count = this.size;
        int result = 0;
        for (int i = 0; i < count; i++) {
            result += currentHashes[i];
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public boolean remove(Object element) {
        int index = element == null ? HashLookup.indexOf(this, null, 0)
                : HashLookup.indexOf(this, element, element.hashCode());
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        for (Object element : collection) {
            changed |= remove(element);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        // Walks backwards so that removeAt's left shift only moves entries that were already
        // checked.
        for (int i = this.size - 1; -1 < i; i--) {
            if (!IterableQueries.contains((Iterable) collection, this.values[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // The initial capacity estimates 14 characters per element.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = this.values[i];
            // A set that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public Object[] toArray() {
        // Returns a new array exactly size long, without the spare slots.
        return ArrayCopies.copyOfRange(this.values, 0, this.size);
    }

    @Override
    public Object[] toArray(Object[] array) {
        array.getClass();
        int count = this.size;
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        } else if (array.length > count) {
            array[count] = null;
        }
        ArrayCopies.copyObjectRange(0, 0, this.size, this.values, array);
        return array;
    }
}
