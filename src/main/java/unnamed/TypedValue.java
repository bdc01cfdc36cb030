/*
 * Pairs a ValueType with an arbitrary value, both fixed at construction.
 */
package unnamed;

public final class TypedValue {
    public final ValueType type;
    public final Object value;

    public TypedValue(ValueType type, Object value) {
        this.type = type;
        this.value = value;
    }
}
