/*
 * Declares a list whose change operations (filter, positional insert, remove and set, and append)
 * each return an ImmutableListBase, and whose copies come from a ListBuilder supplied by the
 * subclass. Membership checks are built on indexOf, both iterator forms start from
 * listIterator(0), and subList hands back a SubListView over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends BaseList {
    public abstract ImmutableListBase filter(ElementPredicate predicate);

    public abstract ImmutableListBase insertAt(int i, Object obj);

    public abstract ListBuilder newBuilder();

    public abstract ImmutableListBase removeAt(int i);

    public abstract ImmutableListBase setAt(int i, Object obj);

    public abstract ImmutableListBase withAdded(Object obj);

    public ImmutableListBase() {
        super(0);
    }

    @Override // unnamed.BaseList, java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override // unnamed.BaseList, java.util.List, java.util.Collection
    public final boolean containsAll(Collection<?> collection) {
        // An empty argument returns true at once. Otherwise each element must be found through
        // contains, so the first element that is missing ends the loop with false.
        Iterable iterable = collection;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.BaseList, java.util.List
    public final Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override // unnamed.BaseList, java.util.List
    public final ListIterator<Object> listIterator() {
        return listIterator(0);
    }

    @Override // unnamed.BaseList, java.util.List
    public final List<Object> subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    /**
     * The result comes from the subclass's newBuilder: the collection is passed to addAll, and
     * whatever build returns is the list handed back.
     */
    public ImmutableListBase withAllAdded(Collection collection) {
        ListBuilder builder = newBuilder();
        builder.addAll(collection);
        return builder.build();
    }
}
