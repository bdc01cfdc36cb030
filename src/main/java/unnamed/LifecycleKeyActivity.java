/*
 * Activity base that owns a LifecycleStateRegistry and routes key events through KeyInterceptor
 * before normal handling. On API 28 and up, an event that KeyInterceptor leaves alone goes
 * straight to Activity's own dispatch. Below 28, dispatchKeyEvent does the steps itself, in this
 * order: the user-interaction callback, the action bar's menu-key hook, the window, a per-decor
 * KeyEventManager that can claim unhandled keys, and finally KeyEvent.dispatch back into this
 * activity. onCreate attaches ActivityHooks after base creation. onSaveInstanceState moves the
 * registry to CREATED before state is saved.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.calnotra.android.farsikeyboard.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class LifecycleKeyActivity extends Activity implements LifecycleHolder {

    /**
     * Created in the constructor with this activity and true, so it exists before onCreate runs.
     * onSaveInstanceState is the only method here that changes its state.
     */
    public final LifecycleStateRegistry lifecycleRegistry;

    public LifecycleKeyActivity() {
        super();
        this.lifecycleRegistry = new LifecycleStateRegistry(this, true);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Stays true when the window consumes the event, so that case returns true without
        // reaching KeyEvent.dispatch.
        boolean isOkay = true;
        // getClass() serves as a null check: a null event throws NullPointerException here, before
        // anything is dispatched.
        event.getClass();
        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        // KeyInterceptor gets the first look at the event. A true result means it consumed the
        // event, and nothing below runs.
        if (KeyInterceptor.intercept(decorView, event)) {
            return true;
        } else {
            // From API 28 on, Activity's own dispatch is used. The branch below does that work
            // itself for older releases.
            if (Build.VERSION.SDK_INT >= 28) {
                return super.dispatchKeyEvent(event);
            } else {
                this.onUserInteraction();
                Window window = this.getWindow();
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU.
                // Only the menu key, with an action bar present, reaches the reflection lookup.
                if (window.hasFeature(8)) {
                    ActionBar actionBar = this.getActionBar();
                    if (event.getKeyCode() == 82 && actionBar != null) {
                        // The action bar's menu key handler is looked up once by reflection and cached.
                        if (!ActionBarMenuKeys.methodLookedUp) {
                            try {
                                ActionBarMenuKeys.onMenuKeyEventMethod =
                                        actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException e) {
                            }
                            // This is set even when the lookup throws, so a missing method is
                            // never searched for again, and onMenuKeyEventMethod then stays null.
                            ActionBarMenuKeys.methodLookedUp = true;
                        }
                        Method onMenuKeyEvent = ActionBarMenuKeys.onMenuKeyEventMethod;
                        // An invoke failure or a null result leaves handled false, so the event
                        // goes on to the window.
                        boolean handled = false;
                        if (onMenuKeyEvent != null) {
                            try {
                                Object result = onMenuKeyEvent.invoke(actionBar, event);
                                if (result != null) {
                                    handled = (Boolean) result;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                            }
                        }
                        if (handled) {
                            return true;
                        }
                    }
                }
                // The window's view hierarchy is tried first. Only an event it did not consume
                // goes on to the unhandled-key manager and KeyEvent.dispatch.
                if (!window.superDispatchKeyEvent(event)) {
                    View decor = window.getDecorView();
                    if (Build.VERSION.SDK_INT < 28) {
                        // Unhandled key events are routed through a manager kept as a tag on the decor view.
                        ArrayList listenerViews = KeyEventManager.keyListenerViews;
                        KeyEventManager dispatcher =
                                (KeyEventManager) decor.getTag(R.id.tag_unhandled_key_event_manager);
                        // The manager is created lazily and stored as a tag on the decor view, so
                        // later unhandled events for this window reuse it.
                        if (dispatcher == null) {
                            dispatcher = new KeyEventManager();
                            dispatcher.viewsWithListeners = null;
                            dispatcher.capturedKeys = null;
                            dispatcher.cachedState = null;
                            decor.setTag(R.id.tag_unhandled_key_event_manager, dispatcher);
                        }
                        // On each key down, the map of views with listeners is cleared and rebuilt
                        // from the static list, so it reflects views added or collected since the
                        // last press.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            WeakHashMap map = dispatcher.viewsWithListeners;
                            if (map != null) {
                                map.clear();
                            }

                            if (!listenerViews.isEmpty()) {
                                // The list is static and shared by every instance, so edits to it
                                // happen under its lock.
                                synchronized (listenerViews) {
                                    if (dispatcher.viewsWithListeners == null) {
                                        dispatcher.viewsWithListeners = new WeakHashMap();
                                    }

                                    // Walking backwards lets remove(index) drop a collected view
                                    // without shifting entries that have not been visited yet.
                                    for (int index = listenerViews.size() - 1; index >= 0; --index) {
                                        View view = (View) ((WeakReference) listenerViews.get(index)).get();
                                        if (view == null) {
                                            listenerViews.remove(index);
                                        } else {
                                            dispatcher.viewsWithListeners.put(view, Boolean.TRUE);

                                            // Every ancestor that is a View is marked as well, so
                                            // the map covers the whole path from each listening
                                            // view up to the root.
                                            for (ViewParent parent = view.getParent(); parent instanceof View;
                                                    parent = parent.getParent()) {
                                                dispatcher.viewsWithListeners.put((View) parent, Boolean.TRUE);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        View target = dispatcher.findTarget(decor);
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            int keyCode = event.getKeyCode();
                            // Modifier keys are never recorded. For other keys, the key code maps
                            // to a weak reference to the target, so the record does not keep the
                            // view alive.
                            if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                                SparseArray keys = dispatcher.capturedKeys;
                                if (keys == null) {
                                    keys = new SparseArray();
                                    dispatcher.capturedKeys = keys;
                                }

                                WeakReference reference = new WeakReference(target);
                                keys.put(keyCode, reference);
                            }
                        }

                        // A found target means the manager took the event, so it is reported
                        // handled and KeyEvent.dispatch is skipped.
                        if (target != null) {
                            return true;
                        }
                    }
                    // KeyEvent.dispatch calls back into this activity's onKeyDown, onKeyUp and
                    // related methods, tracking state through the decor's dispatcher state. A null
                    // decor passes null state.
                    isOkay = event.dispatch(this, decor != null ? decor.getKeyDispatcherState() : null, this);
                }

                return isOkay;
            }
        }
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        // || short-circuits, so super.dispatchKeyShortcutEvent runs only when KeyInterceptor did
        // not take the shortcut.
        return KeyInterceptor.intercept(decorView, event) || super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the field makes sure its class is initialized first.
        int flags = InitFlags.value;
        // Runs after super.onCreate, so the hooks are attached only once base creation has
        // finished.
        ActivityHooks.attach(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // getClass() throws on a null outState before the registry is touched.
        outState.getClass();
        this.lifecycleRegistry.checkCaller("setCurrentState");
        // The registry is already CREATED by the time super.onSaveInstanceState runs.
        this.lifecycleRegistry.setState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }

}
