/*
 * Wraps a DelegateValue through DelegatingBase, exposes it via DelegateHolder, and makes clone
 * return duplicate() instead of a field-by-field copy.
 */
package unnamed;

public final class ClonableWrapper extends DelegatingBase implements DelegateHolder {
    public ClonableWrapper(DelegateValue delegate) {
        super(delegate);
    }

    @Override
    public final DelegateValue getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }
}
