/*
 * Hosts a Persian keyboard as an Android input method service that also serves as lifecycle,
 * model-store and saved-state owner for the Compose view it returns. onCreate sets up shared
 * static state behind null or flag checks: clipboard history with its listener, channels and
 * scope, a startup task, learned-word counts and the vibrator. It then restores saved state,
 * builds the controller and picks the layout cycle. onCreateInputView tags the decor view with
 * this service and builds the Compose view, and each onStartInputView publishes an InputState
 * holding the editor's input mode and open count, moves the lifecycle to RESUMED and resets or
 * refreshes the controller. onFinishInputView drops back to CREATED and saves learned words, while
 * onDestroy tears down the clipboard resources before marking the lifecycle DESTROYED.
 */
package com.calnotra.keyboard.service;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.SurroundingText;

import com.calnotra.CustomApplication;
import com.calnotra.android.farsikeyboard.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AttachInsetsListener;
import unnamed.ChannelConsumer;
import unnamed.ChannelUtils;
import unnamed.ClipboardHistory;
import unnamed.ColorUtils;
import unnamed.ComposableContent;
import unnamed.CoreUtils;
import unnamed.CoroutineLauncher;
import unnamed.DateTimeInputMode;
import unnamed.DefaultLayouts;
import unnamed.DeferredInsetsRunnable;
import unnamed.EventChannel;
import unnamed.EventSender;
import unnamed.FlowUtils;
import unnamed.HapticFeedback;
import unnamed.InputMode;
import unnamed.InputState;
import unnamed.JobFactory;
import unnamed.KeyboardComposeView;
import unnamed.KeyboardContent;
import unnamed.KeyboardKey;
import unnamed.KeyboardLayouts;
import unnamed.KeyboardPage;
import unnamed.KeyboardUtils;
import unnamed.LearnedWords;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.LineIterator;
import unnamed.ListUtils;
import unnamed.MainDispatchers;
import unnamed.ModelStore;
import unnamed.ModelStoreOwner;
import unnamed.MutableValue;
import unnamed.NumberInputMode;
import unnamed.NumberUtils;
import unnamed.ParentJob;
import unnamed.PhoneInputMode;
import unnamed.RegistryAttachCallback;
import unnamed.SettingsState;
import unnamed.ShiftState;
import unnamed.Signal;
import unnamed.SizeUtils;
import unnamed.StartupLoader;
import unnamed.StartupTask;
import unnamed.StateRegistry;
import unnamed.StateRegistryController;
import unnamed.StateRegistryImpl;
import unnamed.StateRegistryOwner;
import unnamed.StringUtils;
import unnamed.SurroundingTextCompat;
import unnamed.TaskScope;
import unnamed.ThemeList;
import unnamed.WindowStyler;

