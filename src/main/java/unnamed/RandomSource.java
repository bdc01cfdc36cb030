/*
 * Supplies a Random from a LocalSupplier built with tag 6, checking it for null before the cast.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends RandomBase {
    public final LocalSupplier randomHolder = new LocalSupplier((byte) 6);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        obj.getClass();
        return (Random) obj;
    }
}
