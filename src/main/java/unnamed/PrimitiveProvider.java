/*
 * Supplies a PrimitiveHandle on demand through a single getter.
 */
package unnamed;

public interface PrimitiveProvider {
    PrimitiveHandle getPrimitive();
}
