/*
 * Makes a placement callback that moves one item on a single axis inside the PlacementContext it
 * is given.
 */
package unnamed;

/**
 * Places the target shifted back by the offset, vertically for direction 0 and horizontally otherwise.
 */
public final class ShiftInvoker implements SingleArgFunction {
    public final PlaceableItem target;
    public final int offset;
    public final byte direction;

    public ShiftInvoker(PlaceableItem target, int offset, byte direction) {
        this.direction = direction;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {

        byte direction = this.direction;
        UnitValue result = UnitValue.INSTANCE;
        int offset = this.offset;
        PlaceableItem target = this.target;
        // The argument must be a PlacementContext, or the cast throws ClassCastException.
        PlacementContext directedScope = (PlacementContext) obj;
        // Only the byte 0 picks the vertical case. For example, offset 8 places the target at (0,
        // -8) for direction 0 and at (-8, 0) for any other value.
        switch (direction) {
            case 0:
                PlacementContext.placeAt(directedScope, target, 0, -offset);
                break;
            default:
                PlacementContext.placeAt(directedScope, target, -offset, 0);
                break;
        }
        return result;
    }
}
