/*
 * Holds static lookup tables for character mapping. These are maps from a key string to a string
 * of alternative characters, several lists of character rows, and three TextTransform references.
 * All fields are set once, in static initializers, and the class has no instance state. The three
 * normalizer fields all end up as the same TextTransform.DEFAULT instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class PersianCharNormalizer {
    /**
     * Each key maps to a string whose individual characters are its variants, built through
     * MapBuilders.mapOf from KeyValue pairs.
     */
    public static final Map symbolVariants = MapBuilders.mapOf(new KeyValue("\u066a", "%"),
            new KeyValue("-", "\u2013\u2014_"), new KeyValue("!", "\u00a1\u00bf"),
            new KeyValue("\"", "\u201c\u201d\u00ab\u00bb\u201e"), new KeyValue("'", "\u2018\u2019\u2039\u203a"),
            new KeyValue("=", "\u2248\u2260\u2264\u2265"), new KeyValue("\u06f4", "\u0664"),
            new KeyValue("\u06f5", "\u0665"), new KeyValue("\u06f6", "\u0666"));
    /**
     * Each of the three lists has four rows: the first three rows hold ten characters, and the
     * fourth holds nine, ending in the same four characters across all three lists.
     */
    public static final List letterGroupsA = CodePointLists.listOf(new String[]{
            "\u0642\u06a4\u0641\u063a\u0639\u06be\u06d5\u062a\u062d\u062e",
            "\u0634\u0633\u06cc\u06ce\u0644\u06b5\u0627\u0646\u062c\u0686",
            "\u0628\u0632\u0631\u0695\u062f\u0638\u0648\u06c6\u06a9\u06af",
            "\u0640\u0626\u067e\u0698\u0645\u061f\u060c.\u232b"});
    public static final List letterGroupsB = CodePointLists.listOf(new String[]{
            "\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u06be\u062d\u062e",
            "\u0634\u0633\u06cc\u0628\u0644\u0627\u062a\u0646\u062c\u0686",
            "\u0638\u0637\u0632\u0631\u0630\u062f\u067e\u0648\u06a9\u06af",
            "\u0640\u0626\u0622\u0698\u0645\u061f\u060c.\u232b"});
    public static final List letterGroupsC = CodePointLists.listOf(new String[]{
            "\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062d\u062e",
            "\u0634\u0633\u06cc\u0628\u0644\u0627\u062a\u0646\u062c\u0629",
            "\u0638\u0637\u0632\u0631\u0630\u062f\u0622\u0648\u0643\u0624",
            "\u0640\u0626\u064a\u0621\u0645\u061f\u060c.\u232b"});
    public static final Map letterVariants;
    public static final TextTransform defaultNormalizer;
    public static final TextTransform fallbackNormalizer;
    public static final TextTransform primaryNormalizer;
    public static final Map extraMappings;
    public static final List digitRows;
    public static final List blankRows;

    static {
        KeyValue[] pairs = {
                new KeyValue("\u0636", "\u0661"),
                new KeyValue("\u0635", "\u0662"),
                new KeyValue("\u062b", "\u0663"),
                new KeyValue("\u0642", "\u06f4\u0664"),
                new KeyValue("\u0641", "\u06f5\u0665"),
                new KeyValue("\u063a", "\u06f6\u0666"),
                new KeyValue("\u0639", "\u0667"),
                new KeyValue("\u06be", "\u06be\u0668"),
                new KeyValue("\u062d", "\u0669"),
                new KeyValue("\u062e", "\u0660"),
                new KeyValue("\u06cc", "\u064a\u0678\u06cd\u06ce\u06d0\u06d1\u06d2\u06e6\u06d3"),
                new KeyValue("\u0627", "\u0623\u0625\u0675\u0673\u0672\u0671\u0621"),
                new KeyValue("\u062a", "\u067f\u067d\u067c\u067a\u0679\u0629"),
                new KeyValue("\u0644", "\u06b5\u06b6\u06b7\u06b8"),
                new KeyValue("\u0646", "\u06b9\u06ba\u06bc\u06bd\u06bb"),
                new KeyValue(".", "\u064e\u064f\u0650\u0651\u0652"),
                new KeyValue("\u0633", "\u069b\u069a\u0685"),
                new KeyValue("\u0628", "\u066e\u0680"),
                new KeyValue("\u0686", "\u06bf"),
                new KeyValue("\u0638", "\u069f"),
                new KeyValue("\u0637", "\u0629"),
                new KeyValue("\u0632", "\u0681\u0696"),
                new KeyValue("\u0631", "\u0691\u0692\u0693\u0694\u0695\u0696\u0697\u0699\u06ef"),
                new KeyValue("\u0630", "\u0688\u0689\u068a\u068b\u068c\u06ee\u068f\u068e\u068d"),
                new KeyValue("\u062f", "\u0690\u0689\u0688\u068a"),
                new KeyValue("\u0648", "\u0676\u0677\u06c4\u06c5\u06c6\u06c7\u06c8\u06ca\u06cb\u06c9\u06e5"),
                new KeyValue("\u06a9", "\u06a9\u0640\u06aa\u06ab\u06ac\u06ad\u06ae"),
                new KeyValue("\u06af", "\u06b0\u06b1\u06b2\u06ab\u06b3\u06b4"),
                new KeyValue("\u0626", "\u06c0\u0621"),
                new KeyValue("\u061f", "\u2049\ufe0f\u2753\u2048\u00bf\u2e2e\u061f")};
        letterVariants = MapBuilders.mapOf(pairs);
        // The three normalizers are assigned in a chain, so all three refer to
        // TextTransform.DEFAULT.
        defaultNormalizer = TextTransform.DEFAULT;
        fallbackNormalizer = defaultNormalizer;
        primaryNormalizer = fallbackNormalizer;
        // An immutable single-entry map keyed by "fa"; the getClass call only checks it for null.
        Map map = Collections.singletonMap("fa", PersianLayoutExtras.INSTANCE);
        map.getClass();
        extraMappings = map;
        digitRows = CodePointLists.listOf(new String[]{"\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u06f0",
                "\u066a\u00d7\u00f7+-=[])(", "\u064b\u0651\u064e\u0654\"/\u061b:!\u0621",
                "\u0650\u064f\u0658\u0655\u0653\u00ab\u00bb\u275e\u275d\u061f\u232b"});
        // A one-element list holding the empty string.
        blankRows = CodePointLists.singleList("");
    }
}
