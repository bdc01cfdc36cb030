/*
 * Builds the keyboard's picker pages and settings panels as functions that drive one shared
 * UiComposer through the same steps: open a restart group, fold parameter comparisons into a dirty
 * bit set, then either emit layout nodes or call skipRemaining, and finally register a restart
 * object that holds the arguments. The clipboard, category and language pickers each pass one
 * PagerPosition both to SelectableList, as its tab selection, and to ColorUtils.pager. Each of
 * these three ends with SpaceAndBackspaceKeys. The settings panels read values from a
 * SettingsState and hand it to ToggleRow, the sliders and the radio buttons as callbacks kept in
 * remembered slots. Remembered slots and groups are read without keys, so the order of composer
 * calls inside each function has to stay as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, and being abstract it cannot be created with new.
 */
public abstract class KeyboardSettingsComponents {

    /**
     * Copies the reference held by WordLists.decorations, so both names point at one list object
     * and a change made through either is seen through the other.
     */
    public static final ArrayList defaultItems = WordLists.decorations;

    /**
     * Clipboard page: a column holding a one-tab strip labelled Clipboard, a row with a clear
     * button placed after a weight-1 spacer, the pager of clipboard pages and the bottom key row.
     * The remembered selected holder is captured both by the clear action and by the page content,
     * so both work on the same MutableValue. changed carries the caller's bits for keyboardKey
     * (mask 0xe), rowHeight (0x70) and modifier (0x180), and a slot the caller already marked is
     * not compared again here.
     */
    public static final void ClipboardSection(KeyboardKey keyboardKey, float rowHeight, UiModifier modifier,
                                              UiComposer composer, int changed) {
        // Opens this function's group under a fixed key; both the executed branch and the skip
        // branch go on to finishRestartGroup below.
        composer.beginRestartGroup(875232096);
        // Bit flags record which parameters changed since the last composition.
        int dirtyBase;
        // Slot 0 is compared only when the caller left both of its bits clear. Bit 8 selects
        // changedReference over changedValue, and the result is 4 when keyboardKey changed and 2
        // when it did not, ORed into the caller's flags.
        if ((changed & 6) == 0) {
            dirtyBase = (((changed & 8) == 0 ? composer.changedValue(keyboardKey) : composer.changedReference(keyboardKey)) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        // Same rule for rowHeight, with 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedFloat(rowHeight) ? 32 : 16;
        }
        // Same rule for modifier, with 256 and 128, written as one expression that yields the
        // final dirty value.
        int dirty = (changed & 0x180) == 0 ? dirtyBase | (composer.changedValue(modifier) ? 256 : 128) : dirtyBase;
        // 0x93 keeps the three "unchanged" bits plus bit 1. Worked case: changed 0 with every
        // argument equal to last time gives 2|16|128 = 146, so the second argument is false and
        // the else branch with skipRemaining can be taken; a changed slot, such as 4|16|128 = 148
        // with 148 & 0x93 = 144, or bit 1 being set, makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // readRemembered takes no key, so each read is matched by its place in the call
            // sequence. EMPTY marks a new slot, and the value built for it is written back so
            // later runs read the same object. Adding, removing or reordering remembered reads
            // shifts which stored value each one gets.
            Object pageCount = composer.readRemembered();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (pageCount == empty) {
                // This supplier takes only a constant byte and no arguments that could go stale,
                // so it is built once and never rebuilt.
                pageCount = new ValueSupplier((byte) 6);
                composer.writeRemembered(pageCount);
            }
            // The same pager object goes to SelectableList as its selection and to
            // ColorUtils.pager, so the tabs and the pages read one position.
            PagerPosition pager = PagerPositions.remember((NoArgFunction) pageCount, composer, 384);
            ThemeColors themeColors = (ThemeColors) composer.readLocal(ThemeLocals.colors);
            // A new rounded shape is made on each run of the body and is only used by the page
            // content lambda.
            IconSize shape = CornerShapes.rounded(10.0F);
            Object selectedEntry = composer.readRemembered();
            if (selectedEntry == empty) {
                // The holder starts out containing null and is kept in its slot across runs, so a
                // value set through it survives later runs of this function.
                selectedEntry = SizeUtils.mutableState(null);
                composer.writeRemembered(selectedEntry);
            }
            MutableValue selected = (MutableValue) selectedEntry;
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutDefaults.top, Alignments.columnStart, composer, 0);
            // The key hash, the current locals and the materialized modifier are all taken before
            // beginNode so they can be written into the node as soon as it is created or reused.
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // beginNode opens a node group that is closed by the matching endGroup(true). When
            // isInserting is true a new layout node is made from the factory; otherwise the
            // existing node is reused and only the setters below update it.
            composer.beginNode();
            boolean inserting = composer.isInserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            // The four NodeSetters write measure policy, locals, key hash and modifier into the
            // current node, always in this order, and finishKeyHash follows the key-hash write in
            // each node built in this class.
            NodeSetter setPolicy = NodeSetters.measurePolicy;
            KeyboardUtils.updateNode(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.locals;
            KeyboardUtils.updateNode(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.keyHash;
            KeyboardUtils.updateNode(setKeyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.modifier;
            KeyboardUtils.updateNode(setModifier, composer, materialized);
            // Passing 6 sets both bits of SelectableList's items slot, so it keeps those bits as
            // given instead of comparing the one-item list.
            SelectableList(CodePointLists.listOfOne("Clipboard"), pager, null, composer, 6);
            FillElement fillWidth = FillModifiers.fillWidth;
            // The row spans the full width with paddingSymmetric(6, 4) and centers its children
            // vertically.
            UiModifier rowModifier = ModifierUtils.paddingSymmetric(fillWidth, 6.0F, 4.0F);
            VerticalAlignment rowCenter = Alignments.rowCenter;
            RowPolicy rowPolicy = RowPolicies.create(LayoutDefaults.start, rowCenter, composer, 48);
            int rowKeyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            // Opens a nested node inside the column; it is closed by the endGroup(true) after the
            // button and before the pager, so the pager becomes a sibling of this row rather than
            // its child.
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(setPolicy, composer, rowPolicy);
            KeyboardUtils.updateNode(setLocals, composer, rowLocals);
            // Does the same key-hash step as the column through KeyHashHelpers.setKeyHash instead
            // of updateNode followed by finishKeyHash.
            KeyHashHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            KeyboardUtils.updateNode(setModifier, composer, rowMaterialized);
            KeyboardUtils.spacer(composer, new WeightElement(1.0F, true));
            // The clear action captures only the selected holder, which is itself created once, so
            // this action is also built once and never rebuilt.
            Object clearAction = composer.readRemembered();
            if (clearAction == empty) {
                clearAction = new StateAction(selected, (byte) 11);
                composer.writeRemembered(clearAction);
            }
            // The third argument is true only while ClipboardHistory.entries is non-empty, checked
            // each time the body runs.
            CodePointLists.button((NoArgFunction) clearAction, null, !ClipboardHistory.entries.isEmpty(), null, null,
                    ModifierUtils.roundedPercent(2), UiTokens.clipboardButtonContent, composer, 817889286, 378);
            // Closes the row node opened above; without it the pager and key row would be emitted
            // inside the row.
            composer.endGroup(true);
            // The page content lambda is remembered under its own key and captures the theme
            // colors, the shape, keyboardKey and the selected holder; the pager gets weight 1
            // combined with full width.
            ColorUtils.pager(pager, new WeightElement(1.0F, true).combine(fillWidth), null, null, null, null, false, null,
                    null, null, ComposableLambdas.remember(455747607,
                            new ClipboardPageContent(themeColors, shape, keyboardKey, selected), composer), composer, 0);
            // Forwards keyboardKey's bits (0xe) and rowHeight's bits (0x70) and adds 0x188. Worked
            // case: dirty 146 gives 2|16|392 = 410; in SpaceAndBackspaceKeys, 410 & 6 and 410 &
            // 0x30 are non-zero so neither argument is compared again, the 0x180 part stops any
            // comparison of the constant true, and 410 & 0x93 = 146 lets that call skip as well.
            SpaceAndBackspaceKeys(keyboardKey, rowHeight, true, composer, dirty & 0xe | 0x188 | dirty & 0x70);
            // Closes the column node opened before the tab strip.
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        // finishRestartGroup may return null. When it returns a scope, onRestart gets an object
        // holding the original arguments and the caller's changed flags rather than the computed
        // dirty value; KeyboardPageRestart is shared with ClipboardItems and LanguageList, which
        // pass 3 and 2 where this passes 1.
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.onRestart = new KeyboardPageRestart(keyboardKey, rowHeight, modifier, changed, (byte) 1);
        }
    }

    /**
     * Category picker: a tab strip of category titles over a pager of category pages, then the
     * bottom key row with backspace. Cell size and font size handed to the pages depend on whether
     * the pager's selected index is the last category index, and are computed each time the body
     * runs.
     */
    public static final void ClipboardItems(KeyboardKey keyboardKey, float rowHeight, UiModifier modifier,
                                            UiComposer composer, int changed) {
        composer.beginRestartGroup(1811190544);
        int dirty;
        // Same slot rules as ClipboardSection, written as three separate steps.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changedValue(keyboardKey) : composer.changedReference(keyboardKey)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(rowHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedValue(modifier) ? 256 : 128;
        }
        // Same skip test as ClipboardSection: dirty 146 lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object pageCount = composer.readRemembered();
            if (pageCount == ComposerMarkers.EMPTY) {
                // Unlike the language supplier, this one does not depend on any list and has no
                // change check, so it is never rebuilt when the categories change.
                pageCount = new ValueSupplier((byte) 5);
                composer.writeRemembered(pageCount);
            }
            PagerPosition pager = PagerPositions.remember((NoArgFunction) pageCount, composer, 384);
            // The selected index is read at composition time and drives both the cell size and the
            // font size below.
            int page = pager.selectedIndex();
            StateHolder categoryState = CategoryLists.categories;
            StateHolder categories = CategoryLists.categories;
            // The last category gets taller cells with smaller text.
            float cellSize = page == CodePointLists.lastIndex((List) categories.getValue()) ? 100.0F : 44.0F;
            // Worked case: if lastIndex returns 4, page 4 gets cells of 100 and 14 sp text while
            // page 3 gets 44 and 26 sp. The selected index and the category list are read again
            // here instead of reusing page.
            long fontSize = TextUnits.sp(pager.selectedIndex() == CodePointLists.lastIndex((List) categories.getValue()) ? 14 : 26);
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutDefaults.top, Alignments.columnStart, composer, 0);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(NodeSetters.measurePolicy, composer, columnPolicy);
            KeyboardUtils.updateNode(NodeSetters.locals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyboardUtils.updateNode(NodeSetters.keyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(NodeSetters.modifier, composer, materialized);
            // Reads the category list again; titles is pre-sized with sizeOrDefault and filled in
            // list order, so tab i names category i.
            Iterable categoryItems = (Iterable) (List) categories.getValue();
            ArrayList titles = new ArrayList<>(CollectionUtils.sizeOrDefault(categoryItems));
            for (Category category : (Iterable<Category>) categoryItems) {
                titles.add(category.title);
            }
            // Passing 0 leaves SelectableList to compare the freshly built titles list itself with
            // changedValue.
            SelectableList(titles, pager, null, composer, 0);
            // Page content captures cellSize, keyboardKey and fontSize; the pager takes weight 1
            // with full width.
            ColorUtils.pager(pager, new WeightElement(1.0F, true).combine(FillModifiers.fillWidth), null, null, null, null,
                    false, null, null, null,
                    ComposableLambdas.remember(1358738247, new CategoryPageContent(cellSize, keyboardKey, fontSize), composer),
                    composer, 0);
            // Same flag forwarding as in ClipboardSection, with the trailing backspace slot turned
            // on.
            SpaceAndBackspaceKeys(keyboardKey, rowHeight, true, composer, dirty & 0xe | 0x188 | dirty & 0x70);
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // Same restart class as the other two pickers, with 3 as its byte.
            scope.onRestart = new KeyboardPageRestart(keyboardKey, rowHeight, modifier, changed, (byte) 3);
        }
    }

    /**
     * Font scale panel: a label with the current scale to two decimals, a slider over 0.8 to 1.5
     * whose callback is a SettingsAction on settingsState, and a sample line at a fixed 20 sp.
     * Only settingsState is compared, so the skip test uses mask 3 instead of 0x93.
     */
    public static final void FontSizeSetting(SettingsState settingsState, UiComposer composer, int changed) {
        // Taken before the restart group opens; its state value is read twice below, once for the
        // label and once for the slider.
        FloatSetting fontScale = settingsState.fontScale;
        composer.beginRestartGroup(764660204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changedValue(settingsState) : composer.changedReference(settingsState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int notChanged = 0;
        // (dirty & 3) != 2 is false only when settingsState was found unchanged and bit 1 is
        // clear; for example changed 0 with an equal settingsState gives dirty 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors themeColors = (ThemeColors) composer.readLocal(ThemeLocals.colors);
            // Column children are separated by a SpacedArrangement of 6.
            ColumnPolicy columnPolicy = ColumnPolicies.create(
                    new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 27)), Alignments.columnStart, composer, 6);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            // This function has no modifier parameter, so BaseModifier.INSTANCE is materialized
            // for the column.
            UiModifier materialized = ModifierMaterializer.materialize(composer, BaseModifier.INSTANCE);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(NodeSetters.measurePolicy, composer, columnPolicy);
            KeyboardUtils.updateNode(NodeSetters.locals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyboardUtils.updateNode(NodeSetters.keyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(NodeSetters.modifier, composer, materialized);
            // String.format without a Locale uses the default locale, so the decimal separator
            // follows it; a scale of 1.2 becomes 1.20 where the separator is a dot. Arrays.copyOf
            // only produces the one-element varargs array.
            LanguageTehranSchemes.label("Font size  \u00d7"
                    .concat(String.format("%.2f",
                    Arrays.copyOf(new Object[]{Float.valueOf(((Number) fontScale.state.getValue()).floatValue())}, 1))), null,
                    themeColors.text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            float scale = ((Number) fontScale.state.getValue()).floatValue();
            // The callback is rebuilt when the slot bits equal 4, or when bit 8 requests a
            // reference check and changedReference reports another settingsState; otherwise the
            // remembered action is reused.
            int stateChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedReference(settingsState) ? 1 : notChanged;
            Object onScaleChange = composer.readRemembered();
            if (stateChanged != 0 || onScaleChange == ComposerMarkers.EMPTY) {
                onScaleChange = new SettingsAction(settingsState, (byte) 8);
                composer.writeRemembered(onScaleChange);
            }
            OneArgFunction onChange = (OneArgFunction) onScaleChange;
            // The slider covers 0.8 to 1.5, with accent used for both colors passed to
            // SliderColorsFactory.colors.
            FloatRange range = new FloatRange(0.8F, 1.5F);
            SliderColorsFactory sliderDefaults = SliderColorsFactory.instance;
            long accent = themeColors.accent;
            calculateCentroid.slider(scale, onChange, null, false, range, SliderColorsFactory.colors(accent, accent, composer),
                    null, composer, 0, 364);
            long sampleSize = TextUnits.sp(20);
            // A fixed sample string drawn at 20 sp in the primary text color.
            LanguageTehranSchemes.label("Aa  \u0628\u0628  \u067e\u067e  \u06d5\u06ce", null, themeColors.text.primary,
                    sampleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Closes the column node.
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // SettingsRestart is shared by the settings panels; this one passes 4.
            scope.onRestart = new SettingsRestart(settingsState, changed, (byte) 4);
        }
    }

    /**
     * Scrollable column of four ToggleRows and a clear-learned-words button. Each toggle reads its
     * current value from settingsState and gets its own remembered SettingsAction, told apart by
     * the bytes 1 to 4 and rebuilt under the same condition.
     */
    public static final void SuggestionSettings(SettingsState settingsState, UiComposer composer, int changed) {
        composer.beginRestartGroup(852040871);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changedValue(settingsState) : composer.changedReference(settingsState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int notChanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The column fills its size and scrolls vertically with a scroll state from
            // rememberScroll.
            UiModifier scrolling = ScrollUtils.verticalScroll(FillModifiers.fillSize, ScrollUtils.rememberScroll(composer), true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 27)), Alignments.columnStart, composer, 6);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, scrolling);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(NodeSetters.measurePolicy, composer, columnPolicy);
            KeyboardUtils.updateNode(NodeSetters.locals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyboardUtils.updateNode(NodeSetters.keyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(NodeSetters.modifier, composer, materialized);
            boolean keyPreview = (Boolean) settingsState.keyPreview.state.getValue();
            // stateBits is computed once and reused by all four rebuild checks below.
            int stateBits = dirty & 0xe;
            // Same rebuild rule as in FontSizeSetting; changedReference is only called when
            // stateBits is not 4 and bit 8 is set.
            int previewChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(settingsState)) ? 0 : 1;
            Object onPreviewChange = composer.readRemembered();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (previewChanged != 0 || onPreviewChange == empty) {
                onPreviewChange = new SettingsAction(settingsState, (byte) 1);
                composer.writeRemembered(onPreviewChange);
            }
            // Passing 6 means that with checked and the callback unchanged ToggleRow's dirty is
            // 6|16|128 = 150, and 150 & 0x93 = 146, so the row can skip.
            ToggleRow("Key preview bubble", keyPreview, (OneArgFunction) onPreviewChange, composer, 6);
            boolean textOperationBar = (Boolean) settingsState.textOperationBar.state.getValue();
            int barChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(settingsState)) ? 0 : 1;
            Object onBarChange = composer.readRemembered();
            if (barChanged != 0 || onBarChange == empty) {
                onBarChange = new SettingsAction(settingsState, (byte) 2);
                composer.writeRemembered(onBarChange);
            }
            ToggleRow("Text operation bar", textOperationBar, (OneArgFunction) onBarChange, composer, 6);
            // This value comes from isWordSuggestionsEnabled instead of a setting's state field.
            boolean wordSuggestions = settingsState.isWordSuggestionsEnabled();
            int suggestionsChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(settingsState)) ? 0 : 1;
            Object onSuggestionsChange = composer.readRemembered();
            if (suggestionsChanged != 0 || onSuggestionsChange == empty) {
                onSuggestionsChange = new SettingsAction(settingsState, (byte) 3);
                composer.writeRemembered(onSuggestionsChange);
            }
            ToggleRow("Word suggestions", wordSuggestions, (OneArgFunction) onSuggestionsChange, composer, 6);
            boolean saveClipboard = (Boolean) settingsState.saveClipboardHistory.state.getValue();
            // Written in the positive form, but it yields the same result as the three checks
            // above.
            int historyChanged = stateBits == 4 || (dirty & 8) != 0 && composer.changedReference(settingsState) ? 1 : notChanged;
            Object onHistoryChange = composer.readRemembered();
            if (historyChanged != 0 || onHistoryChange == empty) {
                onHistoryChange = new SettingsAction(settingsState, (byte) 4);
                composer.writeRemembered(onHistoryChange);
            }
            ToggleRow("Save Clipboard history", saveClipboard, (OneArgFunction) onHistoryChange, composer, 6);
            // The clear action captures nothing, so it is remembered once and never rebuilt.
            Object onClear = composer.readRemembered();
            if (onClear == empty) {
                onClear = new ValueSupplier((byte) 4);
                composer.writeRemembered(onClear);
            }
            // Passing 54 gives 54 & 0x13 = 18 inside ClearLearnedWordsButton, so its skip test
            // gets false as the second argument.
            ClearLearnedWordsButton((NoArgFunction) onClear, composer, 54);
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.onRestart = new SettingsRestart(settingsState, changed, (byte) 1);
        }
    }

