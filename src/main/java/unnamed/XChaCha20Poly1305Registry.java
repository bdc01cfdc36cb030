/*
 * Builds the serialization objects for XChaCha20-Poly1305 once at class load: a parameters
 * serializer and a key serializer keyed by Java class, and a parameters parser and a key parser
 * keyed by one shared type URL, each with its own ProtoSerializationSupport. Two helpers translate
 * between the variant enum and output prefix types.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Static methods for working with XChaCha20Poly1305 keys. */
public abstract class XChaCha20Poly1305Registry {
    public static final ParametersSerializer keyManager;
    public static final ParametersParser keyCreator;
    public static final KeySerializer keyTypeManager;
    public static final KeyParser keyTemplateCreator;

    static {
        // Both parsers share this type URL, so serialized parameters and keys carrying it are
        // matched to this key type.
        ImmutableBytes typeUrl =
                ByteStrings.fromPrintableAscii("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyManager = new ParametersSerializer(
                XChaCha20Poly1305Parameters.class, new ProtoSerializationSupport());
        keyCreator =
                new ParametersParser(
                        typeUrl,
                        new ProtoSerializationSupport());
        keyTypeManager = new KeySerializer(XChaCha20Poly1305Key.class, new ProtoSerializationSupport());
        keyTemplateCreator =
                new KeyParser(
                        typeUrl,
                        new ProtoSerializationSupport());
    }

    /**
     * Compared with ==, so a null variant reaches Failures.raise instead of throwing a
     * NullPointerException. NO_PREFIX maps to RAW.
     */
    public static OutputPrefixType toProtoPrefix(XChaCha20Poly1305Variant variant) {
        if (XChaCha20Poly1305Variant.TINK == variant) {
            return OutputPrefixType.TINK;
        } else if (XChaCha20Poly1305Variant.CRUNCHY == variant) {
            return OutputPrefixType.CRUNCHY;
        } else if (XChaCha20Poly1305Variant.NO_PREFIX == variant) {
            return OutputPrefixType.RAW;
        } else {
            Failures.raise(variant, "Unable to serialize variant: ");
            return null;
        }
    }

    /**
     * Returns the variant that the given output prefix type maps to.
     *
     * @throws GeneralSecurityException if the output prefix type is unknown.
     */
    public static XChaCha20Poly1305Variant fromProtoPrefix(OutputPrefixType prefixType)
            throws GeneralSecurityException {
        // Maps by enum position: ordinal 1 gives TINK, 2 and 4 give CRUNCHY, 3 gives NO_PREFIX,
        // and any other ordinal throws. A null prefixType throws a NullPointerException here.
        switch (prefixType.ordinal()) {
            case 1:
                return XChaCha20Poly1305Variant.TINK;
            case 2:
                return XChaCha20Poly1305Variant.CRUNCHY;
            case 4:
                return XChaCha20Poly1305Variant.CRUNCHY;
            case 3:
                return XChaCha20Poly1305Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException(
                        "Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }
}
