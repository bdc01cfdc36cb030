/*
 * A single-argument callback whose action byte, fixed at construction, picks what it does with the
 * argument. It either adds a lazy list of theme items to a LazyItemsScope or writes a Boolean or
 * Float into one of the value holders on the shared SettingsState. Each case casts the argument to
 * the type it needs, so a wrong type throws ClassCastException. Every case returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class StateUpdater implements UnaryFunction {

    /**
     * 0 builds theme items; 1 to 5 and 9 write Boolean values; 6 to 8 write Float values. Any
     * other value behaves like 5.
     */
    public final byte action;

    public final SettingsState state;

    public StateUpdater(SettingsState state, byte action) {
        super();
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        byte action = this.action;
        UnitResult unit = UnitResult.INSTANCE;
        SettingsState state = this.state;
        switch (action) {
            case 0:
                LazyItemsScope scope = (LazyItemsScope) arg;
                scope.getClass();

                ArrayList themes = ThemePresets.themes;
                // Adds one interval with one item per entry of ThemePresets.themes, so 5 themes
                // add 5 items. The three lambdas and the item content all take the same themes
                // list, and only the content also receives state.
                scope.intervals.addInterval(themes.size(), new LazyInterval(
                        new KeyLambda(new SelectorLambda((byte) 23), themes, (byte) 6),
                        LazyItemsScope.defaultType, new TypeLambda(themes, (byte) 1),
                        new TrackedLambda(-1117249557, true, new ThemeItemContent(themes, state))));
                break;

            case 1:
                Boolean flag = (Boolean) arg;
                flag.getClass();
                state.toggleState.setValue(flag);
                break;

            case 2:
                flag = (Boolean) arg;
                flag.getClass();
                state.switchState.setValue(flag);
                break;

            case 3:
                flag = (Boolean) arg;
                flag.getClass();
                state.checkState.setValue(flag);
                break;

            case 4:
                flag = (Boolean) arg;
                // Unboxing throws NullPointerException on a null arg before the state is written,
                // the same guard that getClass() gives the other cases. Case 9 repeats this case
                // exactly.
                boolean isResetAll = flag;
                state.syncedState.setValue(flag);
                FlagListener.onFlagChanged(isResetAll);
                break;

            case 5:
                flag = (Boolean) arg;
                // booleanValue() serves as the null check here, and its result is discarded.
                flag.booleanValue();
                state.optionState.setValue(flag);
                break;

            case 6:
                Float amount = (Float) arg;
                amount.getClass();
                state.sliderState.setValue(amount);
                break;

            case 7:
                amount = (Float) arg;
                amount.getClass();
                state.levelState.setValue(amount);
                break;

            case 8:
                amount = (Float) arg;
                amount.getClass();
                state.rangeState.setValue(amount);
                break;

            case 9:
                flag = (Boolean) arg;
                isResetAll = flag;
                state.syncedState.setValue(flag);
                FlagListener.onFlagChanged(isResetAll);
                break;

            // Any action outside 0 to 9 performs the same write as case 5.
            default:
                flag = (Boolean) arg;
                flag.booleanValue();
                state.optionState.setValue(flag);
        }

        return unit;
    }
}