/** Input method service for Persian keyboards. */
public final class InputKeyboardService extends InputMethodService
    implements StateRegistryOwner, ModelStoreOwner {
  public static final int DEFAULT_ID = 0;

  /**
   * Moved to CREATED in onCreate and onFinishInputView, to RESUMED in onStartInputView and to
   * DESTROYED in onDestroy; each move except the last is skipped once the state is DESTROYED.
   */
  public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this, true);
  /**
   * Cleared in onDestroy only after the lifecycle has reached DESTROYED.
   */
  public final ModelStore viewModelStore = new ModelStore((byte) 0);
  /**
   * Its registry is attached and restored in onCreate before the controller is built;
   * getStateRegistry hands out that registry.
   */
  public final StateRegistryController savedStateController =
      new StateRegistryController(
          new StateRegistryImpl(this, new RegistryAttachCallback(this, (byte) 2)));

  /**
   * Raised only on onStartInputView calls that are not restarts and copied into each InputState,
   * so every fresh open publishes a different count.
   */
  public int inputStartCount = 0;

  /**
   * Starts with no input mode and a count of 0, then is replaced on every onStartInputView.
   */
  public final MutableValue stateFlow = SizeUtils.mutableStateOf(new InputState(null, 0));

  /**
   * Built in onCreate; onStartInputView calls it without a null check, so onCreate must run before
   * any input view starts.
   */
  public KeyboardKey controller;
  /**
   * Set by onCreateInputView and cleared in onDestroy; refreshInsets skips it while it is null.
   */
  public KeyboardComposeView inputView;

  /**
   * Filled by getRecentText and cleared in onStartInput and onUpdateSelection, so the first read
   * after an edit or cursor move queries the editor again.
   */
  public CharSequence cachedTextBeforeCursor;

  /** True while the editor reports a non-empty selection. */
  public boolean hasSelection = false;

  /** Returns up to 40 characters of the text before the cursor, cached until the next edit. */
  public CharSequence getRecentText() {
    // 40 lies inside 0..64, so maxChars is 40, while up to 64 characters may be cached.
    int maxChars = CoreUtils.coerceIn(40, 0, 64);
    if (maxChars == 0) return "";

    // A cached value is trimmed on each call: with 64 cached characters, only the last 40 are
    // returned.
    if (cachedTextBeforeCursor != null) {
      return StringUtils.takeLast(cachedTextBeforeCursor, maxChars);
    }

    InputConnection ic = getCurrentInputConnection();
    // With no editor connection the result is empty and nothing is cached.
    if (ic == null) return "";

    CharSequence text = null;
    if (Build.VERSION.SDK_INT >= 31) {
      SurroundingText st = SurroundingTextCompat.getSurroundingText(ic);
      if (st != null) {
        // The lower end of the selection counts as the cursor and is clamped to the text length,
        // so with a selection the text before its start is returned, never the selected text.
        int cursor = Math.min(st.getSelectionStart(), st.getSelectionEnd());
        int safeCursor = CoreUtils.coerceIn(cursor, 0, st.getText().length());
        text = st.getText().subSequence(0, safeCursor);
      }
    }
    if (text == null) {
      // Used below API 31, or when no surrounding text was returned; it asks for 64 characters.
      text = ic.getTextBeforeCursor(64, 0);
    }
    if (text == null) return "";
    // Only non-null results are cached, so a failed query is retried on the next call.
    cachedTextBeforeCursor = text;
    return StringUtils.takeLast(text, maxChars);
  }

  // ── Owners for the Compose views hosted by this service. ──────────────────────────────

  @Override
  public LifecycleTracker getLifecycleTracker() {
    return lifecycleRegistry;
  }

  @Override
  public ModelStore getModelStore() {
    return viewModelStore;
  }

  @Override
  public StateRegistry getStateRegistry() {
    // Exposes the registry created by savedStateController, which onCreate attaches before
    // restoring.
    return (StateRegistry) savedStateController.registry;
  }

  @Override
  public void onCreate() {
    // The theme is set before super.onCreate so that the window the superclass creates uses it.
    setTheme(R.style.KeyboardImeTheme);
    super.onCreate();

    final SettingsState settingsState = ColorUtils.getSettings(this);

    // Start the clipboard listener once per process.
    boolean persistHistory = (Boolean) settingsState.persistClipboardHistory.state.getValue();
    // Runs whenever no clipboard manager is stored; onDestroy clears it, so a later service
    // instance sets everything up again.
    if (ClipboardHistory.clipboardManager == null) {
      Context context = ClipboardHistory.context = getApplicationContext();
      ClipboardHistory.persist = persistHistory;
      // When history is not persisted, the "items" key in the "clipboard_history" preferences is
      // removed before listening starts.
      if (!ClipboardHistory.persist) {
        // History is not kept: drop the items saved by an earlier session.
        Context storedContext = ClipboardHistory.context;
        SharedPreferences historyPrefs =
            storedContext != null
                ? storedContext.getSharedPreferences("clipboard_history", 0)
                : null;
        if (historyPrefs != null) {
          SharedPreferences.Editor editor = historyPrefs.edit();
          if (editor != null) {
            SharedPreferences.Editor removed = editor.remove("items");
            if (removed != null) {
              removed.apply();
            }
          }
        }
      }
      Object systemService = context.getSystemService("clipboard");
      ClipboardManager manager =
          ClipboardHistory.clipboardManager = (ClipboardManager) systemService;
      // Each channel gets its own consumer coroutine on a scope that is kept in ClipboardHistory,
      // so onDestroy can close the channels and cancel the scope.
      EventChannel refreshChannel = FlowUtils.createChannel(-1, null, null, 6);
      EventChannel saveChannel = FlowUtils.createChannel(-1, null, null, 6);
      ClipboardHistory.refreshChannel = refreshChannel;
      ClipboardHistory.saveChannel = saveChannel;
      ParentJob job = JobFactory.supervisorJob();
      TaskScope scope =
          KeyboardUtils.createScope(SizeUtils.plus(job, MainDispatchers.main.immediate));
      ClipboardHistory.scope = scope;
      CoroutineLauncher.launch(scope, null, new ChannelConsumer(refreshChannel, null, (byte) 0), 3);
      CoroutineLauncher.launch(scope, null, new ChannelConsumer(saveChannel, null, (byte) 1), 3);
      // The listener is registered only after the channels and scope exist.
      manager.addPrimaryClipChangedListener(ClipboardHistory.clipChangedListener);
      // A pending sync sends one refresh signal; onStartInputView sends it again while the flag
      // stays set.
      if (ClipboardHistory.syncPending) {
        EventSender sender = ClipboardHistory.refreshChannel;
        if (sender != null) {
          sender.send(Signal.INSTANCE);
        }
      }
    }

    if (!StartupLoader.started) {
      // The flag is set before launching and is never reset in this class, so the startup task
      // runs once per process.
      StartupLoader.started = true;
      CoroutineLauncher.launch(StartupLoader.scope, null, new StartupTask(2, null), 3);
    }

    // Load learned words once: each entry holds "word\tcount" lines.
    if (LearnedWords.preferences == null) {
      final SharedPreferences learnedPrefs =
          getApplicationContext().getSharedPreferences("learned_words", 0);
      LearnedWords.preferences = learnedPrefs;
      // Each preference key maps to a LinkedHashMap of word to count: the line "word\t3" stores
      // "word" → 3. A line with no tab, a tab at index 0 such as "\t5", or a count that does not
      // parse is skipped, and a non-string value still stores its key with an empty map.
      Map<String, ?> all = learnedPrefs.getAll();
      for (Map.Entry<String, ?> entry : all.entrySet()) {
        String key = entry.getKey();
        Object value = entry.getValue();
        Map counts = new LinkedHashMap<>();
        String lines = value instanceof String ? (String) value : null;
        if (lines != null) {
          LineIterator iterator = new LineIterator(lines);
          while (iterator.hasNext()) {
            String line = (String) iterator.next();
            int tab = StringUtils.indexOf(line, '\t', 0, 6);
            if (tab > 0) {
              Number count = NumberUtils.toIntOrNull(line.substring(tab + 1));
              if (count != null) {
                counts.put(line.substring(0, tab), count.intValue());
              }
            }
          }
        }
        LearnedWords.words.put(key, counts);
      }
    }

    ((StateRegistryImpl) savedStateController.registryImpl).performAttach();
    savedStateController.performRestore(null);
    controller = new KeyboardKey(settingsState, this);

    // Looked up once: API 31+ uses the VibratorManager default vibrator, older versions the
    // "vibrator" service, and null is stored when neither is available.
    if (HapticFeedback.vibrator == null) {
      Context applicationContext = getApplicationContext();
      Vibrator defaultVibrator;
      if (Build.VERSION.SDK_INT >= 31) {
        VibratorManager vibratorManager =
            applicationContext.getSystemService(VibratorManager.class);
        defaultVibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
      } else {
        Object vibratorService = applicationContext.getSystemService("vibrator");
        defaultVibrator =
            vibratorService instanceof Vibrator ? (Vibrator) vibratorService : null;
      }
      HapticFeedback.vibrator = defaultVibrator;
    }

    if (lifecycleRegistry.currentState != LifecycleState.DESTROYED) {
      lifecycleRegistry.checkMainThread("setCurrentState");
      lifecycleRegistry.moveToState(LifecycleState.CREATED);
    }

    Application application = getApplication();
    // "cycle_ids" is a comma-separated id list with blank parts dropped: "fa,,en" gives
    // ["fa","en"]. A missing key or an all-blank value falls back to DefaultLayouts.IDS.
    String cycleIds =
        ((SettingsState) ((CustomApplication) application).settings.getValue())
            .preferences.getString("cycle_ids", null);
    List languages = null;
    if (cycleIds != null) {
      Iterable parts = (Iterable) StringUtils.split(cycleIds, new String[]{","}, 6);
      ArrayList nonBlank = new ArrayList<>();
      for (Object part : parts) {
        if (!StringUtils.isBlank((String) part)) {
          nonBlank.add(part);
        }
      }
      if (!nonBlank.isEmpty()) {
        languages = nonBlank;
      }
    }
    // Keep only the layouts that exist; a cycle needs at least two of them.
    Iterable candidates =
        (Iterable) (languages == null ? ThemeList.toList(DefaultLayouts.IDS) : languages);
    ArrayList known = new ArrayList<>();
    for (Object id : candidates) {
      if (KeyboardLayouts.find((String) id) != null) {
        known.add(id);
      }
    }
    // Unknown ids are removed and duplicates merged, so "fa,fa" leaves one id and the current
    // cycle is kept unchanged.
    List cycle = ListUtils.distinct(known);
    if (cycle.size() >= 2) {
      KeyboardLayouts.cycle.setValue(cycle);
    }

    Window rawWindow = getWindow().getWindow();
    if (rawWindow != null) {
      // The window stops fitting system windows, so insets reach the views, which are asked to
      // reapply them on each refresh.
      CoreUtils.setDecorFitsSystemWindows(rawWindow, false);
      if (Build.VERSION.SDK_INT >= 29) {
        WindowStyler.applyApi29Style(rawWindow);
      }
    }
  }

  @Override
  public View onCreateInputView() {
    // Lifecycle owners are attached to the IME's decor view so Compose views inside it
    // resolve this service.
    final Dialog window = getWindow();
    final Window rawWindow = window != null ? window.getWindow() : null;
    final View decorView = rawWindow != null ? rawWindow.getDecorView() : null;
    // Compose views inside the decor view find this service as their lifecycle, model-store and
    // saved-state owner through these tags.
    if (decorView != null) {
      decorView.setTag(R.id.view_tree_lifecycle_owner, this);
      decorView.setTag(R.id.view_tree_view_model_store_owner, this);
      decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    KeyboardComposeView composeView = new KeyboardComposeView(this);
    KeyboardContent content = new KeyboardContent(this, (byte) 11);
    composeView.setContent(new ComposableContent(590642039, true, content));

    // Apply insets now, or as soon as the view is attached.
    if (composeView.isAttachedToWindow()) {
      composeView.requestApplyInsets();
    } else {
      composeView
          .addOnAttachStateChangeListener(
              new AttachInsetsListener(composeView, composeView, (byte) 0));
    }

    inputView = composeView;
    return composeView;
  }

  @Override
  public void onDestroy() {
    inputView = null;

    // The listener is removed while the manager reference is still held, and then the reference is
    // cleared so the next onCreate registers again.
    ClipboardManager manager = ClipboardHistory.clipboardManager;
    if (manager != null) {
      manager.removePrimaryClipChangedListener(ClipboardHistory.clipChangedListener);
    }
    ClipboardHistory.clipboardManager = null;
    // Unsaved history is written before the channels are closed and the scope cancelled.
    if (ClipboardHistory.persist && ClipboardHistory.modified) {
      ClipboardHistory.save(FlowUtils.readValue(ClipboardHistory.history).items);
    }
    EventChannel refreshChannel = ClipboardHistory.refreshChannel;
    if (refreshChannel != null) {
      ChannelUtils.close(refreshChannel);
    }
    EventChannel saveChannel = ClipboardHistory.saveChannel;
    if (saveChannel != null) {
      ChannelUtils.close(saveChannel);
    }
    ClipboardHistory.refreshChannel = null;
    ClipboardHistory.saveChannel = null;
    TaskScope scope = ClipboardHistory.scope;
    if (scope != null) {
      KeyboardUtils.cancelScope(scope, null);
    }
    ClipboardHistory.scope = null;
    // Reset so a later instance starts with no pending changes.
    ClipboardHistory.modified = false;

    super.onDestroy();
    // The lifecycle reaches DESTROYED after super.onDestroy, and the model store is cleared last.
    lifecycleRegistry.checkMainThread("setCurrentState");
    lifecycleRegistry.moveToState(LifecycleState.DESTROYED);
    viewModelStore.clear();
  }

  @Override
  public boolean onEvaluateFullscreenMode() {
    // The keyboard never switches to fullscreen extract mode.
    return false;
  }

  @Override
  public boolean onEvaluateInputViewShown() {
    // The superclass result is ignored, so the input view is always shown.
    super.onEvaluateInputViewShown();
    return true;
  }

  /** Touchable area of the keyboard, when one is set. */
  public Rect touchableRegion;

  /**
   * Requests a fresh insets dispatch. Called on configuration change, when the window is shown
   * and on input start.
   */
  public void refreshInsets() {
    final Dialog dialog = getWindow();
    final Window rawWindow = dialog != null ? dialog.getWindow() : null;
    final View decorView = rawWindow != null ? rawWindow.getDecorView() : null;

    // Insets are requested on the decor view and the input view at once, and again through a
    // runnable posted to the decor view, which runs on a later pass of its message queue.
    if (decorView != null) {
      decorView.requestApplyInsets();
    }
    if (inputView != null) {
      inputView.requestApplyInsets();
    }
    if (decorView != null) {
      decorView.post(
          new DeferredInsetsRunnable(decorView, this, (byte) 4));
    }
  }

  @Override
  public void onComputeInsets(Insets outInsets) {
    super.onComputeInsets(outInsets);
    Rect region = touchableRegion;
    // Restriction applies only when the restrictTouchArea setting is on and a region has been set;
    // otherwise the superclass insets stand.
    if ((Boolean) ColorUtils.getSettings(this)
        .restrictTouchArea.state.getValue() && region != null) {
      Dialog dialog = getWindow();
      Window rawWindow = dialog != null ? dialog.getWindow() : null;
      View decorView = rawWindow != null ? rawWindow.getDecorView() : null;
      if (decorView != null) {
        int height = decorView.getHeight();
        // Top insets equal to the whole decor height mean the keyboard window reports no content
        // or visible area to the app below.
        outInsets.contentTopInsets = height;
        outInsets.visibleTopInsets = height;
        // 3 is TOUCHABLE_INSETS_REGION, so only touches inside touchableRegion reach the keyboard.
        outInsets.touchableInsets = 3;
        outInsets.touchableRegion.set(region);
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    refreshInsets();
  }

  @Override
  public void onWindowShown() {
    super.onWindowShown();
    refreshInsets();
  }

  @Override
  public void onStartInput(EditorInfo attribute, boolean restarting) {
    super.onStartInput(attribute, restarting);
    // A new editor invalidates the cached text before the cursor.
    cachedTextBeforeCursor = null;
    // Re-evaluate selection state on every new editor connection.
    hasSelection = attribute != null && attribute.initialSelStart != attribute.initialSelEnd;
  }

  @Override
  public void onStartInputView(EditorInfo info, boolean restarting) {
    super.onStartInputView(info, restarting);

    if (ClipboardHistory.syncPending) {
      EventSender sender = ClipboardHistory.refreshChannel;
      if (sender != null) {
        sender.send(Signal.INSTANCE);
      }
    }

    if (lifecycleRegistry.currentState != LifecycleState.DESTROYED) {
      lifecycleRegistry.checkMainThread("setCurrentState");
      lifecycleRegistry.moveToState(LifecycleState.RESUMED);
    }

    // Only count fresh opens, not restarts.
    if (!restarting) {
      inputStartCount++;
    }

    // Input class: 2 = number (0x1000 signed, 0x2000 decimal), 3 = phone, 4 = date/time.
    InputMode inputMode = null;
    if (info != null) {
      int inputType = info.inputType;
      int inputClass = inputType & 0xf;
      if (inputClass == 2) {
        boolean decimal = (inputType & 0x2000) != 0;
        inputMode = new NumberInputMode((inputType & 0x1000) != 0, decimal);
      } else if (inputClass == 3) {
        inputMode = PhoneInputMode.INSTANCE;
      } else if (inputClass == 4) {
        inputMode = DateTimeInputMode.INSTANCE;
      }
    }

    // A fresh InputState is published on every start, restarts included, with the mode and the
    // current count.
    stateFlow.setValue(new InputState(inputMode, inputStartCount));

    refreshInsets();

    // A fresh open returns to the letters page with shift off, while a restart keeps the page and
    // shift state and only refreshes.
    if (!restarting) {
      controller.setPage(KeyboardPage.Letters);
      controller.setShiftState(ShiftState.Off);
      controller.refresh();
    } else {
      controller.refresh();
    }
  }

  @Override
  public void onUpdateSelection(
      int oldSelStart,
      int oldSelEnd,
      int newSelStart,
      int newSelEnd,
      int candidatesStart,
      int candidatesEnd) {
    super.onUpdateSelection(
        oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
    // A selection exists when its start and end differ, and the cached text is dropped because the
    // cursor moved.
    hasSelection = newSelStart != newSelEnd;
    cachedTextBeforeCursor = null;
    // onUpdateSelection can be delivered before the controller exists, so it is refreshed only
    // when present.
    if (controller != null) {
      controller.refresh();
    }
  }

  @Override
  public void onFinishInputView(boolean finishingInput) {
    super.onFinishInputView(finishingInput);
    if (lifecycleRegistry.currentState != LifecycleState.DESTROYED) {
      lifecycleRegistry.checkMainThread("setCurrentState");
      lifecycleRegistry.moveToState(LifecycleState.CREATED);
    }
    // Learned words are saved every time the input view closes, not only on destroy.
    LearnedWords.save();
  }
}
