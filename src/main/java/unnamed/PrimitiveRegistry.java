/*
 * Maps a pair of key class and primitive class to a registered constructor, using maps copied from
 * a builder. getPrimitive uses that pair to build a primitive from a key.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {

    public final HashMap constructors;

    public final HashMap keyManagers;

    public PrimitiveRegistry(PrimitiveRegistryBuilder builder) {
        // These are copies, so changes made to the builder after construction do not reach this
        // registry.
        this.constructors = new HashMap(builder.constructors);
        this.keyManagers = new HashMap(builder.keyManagers);
    }

    public final Object getPrimitive(CryptoKey key, Class primitiveClass) throws GeneralSecurityException {
        // The lookup uses the key's exact runtime class, so a subclass of a registered key class
        // matches only if it was registered itself.
        ConstructorIndex index = new ConstructorIndex(key.getClass(), primitiveClass);
        HashMap map = this.constructors;
        if (map.containsKey(index)) {
            return ((ConstructorEntry) map.get(index)).constructor.construct(key);
        }
        // When no entry exists, the missing index goes to SecurityErrors.raise, and the method
        // returns null if that call returns.
        SecurityErrors.raise("No PrimitiveConstructor for ", index, " available, see https://developers.google.com/tink/faq/registration_errors");
        return null;
    }
}
