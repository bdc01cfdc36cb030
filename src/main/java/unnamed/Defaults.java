/*
 * Holds a shared three-argument serializer whose arity is checked once at class load.
 */
package unnamed;

public abstract class Defaults {

    public static final TernaryFunction DEFAULT_SERIALIZER;

    static {
        SerializerFunction serializer = SerializerFunction.INSTANCE;
        RuntimeChecks.checkArity(3, serializer);
        DEFAULT_SERIALIZER = serializer;
    }
}
