/*
 * A smoke run that prints rather than asserts: it starts the launcher activity, prints every
 * visible text view in its tree, then brings up the input method by hand and prints the keys it
 * shows. It fails only if a step throws.
 */
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calnotra.soft.keyboard.CustomApplication;
import com.calnotra.soft.keyboard.MainActivity;
import com.calnotra.soft.keyboard.ime.AlphaBitmapShadow;
import com.midaren.advfarsi.SoftKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric, its host here: the Application, then the launcher screen, and
 * prints what the screen shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AlphaBitmapShadow.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("Application: " + CustomApplication.getInstance().getClass().getName());
        // setup() runs create, start, postCreate, resume and visible, so the layout is inflated
        // and attached before it is printed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen: " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        startInputMethod();
    }

    /** Creates the input method, starts it on a text field and prints the keys of the layout it shows, row by row. */
    private static void startInputMethod() {
        SoftKeyboard ime = Robolectric.buildService(SoftKeyboard.class).create().get();
        // The framework calls onInitializeInterface before onCreateInputView, and onStartInput
        // before onStartInputView; the same order is kept here.
        ime.onInitializeInterface();
        KeyboardView view = (KeyboardView) ime.onCreateInputView();
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        ime.onStartInput(info, false);
        ime.onStartInputView(info, false);
        // Runs the work the service posted to the main looper, so the keyboard it shows is in
        // place before its keys are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Input method: " + ime.getClass().getName());
        StringBuilder row = new StringBuilder();
        int y = 0;
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // Keys come row by row, and a change of y closes a row: with keys at y 0, 0, 54 the
            // first two print as one line. The length check avoids an empty line when the first
            // row does not start at 0.
            if (key.y != y && row.length() > 0) {
                System.out.println("  " + row);
                row.setLength(0);
            }
            y = key.y;
            // A key with no label prints its first code in brackets.
            row.append(key.label != null ? key.label : "[" + key.codes[0] + "]").append(' ');
        }
        System.out.println("  " + row);
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText()
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children get the same indent, so the output is flat.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