    /**
     * Panel with a floating-keyboard toggle, a label with the key height in whole dp, a slider
     * over 40 to 72 and a button bound to settingsState.resetFloating. Every callback here
     * captures settingsState and follows the same rebuild rule.
     */
    public static final void KeyHeightSetting(SettingsState settingsState, UiComposer composer, int changed) {
        FloatSetting keyHeight = settingsState.keyHeight;
        composer.beginRestartGroup(1298135601);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changedValue(settingsState) : composer.changedReference(settingsState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors themeColors = (ThemeColors) composer.readLocal(ThemeLocals.colors);
            // Scrolls vertically but, unlike SuggestionSettings, starts from BaseModifier.INSTANCE
            // instead of a fill-size modifier.
            UiModifier scrolling = ScrollUtils.verticalScroll(BaseModifier.INSTANCE, ScrollUtils.rememberScroll(composer), true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 27)), Alignments.columnStart, composer, 6);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, scrolling);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(NodeSetters.measurePolicy, composer, columnPolicy);
            KeyboardUtils.updateNode(NodeSetters.locals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyboardUtils.updateNode(NodeSetters.keyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(NodeSetters.modifier, composer, materialized);
            boolean floating = (Boolean) settingsState.floatingKeyboard.state.getValue();
            // stateBits is shared by the three rebuild checks below.
            int stateBits = dirty & 0xe;
            int floatingChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(settingsState)) ? 0 : 1;
            Object onFloatingChange = composer.readRemembered();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (floatingChanged != 0 || onFloatingChange == empty) {
                onFloatingChange = new SettingsAction(settingsState, (byte) 5);
                composer.writeRemembered(onFloatingChange);
            }
            ToggleRow("Floating & resizable keyboard", floating, (OneArgFunction) onFloatingChange, composer, 6);
            // The int cast truncates, so a height of 52.7 shows as 52 between the prefix and the
            // dp suffix.
            LanguageTehranSchemes.label(StringConcat.join("Key height  ", (int) ((Number) keyHeight.state.getValue()).floatValue(), " dp"),
                    null, themeColors.text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            float height = ((Number) keyHeight.state.getValue()).floatValue();
            int heightChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(settingsState)) ? 0 : 1;
            Object onHeightChange = composer.readRemembered();
            if (heightChanged != 0 || onHeightChange == empty) {
                onHeightChange = new SettingsAction(settingsState, (byte) 6);
                composer.writeRemembered(onHeightChange);
            }
            OneArgFunction onChange = (OneArgFunction) onHeightChange;
            // The slider covers 40 to 72.
            FloatRange range = new FloatRange(40.0F, 72.0F);
            SliderColorsFactory sliderDefaults = SliderColorsFactory.instance;
            long accent = themeColors.accent;
            calculateCentroid.slider(height, onChange, null, false, range, SliderColorsFactory.colors(accent, accent, composer),
                    null, composer, 0, 364);
            // The reset reference is bound to this settingsState, so it is rebuilt under the same
            // rule as the callbacks above.
            int resetChanged = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(settingsState)) ? 0 : 1;
            Object onReset = composer.readRemembered();
            if (resetChanged != 0 || onReset == empty) {
                // MethodReference wraps settingsState.resetFloating as a function with no
                // arguments; the strings name the method and its JVM descriptor for a no-argument
                // void method.
                MethodReference reference = new MethodReference(0, settingsState, SettingsState.class, "resetFloating",
                        "resetFloating()V", 0, (byte) 15);
                composer.writeRemembered(reference);
                onReset = reference;
            }
            // The button's content is a remembered lambda made from the theme colors.
            CodePointLists.button((NoArgFunction) (BoundFunctionRef) onReset, null, false, null, null, null,
                    ComposableLambdas.remember(-793978652, new ThemedContent(themeColors, (byte) 6), composer), composer,
                    805306368, 510);
            composer.beginReplaceGroup(2057848827);
            composer.endGroup(false);
            // Closes the column node opened before the toggle.
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.onRestart = new SettingsRestart(settingsState, changed, (byte) 2);
        }
    }

    /**
     * Tab strip: one rounded, clickable chip per string in items, where the chip whose index
     * equals selection.selectedIndex() gets the accent fill and white text and the rest are
     * transparent with primary text. Clicking a chip runs a SelectPageAction holding the
     * remembered scope, the selection and that chip's index. Items are cast to String one by one,
     * so a non-String element throws ClassCastException.
     */
    public static final void SelectableList(List items, PageSelection selection, UiModifier modifier,
                                            UiComposer composer, int changed) {
        // The setters are read into locals once and reused for the row and for each chip.
        NodeSetter setModifier = NodeSetters.modifier;
        NodeSetter setKeyHash = NodeSetters.keyHash;
        NodeSetter setLocals = NodeSetters.locals;
        NodeSetter setPolicy = NodeSetters.measurePolicy;
        ShapeSpec rectangle = CodePointLists.rectangleShape;
        composer.beginRestartGroup(1752918146);
        // Only items and selection are compared; 0x180 is always ORed in, so the modifier slot is
        // never compared. Worked case: changed 0 with both unchanged gives 2|16|0x180 = 402, and
        // 402 & 0x93 = 146, so the strip can skip.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedValue(items) ? 4 : 2) : changed)
                | (composer.changedValue(selection) ? 32 : 16) | 0x180;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors themeColors = (ThemeColors) composer.readLocal(ThemeLocals.colors);
            Object scopeEntry = composer.readRemembered();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (scopeEntry == empty) {
                // The scope is remembered once and is captured by every chip's click action.
                scopeEntry = ModifierUtils.rememberScope(composer);
                composer.writeRemembered(scopeEntry);
            }
            ScopeHandle scope = (ScopeHandle) scopeEntry;
            // Full-width row that scrolls, with the surface color on a rectangular background and
            // paddingDefaults(0, 4).
            UiModifier rowModifier = ModifierUtils.paddingDefaults(BackgroundModifiers.background(
                    ScrollUtils.verticalScroll(FillModifiers.fillWidth, ScrollUtils.rememberScroll(composer), false),
                    themeColors.surface.color, rectangle), 0.0F, 4.0F, 1);
            RowPolicy rowPolicy = RowPolicies.create(
                    new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 27)), Alignments.rowTop, composer, 6);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.beginNode();
            boolean inserting = composer.isInserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(setPolicy, composer, rowPolicy);
            KeyboardUtils.updateNode(setLocals, composer, locals);
            KeyboardUtils.updateNode(setKeyHash, composer, keyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(setModifier, composer, materialized);
            // The replace group wraps the loop so the variable number of chips sits in a group of
            // its own, closed by the endGroup(false) after the loop.
            composer.beginReplaceGroup(-1557505841);
            Iterator iterator = ((Iterable) items).iterator();
            int index = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                usedModifier = BaseModifier.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only turn negative after the counter wraps past Integer.MAX_VALUE; in
                // that case CodePointLists.indexOverflow is called instead of using the index.
                if (index < 0) {
                    CodePointLists.indexOverflow();
                    throw null;
                }
                String title = (String) item;
                int isSelected;
                // Selection is matched by position, not by title, so two equal titles still map to
                // different pages.
                if (selection.selectedIndex() == index) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                // Each chip is clipped to a rounded shape of 16 before its background is applied,
                // so the accent fill follows the rounded outline.
                UiModifier clipped = TextUnits.clip(usedModifier, CornerShapes.rounded(16.0F));
                long background;
                if (isSelected != 0) {
                    background = themeColors.accent;
                } else {
                    background = ColorValues.transparent;
                }
                UiModifier filled = BackgroundModifiers.background(clipped, background, rectangle);
                // The non-short-circuit | runs all three comparisons on every pass, so the
                // composer gets the same calls whatever their results; the action is rebuilt when
                // the scope, the selection slot (dirty bits 32) or this chip's index changed.
                boolean actionChanged = composer.changedReference(scope) | (dirty & 0x70) == 32 | composer.changedInt(index);
                Object onSelect = composer.readRemembered();
                if (actionChanged || onSelect == empty) {
                    onSelect = new SelectPageAction(scope, selection, index);
                    composer.writeRemembered(onSelect);
                }
                // Click handling wraps the filled chip, then paddingSymmetric(12, 6) places space
                // around the label.
                UiModifier chipModifier = ModifierUtils.paddingSymmetric(
                        ModifierUtils.clickable(filled, false, null, (NoArgFunction) onSelect, 15), 12.0F, 6.0F);
                BoxPolicy boxPolicy = BoxPolicies.create(Alignments.boxStart, false);
                int chipKeyHash = Long.hashCode(composer.groupKeyHash);
                LocalsMap chipLocals = composer.currentLocals();
                UiModifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
                composer.beginNode();
                if (composer.isInserting) {
                    composer.createNode(factory);
                } else {
                    composer.reuseNode();
                }
                KeyboardUtils.updateNode(setPolicy, composer, boxPolicy);
                KeyboardUtils.updateNode(setLocals, composer, chipLocals);
                KeyboardUtils.updateNode(setKeyHash, composer, chipKeyHash);
                KeyboardUtils.finishKeyHash(composer);
                KeyboardUtils.updateNode(setModifier, composer, chipMaterialized);
                // Label text is 10 sp from the TextStyleSpec; white on the selected chip, primary
                // text color on the others.
                LanguageTehranSchemes.label(title, null, isSelected != 0 ? ColorValues.white : themeColors.text.primary, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        new TextStyleSpec(0L, TextUnits.sp(10), null, 0L, 0, 0L, 16777213), composer, 0, 12582912, 131066);
                composer.endGroup(true);
                index = nextIndex;
            }
            // Closes the loop's replace group first and then the row node, the reverse of the
            // order they were opened in.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
            usedModifier = modifier;
        }
        RestartScope restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            // The restart object holds items, selection, the modifier value chosen in the branch
            // above and the original flags.
            restartScope.onRestart = new SelectableListRestart(items, selection, usedModifier, changed);
        }
    }

    /**
     * Bottom key row of a fixed height with three slots weighted 1, 5 and 1.5. The first slot
     * always holds a key with LayoutDefaults.leadingKeyIcon; the middle one holds a Space key only
     * on the Emoji layer, and the last one holds Backspace only when showBackspace is true. An
     * empty slot gets a spacer of the same weight, so the three weights stay 1, 5 and 1.5 in every
     * case.
     */
    public static final void SpaceAndBackspaceKeys(KeyboardKey keyboardKey, float height, boolean showBackspace,
                                                   UiComposer composer, int changed) {
        composer.beginRestartGroup(1860774145);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changedValue(keyboardKey) : composer.changedReference(keyboardKey)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // showBackspace is compared with changedBoolean under the same rule, using 256 and 128;
        // callers in this class pass 0x180 so that comparison is skipped.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showBackspace) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The row fills the width and takes exactly the given height.
            UiModifier rowModifier = FillModifiers.height(FillModifiers.fillWidth, height);
            RowPolicy rowPolicy = RowPolicies.create(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 27)), Alignments.rowTop, composer, 6);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(NodeSetters.measurePolicy, composer, rowPolicy);
            KeyboardUtils.updateNode(NodeSetters.locals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyboardUtils.updateNode(NodeSetters.keyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(NodeSetters.modifier, composer, materialized);
            VectorIcon leadingIcon = LayoutDefaults.leadingKeyIcon();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier leadingWeight = RowWeights.weight(base, 1.0F);
            FillElement fillHeight = FillModifiers.fillHeight;
            UiModifier leadingModifier = leadingWeight.combine(fillHeight);
            // keyBits is shared by the three rebuild checks for the callbacks that capture
            // keyboardKey.
            int keyBits = dirty & 0xe;
            int keyChanged = keyBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(keyboardKey)) ? 0 : 1;
            Object onLeading = composer.readRemembered();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (keyChanged != 0 || onLeading == empty) {
                // The leading key's action captures keyboardKey and is rebuilt only when
                // keyboardKey is reported changed.
                onLeading = new KeyAction(keyboardKey, (byte) 4);
                composer.writeRemembered(onLeading);
            }
            KeyboardUtils.keyButton((NoArgFunction) onLeading, leadingModifier, null, leadingIcon, null, null, null, false, null,
                    0.0F, null, composer, 0, 0, 4084);
            // The layer is read each time the body runs; the two branches open replace groups with
            // different keys, so the composer can tell the Space key's content apart from the
            // spacer's.
            if (keyboardKey.getLayer() == KeyboardLayer.Emoji) {
                composer.beginReplaceGroup(1524525236);
                int spaceChanged = keyBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(keyboardKey)) ? 0 : 1;
                Object onSpace = composer.readRemembered();
                if (spaceChanged != 0 || onSpace == empty) {
                    // Bound reference to keyboardKey.space, built like the other method references
                    // in this class.
                    onSpace = new MethodReference(0, keyboardKey, KeyboardKey.class, "space", "space()V", 0, (byte) 16);
                    composer.writeRemembered(onSpace);
                }
                BoundFunctionRef spaceReference = (BoundFunctionRef) onSpace;
                VectorIcon spaceIcon = (VectorIcon) LanguageIcons.space.getValue();
                UiModifier spaceModifier = RowWeights.weight(base, 5.0F).combine(fillHeight);
                KeyboardUtils.keyButton((NoArgFunction) spaceReference, spaceModifier, "Space", spaceIcon, null, null, null,
                        false, null, 0.0F, null, composer, 384, 0, 4080);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(1524743538);
                // Spacer with weight 5 in place of the Space key, keeping the middle slot's share
                // of the row.
                KeyboardUtils.spacer(composer, RowWeights.weight(base, 5.0F));
                composer.endGroup(false);
            }
            // Same pattern for the trailing slot, driven by the showBackspace parameter instead of
            // the layer.
            if (showBackspace) {
                composer.beginReplaceGroup(1524844071);
                int backspaceChanged = keyBits != 4 && ((dirty & 8) == 0 || !composer.changedReference(keyboardKey)) ? 0 : 1;
                Object onBackspace = composer.readRemembered();
                if (backspaceChanged != 0 || onBackspace == empty) {
                    // Bound to keyboardKey.backspace and rebuilt only under the keyBits rule.
                    MethodReference reference = new MethodReference(0, keyboardKey, KeyboardKey.class, "backspace",
                            "backspace()V", 0, (byte) 17);
                    composer.writeRemembered(reference);
                    onBackspace = reference;
                }
                BoundFunctionRef backspaceReference = (BoundFunctionRef) onBackspace;
                VectorIcon backspaceIcon = BackspaceIcons.filled();
                UiModifier backspaceModifier = RowWeights.weight(base, 1.5F).combine(fillHeight);
                KeyboardUtils.keyButton((NoArgFunction) backspaceReference, backspaceModifier, null, backspaceIcon,
                        "Backspace", null, null, true, null, 0.0F, null, composer, 100687872, 0, 3812);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(1525136432);
                // Spacer with weight 1.5 in place of the Backspace key.
                KeyboardUtils.spacer(composer, RowWeights.weight(base, 1.5F));
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // BottomRowRestart keeps all three arguments and the caller's flags.
            scope.onRestart = new BottomRowRestart(keyboardKey, height, showBackspace, changed);
        }
    }

    /**
     * Full-width button 40 tall, clipped to a rounded shape of 10 with a 1-wide accent border,
     * clickable through onClick, with a centered label. onClick is never compared here, so whether
     * the body runs rests only on the caller's changed bits.
     */
    public static final void ClearLearnedWordsButton(NoArgFunction onClick, UiComposer composer, int changed) {
        composer.beginRestartGroup(1637955287);
        // Worked case: SuggestionSettings passes 54, and 54 & 0x13 = 18, so the second argument is
        // false; a value with bit 1 set, or with bit 2 or bit 16 clear, makes it true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ThemeColors themeColors = (ThemeColors) composer.readLocal(ThemeLocals.colors);
            IconSize shape = CornerShapes.rounded(10.0F);
            UiModifier clipped = TextUnits.clip(FillModifiers.height(FillModifiers.fillWidth, 40.0F), shape);
            long accent = themeColors.accent;
            SolidFill borderFill = new SolidFill(accent);
            // Modifiers are applied in this order: full width and height 40, clip, border, then
            // click handling on the result.
            UiModifier buttonModifier = ModifierUtils.clickable(clipped.combine(new BorderElement(1.0F, borderFill, shape)),
                    false, null, onClick, 15);
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.boxCenter, false);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(NodeSetters.measurePolicy, composer, boxPolicy);
            KeyboardUtils.updateNode(NodeSetters.locals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyboardUtils.updateNode(NodeSetters.keyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(NodeSetters.modifier, composer, materialized);
            LanguageTehranSchemes.label("Clear learned words", null, themeColors.text.primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 6, 0, 262138);
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // CallbackRestart keeps onClick and the original flags.
            scope.onRestart = new CallbackRestart(onClick, changed, (byte) 18);
        }
    }

    /**
     * Row with the title carrying weight 1 and a switch after it. The switch gets a full
     * SwitchColorSet: the checked track is the theme accent, the other enabled colors come from
     * UiTokens through SchemeColors.tokenColor, and each disabled color is its token reduced to a
     * token alpha. The title is never compared, so only checked and onCheckedChange feed the skip
     * test.
     */
    public static final void ToggleRow(String title, boolean checked, OneArgFunction onCheckedChange,
                                       UiComposer composer, int changed) {
        composer.beginRestartGroup(-62319950);
        // checked maps to 32 or 16 and onCheckedChange to 256 or 128, without looking at the
        // caller's bits first.
        int dirty = changed | (composer.changedBoolean(checked) ? 32 : 16)
                | (composer.changedReference(onCheckedChange) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ThemeColors themeColors = (ThemeColors) composer.readLocal(ThemeLocals.colors);
            FillElement fillWidth = FillModifiers.fillWidth;
            VerticalAlignment rowCenter = Alignments.rowCenter;
            RowPolicy rowPolicy = RowPolicies.create(LayoutDefaults.start, rowCenter, composer, 48);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(NodeSetters.measurePolicy, composer, rowPolicy);
            KeyboardUtils.updateNode(NodeSetters.locals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyboardUtils.updateNode(NodeSetters.keyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(NodeSetters.modifier, composer, materialized);
            long textColor = themeColors.text.primary;
            // The title takes weight 1 in the row.
            LanguageTehranSchemes.label(title, new WeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262136);
            long checkedTrack = themeColors.accent;
            long checkedThumb = SchemeColors.tokenColor(UiTokens.checkedThumb, composer);
            long transparent = ColorValues.transparent;
            long checkedIcon = SchemeColors.tokenColor(UiTokens.checkedIcon, composer);
            long uncheckedThumb = SchemeColors.tokenColor(UiTokens.uncheckedThumb, composer);
            long uncheckedTrack = SchemeColors.tokenColor(UiTokens.uncheckedTrack, composer);
            long uncheckedBorder = SchemeColors.tokenColor(UiTokens.uncheckedBorder, composer);
            long uncheckedIcon = SchemeColors.tokenColor(UiTokens.uncheckedIcon, composer);
            // Disabled colors are blended over the scheme's surface color.
            long disabledThumbBase = ColorValues.withAlpha(SchemeColors.tokenColor(UiTokens.disabledCheckedThumb, composer),
                    UiTokens.disabledCheckedThumbAlpha);
            SchemeLocal schemeLocal = SchemeColors.localScheme;
            long disabledCheckedThumb = ColorUtils.compositeOver(disabledThumbBase,
                    ((SchemePalette) composer.readLocal(schemeLocal)).surface);
            long disabledTrackBase = SchemeColors.tokenColor(UiTokens.disabledCheckedTrack, composer);
            // disabledTrackAlpha is used for the disabled checked track and also for the disabled
            // unchecked track and border.
            float disabledTrackAlpha = UiTokens.disabledTrackAlpha;
            long disabledCheckedTrack = ColorUtils.compositeOver(ColorValues.withAlpha(disabledTrackBase, disabledTrackAlpha),
                    ((SchemePalette) composer.readLocal(schemeLocal)).surface);
            long disabledCheckedIcon = ColorUtils.compositeOver(ColorValues.withAlpha(
                    SchemeColors.tokenColor(UiTokens.disabledCheckedIcon, composer), UiTokens.disabledCheckedIconAlpha),
                    ((SchemePalette) composer.readLocal(schemeLocal)).surface);
            long disabledUncheckedThumb = ColorUtils.compositeOver(ColorValues.withAlpha(
                    SchemeColors.tokenColor(UiTokens.disabledUncheckedThumb, composer), UiTokens.disabledUncheckedThumbAlpha),
                    ((SchemePalette) composer.readLocal(schemeLocal)).surface);
            long disabledUncheckedTrack = ColorUtils.compositeOver(ColorValues.withAlpha(
                    SchemeColors.tokenColor(UiTokens.disabledUncheckedTrack, composer), disabledTrackAlpha),
                    ((SchemePalette) composer.readLocal(schemeLocal)).surface);
            long disabledUncheckedBorder = ColorUtils.compositeOver(ColorValues.withAlpha(
                    SchemeColors.tokenColor(UiTokens.disabledUncheckedBorder, composer), disabledTrackAlpha),
                    ((SchemePalette) composer.readLocal(schemeLocal)).surface);
            long disabledUncheckedIcon = ColorUtils.compositeOver(ColorValues.withAlpha(
                    SchemeColors.tokenColor(UiTokens.disabledUncheckedIcon, composer), UiTokens.disabledUncheckedIconAlpha),
                    ((SchemePalette) composer.readLocal(schemeLocal)).surface);
            // dirty >> 3 & 0x7e moves the bits of checked from 0x30 to 0x6 and those of
            // onCheckedChange from 0x180 to 0x30 for the switch. Worked case: dirty 150 gives 150
            // >> 3 = 18 and 18 & 0x7e = 18.
            Switches.toggle(checked, onCheckedChange, null, false,
                    new SwitchColorSet(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                            uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder,
                            disabledUncheckedIcon), composer,
                    dirty >> 3 & 0x7e, 92);
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // ToggleRowRestart keeps the title, checked, the callback and the original flags.
            scope.onRestart = new ToggleRowRestart(title, checked, onCheckedChange, changed);
        }
    }

    /**
     * Language picker: tabs of language names over a pager of language pages, then the bottom key
     * row without backspace. LanguageCatalog.all is read on each run, and the supplier given to
     * PagerPositions.remember is rebuilt when that list's reference changes.
     */
    public static final void LanguageList(KeyboardKey keyboardKey, float rowHeight, UiModifier modifier,
                                          UiComposer composer, int changed) {
        composer.beginRestartGroup(-200984375);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changedValue(keyboardKey) : composer.changedReference(keyboardKey)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(rowHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedValue(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List languages = LanguageCatalog.all;
            // The comparison is by reference, so a new list object rebuilds the supplier even with
            // equal contents, while changes made inside the same list object do not.
            boolean languagesChanged = composer.changedReference(languages);
            Object pageCount = composer.readRemembered();
            if (languagesChanged || pageCount == ComposerMarkers.EMPTY) {
                pageCount = new ListSizeSupplier(languages, (byte) 1);
                composer.writeRemembered(pageCount);
            }
            // Passes 0 where the clipboard and category pickers pass 384.
            PagerPosition pager = PagerPositions.remember((NoArgFunction) pageCount, composer, 0);
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutDefaults.top, Alignments.columnStart, composer, 0);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.beginNode();
            if (composer.isInserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(NodeSetters.measurePolicy, composer, columnPolicy);
            KeyboardUtils.updateNode(NodeSetters.locals, composer, locals);
            Integer boxedKeyHash = keyHash;
            KeyboardUtils.updateNode(NodeSetters.keyHash, composer, boxedKeyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(NodeSetters.modifier, composer, materialized);
            // Names are collected in catalog order, so tab i shows the name of entry i of the same
            // languages list that the page content captures.
            Iterable entries = (Iterable) languages;
            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(entries));
            for (LanguageEntry entry : (Iterable<LanguageEntry>) entries) {
                names.add(entry.name);
            }
            SelectableList(names, pager, null, composer, 0);
            ColorUtils.pager(pager, new WeightElement(1.0F, true).combine(FillModifiers.fillWidth), null, null, null, null,
                    false, null, null, null,
                    ComposableLambdas.remember(-1599989454, new LanguagePageContent(languages, keyboardKey), composer),
                    composer, 0);
            // false leaves the trailing slot as a spacer of weight 1.5.
            SpaceAndBackspaceKeys(keyboardKey, rowHeight, false, composer, dirty & 0xe | 0x188 | dirty & 0x70);
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // Same restart class as the other two pickers, with 2 as its byte.
            scope.onRestart = new KeyboardPageRestart(keyboardKey, rowHeight, modifier, changed, (byte) 2);
        }
    }

    /**
     * Feedback settings: one clickable row per FeedbackModes.all entry with a radio button, an
     * icon and a label, then a Volume label and slider. A row is selected when its mode id equals
     * the value of settingsState.feedbackMode. The row and its radio button each get their own
     * remembered FeedbackModeAction for that mode, with 0 and 1 as their bytes.
     */
    public static final void NotificationModeSettings(SettingsState settingsState, UiComposer composer, int changed) {
        NodeSetter setModifier = NodeSetters.modifier;
        NodeSetter setKeyHash = NodeSetters.keyHash;
        NodeSetter setLocals = NodeSetters.locals;
        NodeSetter setPolicy = NodeSetters.measurePolicy;
        composer.beginRestartGroup(-1261672888);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changedValue(settingsState) : composer.changedReference(settingsState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ThemeColors themeColors = (ThemeColors) composer.readLocal(ThemeLocals.colors);
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutDefaults.top, Alignments.columnStart, composer, 0);
            int keyHash = Long.hashCode(composer.groupKeyHash);
            LocalsMap locals = composer.currentLocals();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, base);
            composer.beginNode();
            boolean inserting = composer.isInserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            KeyboardUtils.updateNode(setPolicy, composer, columnPolicy);
            KeyboardUtils.updateNode(setLocals, composer, locals);
            KeyboardUtils.updateNode(setKeyHash, composer, keyHash);
            KeyboardUtils.finishKeyHash(composer);
            KeyboardUtils.updateNode(setModifier, composer, materialized);
            // Replace group around the variable-length list of rows, closed by the endGroup(false)
            // after the loop.
            composer.beginReplaceGroup(-834237700);
            Iterator iterator = ((Iterable) FeedbackModes.all).iterator();
            EmptyMarker empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // empty is assigned on each pass, so it is set both inside the loop and for the
                // volume callback after it.
                empty = ComposerMarkers.EMPTY;
                if (!hasNext) {
                    break;
                }
                FeedbackMode mode = (FeedbackMode) iterator.next();
                FillElement fillWidth = FillModifiers.fillWidth;
                int stateBits = dirty & 0xe;
                // The row action is rebuilt when settingsState is reported changed or when this
                // mode differs by reference from the one seen at this position; the | keeps both
                // comparisons running on every pass.
                boolean rowActionChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changedReference(settingsState))
                        | composer.changedReference(mode);
                Object onRowClick = composer.readRemembered();
                if (rowActionChanged || onRowClick == empty) {
                    onRowClick = new FeedbackModeAction(settingsState, mode, (byte) 0);
                    composer.writeRemembered(onRowClick);
                }
                UiModifier rowModifier = ModifierUtils.clickable(fillWidth, false, null, (NoArgFunction) onRowClick, 15);
                VerticalAlignment rowCenter = Alignments.rowCenter;
                RowPolicy rowPolicy = RowPolicies.create(LayoutDefaults.start, rowCenter, composer, 48);
                int rowKeyHash = Long.hashCode(composer.groupKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.beginNode();
                if (composer.isInserting) {
                    composer.createNode(factory);
                } else {
                    composer.reuseNode();
                }
                KeyboardUtils.updateNode(setPolicy, composer, rowPolicy);
                KeyboardUtils.updateNode(setLocals, composer, rowLocals);
                KeyboardUtils.updateNode(setKeyHash, composer, rowKeyHash);
                KeyboardUtils.finishKeyHash(composer);
                KeyboardUtils.updateNode(setModifier, composer, rowMaterialized);
                String currentMode = (String) settingsState.feedbackMode.state.getValue();
                String modeId = mode.id;
                // If the stored value matches no mode id, no radio in the list is selected.
                boolean isSelected = ColorUtils.areEqual(currentMode, modeId);
                boolean radioActionChanged = (stateBits == 4 || (dirty & 8) != 0 && composer.changedReference(settingsState))
                        | composer.changedReference(mode);
                Object onRadioClick = composer.readRemembered();
                if (radioActionChanged || onRadioClick == empty) {
                    onRadioClick = new FeedbackModeAction(settingsState, mode, (byte) 1);
                    composer.writeRemembered(onRadioClick);
                }
                NoArgFunction radioAction = (NoArgFunction) onRadioClick;
                long selectedColor = themeColors.accent;
                TextColors textColors = themeColors.text;
                long unspecified = ColorValues.unspecified;
                SchemePalette palette = (SchemePalette) composer.readLocal(SchemeColors.localScheme);
                RadioColors defaults = palette.radioColors;
                // Default radio colors are built once per palette and cached on it, with alpha
                // 0.38 for the two disabled colors.
                if (defaults == null) {
                    defaults = new RadioColors(SchemeColors.schemeColor(palette, SchemeKey.radioSelected),
                            SchemeColors.schemeColor(palette, SchemeKey.radioUnselected),
                            ColorValues.withAlpha(SchemeColors.schemeColor(palette, SchemeKey.radioDisabledSelected), 0.38F),
                            ColorValues.withAlpha(SchemeColors.schemeColor(palette, SchemeKey.radioDisabledUnselected), 0.38F));
                    palette.radioColors = defaults;
                }
                // 16L is the packed value of an unspecified color.
                if (selectedColor == 16L) {
                    // So the theme accent is used unless it is itself the unspecified value.
                    selectedColor = defaults.selected;
                }
                // The unspecified value is passed through only when it differs from 16L; when
                // ColorValues.unspecified holds 16L, these three all fall back to the cached
                // defaults.
                long unselectedColor = unspecified != 16L ? unspecified : defaults.unselected;
                long disabledSelectedColor = unspecified != 16L ? unspecified : defaults.disabledSelected;
                long disabledUnselectedColor = unspecified != 16L ? unspecified : defaults.disabledUnselected;
                ScrollUtils.radioButton(isSelected, radioAction, null, false,
                        new RadioColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor),
                        composer, 0);
                VectorIcon icon;
                // The icon is chosen by id: vibrate, off, or else the regular notifications icon.
                // Each is built on first use as a 24 by 24 vector and stored in a static field, so
                // later rows and runs reuse the same icon.
                if (modeId.equals("vibrate")) {
                    icon = IconHolder.vibration;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Vibration", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = FillTypes.nonZero;
                        SolidFill fill = new SolidFill(ColorValues.black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(0.0F, 15.0F);
                        path.horizontalLineBy(2.0F);
                        path.lineTo(2.0F, 9.0F);
                        path.lineTo(0.0F, 9.0F);
                        path.verticalLineBy(6.0F);
                        path.close();
                        path.moveTo(3.0F, 17.0F);
                        path.horizontalLineBy(2.0F);
                        path.lineTo(5.0F, 7.0F);
                        path.lineTo(3.0F, 7.0F);
                        path.verticalLineBy(10.0F);
                        path.close();
                        path.moveTo(22.0F, 9.0F);
                        path.verticalLineBy(6.0F);
                        path.horizontalLineBy(2.0F);
                        path.lineTo(24.0F, 9.0F);
                        path.horizontalLineBy(-2.0F);
                        path.close();
                        path.moveTo(19.0F, 17.0F);
                        path.horizontalLineBy(2.0F);
                        path.lineTo(21.0F, 7.0F);
                        path.horizontalLineBy(-2.0F);
                        path.verticalLineBy(10.0F);
                        path.close();
                        path.moveTo(16.5F, 3.0F);
                        path.horizontalLineBy(-9.0F);
                        path.curveTo(6.67F, 3.0F, 6.0F, 3.67F, 6.0F, 4.5F);
                        path.verticalLineBy(15.0F);
                        path.curveBy(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
                        path.horizontalLineBy(9.0F);
                        path.curveBy(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                        path.verticalLineBy(-15.0F);
                        path.curveBy(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.close();
                        path.moveTo(16.0F, 19.0F);
                        path.lineTo(8.0F, 19.0F);
                        path.lineTo(8.0F, 5.0F);
                        path.horizontalLineBy(8.0F);
                        path.verticalLineBy(14.0F);
                        path.close();
                        // Adds all the subpaths above as one path with a black solid fill; build()
                        // then produces the icon that is cached in the static field.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        icon = builder.build();
                        IconHolder.vibration = icon;
                    }
                } else if (modeId.equals("off")) {
                    icon = BackgroundModifiers.notificationsOffIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.NotificationsOff", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.nonZero;
                        SolidFill fill = new SolidFill(ColorValues.black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(20.0F, 18.69F);
                        path.lineTo(7.84F, 6.14F);
                        path.lineTo(5.27F, 3.49F);
                        path.lineTo(4.0F, 4.76F);
                        path.lineBy(2.8F, 2.8F);
                        path.verticalLineBy(0.01F);
                        path.curveBy(-0.52F, 0.99F, -0.8F, 2.16F, -0.8F, 3.42F);
                        path.verticalLineBy(5.0F);
                        path.lineBy(-2.0F, 2.0F);
                        path.verticalLineBy(1.0F);
                        path.horizontalLineBy(13.73F);
                        path.lineBy(2.0F, 2.0F);
                        path.lineTo(21.0F, 19.72F);
                        path.lineBy(-1.0F, -1.03F);
                        path.close();
                        path.moveTo(12.0F, 22.0F);
                        path.curveBy(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.horizontalLineBy(-4.0F);
                        path.curveBy(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(18.0F, 14.68F);
                        path.lineTo(18.0F, 11.0F);
                        path.curveBy(0.0F, -3.08F, -1.64F, -5.64F, -4.5F, -6.32F);
                        path.lineTo(13.5F, 4.0F);
                        path.curveBy(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.smoothCurveBy(-1.5F, 0.67F, -1.5F, 1.5F);
                        path.verticalLineBy(0.68F);
                        path.curveBy(-0.15F, 0.03F, -0.29F, 0.08F, -0.42F, 0.12F);
                        path.curveBy(-0.1F, 0.03F, -0.2F, 0.07F, -0.3F, 0.11F);
                        path.horizontalLineBy(-0.01F);
                        path.curveBy(-0.01F, 0.0F, -0.01F, 0.0F, -0.02F, 0.01F);
                        path.curveBy(-0.23F, 0.09F, -0.46F, 0.2F, -0.68F, 0.31F);
                        path.curveBy(0.0F, 0.0F, -0.01F, 0.0F, -0.01F, 0.01F);
                        path.lineTo(18.0F, 14.68F);
                        path.close();
                        // Same step for the off icon, whose subpaths are also added as one
                        // black-filled path.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        icon = builder.build();
                        BackgroundModifiers.notificationsOffIcon = icon;
                    }
                } else {
                    icon = LayoutDefaults.notificationsIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = FillTypes.nonZero;
                        SolidFill fill = new SolidFill(ColorValues.black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(12.0F, 22.0F);
                        path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.horizontalLineBy(-4.0F);
                        path.curveBy(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(18.0F, 16.0F);
                        path.verticalLineBy(-5.0F);
                        path.curveBy(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                        path.lineTo(13.5F, 4.0F);
                        path.curveBy(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.smoothCurveBy(-1.5F, 0.67F, -1.5F, 1.5F);
                        path.verticalLineBy(0.68F);
                        path.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        path.verticalLineBy(5.0F);
                        path.lineBy(-2.0F, 2.0F);
                        path.verticalLineBy(1.0F);
                        path.horizontalLineBy(16.0F);
                        path.verticalLineBy(-1.0F);
                        path.lineBy(-2.0F, -2.0F);
                        path.close();
                        // Same step for the regular icon.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                        icon = builder.build();
                        LayoutDefaults.notificationsIcon = icon;
                    }
                }
                // Icon and label both use the primary text color; the icon gets paddingDefaults(8,
                // 0).
                long iconColor = textColors.primary;
                IconViews.show(icon, null, ModifierUtils.paddingDefaults(base, 8.0F, 0.0F, 2), iconColor, composer, 432, 0);
                LanguageTehranSchemes.label(mode.label, null, textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
                // Closes this mode's row node before the next mode is emitted.
                composer.endGroup(true);
            }
            // Closes the rows' replace group; the volume controls follow it inside the same
            // column.
            composer.endGroup(false);
            LanguageTehranSchemes.label("Volume", null, themeColors.text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262138);
            float volume = ((Number) settingsState.volume.state.getValue()).floatValue();
            // Same rebuild rule as the other settings callbacks, here for the volume
            // SettingsAction with 7 as its byte.
            int volumeChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedReference(settingsState)) ? 0 : 1;
            Object onVolumeChange = composer.readRemembered();
            if (volumeChanged != 0 || onVolumeChange == empty) {
                onVolumeChange = new SettingsAction(settingsState, (byte) 7);
                composer.writeRemembered(onVolumeChange);
            }
            OneArgFunction onChange = (OneArgFunction) onVolumeChange;
            SliderColorsFactory sliderDefaults = SliderColorsFactory.instance;
            long accent = themeColors.accent;
            // No range is passed here, unlike the font scale and key height sliders.
            calculateCentroid.slider(volume, onChange, null, false, null, SliderColorsFactory.colors(accent, accent, composer),
                    null, composer, 0, 380);
            // Closes the column node.
            composer.endGroup(true);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            scope.onRestart = new SettingsRestart(settingsState, changed, (byte) 3);
        }
    }

    /**
     * Lazy grid with a padding of 10 on every side and spacing of 10 in both directions, whose
     * item content is a remembered SettingsAction on settingsState. Unlike the other functions it
     * opens no node of its own, so its executed branch has no endGroup(true).
     */
    public static final void PreviewCard(SettingsState settingsState, UiComposer composer, int changed) {
        composer.beginRestartGroup(-1588616114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changedValue(settingsState) : composer.changedReference(settingsState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int stateChangedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AdaptiveCells cells = new AdaptiveCells(96.0F);
            FillElement fillSize = FillModifiers.fillSize;
            SpacedArrangement verticalSpacing = new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 27));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, true, new ArrangementAlignment((byte) 27));
            Padding padding = new Padding(10.0F, 10.0F, 10.0F, 10.0F);
            // Same rebuild rule as the other settings callbacks; stateChangedFlag only supplies
            // the value 1.
            int stateChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedReference(settingsState)) ? 0 : stateChangedFlag;
            Object content = composer.readRemembered();
            if (stateChanged != 0 || content == ComposerMarkers.EMPTY) {
                content = new SettingsAction(settingsState, (byte) 0);
                composer.writeRemembered(content);
            }
            // The grid gets the remembered action as its content function and fills its size.
            Grids.lazyGrid(cells, fillSize, null, padding, horizontalSpacing, verticalSpacing, null, false, null,
                    (OneArgFunction) content, composer, 1772592, 916);
        } else {
            composer.skipRemaining();
        }
        RestartScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // SettingsRestart with 0 as its byte, keeping settingsState and the original flags.
            scope.onRestart = new SettingsRestart(settingsState, changed, (byte) 0);
        }
    }
}
