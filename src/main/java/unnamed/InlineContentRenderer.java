/*
 * Draws UI through a slot composer: a fill box, a pressable surface with a tooltip and a hover
 * menu, a framed grid of menu entries split into rows of a set column count, and a styled text
 * box. Each renderer folds per-argument change bits into a dirty mask and calls skipToEnd when the
 * mask shows no change. It remembers state objects in composer slots that are read in a fixed
 * order, and emits layout nodes by applying measure policy, locals, key hash and modifier.
 * renderFlowRows calls renderIcon for its frame background, and each renderer ends by storing its
 * own arguments in a restart object.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class InlineContentRenderer {
    /**
     * A single static instance passed to both Popups.show calls in renderDecorated, so every call
     * and every composition receives the same object.
     */
    public static final p12 cache = new p12(16, false);

    /**
     * Fills its parent with either a solid colour or a brush taken from icon. Any other Fill type
     * closes an empty group and ends in Errors.noBranchMatched without reaching endRestart.
     */
    public static final void renderIcon(final Fill icon, SlotComposer composer, final int changed) {
        composer.startRestart(1806238869);
        // The bit pair for icon sits at 16/32: 32 when the composer reports icon changed, else 16,
        // merged with the caller's bits. Example: renderFlowRows passes 6, so an unchanged icon
        // gives 16 | 6 = 22.
        int dirty = (composer.changedValue(icon) ? 32 : 16) | changed;
        // Continuing the example, 22 & 0x13 = 18, so the body is skipped. A changed icon gives 38
        // & 0x13 = 2, which forces the body to run.
        if (composer.shouldCompose(dirty & 1, (dirty & 0x13) != 18)) {
            boolean solid = icon instanceof SolidFill;
            BoxContentScope scope = BoxContentScope.INSTANCE;
            if (solid) {
                composer.startReplace(628768873);
                // Both branches draw an empty box sized by matchParent, so the fill covers
                // whatever area the enclosing layout gives it.
                Boxes.emptyBox(Backgrounds.withColor(scope.matchParent(), ((SolidFill) icon).color, CommonDefaults.RECTANGLE), composer, 0);
                composer.endGroup(false);
            } else {
                if (!(icon instanceof BrushFill)) {
                    composer.startReplace(628767918);
                    composer.endGroup(false);
                    Errors.noBranchMatched();
                    return;
                }
                composer.startReplace(628771817);
                Boxes.emptyBox(Backgrounds.withBrush(scope.matchParent(), ((BrushFill) icon).brush, null, 6), composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToEnd();
        }
        // When endRestart hands back an updater, its block receives a RestartLambda that holds the
        // same icon and changed values this call received.
        ScopeUpdater scopeUpdate = composer.endRestart();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(icon, changed, (byte) 12);
        }
    }

    /**
     * Draws a clipped, pressable surface around content. Depending on the pressed and hovered
     * state, it can also show a tooltip built from text and a menu popup built from icon. Bits of
     * i mark arguments left at their defaults: 0x20 for selected and 0x40 for enabled.
     */
    public static final void renderDecorated(final DecorationHost host, final UiModifier modifier, final SurfaceStyle surfaceStyle, final TooltipText text, final HoverMenu icon, boolean selected, boolean enabled, boolean clickable, final IconPlacement iconPosition, final ComposableFn content, SlotComposer composer, final int changed, final int i) {
        composer.startRestart(-45760802);
        int dirty;
        // Each argument has a bit pair in changed. When the caller left the pair at zero, the
        // composer is asked, and either the low bit (unchanged) or the high bit (changed) is set.
        // Example: an unchanged host gives 2 and a changed host gives 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changedRef(host) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedValue(surfaceStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 switches the check for text from value comparison to reference
            // comparison. Bit 0x8000 does the same for icon, and bit 0x8000000 for iconPosition.
            dirty |= ((changed & 0x1000) == 0 ? composer.changedValue(text) : composer.changedRef(text)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changedValue(icon) : composer.changedRef(icon)) ? 16384 : 8192;
        }
        int selectedDefault = i & 0x20;
        // A defaulted selected sets both bits of its pair (0x30000), so the composer is never
        // asked about it. A defaulted enabled is handled the same way with 0x180000.
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(selected) ? 131072 : 65536;
        }
        int enabledDefault = i & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        // clickable gets no change check: its pair 0xc00000 is always set in full.
        int dirty1 = dirty | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirty1 |= ((changed & 0x8000000) == 0 ? composer.changedValue(iconPosition) : composer.changedRef(iconPosition)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty1 |= composer.changedRef(content) ? 536870912 : 268435456;
        }
        // The target equals the mask with bit 0 cleared. So the body is skipped only when bit 0 is
        // clear and every group has its low, unchanged bit set, for example 2 for host, 16 for
        // modifier and 128 for surfaceStyle.
        if (composer.shouldCompose(dirty1 & 1, (dirty1 & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the arguments are
            // kept as passed. Otherwise a defaulted selected or enabled becomes false, and
            // clickable is set to true.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToEnd();
            } else {
                if (selectedDefault != 0) {
                    selected = false;
                }
                enabled = enabledDefault != 0 ? false : enabled;
                clickable = true;
            }
            composer.endDefaults();
            ThemePalette palette = (ThemePalette) composer.readLocal(ThemeLocals.PALETTE);
            FeatureToggles toggles = (FeatureToggles) composer.readLocal(ThemeLocals.TOGGLES);
            View baseView = (View) composer.readLocal(AndroidLocals.VIEW);
            DensityScale density = (DensityScale) composer.readLocal(UiLocals.DENSITY);
            // readSlot takes no key, so each object remembered below is matched by the position of
            // its read. pressed and hovered start as false, activePopup starts at -1, and
            // layoutSize starts as a zero PackedSize.
            Object pressedSlot = composer.readSlot();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (pressedSlot == empty) {
                pressedSlot = StateFactory.mutable(Boolean.FALSE);
                composer.writeSlot(pressedSlot);
            }
            final MutableValue pressed = (MutableValue) pressedSlot;
            Object hoveredSlot = composer.readSlot();
            if (hoveredSlot == empty) {
                hoveredSlot = StateFactory.mutable(Boolean.FALSE);
                composer.writeSlot(hoveredSlot);
            }
            final MutableValue hovered = (MutableValue) hoveredSlot;
            Object popupSlot = composer.readSlot();
            if (popupSlot == empty) {
                popupSlot = new IntHolder(-1);
                composer.writeSlot(popupSlot);
            }
            final IntHolder activePopup = (IntHolder) popupSlot;
            Object sizeValueSlot = composer.readSlot();
            if (sizeValueSlot == empty) {
                sizeValueSlot = StateFactory.mutable(new PackedSize(0L));
                composer.writeSlot(sizeValueSlot);
            }
            final MutableValue layoutSize = (MutableValue) sizeValueSlot;
            Object positionSlot = composer.readSlot();
            if (positionSlot == empty) {
                positionSlot = new PositionTracker();
                composer.writeSlot(positionSlot);
            }
            final PositionTracker position = (PositionTracker) positionSlot;
            // host, icon, iconPosition, toggles and selected are each wrapped with rememberLatest.
            // The pointer handler receives these wrappers, not the raw values.
            final MutableValue content2 = StateFactory.rememberLatest(host, composer);
            final MutableValue iconState = StateFactory.rememberLatest(icon, composer);
            // Shifting by 24 brings content's pair (bits 28 and 29) down to 0x10 and 0x20 for use
            // when content is invoked.
            int contentFlags = dirty1 >> 24;
            final MutableValue iconPositionState = StateFactory.rememberLatest(iconPosition, composer);
            final MutableValue togglesState = StateFactory.rememberLatest(toggles, composer);
            final MutableValue selectedState = StateFactory.rememberLatest(selected, composer);
            Object sizeCallbackSlot = composer.readSlot();
            if (sizeCallbackSlot == empty) {
                // This callback is created once around layoutSize and handed to onSized. The
                // tooltip branch later reads the surface width back from layoutSize.
                sizeCallbackSlot = new StateSetter(layoutSize, (byte) 2);
                composer.writeSlot(sizeCallbackSlot);
            }
            final UiModifier baseModifier = LayoutCallbacks.onSized(modifier, (UnaryFn) sizeCallbackSlot);
            boolean positionChanged = composer.changedRef(position);
            Object placedSlot = composer.readSlot();
            // The placement callback is rebuilt when changedRef reports a different position
            // object, so the callback always wraps the current tracker.
            if (positionChanged || placedSlot == empty) {
                placedSlot = new PositionCallback(position, (byte) 0);
                composer.writeSlot(placedSlot);
            }
            final UiModifier positionedModifier = ComposeHelpers.onPlaced(baseModifier, (UnaryFn) placedSlot);
            final OutlineShape shape = surfaceStyle.shape;
            final long pressedColor = surfaceStyle.pressedColor;
            // The modifier order is: size callback, placement callback, clip to
            // surfaceStyle.shape, background, and finally pointer input.
            UiModifier textModifier = ClipModifiers.clip(positionedModifier, shape);
            PaintBrush background = surfaceStyle.brush;
            ValueState sizeState = layoutSize;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier backgroundModifier;
            if (background != null) {
                if ((Boolean) pressed.getValue()) {
                    // A pressed surface replaces its brush with a flat gradient of the pressed colour
                    ColorValue[] colors = new ColorValue[2];
                    long firstColor = ColorValue.withAlpha(pressedColor, 0.7F);
                    colors[0] = new ColorValue(firstColor);
                    long secondColor = ColorValue.withAlpha(pressedColor, 0.7F);
                    colors[1] = new ColorValue(secondColor);
                    List colorList = CommonDefaults.toList(colors);
                    background = new GradientBrush(colorList, 0L, 9187343241974906880L);
                }
                // If withBrush yields null, the surface falls back to a flat colour:
                // surfaceStyle.color normally, or pressedColor while pressed. The brushless branch
                // below uses the same choice.
                backgroundModifier = Backgrounds.withBrush(emptyModifier, background, surfaceStyle.shape, 4);
                if (backgroundModifier == null) {
                    backgroundModifier = Backgrounds.withColor(emptyModifier, !((Boolean) pressed.getValue()).booleanValue() ? surfaceStyle.color : pressedColor, CommonDefaults.RECTANGLE);
                }
            } else {
                backgroundModifier = Backgrounds.withColor(emptyModifier, !((Boolean) pressed.getValue()).booleanValue() ? surfaceStyle.color : pressedColor, CommonDefaults.RECTANGLE);
            }
            UiModifier decoratedModifier = textModifier.chain(backgroundModifier);
            // The handler is rebuilt when a wrapped state, the base view or position reports a
            // change, or when the enabled pair reads 1048576 (changed). Otherwise the handler in
            // the slot is reused along with the enabled and clickable values it captured.
            boolean handlerChanged = composer.changedValue(iconPositionState) | composer.changedValue(togglesState) | composer.changedRef(baseView) | composer.changedValue(iconState) | composer.changedValue(selectedState) | composer.changedValue(content2)
                    | (dirty1 & 0x380000) == 1048576 | composer.changedRef(position) | (dirty1 & 0x1c00000) == 8388608;
            Object handlerSlot = composer.readSlot();
            if (handlerChanged || handlerSlot == empty) {
                // The handler is given pressed, hovered and activePopup directly. These are the
                // same objects that later decide whether the tooltip or the menu popup is shown.
                handlerSlot = new DecoratedPointerHandler(baseView, enabled, position, clickable, pressed, iconPositionState, togglesState, iconState, selectedState, content2, activePopup, hovered);
                composer.writeSlot(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            UiModifier pointerModifier = PointerModifiers.pointerInput(decoratedModifier, UnitValue.INSTANCE, handler);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.CONTENT_ALIGN, false);
            // After the node is created or reused, the measure policy, locals, key hash and
            // materialized modifier are applied in that order. The final endGroup(true) closes
            // this node.
            int keyHash = Long.hashCode(composer.compoundKey);
            final LocalsMap localMap = composer.localsMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(NodeSetters.MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.apply(NodeSetters.LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.apply(NodeSetters.KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.apply(NodeSetters.MODIFIER, composer, materialized);
            // content gets 6 for its scope argument plus its own change pair shifted down from
            // dirty1. Example: an unchanged content (bit 28 set) gives 0x10 | 6 = 22.
            Integer contentChanged = contentFlags & 0x70 | 6;
            content.invoke(BoxContentScope.INSTANCE, composer, contentChanged);
            // A tooltip needs a press without hover and a non-null text. It also needs
            // toggles.showTooltips and a measured width above zero. Until the first size report,
            // layoutSize holds 0, so no tooltip is shown.
            if ((Boolean) pressed.getValue() && !(Boolean) hovered.getValue() && text != null) {
                LabelStyle textStyle = text.style;
                // This code takes the width from the upper 32 bits of the packed size. A packed
                // value of 0 gives a width of 0 and takes the empty branch.
                if (toggles.showTooltips && (int) (((PackedSize) sizeState.getValue()).packed >> 32) > 0) {
                    composer.startReplace(531114013);
                    int width = density.toPixels(textStyle.popupOffset);
                    boolean widthChanged = composer.changedInt(width);
                    Object positionerSlot = composer.readSlot();
                    // The positioner is remembered and rebuilt only when the pixel offset changes.
                    // The same dp offset at a different density yields a new pixel width and
                    // therefore a new positioner.
                    if (widthChanged || positionerSlot == empty) {
                        positionerSlot = new PopupPositioner(width, new PlacementCallback((byte) 0));
                        composer.writeSlot(positionerSlot);
                    }
                    PopupPositioner positioner = (PopupPositioner) positionerSlot;
                    // The tooltip width is the measured surface width converted back to dp, plus
                    // textStyle.extraWidth.
                    float totalWidthTextPadding = density.toDpValue((int) (((PackedSize) sizeState.getValue()).packed >> 32)) + textStyle.extraWidth;
                    ComposableFn composable = ComposeHelpers.composableLambda(-1205897379, new TooltipContent(text, totalWidthTextPadding), composer);
                    Popups.show(positioner, null, InlineContentRenderer.cache, composable, composer, 3456, 2);
                    composer.endGroup(false);
                } else {
                    // An empty group with its own key keeps exactly one group at this spot when no
                    // tooltip is shown. The outer else branch uses the same key.
                    composer.startReplace(531514750);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplace(531514750);
                composer.endGroup(false);
            }
            // The menu popup appears whenever hovered is true and icon is non-null. It uses
            // icon.style, or the palette's menuStyle when icon.style is null.
            if ((Boolean) hovered.getValue() && icon != null) {
                composer.startReplace(531628427);
                MenuStyle popupTextStyle = icon.style;
                if (popupTextStyle == null) {
                    popupTextStyle = palette.menuStyle;
                }
                int popupOffset = density.toPixels(popupTextStyle.popupOffset);
                boolean offsetChanged = composer.changedInt(popupOffset);
                Object positionerSlot = composer.readSlot();
                if (offsetChanged || positionerSlot == empty) {
                    // This positioner's callback is built around the same position tracker that
                    // was given to onPlaced for the surface.
                    positionerSlot = new PopupPositioner(popupOffset, new PositionCallback(position, (byte) 1));
                    composer.writeSlot(positionerSlot);
                }
                PopupPositioner positioner = (PopupPositioner) positionerSlot;
                // MenuPopupContent receives activePopup, the same holder the pointer handler was
                // given.
                ComposableFn composable2 = ComposeHelpers.composableLambda(445709396, new MenuPopupContent(icon, popupTextStyle, position, activePopup, (byte) 2), composer);
                Popups.show(positioner, null, InlineContentRenderer.cache, composable2, composer, 3456, 2);
                composer.endGroup(false);
            } else {
                composer.startReplace(532015710);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        ScopeUpdater scopeUpdate = composer.endRestart();
        if (scopeUpdate != null) {
            // The restart object keeps every argument together with the original changed and i,
            // including the caller's selected, enabled and clickable values.
            scopeUpdate.block = new DecoratedRestart(host, modifier, surfaceStyle, text, icon, selected, enabled, clickable, iconPosition, content, changed, i);
        }
    }

    /**
     * Lays flowRows out as a framed grid. A box with shadow, clip and a fill background holds a
     * column of rows, and each row holds up to columns cells. widthDp sets the column count,
     * totalItems marks the highlighted index, and position is handed to each cell's placement
     * callback.
     */
    public static final void renderFlowRows(final List flowRows, final int totalItems, final MenuStyle caption, final int widthDp, final PositionTracker position, SlotComposer composer, final int changed) {
        NodeSetter modifierSetter = NodeSetters.MODIFIER;
        NodeSetter keyHashSetter = NodeSetters.KEY_HASH;
        NodeSetter localsSetter = NodeSetters.LOCALS;
        NodeSetter policySetter = NodeSetters.MEASURE_POLICY;
        OutlineShape shape = caption.shape;
        float width = caption.width;
        composer.startRestart(1928418981);
        // The bit pairs are flowRows 2/4, totalItems 16/32, caption 128/256, widthDp 1024/2048 and
        // position 8192/16384. The 0x2493 test lets the body skip only when bit 0 is clear and
        // every low bit is set.
        int dirty = changed | (composer.changedValue(flowRows) ? 4 : 2) | (composer.changedInt(totalItems) ? 32 : 16) | (composer.changedValue(caption) ? 256 : 128)
                | (composer.changedInt(widthDp) ? 2048 : 1024) | (composer.changedRef(position) ? 16384 : 8192);
        boolean shouldRun = (dirty & 0x2493) != 9362;
        if (composer.shouldCompose(dirty & 1, shouldRun)) {
            int columns;
            // A width below 1 still yields one column. For example, widthDp 0 or -3 gives columns
            // = 1.
            if (widthDp < 1) {
                columns = 1;
            } else {
                columns = widthDp;
            }
            float spacing = caption.spacing;
            long itemSize = caption.itemSize;
            boolean widthUnspecified = DpUtil.same(width, Float.NaN);
            // The row split is recomputed when flowRows reads as changed (pair value 4) or the
            // column count changes. Otherwise the chunks stored in the slot are reused.
            boolean rowsChanged = (dirty & 0xe) == 4 | composer.changedInt(columns) | composer.changedBoolean(false);
            Object rowsSlot = composer.readSlot();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (rowsChanged || rowsSlot == empty) {
                // Each element is paired with its position, so cells can later read item.index and
                // item.value.
                Iterable indexed = (Iterable) ListUtil.toList(new IndexWrappingIterable(new IteratorSource(flowRows, (byte) 5), (byte) 0));
                if (columns <= 0 || columns <= 0) {
                    SharedLambda.fail(Strings.concat("size ", columns, " must be greater than zero."));
                    return;
                }
                // Split the indexed items into rows of at most "columns" entries
                if (indexed instanceof RandomAccess && indexed instanceof List) {
                    List items = (List) indexed;
                    int size = items.size();
                    // Example: 7 items in 3 columns give 2 full rows and 1 partial row, so the
                    // list is sized for 3 chunks.
                    int fullRows = size / columns;
                    int partialRow = size % columns == 0 ? 0 : 1;
                    ArrayList chunks = new ArrayList<>(fullRows + partialRow);
                    // start >= 0 stops the loop if adding columns overflows past
                    // Integer.MAX_VALUE. For 7 items and 3 columns, start runs 0, 3, 6 with counts
                    // 3, 3, 1.
                    for (int start = 0; start >= 0 && start < size; start += columns) {
                        int count = size - start;
                        if (columns <= count) {
                            count = columns;
                        }
                        ArrayList chunk = new ArrayList<>(count);
                        for (int k = 0; k < count; k++) {
                            chunk.add(items.get(k + start));
                        }
                        chunks.add(chunk);
                    }
                    rowsSlot = chunks;
                } else {
                    // Input without random access is read through its iterator. An empty source
                    // yields no rows. Otherwise WindowedChunks receives columns as both its first
                    // and its second argument, and each list it yields becomes one row.
                    ArrayList chunks = new ArrayList<>();
                    rowsSlot = chunks;
                    Iterator iterator = indexed.iterator();
                    Iterator chunkIterator;
                    if (!iterator.hasNext()) {
                        chunkIterator = NoElementsIterator.INSTANCE;
                    } else {
                        chunkIterator = SequenceUtil.iteratorOf(new WindowedChunks(columns, columns, iterator, null));
                    }
                    while (chunkIterator.hasNext()) {
                        chunks.add((List) chunkIterator.next());
                    }
                }
                // The rows are written to the slot only when rebuilt, so later passes reuse them
                // until rowsChanged is true.
                composer.writeSlot(rowsSlot);
            }
            List rows = (List) rowsSlot;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A NaN caption.width means no fixed width. In that case the frame gets no width
            // modifier, rows and the column drop FILL_WIDTH, and each cell takes both its width
            // and its height from itemSize.
            UiModifier frameModifier = ClipModifiers.clip(ShadowModifiers.shadow(!widthUnspecified ? Sizing.width(emptyModifier, width) : emptyModifier, caption.elevation, shape), shape);
            LayoutPolicy framePolicy = Boxes.measurePolicy(Alignments.FRAME_ALIGN, false);
            int frameKeyHash = Long.hashCode(composer.compoundKey);
            LocalsMap frameLocals = composer.localsMap();
            UiModifier frameMaterialized = ModifierMaterializer.materialize(composer, frameModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeCreator nodeCreator = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(policySetter, composer, framePolicy);
            NodeUpdater.apply(localsSetter, composer, frameLocals);
            KeyHashUpdater.apply(frameKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.apply(modifierSetter, composer, frameMaterialized);
            // Passing 6 sets renderIcon's bit 1, so its skip test depends only on whether
            // caption.fill changed. The fill is drawn as the frame's first child, before the
            // padded column.
            renderIcon(caption.fill, composer, 6);
            // With a fixed width the column fills it. caption.padding applies either way, and both
            // the column and each row space their children by caption.spacing.
            UiModifier columnModifier = Paddings.pad(!widthUnspecified ? Sizing.FILL_WIDTH : emptyModifier, caption.padding);
            ColumnPolicy columnPolicy = Columns.policy(new SpacedArrangement(spacing, true, new SharedLambda((byte) 27)), Alignments.COLUMN_ALIGN, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            LocalsMap columnLocals = composer.localsMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeCreator);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(policySetter, composer, columnPolicy);
            NodeUpdater.apply(localsSetter, composer, columnLocals);
            KeyHashUpdater.apply(columnKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.apply(modifierSetter, composer, columnMaterialized);
            composer.startReplace(357500214);
            // Each row becomes its own row node. The replace group opened just before the loop is
            // closed right after it.
            for (List row : (List<List>) rows) {
                UiModifier rowModifier = !widthUnspecified ? Sizing.FILL_WIDTH : emptyModifier;
                RowPolicy rowPolicy = Rows.policy(new SpacedArrangement(spacing, true, new SharedLambda((byte) 27)), Alignments.ROW_ALIGN, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKey);
                LocalsMap rowLocals = composer.localsMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeCreator);
                } else {
                    composer.useNode();
                }
                NodeUpdater.apply(policySetter, composer, rowPolicy);
                NodeUpdater.apply(localsSetter, composer, rowLocals);
                KeyHashUpdater.apply(rowKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.apply(modifierSetter, composer, rowMaterialized);
                composer.startReplace(1477462874);
                for (IndexedItem item : (List<IndexedItem>) row) {
                    int index = item.index;
                    MenuEntry entry = (MenuEntry) item.value;
                    // Each cell is a movable group keyed by entry.key. The group is closed by the
                    // endGroup(false) that follows the cell's node.
                    composer.startMovable(1271956818, 0, entry.key, null);
                    int isSelected;
                    // The highlighted cell is the one whose index equals totalItems. It gets
                    // caption.selectedColor and selectedTextColor; every other cell gets a
                    // transparent background and caption.textColor.
                    if (totalItems == index) {
                        isSelected = 1;
                    } else {
                        isSelected = 0;
                    }
                    UiModifier itemModifier;
                    if (!widthUnspecified) {
                        // With a fixed width, each cell gets weight 1 and itemSize's height, so
                        // cells and padding spacers all carry the same weight within a row.
                        itemModifier = Sizing.height(Weights.weight(emptyModifier, 1.0F), DpSizes.height(itemSize));
                    } else {
                        FillModifier fillWidth = Sizing.FILL_WIDTH;
                        itemModifier = Sizing.sizeOf(emptyModifier, DpSizes.width(itemSize), DpSizes.height(itemSize));
                    }
                    // The placement callback is remembered per cell and rebuilt when position or
                    // the cell's index changes.
                    boolean placementChanged = composer.changedRef(position) | composer.changedInt(index);
                    Object placementSlot = composer.readSlot();
                    if (placementChanged || placementSlot == empty) {
                        placementSlot = new ItemPlacementCallback(position, index, (byte) 1);
                        composer.writeSlot(placementSlot);
                    }
                    UiModifier placedModifier = ComposeHelpers.onPlaced(itemModifier, (UnaryFn) placementSlot);
                    BorderSpec border = caption.border;
                    UiModifier borderModifier;
                    if (border != null) {
                        OutlineShape borderShape = caption.borderShape;
                        // Without caption.borderShape, the border follows the frame shape.
                        if (borderShape == null) {
                            borderShape = shape;
                        }
                        float borderWidth = border.width;
                        BorderBrush borderBrush = border.brush;
                        borderModifier = new BorderModifier(borderWidth, borderBrush, borderShape);
                    } else {
                        borderModifier = emptyModifier;
                    }
                    UiModifier itemBackground = Backgrounds.withColor(placedModifier.chain(borderModifier), isSelected != 0 ? caption.selectedColor : ColorValue.TRANSPARENT, caption.itemShape);
                    LayoutPolicy itemPolicy = Boxes.measurePolicy(Alignments.CONTENT_ALIGN, false);
                    int itemKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap itemLocals = composer.localsMap();
                    UiModifier itemMaterialized = ModifierMaterializer.materialize(composer, itemBackground);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeCreator);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.apply(policySetter, composer, itemPolicy);
                    NodeUpdater.apply(localsSetter, composer, itemLocals);
                    KeyHashUpdater.apply(itemKeyHash, composer, keyHashSetter, composer);
                    NodeUpdater.apply(modifierSetter, composer, itemMaterialized);
                    long textColor;
                    if (isSelected != 0) {
                        textColor = caption.selectedTextColor;
                    } else {
                        textColor = caption.textColor;
                    }
                    IconImage entryIcon = entry.icon;
                    // A cell without an icon shows only its label. A cell with an icon shows a
                    // centred column holding a 22 by 22 icon, plus the label only when
                    // caption.showLabels is true.
                    if (entryIcon == null) {
                        composer.startReplace(1698431907);
                        TextViews.text(entry.label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption.textStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplace(1698547475);
                        HAlign iconAlign = Alignments.ITEM_ALIGN;
                        ColumnPolicy iconColumnPolicy = Columns.policy(Arrangements.CENTERED, iconAlign, composer, 48);
                        int iconKeyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap iconLocals = composer.localsMap();
                        UiModifier iconMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCreator);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.apply(policySetter, composer, iconColumnPolicy);
                        NodeUpdater.apply(localsSetter, composer, iconLocals);
                        KeyHashUpdater.apply(iconKeyHash, composer, keyHashSetter, composer);
                        NodeUpdater.apply(modifierSetter, composer, iconMaterialized);
                        IconViews.draw(entryIcon, entry.label, Sizing.square(emptyModifier, 22.0F), textColor, composer, 384, 0);
                        if (caption.showLabels) {
                            composer.startReplace(-1075288899);
                            TextViews.text(entry.label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption.textStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplace(-1075194380);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                if (!widthUnspecified) {
                    composer.startReplace(-1440422513);
                    // Pad a short row with empty cells so every cell keeps the same weight
                    int missing = columns - row.size();
                    // Example: 7 items in 3 columns leave 1 item in the last row, so 2 spacers are
                    // added. Full rows add none.
                    for (int k = 0; k < missing; k++) {
                        NodeUpdater.spacer(composer, Sizing.height(Weights.weight(emptyModifier, 1.0F), DpSizes.height(itemSize)));
                    }
                    composer.endGroup(false);
                } else {
                    // Without a fixed width, cells carry their own size from itemSize, so no
                    // spacers are added.
                    composer.startReplace(-1440244728);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
            }
            // Closes the replace group around the row loop, then the column node, then the frame
            // node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        ScopeUpdater scopeUpdate = composer.endRestart();
        if (scopeUpdate != null) {
            // The restart object holds all five arguments and changed, the same inputs this call
            // received.
            scopeUpdate.block = new FlowRowsRestart(flowRows, totalItems, caption, widthDp, position, changed);
        }
    }

    /**
     * Draws content in a box whose width is alpha and whose height is style.height, decorated with
     * shadow, clip, background and an optional border from style. The text itself goes through
     * style.renderer when set, or TextViews.text otherwise.
     */
    public static final void renderText(final String content, final LabelStyle style, final float alpha, SlotComposer composer, final int changed) {
        OutlineShape baseShape = style.shape;
        composer.startRestart(2106580545);
        // The bit pairs are content 2/4, style 16/32 and alpha 128/256. Mask 0x93 with target 146
        // lets the body skip only when bit 0 is clear and all three arguments read unchanged.
        int dirty = changed | (composer.changedValue(content) ? 4 : 2) | (composer.changedValue(style) ? 32 : 16) | (composer.changedFloat(alpha) ? 256 : 128);
        if (composer.shouldCompose(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier clipped = ClipModifiers.clip(ShadowModifiers.shadow(Sizing.sizeOf(EmptyModifier.INSTANCE, alpha, style.height), style.elevation, baseShape), baseShape);
            PaintBrush backgroundBrush = style.backgroundBrush;
            UiModifier decorated;
            // A background brush takes precedence over style.background.
            if (backgroundBrush != null) {
                decorated = Backgrounds.withBrush(clipped, backgroundBrush, null, 6);
            } else {
                decorated = Backgrounds.withColor(clipped, style.background, CommonDefaults.RECTANGLE);
            }
            BorderSpec textShadow = style.border;
            // The border is chained after the background and reuses style.shape.
            if (textShadow != null) {
                float borderWidth = textShadow.width;
                BorderBrush borderBrush = textShadow.brush;
                decorated = decorated.chain(new BorderModifier(borderWidth, borderBrush, baseShape));
            }
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.CONTENT_ALIGN, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            final LocalsMap localMap = composer.localsMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, decorated);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.apply(NodeSetters.MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.apply(NodeSetters.LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.apply(NodeSetters.KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.apply(NodeSetters.MODIFIER, composer, materialized);
            TextRenderer customRenderer = style.renderer;
            // Both renderers receive dirty & 0xe, which is content's change pair, as their changed
            // flags.
            if (customRenderer != null) {
                composer.startReplace(-2066674892);
                customRenderer.invoke(content, composer, dirty & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplace(-2066673977);
                TextViews.text(content, null, style.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style.textStyle, composer, dirty & 0xe, 0, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }
        ScopeUpdater scopeUpdate = composer.endRestart();
        if (scopeUpdate != null) {
            // The restart object holds content, style, alpha and changed, the same inputs this
            // call received.
            scopeUpdate.block = new TextRestart(content, style, alpha, changed);
        }
    }
}
