/*
 * Turns serialized key data into a usable primitive object. Type URL, key format and target class
 * are fixed at construction. Each getPrimitive call wraps the data, parses it through the global
 * serialization registry, then instantiates it through the global primitive registry.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class KeyHandle {
    public final String typeUrl;
    public final Class primitiveClass;
    public final KeyFormatType keyFormat;

    public KeyHandle(String typeUrl, Class primitiveClass, KeyFormatType keyFormat) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.keyFormat = keyFormat;
    }

    public final Object getPrimitive(SerializedKeyValue keyData) throws GeneralSecurityException {
        // Always uses the RAW prefix type and a null last argument; parse or lookup failures
        // surface as GeneralSecurityException.
        OutputPrefixType prefixType = OutputPrefixType.RAW;
        ProtoKeySerialization wrapper = ProtoKeySerialization.create(typeUrl, keyData, keyFormat, prefixType, null);
        ParsedKey parsedKey = SerializationRegistries.GLOBAL.parseKey(wrapper);

        return ((PrimitiveRegistry) PrimitiveRegistries.GLOBAL.registry.get())
                .getPrimitive(parsedKey, primitiveClass);
    }
}
