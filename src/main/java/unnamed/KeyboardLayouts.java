/*
 * Holds the keyboard's static key tables: lists of key rows built from strings by CodePointLists,
 * and maps from a key string to a string of alternate characters built by Maps.ofPairs from
 * ValuePair entries. Everything is built once, when the class is initialized. digitRows, the only
 * field set in its declaration, is built before the static block, and the block then fills the
 * other fields in the order written. enLayout reads EnglishKeys.rows, so initializing this class
 * also initializes EnglishKeys. Calling preloadLayouts triggers all of this ahead of first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class KeyboardLayouts {

    /**
     * Four rows of 10, 10, 9 and 9 characters: the digits, then three letter rows, with the last
     * row opened and closed by two escaped symbols.
     */
    public static final ArrayList digitRows = CodePointLists.newArrayList(new String[]{"1234567890", "qwertyuiop",
            "asdfghjkl", "\u21E7zxcvbnm\u232B"});

    /**
     * Keys are single lowercase letters and digits. Each value begins with one character from the
     * U+2460 to U+24FF range, and for letters more alternates follow. The digit values are that
     * one character alone.
     */
    public static final Map lowerAlternates;

    public static final List symbolRows;

    public static final Map symbolAlternates;

    public static final ValuePair enLayout;

    public static final ArrayList persianRows;

    public static final Map persianAlternates;

    public static final List boldScriptRows;

    public static final List scriptRows;

    static {
        lowerAlternates = Maps.ofPairs(new ValuePair[]{
                new ValuePair("q", "\u24E0"),
                new ValuePair("w", "\u24E6\u0175\u03C9"),
                new ValuePair("e", "\u24D4\u00E9\u00E8\u00EB\u0113\u0115\u0117\u0119\u011B\u00EA\u03B7"),
                new ValuePair("r", "\u24E1\u0155\u0157\u0159\u03C1"),
                new ValuePair("t", "\u24E3\u0163\u0165\u0167\u03C4\u03B8"),
                new ValuePair("y", "\u24E8\u0177\u00FF\u03B3"),
                new ValuePair("u", "\u24E4\u00FC\u00FA\u00FB\u00F9\u0169\u016B\u016D\u016F\u0173"),
                new ValuePair("i", "\u24D8\u0129\u012B\u012D\u012F\u0131\u0133\u00ED\u00EE\u00EF\u00EC"),
                new ValuePair("a", "\u24D0\u00E2\u00E0\u00E6\u00E1\u00E4\u0101\u0103\u0105\u01FB\u01FD\u00E3\u00E5"),
                new ValuePair("o",
                        "\u24DE\u00F4\u0153\u00F6\u00F2\u00F3\u00F5\u00F8\u014D\u014F\u0151\u0153\u01A1\u01FF\u00BA"),
                new ValuePair("p", "\u24DF\u03C0"),
                new ValuePair("s", "\u24E2\u00DF\u015B\u015D\u015F\u0161\u0219\u03C8"),
                new ValuePair("d", "\u24D3\u010F\u0111\u03B4"),
                new ValuePair("f", "\u24D5\u03C6"),
                new ValuePair("g", "\u24D6\u011D\u011F\u0121\u0123"),
                new ValuePair("h", "\u24D7\u0125\u0127"),
                new ValuePair("j", "\u24D9\u0135"),
                new ValuePair("k", "\u24DA\u0137\u03BA"),
                new ValuePair("l", "\u24DB\u013A\u013C\u013E\u0140\u0142\u03BB"),
                new ValuePair("z", "\u24E9\u017A\u017C\u017E\u03C3\u03BE"),
                new ValuePair("c", "\u24D2c\u00E7\u0107\u010D\u03B5\u0109\u010B\u03B6"),
                new ValuePair("v", "\u24E5\u03BD"),
                new ValuePair("b", "\u24D1\u03B2"),
                new ValuePair("n", "\u24DD\u0144\u0146\u0148\u0149\u014B\u00F1\u03C5"),
                new ValuePair("m", "\u24DC\u03bc"),
                new ValuePair("1", "\u2460"),
                new ValuePair("2", "\u2461"),
                new ValuePair("3", "\u2462"),
                new ValuePair("5", "\u2464"),
                new ValuePair("6", "\u2465"),
                new ValuePair("7", "\u2466"),
                new ValuePair("8", "\u2467"),
                new ValuePair("9", "\u2468"),
                new ValuePair("0", "\u2469")});
        // The rows are 10, 10, 10 and 12 characters long. The escaped backslash in the second row
        // is a single character, so it is a single key.
        symbolRows = CodePointLists.newList(new String[]{"\u00A9\u00A3\u20AC^\u00D7\u00F7-+[]", "/<>\u00B0|\\_=()",
                "@#$%&*`\u00B4{}",
                "!~\"'\u2022\u221a:;?,.\u232b"});
        // Keyed by symbols from symbolRows, plus the digits 1, 2 and 3, which appear in no
        // symbolRows row. Some values repeat their own key among the alternates.
        symbolAlternates = Maps.ofPairs(new ValuePair[]{
                new ValuePair("$", "\u20ac\u00a3\u00a5\u00a2\u20b9\u20a9"),
                new ValuePair("\u00a9", "\u2117\u00ae"),
                new ValuePair("^", "^="),
                new ValuePair("\u00d7", "\u2716\ufe0f\u2a30\u2a31\u2a34\u2a35\u2a36\u2a37"),
                new ValuePair("-", "\u2796-\u2296\u2213_\u2013\u2014"),
                new ValuePair("+", "\u2795+\u2295\u229e\u207a\u208a\uff0b"),
                new ValuePair("[", "\u301a\u3010\u3016"),
                new ValuePair("]", "\u301b\u3011\u3017"),
                new ValuePair("(", "\u2768\u2985\u276a\u300a"),
                new ValuePair(")", "\u2769\u2986\u276b\u300b"),
                new ValuePair("=", "\u2243\u2a71\u2a72\u224c\u2244\u2260\u2248\u2264\u2265"),
                new ValuePair("_", "\u2012\u2014\ufe49\ufe4d\u254c\u254d"),
                new ValuePair("|", "\u2224\u23ae\u2a21"),
                new ValuePair("\u00b0", "\u2103\u2109"),
                new ValuePair("@", "@\uff20\uff20"),
                new ValuePair("#", "\u266f"),
                new ValuePair("%", "\uff05\ufe6a%"),
                new ValuePair("*", "\u235f\u272a\u272b\u272c\u2730\u2605\u2606\u2727\u2729"),
                new ValuePair("{", "\u2774\uff5b\u2983\u23de\u23df"),
                new ValuePair("}", "\ufe37\ufe38\uff5d\u2775"),
                new ValuePair("!", "\u00a1\uff01\u2757\ufe0f\u00a1\u203c\ufe0f\u2048\u2049\ufe0f"),
                new ValuePair(";", ";\u061b\u204f\ufe14\uff1b\u236e"),
                new ValuePair("?", "\u2048\u2370\uff1f\u225f?\u00bf"),
                new ValuePair(",", "\u275c\ufe10\u1808\u066c\u066b"),
                new ValuePair(".", "\u00b7\u02d9\u1805\u2024\u2299"),
                new ValuePair("'", "\u2018\u2019\u2039\u203a"),
                new ValuePair("1", "\u00b9\u00bd\u2153\u00bc"),
                new ValuePair("2", "\u00b2\u2154"),
                new ValuePair("3", "\u00b3\u00be")});
        // Pairs the tag "en" with EnglishKeys.rows. Reading that field initializes EnglishKeys
        // here if it was not initialized already.
        List englishRows = EnglishKeys.rows;
        enLayout = new ValuePair("en", englishRows);
        // Has no digit row. The third row adds two escaped letters after zxcvbnm. The fourth row
        // starts and ends with the same two symbols as the last digitRows row, with seven escaped
        // characters between them.
        persianRows = CodePointLists.newArrayList(new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm\u00EE\u00ED",
                "\u21E7\u00EA\u00E9\u00FB\u00F9\u00FA\u015F\u00E7\u232B"});
        // The top-row keys q to p have the digits 1 to 9 and 0 prepended in key order, so q gets
        // 1, o gets 9 and p gets 0. Keys e, u, i and o carry shorter lists than in
        // lowerAlternates. Keys a and s through m, and the digit keys, repeat lowerAlternates'
        // values as separate literals, so an edit to one map does not carry over to the other.
        persianAlternates = Maps.ofPairs(new ValuePair[]{
                new ValuePair("q", "1\u24E0"),
                new ValuePair("w", "2\u24E6\u0175\u03C9"),
                new ValuePair("e", "3\u24D4\u00E9\u00E8\u00EB"),
                new ValuePair("r", "4\u24E1\u0155\u0157\u0159\u03C1"),
                new ValuePair("t", "5\u24E3\u0163\u0165\u0167\u03C4\u03B8"),
                new ValuePair("y", "6\u24E8\u0177\u00FF\u03B3"),
                new ValuePair("u", "7\u24E4\u00FC\u00FA\u00FB\u00F9"),
                new ValuePair("i", "8\u24D8\u012F\u00ED\u00EE\u00EF\u00EC"),
                new ValuePair("a", "\u24D0\u00E2\u00E0\u00E6\u00E1\u00E4\u0101\u0103\u0105\u01FB\u01FD\u00E3\u00E5"),
                new ValuePair("o", "9\u24DE\u00F4\u0153\u00F6\u00F2\u00F3"),
                new ValuePair("p", "0\u24DF\u03C0"),
                new ValuePair("s", "\u24E2\u00DF\u015B\u015D\u015F\u0161\u0219\u03C8"),
                new ValuePair("d", "\u24D3\u010F\u0111\u03B4"),
                new ValuePair("f", "\u24D5\u03C6"),
                new ValuePair("g", "\u24D6\u011D\u011F\u0121\u0123"),
                new ValuePair("h", "\u24D7\u0125\u0127"),
                new ValuePair("j", "\u24D9\u0135"),
                new ValuePair("k", "\u24DA\u0137\u03BA"),
                new ValuePair("l", "\u24DB\u013A\u013C\u013E\u0140\u0142\u03BB"),
                new ValuePair("z", "\u24E9\u017A\u017C\u017E\u03C3\u03BE"),
                new ValuePair("c", "\u24D2c\u00E7\u0107\u010D\u03B5" + "\u0109\u010B\u03B6"),
                new ValuePair("v", "\u24E5\u03BD"),
                new ValuePair("b", "\u24D1\u03B2"),
                new ValuePair("n", "\u24DD\u0144\u0146\u0148\u0149\u014B" + "\u00F1\u03C5"),
                new ValuePair("m", "\u24DC\u03bc"),
                new ValuePair("1", "\u2460"),
                new ValuePair("2", "\u2461"),
                new ValuePair("3", "\u2462"),
                new ValuePair("5", "\u2464"),
                new ValuePair("6", "\u2465"),
                new ValuePair("7", "\u2466"),
                new ValuePair("8", "\u2467"),
                new ValuePair("9", "\u2468"),
                new ValuePair("0", "\u2469")});
        boldScriptRows =
        CodePointLists.newList(new String[]{"1234567890",
        "\uD835\uDCC6\uD835\uDCCC\u212F\uD835\uDCC7\uD835\uDCC9\uD835\uDCCE\uD835\uDCCA\uD835\uDCBE\u2134\uD835\uDCC5",
        "\uD835\uDCB6\uD835\uDCC8\uD835\uDCB9\uD835\uDCBB\u210A\uD835\uDCBD\uD835\uDCBF\uD835\uDCC0\uD835\uDCC1",
        "\u21E7\uD835\uDCCF\uD835\uDCCD\uD835\uDCB8\uD835\uDCCB\uD835\uDCB7\uD835\uDCC3\uD835\uDCC2.\u232B"});
        // Has the same shape as boldScriptRows: 10, 9 and 10 code points after the digit row. For
        // example, the third row is 6 surrogate pairs plus 3 single chars, so 15 chars become 9
        // keys.
        scriptRows =
        CodePointLists.newList(new String[]{"1234567890",
        "\uD835\uDCAC\uD835\uDCB2\u2130\u211B\uD835\uDCAF\uD835\uDCB4\uD835\uDCB0\u2110\uD835\uDCAA\uD835\uDCAB",
        "\uD835\uDC9C\uD835\uDCAE\uD835\uDC9F\u2131\uD835\uDCA2\u210B\uD835\uDCA5\uD835\uDCA6\u2112",
        "\u21E7\uD835\uDCB5\uD835\uDCB3\uD835\uDC9E\uD835\uDCB1\u212C\uD835\uDCA9\u2133.\u232B"});
    }

    /**
     * Calling this static method first initializes KeyboardLayouts itself, which builds every
     * table above, and only then does the read below initialize DefaultLists.
     */
    public static final void preloadLayouts() {
        // Reading the field makes sure its class is initialized.
        List items = DefaultLists.items;
    }
}
