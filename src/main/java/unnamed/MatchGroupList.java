/*
 * Adapts either a regex Matcher or another List to the IndexedListBase list API by answering
 * getSize and get according to the mode. The other list methods fall back to IndexedListBase. Mode
 * 0 adds a String-only filter in front of the searches, and mode 1 supplies its own ListCursor
 * iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

// Mode 0 lists the groups of a regex match; mode 1 is a reversed view of a list.
public final class MatchGroupList extends IndexedListBase {
    public final byte mode;
    /**
     * A MatchHolder in mode 0, or the wrapped List in mode 1.
     */
    public final Object source;

    public MatchGroupList(MatchHolder matchResult) {
        super(0);
        this.mode = (byte) 0;
        this.source = matchResult;
    }

    public MatchGroupList(List source) {
        super(0);
        this.mode = (byte) 1;
        // A null list is rejected with a NullPointerException at construction.
        source.getClass();
        this.source = source;
    }

    @Override
    public final int getSize() {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                MatchHolder holder = (MatchHolder) source;
                Matcher matcher = (Matcher) holder.matcher;
                // Group 0 is the whole match, so the size is groupCount() + 1; a pattern with two
                // groups gives 3.
                return matcher.groupCount() + 1;
            default:
                List list = (List) source;
                return list.size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // Every element in mode 0 is a String, so any other type is rejected before the
                // base search runs.
                if (!(obj instanceof String)) {
                    return false;
                }
                break;
        }
        return super.contains(obj);
    }

    @Override
    public final Object get(int index) {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                MatchHolder holder = (MatchHolder) source;
                Matcher matcher = (Matcher) holder.matcher;
                String group = matcher.group(index);
                // A group that took no part in the match yields null from Matcher.group and is
                // returned as an empty string.
                return group == null ? "" : group;
            default:
                List list = (List) source;
                if (index < 0 || index > CodePointLists.lastIndex(this)) {
                    StringBuilder message = StringBuilders.start("Element index ", index, " must be in range [");
                    message.append(new IndexRange(0, CodePointLists.lastIndex(this), 1));
                    message.append("].");
                    throw new IndexOutOfBoundsException(message.toString());
                }
                // Reverses the index: with lastIndex(this) equal to 3, index 0 reads list element
                // 3 and index 3 reads element 0.
                return list.get(CodePointLists.lastIndex(this) - index);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                break;
        }
        return super.indexOf(obj);
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 1:
                // Mode 1 iterates with a ListCursor over this view, so iteration goes through the
                // reversed get.
                return new ListCursor(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                break;
        }
        return super.lastIndexOf(obj);
    }

    @Override
    public ListIterator listIterator() {
        switch (this.mode) {
            case 1:
                return new ListCursor(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.mode) {
            case 1:
                return new ListCursor(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
