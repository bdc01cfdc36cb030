/*
 * Packs three objects and a kind tag into one BinaryFunction. Its invoke casts the objects to the
 * types that kind expects and hands them to a single UI or scroll routine. Most kinds take a
 * UiComposer as input and a boxed Integer of change flags as extra, while kind 11 takes two
 * Floats. Every branch returns UnitValue.INSTANCE, so callers get only the side effects. Each kind
 * must be paired with objects of the matching types, or the casts in invoke throw
 * ClassCastException.
 */
package unnamed;

// The kind picks which of the bundled callbacks invoke() runs.
public final class DispatchingFunction implements BinaryFunction {
    /**
     * Branch selector for invoke. Values 0 to 12 choose a numbered case, and any other value runs
     * the default effect-host branch.
     */
    public final byte kind;
    /**
     * first, second and third have no fixed type; each branch of invoke casts them as it needs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchingFunction(Object first, Object second, Object third, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds kind 8. That branch reads second as the BinaryFunction, first as the
     * UnaryFunction and third as the Action, matching this constructor's parameter types.
     */
    public DispatchingFunction(BinaryFunction second, UnaryFunction first, Action third, int mask) {
        this.kind = (byte) 8;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public DispatchingFunction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        byte kind = this.kind;
        Sentinel empty = Sentinels.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0: {
                SurfaceColors colors = (SurfaceColors) firstValue;
                BinaryFunction function = (BinaryFunction) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                UiComposer composer = (UiComposer) input;
                int intValue = (Integer) extra;
                // Cases 0, 3, 10 and the default only do their work when shouldRun agrees. They
                // pass bit 0 of the flags and whether the low two bits differ from 2; with flags 2
                // the second argument is false. When shouldRun declines, skipRest is called and
                // nothing is emitted.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    // Wraps function and block in a ContentBlock of kind 0 and renders it inside a
                    // surface that uses the colors' container and content colors.
                    Surfaces.surface(ModifierPresets.DEFAULT, null, colors.containerColor, colors.contentColor, 0.0f, null,
                            ComposeSupport.composableLambda(35231356, new ContentBlock(function, block, (byte) 0), composer),
                            composer, 12582918, 114);
                } else {
                    composer.skipRest();
                }
                return unitValue;
            }
            case 1: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                LabelViews.label((String) firstValue, (UiModifier) secondValue, (ComposableBlock) thirdValue, composer,
                        ChangeFlags.updateChangedFlags(385));
                return unitValue;
            }
            case 2: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                ControlViews.control((Action) firstValue, (ControlSpec) secondValue, (ComposableBlock) thirdValue, composer,
                        ChangeFlags.updateChangedFlags(385));
                return unitValue;
            }
            case 3: {
                UiModifier modifier = (UiModifier) firstValue;
                SizeTracker tracker = (SizeTracker) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                UiComposer composer = (UiComposer) input;
                int intValue = (Integer) extra;
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    // The SizeCallback is created on the first run and read back from the
                    // remembered slot afterwards, so the modifier keeps the same callback object.
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new SizeCallback(tracker, (byte) 0);
                        composer.updateRememberedValue(callback);
                    }
                    UiModifier tracked = ComposeSupport.withCallback(modifier, (UnaryFunction) callback);
                    LayoutPolicy policy = LayoutPolicies.boxPolicy(Alignments.START, true);
                    // The node key is Long.hashCode of the composer's compound key, which folds
                    // the high and low 32 bits together.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierSupport.materialize(composer, tracked);
                    NodeFactories.COMPANION.getClass();
                    composer.startNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused and the updates below are applied to it.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.reuseNode();
                    }
                    KeyboardUtils.applyUpdate(NodeSetters.SET_POLICY, composer, policy);
                    KeyboardUtils.applyUpdate(NodeSetters.SET_LOCALS, composer, locals);
                    Integer key = keyHash;
                    KeyboardUtils.applyUpdate(NodeSetters.SET_KEY, composer, key);
                    KeyboardUtils.commitUpdates(composer);
                    KeyboardUtils.applyUpdate(NodeSetters.SET_MODIFIER, composer, materialized);
                    // The content block runs after the node's policy, locals, key and modifier are
                    // set and before endNode, so whatever it emits falls inside this node.
                    block.invoke(composer, Integer.valueOf(0));
                    composer.endNode(true);
                } else {
                    composer.skipRest();
                }
                return unitValue;
            }
            case 4: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                CodePointLists.inputRow((UnaryFunction) firstValue, (UiModifier) secondValue, (UnaryFunction) thirdValue,
                        composer, ChangeFlags.updateChangedFlags(49));
                return unitValue;
            }
            case 5: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                Containers.container((UiModifier) firstValue, (ArrangementSpec) secondValue, (ComposableBlock) thirdValue,
                        composer, ChangeFlags.updateChangedFlags(3073));
                return unitValue;
            }
            case 6: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                HostViews.host((HostState) firstValue, (ViewSettings) secondValue, (ComposableBlock) thirdValue, composer,
                        ChangeFlags.updateChangedFlags(1));
                return unitValue;
            }
            case 7: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                SharedDefaults.panel((UiModifier) firstValue, (PanelState) secondValue, (ComposableBlock) thirdValue,
                        composer, ChangeFlags.updateChangedFlags(385));
                return unitValue;
            }
            case 8: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                IconViews.iconAction((BinaryFunction) secondValue, (UnaryFunction) firstValue, (Action) thirdValue,
                        composer, ChangeFlags.updateChangedFlags(1));
                return unitValue;
            }
            case 9: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                IconViews.icon((IconSource) firstValue, (UnaryFunction) secondValue, (IconTint) thirdValue, composer,
                        ChangeFlags.updateChangedFlags(9));
                return unitValue;
            }
            case 10: {
                IconSource source = (IconSource) firstValue;
                AnimatedIcon animatedIcon = (AnimatedIcon) secondValue;
                IconTint tint = (IconTint) thirdValue;
                UiComposer composer = (UiComposer) input;
                int intValue = (Integer) extra;
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    // The animation's current state value is read as a Number and passed as the
                    // float argument of iconAt.
                    IconViews.iconAt(source, ((Number) animatedIcon.animation.state.getValue()).floatValue(), null, tint,
                            composer, 8);
                } else {
                    composer.skipRest();
                }
                return unitValue;
            }
            case 11: {
                FloatAccumulator accumulator = (FloatAccumulator) firstValue;
                ScrollLogic logic = (ScrollLogic) secondValue;
                ScrollHandler handler = (ScrollHandler) thirdValue;
                float floatValue = (Float) input;
                ((Float) extra).getClass();
                // Dispatches only the part of input not yet accounted for. With total 10 and input
                // 25, a delta of 15 (reversed if the logic requires) is converted to an offset and
                // scrolled through the handler's own logic and scope.
                long offset = logic.toOffset(logic.reverseIfNeeded(floatValue - accumulator.total));
                ScrollLogic handlerLogic = handler.logic;
                float consumed = logic.reverseIfNeeded(
                        logic.toFloat(handlerLogic.dispatchScroll(handlerLogic.scrollScope, offset, 1)));
                // The amount the handler reports as consumed, converted back and reversed the same
                // way, is added to total, so the next call sends only what remains.
                accumulator.total += consumed;
                return unitValue;
            }
            case 12: {
                UiComposer composer = (UiComposer) input;
                ((Integer) extra).getClass();
                ComposeSupport.animatedIcon((AnimatedIcon) firstValue, (UiModifier) secondValue, (Action) thirdValue,
                        composer, ChangeFlags.updateChangedFlags(9));
                return unitValue;
            }
            default: {
                EffectHost host = (EffectHost) firstValue;
                ScopedContent content = (ScopedContent) secondValue;
                ComposableBlock block = (ComposableBlock) thirdValue;
                UiComposer composer = (UiComposer) input;
                int intValue = (Integer) extra;
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    HostScope scope = host.scope;
                    // Each EffectTask, kind 0 and then kind 1, is rebuilt when composer.changed
                    // reports a new host or nothing is remembered. Each is launched in the host's
                    // scope before the content renders.
                    boolean changed = composer.changed(host);
                    Object firstTask = composer.rememberedValue();
                    if (changed || firstTask == empty) {
                        firstTask = new EffectTask(host, null, (byte) 0);
                        composer.updateRememberedValue(firstTask);
                    }
                    Effects.launch((BinaryFunction) firstTask, composer, scope);
                    boolean changedAgain = composer.changed(host);
                    Object secondTask = composer.rememberedValue();
                    if (changedAgain || secondTask == empty) {
                        secondTask = new EffectTask(host, null, (byte) 1);
                        composer.updateRememberedValue(secondTask);
                    }
                    Effects.launch((BinaryFunction) secondTask, composer, scope);
                    // content renders last, with the host's scope, the block and flags 0.
                    content.render(scope, block, composer, 0);
                } else {
                    composer.skipRest();
                }
                return unitValue;
            }
        }
    }
}
