/*
 * Fills a table that turns v01$d constant positions into case numbers 1 to 7, so a switch can
 * branch on those numbers.
 */
package unnamed;

import dramerex.v01$d;

public abstract class EnumSwitchMap {

    // Maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$dramerex$v01$d = new int[v01$d.values().length];

    static {
        // Each store has its own try, so a NoSuchFieldError skips only that entry; any entry left
        // unassigned stays 0 and matches no case.
        try {
            $SwitchMap$dramerex$v01$d[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$dramerex$v01$d[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$dramerex$v01$d[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$dramerex$v01$d[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$dramerex$v01$d[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$dramerex$v01$d[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$dramerex$v01$d[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
