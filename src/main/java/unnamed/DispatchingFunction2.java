/*
 * Packs many unrelated one-argument callbacks into one UnaryFunction: the kind byte fixed at
 * construction picks a branch in invoke, and that branch casts both the stored target and the
 * incoming argument to the types it needs. Both fields are final, so an instance always runs the
 * same branch on the same target. A mismatched target or argument surfaces only as a
 * ClassCastException when invoke runs. Side-effect branches return UnitValue.INSTANCE, filters and
 * toggles a Boolean, scroll and drag branches a Float, others a new value; case 25 nests another
 * instance as its target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class DispatchingFunction2 implements UnaryFunction {
    /**
     * Branch selector: 0 to 26 each have their own case, and every other value, negative bytes
     * included, runs the default toggle-state branch.
     */
    public final byte kind;
    /**
     * Receiver of the chosen branch; its required type depends entirely on kind and is not checked
     * when stored.
     */
    public final Object target;

    /**
     * The middle parameter is discarded, so this behaves exactly like the two-argument
     * constructor.
     */
    public DispatchingFunction2(Object target, Object unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean toggledOn;
        byte kindValue = this.kind;
        // These locals are shared across branches: toggleValue stays null unless the default
        // branch finds a toggle node, matched reports success in cases 12 and 14 and the default,
        // and sizeValue is case 6's fallback of 1.
        Boolean toggleValue = null;
        boolean matched = false;
        int sizeValue = 1;
        switch (kindValue) {
            case 0:
                ScopeArgument scopeArgument = (ScopeArgument) obj;
                // The argument is cast only to enforce its type; the result wraps the target with
                // tag 9 and does not depend on the argument.
                return new SourceAction((NodeSource) this.target, (byte) 9);
            case 1:
                ItemFilter filter = (ItemFilter) this.target;
                // A missing filter accepts every item, so a null filter yields TRUE rather than
                // failing.
                if (filter != null) {
                    return Boolean.valueOf(filter.test(obj));
                }
                return Boolean.TRUE;
            case 2:
                Integer index = (Integer) obj;
                return ((IndexedLookup) this.target).get(index);
            case 3:
                Throwable cause = (Throwable) obj;
                CancellableJob job = (CancellableJob) this.target;
                // The incoming cause is discarded; the job is cancelled with a null cause whatever
                // triggered this.
                job.cancel(null);
                return UnitValue.INSTANCE;
            case 4:
                ((ItemSink) this.target).accept((SinkItem) obj);
                // Returns TRUE regardless of what accept did.
                return Boolean.TRUE;
            case 5:
                float pagerDelta = (Float) obj;
                ScrollDelegate delegate = (ScrollDelegate) this.target;
                PagerScrollState pagerState = delegate.pagerState;
                float fraction = 0.0f;
                // Guards against dividing by a zero page size, in which case the step is 0 and the
                // current position is only re-coerced. Example: delta 300 with page size 100 gives
                // fraction 3.0 and step 3, so position 4 becomes coercePosition(7).
                if (pagerState.getPageSize() != 0) {
                    fraction = pagerDelta / pagerState.getPageSize();
                }
                int scrollStep = MathUtils.roundToInt(fraction);
                int newPosition = pagerState.coercePosition(pagerState.getScrollPosition() + scrollStep);
                pagerState.scrollPosition.setValue(newPosition);
                return UnitValue.INSTANCE;
            case 6:
                SizeSource source = (SizeSource) this.target;
                ((SizeMode) obj).getClass();
                // getClass() above only null-checks the argument. sizeValue stays 1 unless the
                // source has an override, in which case SizeMode.DEFAULT is packed instead.
                if (source.override != null) {
                    sizeValue = SizeMode.DEFAULT;
                }
                long packed = PackedValues.pack(sizeValue);
                return new PackedSize(packed);
            case 7:
                MotionEvent motionEvent = (MotionEvent) obj;
                ((EventCallback) ((CallbackHolder) this.target).getCallback()).invoke(motionEvent);
                return UnitValue.INSTANCE;
            case 8:
                ((ValueSink) this.target).emit(obj);
                return UnitValue.INSTANCE;
            case 9:
                Throwable failure = (Throwable) obj;
                RecomposerCore recomposer = (RecomposerCore) this.target;
                // Wraps the failure so the cancellation carries the original cause; the same
                // exception either cancels the runner or is kept as closeCause.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(failure);
                // Holding stateLock keeps the phase change, the job cancellation and the field
                // updates together. With a running job the phase moves to ShuttingDown and a
                // completion handler is attached; with no job it goes straight to ShutDown.
                synchronized (recomposer.stateLock) {
                    RunnerJob runnerJob = recomposer.runnerJob;
                    if (runnerJob != null) {
                        PhaseFlow phaseFlow = recomposer.phaseState;
                        RecomposerPhase shuttingDown = RecomposerPhase.ShuttingDown;
                        phaseFlow.getClass();
                        phaseFlow.update(null, shuttingDown);
                        runnerJob.cancel(cancellationException);
                        // Drops the reference to the pending work continuation once its runner has
                        // been cancelled.
                        recomposer.workContinuation = null;
                        runnerJob.invokeOnCompletion(new CompletionHandler(recomposer, failure, (byte) 27));
                    } else {
                        recomposer.closeCause = cancellationException;
                        PhaseFlow shutDownFlow = recomposer.phaseState;
                        RecomposerPhase shutDown = RecomposerPhase.ShutDown;
                        shutDownFlow.getClass();
                        shutDownFlow.update(null, shutDown);
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                ((EffectHandler) this.target).handle((EffectEvent) obj);
                return UnitValue.INSTANCE;
            case 11:
                // Same contract as case 1, but the filter is reread from the holder on every call.
                ItemFilter holderFilter = ((FilterHolder) this.target).filter;
                if (holderFilter != null) {
                    return Boolean.valueOf(holderFilter.test(obj));
                }
                return Boolean.TRUE;
            case 12:
                float dragDelta = (Float) obj;
                DragState dragState = (DragState) this.target;
                IntState offset = dragState.offset;
                // Combines the current offset, the new delta and the sub-unit remainder left by
                // earlier calls, then clamps the total to the range 0 to bounds.
                float proposed = offset.getValue() + dragDelta + dragState.remainder;
                float clamped = RuntimeChecks.coerceIn(proposed, 0.0f, dragState.bounds.getValue());
                // matched is true when no clamping happened, and in that case the delta is
                // returned exactly as given.
                if (proposed == clamped) {
                    matched = true;
                }
                float consumed = clamped - offset.getValue();
                // Only whole units go into the offset, and the fraction is kept in remainder.
                // Example: offset 10, delta 5.4, remainder 0.3 gives proposed 15.7; with bounds
                // 20, consumed 5.7 rounds to 6, offset becomes 16, remainder -0.3, and 5.4 is
                // returned. With bounds 12, consumed is 2.0, offset becomes 12, and 2.0 is
                // returned.
                int round = Math.round(consumed);
                offset.setValue(offset.getValue() + round);
                dragState.remainder = consumed - round;
                if (!matched) {
                    return Float.valueOf(consumed);
                }
                return Float.valueOf(dragDelta);
            case 13:
                PackedOffset packedOffset = (PackedOffset) obj;
                OffsetState offsetState = (OffsetState) this.target;
                // Recomputes the offset from the state's anchor and extent with the incoming
                // packed value, and wraps the resulting long as a new PackedOffset.
                long computed = offsetState.computeOffset(offsetState.anchor, packedOffset.packedValue, offsetState.extent);
                return new PackedOffset(computed);
            case 14:
                PointerChange change = (PointerChange) obj;
                SelectionGestureHandler handler = (SelectionGestureHandler) this.target;
                long position = change.position;
                TextFieldState fieldState = (TextFieldState) handler.fieldState;
                // The selection is updated only when the field is focused, its text is non-empty
                // and a layout exists. Only then is the pointer change consumed; otherwise it is
                // left unconsumed.
                if (fieldState.hasFocus() && fieldState.getValue().annotatedText.text.length() != 0) {
                    LayoutHolder layoutHolder = fieldState.layoutHolder;
                    if (!(layoutHolder == null || layoutHolder.getLayout() == null)) {
                        handler.updateSelection(fieldState.getValue(), position, false, SelectionAdjustments.DEFAULT);
                        matched = true;
                    }
                }
                if (matched) {
                    change.consume();
                }
                return UnitValue.INSTANCE;
            case 15:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsExtensions.apply(receiver, ((SemanticsSource) this.target).value);
                return UnitValue.INSTANCE;
            case 16:
                ((List) obj).add((Float) ((FloatProvider) this.target).invoke());
                return Boolean.TRUE;
            case 17:
                DeferredAction action = (DeferredAction) this.target;
                // The argument is only null-checked, and the result is whatever the deferred
                // action returns.
                obj.getClass();
                return action.invoke();
            case 18:
                LayerScope shadowScope = (LayerScope) obj;
                ShadowSpec shadowSpec = (ShadowSpec) this.target;
                // Elevation is multiplied by the scope's density, so 4 at density 2.5 sets 10.
                shadowScope.setShadowElevation(shadowSpec.elevation * shadowScope.density.getDensity());
                shadowScope.setShape(shadowSpec.shape);
                boolean shadowClip = shadowSpec.clip;
                if (shadowScope.clip != shadowClip) {
                    // A field written directly gets its changedFlags bit only when its value
                    // actually differs, so repeating the same clip leaves the flags untouched;
                    // case 19 follows the same pattern.
                    shadowScope.changedFlags |= 16384;
                    shadowScope.clip = shadowClip;
                }
                shadowScope.setAmbientShadowColor(shadowSpec.ambientColor);
                shadowScope.setSpotShadowColor(shadowSpec.spotColor);
                return UnitValue.INSTANCE;
            case 19:
                LayerScope layerScope = (LayerScope) obj;
                LayerModifierNode node = (LayerModifierNode) this.target;
                // Copies every layer property from the node into the scope. On change, each direct
                // field write sets one bit: 8 and 16 for translation, 256, 512 and 1024 for
                // rotation X, Y and Z, 2048 for camera distance, 16384 for clip, 32768 for
                // compositing mode, 524288 for blend mode, 262144 for color filter and 1048576 for
                // render effect.
                layerScope.setScaleX(node.scaleX);
                layerScope.setScaleY(node.scaleY);
                layerScope.setAlpha(node.alpha);
                float translationX = node.translationX;
                if (layerScope.translationX != translationX) {
                    layerScope.changedFlags |= 8;
                    layerScope.translationX = translationX;
                }
                float translationY = node.translationY;
                if (layerScope.translationY != translationY) {
                    layerScope.changedFlags |= 16;
                    layerScope.translationY = translationY;
                }
                layerScope.setShadowElevation(node.shadowElevation);
                float rotationX = node.rotationX;
                if (layerScope.rotationX != rotationX) {
                    layerScope.changedFlags |= 256;
                    layerScope.rotationX = rotationX;
                }
                float rotationY = node.rotationY;
                if (layerScope.rotationY != rotationY) {
                    layerScope.changedFlags |= 512;
                    layerScope.rotationY = rotationY;
                }
                float rotationZ = node.rotationZ;
                if (layerScope.rotationZ != rotationZ) {
                    layerScope.changedFlags |= 1024;
                    layerScope.rotationZ = rotationZ;
                }
                float cameraDistance = node.cameraDistance;
                if (layerScope.cameraDistance != cameraDistance) {
                    layerScope.changedFlags |= 2048;
                    layerScope.cameraDistance = cameraDistance;
                }
                layerScope.setTransformOrigin(node.transformOrigin);
                layerScope.setShape(node.shape);
                boolean nodeClip = node.clip;
                if (layerScope.clip != nodeClip) {
                    layerScope.changedFlags |= 16384;
                    layerScope.clip = nodeClip;
                }
                layerScope.setAmbientShadowColor(node.ambientShadowColor);
                layerScope.setSpotShadowColor(node.spotShadowColor);
                int compositingMode = node.compositingMode;
                if (layerScope.compositingMode != compositingMode) {
                    layerScope.changedFlags |= 32768;
                    layerScope.compositingMode = compositingMode;
                }
                int blendMode = node.blendMode;
                if (layerScope.blendMode != blendMode) {
                    layerScope.changedFlags |= 524288;
                    layerScope.blendMode = blendMode;
                }
                ColorFilterValue colorFilter = node.colorFilter;
                // Object-valued properties are compared through Equality.areEqual instead of by
                // reference.
                if (!Equality.areEqual(layerScope.colorFilter, colorFilter)) {
                    layerScope.changedFlags |= 262144;
                    layerScope.colorFilter = colorFilter;
                }
                RenderEffectValue renderEffect = node.renderEffect;
                if (!Equality.areEqual(layerScope.renderEffect, renderEffect)) {
                    layerScope.changedFlags |= 1048576;
                    layerScope.renderEffect = renderEffect;
                }
                return UnitValue.INSTANCE;
            case 20:
                SnapshotFlowManager manager = (SnapshotFlowManager) this.target;
                Subscription subscription = manager.subscription;
                subscription.getClass();
                if (!Equality.areEqual(manager.subscription, subscription)) {
                    InternalErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects accumulate in stages: the first goes into
                // workingSoleWatchedObject, the second promotes both into a new WatchSet and
                // clears the sole field, and later ones are added to the set. The sole field must
                // be null whenever the set exists.
                WatchSet watchSet = manager.workingWatchSet;
                Object soleWatched = manager.workingSoleWatchedObject;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = obj;
                    } else {
                        WatchSet emptySet = EmptySets.EMPTY;
                        WatchSet newSet = new WatchSet();
                        newSet.add(manager.workingSoleWatchedObject);
                        newSet.add(obj);
                        manager.workingWatchSet = newSet;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (soleWatched != null) {
                        InternalErrors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(obj);
                }
                return UnitValue.INSTANCE;
            case 21:
                SnapshotObserver observer = (SnapshotObserver) this.target;
                // Under the observer lock, records a read of the argument for the current scope.
                // The scope's ReadSet is created and registered in scopeReadSets on the first
                // read, so later reads reuse it. A missing map or current scope fails the
                // getClass() null checks.
                synchronized (observer.lock) {
                    ObservedScopeMap scopeMap = observer.currentMap;
                    scopeMap.getClass();
                    Object scope = scopeMap.currentScope;
                    scope.getClass();
                    int token = scopeMap.currentToken;
                    ReadSet reads = scopeMap.currentScopeReads;
                    if (reads == null) {
                        reads = new ReadSet();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeReadSets.put(scope, reads);
                    }
                    scopeMap.recordRead(obj, token, scope, reads);
                }
                return UnitValue.INSTANCE;
            case 22:
                BinaryFunction callback = (BinaryFunction) this.target;
                ConverterPair converter = Converters.DEFAULT_CONVERTER;
                AnimationState animation = (AnimationState) obj;
                // Passes the animation's current value and its velocity, converted by the default
                // converter's fromVector, to the callback.
                callback.invoke(animation.valueState.getValue(), converter.fromVector.invoke(animation.velocity));
                return UnitValue.INSTANCE;
            case 23:
                DrawingScope drawScope = (DrawingScope) obj;
                Drawable drawable = (Drawable) this.target;
                CanvasHandle canvas = drawScope.getDrawContext().getCanvas();
                // getSize() packs the width as float bits in the high 32 bits and the height in
                // the low 32 bits. Width 100.5 and height 50 give bounds (0, 0, 100, 50), because
                // the int cast truncates.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                drawable.draw(NativeCanvases.unwrap(canvas));
                return UnitValue.INSTANCE;
            case 24:
                ReceiverScope receiverScope = (ReceiverScope) this.target;
                ((UnaryFunction) obj).invoke(receiverScope);
                return UnitValue.INSTANCE;
            case 25:
                TraversableNode traversable = (TraversableNode) obj;
                DispatchingFunction2 menuCallback = (DispatchingFunction2) this.target;
                // The target is another DispatchingFunction2 fed the menu data. Any other node
                // type goes to StateChecks.fail, and null is returned if that call comes back.
                if (traversable instanceof TextContextMenuNode) {
                    menuCallback.invoke(((TextContextMenuNode) traversable).menuData);
                    return Boolean.TRUE;
                }
                StateChecks.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            case 26:
                float scrollDelta = (Float) obj;
                ScrollBounds bounds = (ScrollBounds) this.target;
                FloatState value = bounds.value;
                // Clamps the value so it stays between 0 and max, and returns the delta actually
                // applied. Example: value 80, max 100 and delta 30 give next 110, so the delta
                // becomes 20 and the value 100; value 10 with delta -30 gives -20, so the delta
                // becomes -10 and the value 0.
                float next = value.getValue() + scrollDelta;
                FloatState max = bounds.max;
                if (next > max.getValue()) {
                    scrollDelta = max.getValue() - value.getValue();
                } else if (next < 0.0f) {
                    scrollDelta = -value.getValue();
                }
                value.setValue(value.getValue() + scrollDelta);
                return Float.valueOf(scrollDelta);
            default:
                ActionInfo actionInfo = (ActionInfo) obj;
                SemanticsReceiver semantics = (SemanticsReceiver) this.target;
                // Only toggleable nodes contribute a value. A null value leaves the semantics
                // untouched and returns FALSE; otherwise TOGGLEABLE_STATE becomes On or Off and
                // TRUE is returned.
                if (actionInfo.node.isToggle()) {
                    toggleValue = actionInfo.node.getToggleValue();
                }
                if (toggleValue != null) {
                    if (toggleValue.booleanValue()) {
                        toggledOn = true;
                    } else {
                        toggledOn = false;
                    }
                    ToggleState state = toggledOn ? ToggleState.On : ToggleState.Off;
                    PropertyRef[] refs = SemanticsExtensions.propertyRefs;
                    SemanticsKey key = SemanticsPropertyKeys.TOGGLEABLE_STATE;
                    PropertyRef ref = SemanticsExtensions.propertyRefs[26];
                    key.getClass();
                    semantics.set(key, state);
                    matched = true;
                }
                return Boolean.valueOf(matched);
        }
    }

    /**
     * Main constructor; kind alone decides which branch invoke runs.
     */
    public DispatchingFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
