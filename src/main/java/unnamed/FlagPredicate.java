/*
 * A single test that accepts or rejects an integer flag value.
 */
package unnamed;

public interface FlagPredicate {
    boolean accepts(int implicitPrimitiveFlag);
}
