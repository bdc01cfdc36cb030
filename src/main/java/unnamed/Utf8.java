/*
 * Encodes Java strings as UTF-8 and computes the encoded length, rejecting unpaired surrogates.
 */
package unnamed;

public abstract class Utf8 {
    static {
        if (PlatformSupport.unsafeArraysAvailable && PlatformSupport.unsafeBuffersAvailable) {
            // Reading the value forces RuntimeFlags to be initialized.
            int flags = RuntimeFlags.VALUE;
        }
    }

    /**
     * Writes at most length bytes starting at offset and returns the index just past the last byte
     * written, not a byte count. Example: "héllo" at offset 0 writes h, then é as 0xC3 0xA9, then
     * llo, and returns 6.
     */
    public static int encodeUtf8(final String in, final byte[] out, final int offset, final int length) {
        int utf16Length = in.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;

        // ASCII fast path: out[j + i] tracks the output position while i advances, so i + j <
        // limit keeps the writes inside the window.
        while (i < utf16Length && i + j < limit) {
            char c = in.charAt(i);

            if (c >= 0x80) {
                break;
            }
            out[j + i] = (byte) c;
            i++;
        }
        // The whole string was ASCII, so the end position is offset plus the string length.
        if (i == utf16Length) {
            return j + utf16Length;
        }

        // Switches to an absolute output index for the general loop.
        j += i;

        while (i < utf16Length) {
            char c = in.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) {
                out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));

            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
                    && j <= limit - 3) {
                out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                char low;
                if (i + 1 == in.length()
                        || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
                    throw new UnpairedSurrogateException(i - 1, utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);

                out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // Out of space: an unpaired surrogate is reported in preference to the buffer
                // overflow.
                if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                        && (i + 1 == in.length()
                                || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException(
                        "Not enough space in output buffer to encode UTF-8 string");
            }

            // After a pair, i already points at the low surrogate, so this step moves past it.
            i++;
        }

        return j;
    }

    /**
     * Starts from the UTF-16 length and adds the extra bytes. A char from 0x80 to 0x7FF adds 1,
     * any char from 0x800 upward adds 2, and a surrogate pair adds 2 over its two chars, giving 4.
     * Example: "a€" gives 2 + 2 = 4.
     */
    public static int encodedLengthUtf8(final String sequence) {
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        while (i < utf16Length && sequence.charAt(i) < 0x0080) {
            i++;
        }

        while (i < utf16Length) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, adding the second byte
                // without a branch.
                utf8Length += ((127 - c) >>> 31);
                i++;
                continue;
            }

            final int utf16Length2 = sequence.length();
            int nonBmpCharCount = 0;
            for (; i < utf16Length2; i++) {
                c = sequence.charAt(i);
                if (c < 0x800) {
                    nonBmpCharCount += ((127 - c) >>> 31);
                } else {
                    nonBmpCharCount += 2;

                    if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                        // A surrogate that does not form a supplementary code point is unpaired; a
                        // valid pair skips its low half.
                        if (Character.codePointAt(sequence, i) < (1 << 16)) {
                            throw new UnpairedSurrogateException(i, utf16Length2);
                        }
                        i++;
                    }
                }
            }
            utf8Length += nonBmpCharCount;
            break;
        }

        // A total below the UTF-16 length means the int sum wrapped; adding 2^32 restores the true
        // length for the overflow report.
        if (utf8Length < utf16Length) {
            final long utf8LengthRemainder = utf8Length + 4294967296L;
            ProtoSerializationSupport.reportLengthOverflow(utf8LengthRemainder);
            return 0;
        }
        return utf8Length;
    }
}
