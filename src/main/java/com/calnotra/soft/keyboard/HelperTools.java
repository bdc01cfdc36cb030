/*
 * Static helpers for an Android input method: they save and read keyboard preferences, give
 * keypress feedback by sound or vibration, pick key drawables, map key codes to text, test whether
 * the current font can draw a character, and return canned text art for special key codes. Most
 * preferences live in the "inputtype" SharedPreferences file, and the theme lives in the separate
 * "themetype" file. The four static mode fields are process-wide state: setKeyboardSettingMode
 * fills them, and getKeyboardSettingMode prefers them over the stored preference. The getNext*Mode
 * methods only compute the next value in a cycle, and the caller must store it with the matching
 * set method.
 */
package com.calnotra.soft.keyboard;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Every member is static, so the class is used without creating an instance.
 */
public class HelperTools {

  /*
   * Input Type
   */
  static final String IME_TYPE = "inputtype";
  /*
   * Const for ARABIC, FARSI and their symbol keyboards
   */
  public static final int KEYBOARDD_ARABIC = 20;
  public static final int KEYBOARDD_FARSI = 21;
  public static final int KEYBOARDD_ARABIC_SYMBOL = 22;
  public static final int KEYBOARDD_FARSI_SYMBOL = 23;
  // FOR KURDISH KEYBOARD TYPE
  public static final int KEYBOARDD_KURDISH_FULL = 16;
  public static final int KEYBOARDD_KURDISH_SYMBOL = 18;


  // INSERT STATE ACTION
  public static final int ACTIONONRETURN_NORMAL = 1281;
  public static final int ACTIONONRETURN_GO = 1282;
  // KEYPRESS SOUND MODE
  public static final int ACTION_UNDEFINED = -1;
  /**
   * getNextSoundMode cycles through these three values, and getSoundMode returns ACTION_SILENT
   * when nothing is stored; ACTION_UNDEFINED has the same value, -1, that marks an empty entry in
   * the static mode fields.
   */
  public static final int ACTION_SOUND = 1283;
  public static final int ACTION_VIBRATE = 1284;
  public static final int ACTION_SILENT = 1285;
  // KEY POP UP
  public static final int ACTION_KEYPOPUP_ENABLED = 1286;
  /**
   * These two values are what getPopupStatus returns in place of the stored "keypopup" boolean.
   */
  public static final int ACTION_KEYPOPUP_DISABLED = 1287;
  // FONT SIZE
  public static final int ACTION_FONT_SMALL = 1288;
  /**
   * getNextFontMode cycles medium, large, small and back to medium, and getFontMode returns medium
   * when nothing is stored.
   */
  public static final int ACTION_FONT_MEDIUM = 1289;
  public static final int ACTION_FONT_LARGE = 1290;
  /*
   * Farsi Keyboard Type
   */
  public static final int FARSI_CUSTOM = 0;
  public static final int FARSI_STANDARD = 1;
  public static final int KURDISH_CUSTOM = 0;
  public static final int KURDISH_STANDARD = 1;
  /**
   * getNumberString uses these as the language selector, and any other value falls back to the
   * same table as DIGIT_FARSI.
   */
  public static final int DIGIT_FARSI = 1;
  public static final int DIGIT_KURDISH = 2;
  public static final int DIGIT_ARABIC = 3;
  /**
   * GetTheme returns this value when no "ntheme" entry is stored in the theme preferences file.
   */
  static final int DEFAULT_THEME = 30;
  /**
   * Names a second SharedPreferences file, so SaveTheme and GetTheme never share keys with the
   * "inputtype" file.
   */
  static final String THEME_TYPE = "themetype";

  //Settings
  public static final int SETTING_TYPE_SOUND = 0x10;
  public static final int SETTING_TYPE_POPUP = 0x20;
  public static final int SETTING_TYPE_FONT = 0x30;
  public static final int SETTING_TYPE_MELODY = 0x40;
  /**
   * The melody values are consecutive from 1 to 5, and getNextMelodyMode depends on this because
   * it steps by adding one.
   */
  public static final int ACTION_MELODY_1 = 1;
  public static final int ACTION_MELODY_2 = 2;
  public static final int ACTION_MELODY_3 = 3;
  public static final int ACTION_MELODY_4 = 4;
  public static final int ACTION_MELODY_5 = 5;
  /**
   * getUnicodeArt compares against APP_FARSI_KEYBOARD only, so any other value selects the
   * alternative text.
   */
  public static final int APP_KURDISH_KEYBOARD = 1;
  public static final int APP_FARSI_KEYBOARD = 2;
  /**
   * A value of -1 means nothing is cached, and getKeyboardSettingMode then reads the preference;
   * once set, a field keeps its value for the life of the process.
   */
  private static int mKeyboardSoundMode = -1;
  private static int mKeyboardPopupMode = -1;
  private static int mKeyboardFontMode = -1;
  private static int mKeyboardMelodyMode = -1;
  /**
   * getExtraSym indexes this array with the absolute key code minus 644, so its order must match
   * the key codes.
   */
  static String[] EXTRA_SYM = {
      ".com", "www.", "http://", "@gmail.com",
      "@yahoo.com", "", ""
  };
  public static final String NUM_KEY = "0123456789";
  public static final String LONG_KEY = "()[]{}∬∮_∫⅔⅛⅜⅝⅞∰∯↓↑";
  public static final String KURDISH_IME_CLASS = "com.midaren.advkurdish.SoftKeyboard";

  /**
   * Reads the value of a public static int field by name through reflection, for example from a
   * generated resource class; it returns 0 when the field does not exist or cannot be read as an
   * int, and prints the stack trace in that case.
   */
  public static int getResId(String variableName, Class<?> c) {
    Field idField = null;
    int resId = 0;
    try {
      idField = c.getField(variableName);
      try {
        // The null target works because the field is static, and getInt throws if the field is not
        // an int or cannot be widened to one.
        resId = idField.getInt(null);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return resId;
  }

  /**
   * Plays the given sample without letting any exception reach the caller; a failure is only
   * logged.
   */
  public static void playSoundOnKeyPress(SoundPool soundPool, int soundID) {
    float volume = 0.2f;
    try {
      // Arguments are left and right volume 0.2, priority 1, loop count 0 so the sample plays
      // once, and playback rate 1.0 for normal speed.
      soundPool.play(soundID, volume, volume, 1, 0, 1f);
    } catch (Exception e) {
      Log.e("####keypress#####", " cannot Play sound");
    }
  }

  /**
   * Chooses the icon for a key: on API 21 and above it looks up a vector drawable by the key's
   * first code, and when that lookup returns null, or on older versions, it loads
   * resDefaultDrawable.
   */
  public static Drawable getKeyVectorDrawable(Context context, Keyboard.Key key,
                                              int resDefaultDrawable) {
    Drawable drawable;
    // The vector lookup is only tried from API 21, and older devices always get the default
    // resource.
    if (Build.VERSION.SDK_INT >= 21) {
      drawable = VectorDrawableList.getInstance(context)
          .getVectorDrawable(key.codes[0]);
      if (drawable == null) {
        drawable = getCompatibleDrawable(context, resDefaultDrawable);
      }
    } else {
      drawable = getCompatibleDrawable(context, resDefaultDrawable);
    }
    return drawable;
  }

  /**
   * Same lookup as getKeyVectorDrawable, but the caller passes the key code directly instead of a
   * Keyboard.Key.
   */
  public static Drawable getKeyVectorDrawableByCode(Context context,
                                                    int primarycode, int resDefaultDrawable) {
    Drawable drawable;
    if (Build.VERSION.SDK_INT >= 21) {
      drawable = VectorDrawableList.getInstance(context)
          .getVectorDrawable(primarycode);
      if (drawable == null) {
        drawable = getCompatibleDrawable(context, resDefaultDrawable);
      }
    } else {
      drawable = getCompatibleDrawable(context, resDefaultDrawable);
    }
    return drawable;
  }

  public static Drawable getCompatibleDrawable(Context context, int resDrwID) {
    Drawable compatibleDrawable = null;
    // The two-argument getDrawable exists from API 21 and resolves theme attributes; older
    // versions use the one-argument form.
    if (Build.VERSION.SDK_INT >= 21)
      compatibleDrawable = context.getResources().getDrawable(resDrwID,
          context.getTheme());
    else
      compatibleDrawable = context.getResources().getDrawable(resDrwID);
    return compatibleDrawable;
  }



  /**
   * Returns false only when the editor reports an empty string before the cursor, meaning the
   * cursor is at the very start; a null reply or any character before the cursor returns true, and
   * so do versions below 9.
   */
  public static boolean isInputValid(InputMethodService ims) {
    boolean result = false;
    if (Build.VERSION.SDK_INT >= 9) {
      // Asks for a single character with flags 0, which is enough to tell empty from non-empty.
      CharSequence cs = ims.getCurrentInputConnection().getTextBeforeCursor(
          1, 0);
      // A null result is treated as valid, so callers proceed when the editor gives no answer.
      if (cs == null || cs.length() != 0) {
        result = true;
      }
    } else {
      result = true;
    }
    return result;

  }

  public static String getExtraSym(int primaryCode) {
    int pc = Math.abs(primaryCode) - 644;
    return EXTRA_SYM[pc];
  }

  public static boolean isKeyPopUp(Context c) {
    boolean result = false;
    try {
      // Mode 0 is Context.MODE_PRIVATE, and every preference helper here opens the file this way.
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      // Popups count as off when the key was never saved or the read fails.
      result = settings.getBoolean("keypopup", false);
    } catch (Exception e) {
    }
    return result;

  }

  public static void setKeyPopUp(Context c, boolean bSet) {
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      SharedPreferences.Editor editor = settings.edit();
      editor.putBoolean("keypopup", bSet);
      // commit writes synchronously, and every failure in this setter is swallowed, so the caller
      // never learns whether the value was stored.
      editor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * When the system haptic feedback setting is on, the view performs the standard virtual-key
   * feedback; otherwise the device vibrates for 20 ms.
   */
  public static void vibrateKey(Context context, Vibrator vib, View mContainer) {
    if (HelperTools.isHapticFeedbackEnabled(context))
      mContainer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    else{
      // Uses the vibrator the caller supplied, and only when it is null fetches the system
      // vibrator service.
      if(vib!=null){
        vib.vibrate(20);
      }else {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20L);
      }
    }
  }

  /**
   * Set each soundmode
   *
   * @param setting_type is Sound,Popup,Font,Melody mode
   * @param mode         it's mode for each setting_type
   */
  public static void setKeyboardSettingMode(int setting_type, int mode) {
    // A setting type other than the four constants changes nothing, and passing -1 as mode clears
    // the cached entry.
    switch (setting_type) {
      case SETTING_TYPE_SOUND:
        mKeyboardSoundMode = mode;
        break;
      case SETTING_TYPE_POPUP:
        mKeyboardPopupMode = mode;
        break;
      case SETTING_TYPE_FONT:
        mKeyboardFontMode = mode;
        break;
      case SETTING_TYPE_MELODY:
        mKeyboardMelodyMode = mode;
        break;
    }
  }

  /**
   * @param setting_type it is sound settings option in preferences
   * @return the mode for exact sound setting
   */
  public static int getKeyboardSettingMode(Context context, int setting_type) {
    // Returns the cached mode when one is set and otherwise reads the stored preference; an
    // unknown setting type returns -1.
    int mode = -1;
    switch (setting_type) {
      case SETTING_TYPE_SOUND:
        // Once a mode is cached, a later setSoundMode that changes only the preference is not seen
        // here until the cache is updated through setKeyboardSettingMode.
        mode = (mKeyboardSoundMode == -1) ? getSoundMode(context) : mKeyboardSoundMode;
        break;
      case SETTING_TYPE_POPUP:
        mode = (mKeyboardPopupMode == -1) ? getPopupStatus(context) : mKeyboardPopupMode;
        break;
      case SETTING_TYPE_FONT:
        mode = (mKeyboardFontMode == -1) ? getFontMode(context) : mKeyboardFontMode;
        break;
      case SETTING_TYPE_MELODY:
        mode = (mKeyboardMelodyMode == -1) ? getMelodyMode(context) : mKeyboardMelodyMode;
        break;
    }
    return mode;
  }

    /**
     * @return the SoundPool with related audio setting
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static SoundPool getSound(int maxStream) {
        // Builds a SoundPool through SoundPool.Builder, which needs API 21; its audio attributes
        // are tagged as media usage with sonification content, and at most maxStream sounds can
        // play at once.
        AudioAttributes audioAttrib = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        return new SoundPool.Builder().setAudioAttributes(audioAttrib)
                .setMaxStreams(maxStream).build();
    }

    /**
     * Stores the sound mode under "haptic_mode", the key that getSoundMode reads; it does not
     * touch the static cache.
     */
    public static void setSoundMode(Context c, int mode) {
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt("haptic_mode", mode);
      editor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * Converts the stored boolean from isKeyPopUp into ACTION_KEYPOPUP_ENABLED or
   * ACTION_KEYPOPUP_DISABLED.
   */
  public static int getPopupStatus(Context context) {
    return HelperTools.isKeyPopUp(context) ? ACTION_KEYPOPUP_ENABLED
        : ACTION_KEYPOPUP_DISABLED;
  }

  public static void setMelodyMode(Context c, int mode) {
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt("melody_mode", mode);
      editor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * Example: a stored 3 gives 4 and a stored 5 gives 1; values of 5 and above wrap to 1, and a
   * stored 0 also yields 1.
   */
  public static int getNextMelodyMode(Context c) {
    int currentMode = getMelodyMode(c);
    return (currentMode >= ACTION_MELODY_5) ? ACTION_MELODY_1
        : currentMode + 1;//for cycling melody modes
  }

  /**
   * Falls back to ACTION_MELODY_1 when no value is stored or the read fails.
   */
  public static int getMelodyMode(Context c) {
    int mode = ACTION_MELODY_1;
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      mode = settings.getInt("melody_mode", ACTION_MELODY_1);
    } catch (Exception e) {
    }
    return mode;
  }

  public static void setFontMode(Context c, int mode) {
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt("font_mode", mode);
      editor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * Only computes the next size, and setFontMode must be called to keep it.
   */
  public static int getNextFontMode(Context c) {
    int nextMode = ACTION_FONT_MEDIUM;
    int currentMode = getFontMode(c);
    // A stored value that is not one of the three font constants leaves the result at
    // ACTION_FONT_MEDIUM.
    switch (currentMode) {
      case ACTION_FONT_MEDIUM:
        nextMode = ACTION_FONT_LARGE;
        break;
      case ACTION_FONT_LARGE:
        nextMode = ACTION_FONT_SMALL;
        break;
      case ACTION_FONT_SMALL:
        nextMode = ACTION_FONT_MEDIUM;
        break;
    }
    return nextMode;
  }

  public static int getFontMode(Context c) {
    int mode = ACTION_FONT_MEDIUM;
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      mode = settings.getInt("font_mode", ACTION_FONT_MEDIUM);
    } catch (Exception e) {
    }
    return mode;
  }

  /**
   * Reads the "haptic_mode" key, the same one setSoundMode writes; a missing value gives
   * ACTION_SILENT.
   */
  public static int getSoundMode(Context c) {
    int mode = ACTION_SILENT;
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      mode = settings.getInt("haptic_mode", ACTION_SILENT);
    } catch (Exception e) {
    }
    return mode;
  }

  /**
   * Returns the next Sound Mode for current one
   */
  public static int getNextSoundMode(Context c) {
    // An unrecognised stored value makes the next mode silent, which restarts the cycle.
    int nextMode = ACTION_SILENT;
    int currentMode = getSoundMode(c);
    switch (currentMode) {
      case ACTION_SILENT:
        nextMode = ACTION_SOUND;
        break;
      case ACTION_SOUND:
        nextMode = ACTION_VIBRATE;
        break;
      case ACTION_VIBRATE:
        nextMode = ACTION_SILENT;
        break;
    }
    return nextMode;
  }

  public static void saveFarsiType(Context c, int nType) {
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt("farsitype", nType);
      editor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * The getInt default is FARSI_CUSTOM (0), so the initial DIGIT_FARSI value is returned only if
   * reading the preferences throws.
   */
  public static int getFarsiType(Context c) {
    int type = DIGIT_FARSI;
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      type = settings.getInt("farsitype", FARSI_CUSTOM);
    } catch (Exception e) {
    }
    return type;
  }

  /**
   * Pairs with GetInputType through the "type" key in the "inputtype" file.
   */
  public static void SaveInputType(Context c, int nType) {
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt("type", nType);
      editor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * Picks one of three lookup tables by language and returns the single-character string it holds
   * for the key code, or an empty string when the code is not in that table.
   */
  public static String getNumberString(int sender, int language) {
    String number = "";
    switch (language) {
      case DIGIT_FARSI:
        number = getFarsiNumber(sender);
        break;
      case DIGIT_KURDISH:
        number = getKurdishNumber(sender);
        break;
      case DIGIT_ARABIC:
        number = getArabicNumber(sender);
        break;
      // An unknown language value uses the same table as DIGIT_FARSI.
      default:
        number = getFarsiNumber(sender);
        break;
    }
    return number;
  }

  /**
   * A fixed table of ten key codes, each mapped to one character; any other code returns an empty
   * string.
   */
  private static String getFarsiNumber(int sender) {
    String number = "";
    switch (sender) {
      case 1582:
        number = "\u06F0";
        break;
      case 1590:
        number = "\u06F1";
        break;
      case 1589:
        number = "\u06F2";
        break;
      case 1579:
        number = "\u06F3";
        break;
      case 1602:
        number = "\u06F4";
        break;
      case 1601:
        number = "\u06F5";
        break;
      case 1594:
        number = "\u06F6";
        break;
      case 1593:
        number = "\u06F7";
        break;
      case 1607:
        number = "\u0668";
        break;
      case 1581:
        number = "\u06F9";
        break;
    }
    return number;
  }

  /**
   * Uses a different set of ten input codes from the other two tables, so the same key code can
   * give different results, or an empty string, depending on the table.
   */
  private static String getKurdishNumber(int sender) {
    String number = "";
    switch (sender) {
      case 1582:
        number = "\u06F0";
        break;
      case 1602:
        number = "\u06F1";
        break;
      case 1700:
        number = "\u06F2";
        break;
      case 1601:
        number = "\u06F3";
        break;
      case 1594:
        number = "\u0664";
        break;
      case 1749:
        number = "\u06F7";
        break;
      case 1593:
        number = "\u0665";
        break;
      case 1607:
        number = "\u0666";
        break;
      case 1578:
        number = "\u0668";
        break;
      case 1581:
        number = "\u06F9";
        break;
    }
    return number;
  }

  /**
   * Takes the same input codes as getFarsiNumber, but some entries map to other characters.
   */
  private static String getArabicNumber(int sender) {
    String number = "";
    switch (sender) {
      case 1582:
        number = "\u06F0";
        break;
      case 1590:
        number = "\u06F1";
        break;
      case 1589:
        number = "\u06F2";
        break;
      case 1579:
        number = "\u06F3";
        break;
      case 1602:
        number = "\u0664";
        break;
      case 1601:
        number = "\u0665";
        break;
      case 1594:
        number = "\u0666";
        break;
      case 1593:
        number = "\u06F7";
        break;
      case 1607:
        number = "\u0668";
        break;
      case 1581:
        number = "\u06F9";
        break;
    }
    return number;

  }

  /**
   * The getInt default is 0, so FARSI_STANDARD is returned only when reading the preferences
   * throws.
   */
  public static int GetInputType(Context c) {
    int type = FARSI_STANDARD;
    try {
      SharedPreferences settings = c.getSharedPreferences(IME_TYPE, 0);
      type = settings.getInt("type", 0);
    } catch (Exception e) {
    }
    return type;
  }

  /**
   * Returns true when the system setting holds any nonzero value; a missing setting or a failed
   * read gives false.
   */
  public static boolean isHapticFeedbackEnabled(Context c) {
    boolean result = false;

    try {
      // Reads a global Settings.System value, not an app preference, so it reflects the user's
      // device-wide choice.
      int enabled = Settings.System.getInt(c.getContentResolver(),
          Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
      if (enabled != 0) {
        result = true;
      }
    } catch (Exception e) {
    }
    return result;

  }


  /**
   * Opens the system input method picker; if the manager service is unavailable, it shows a
   * generic "Error" toast.
   */
  public static void showCurrentActiveIME(Context context) {
    InputMethodManager imeManager = (InputMethodManager) context
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imeManager != null) {
      imeManager.showInputMethodPicker();
    } else {
      Toast.makeText(context, "Error", Toast.LENGTH_LONG).show();
    }
  }


  /**
   * Writes to the theme file, not the "inputtype" file, and any failure is swallowed.
   */
  public static void SaveTheme(Context c, int nTheme) {
    try {
      SharedPreferences settings = c.getSharedPreferences(THEME_TYPE, 0);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt("ntheme", nTheme);
      editor.commit();
    } catch (Exception e) {
    }
  }

  /**
   * Returns DEFAULT_THEME (30) when nothing is stored or the read fails.
   */
  public static int GetTheme(Context c) {
    int theme = DEFAULT_THEME;
    try {
      SharedPreferences settings = c.getSharedPreferences(THEME_TYPE, 0);
      theme = settings.getInt("ntheme", DEFAULT_THEME);
    } catch (Exception e) {
    }
    return theme;
  }

  /**
   * Turns a code point into a String; for example 65 gives "A" and a supplementary code point
   * gives two UTF-16 chars.
   */
  public static String getUnicodeString(int utfCode) {
    String symbol = "";
    try {
      // Character.toChars throws IllegalArgumentException for an invalid code point, such as a
      // negative value; the catch then returns an empty string.
      symbol = new String(Character.toChars(utfCode));
    } catch (Exception e) {
    }
    return symbol;
  }

  public static final String getUndefinedKeyLabel() {
    return "??";
  }

  /**
   * Returns the pixel buffer size using the best API available: rows times height below API 12,
   * getByteCount below API 19, and otherwise the allocation size, which can be larger than the
   * pixels in use when a bitmap's memory is reused.
   */
  public static int getBitmapByteCount(Bitmap bitmap) {
    int byteCount;
    // For the 20 by 20 ALPHA_8 bitmaps from drawBitmap, at one byte per pixel, this is 400 bytes
    // when rows carry no padding.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1)
      byteCount = bitmap.getRowBytes() * bitmap.getHeight();
    else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
      byteCount = bitmap.getByteCount();
    else
      byteCount = bitmap.getAllocationByteCount();
    return byteCount;
  }

  /**
   * Renders text into a small alpha-only bitmap so that two renderings can be compared byte for
   * byte.
   */
  public static Bitmap drawBitmap(String text) {

    Paint paint = new Paint();
    // ALPHA_8 keeps only coverage, so the comparison depends on glyph shape and not on colour.
    Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ALPHA_8);
    Canvas canvas = new Canvas(bitmap);
    // Draws with a default Paint at x 0 and baseline y 10, so anything outside the 20 by 20 area
    // is clipped and does not affect the comparison.
    canvas.drawText(text, 0, 10, paint);
    return bitmap;
  }

  /**
   * Returns the raw bytes of the bitmap; the buffer is sized by getBitmapByteCount so that
   * copyPixelsToBuffer fits.
   */
  public static byte[] getPixels(Bitmap bitmap) {

    // copyPixelsToBuffer throws if the buffer is smaller than the pixel data, so the size must
    // match the bitmap's own count.
    ByteBuffer buffer = ByteBuffer.allocate(getBitmapByteCount(bitmap));
    bitmap.copyPixelsToBuffer(buffer);
    return buffer.array();
  }

  /**
   * When selected font doesn't have drawable glyph for a character, it is drawn like any other missing character
   * So by checking equality with a special character we can findout this
   *
   * @return true if selected font doesn't have related glyph for the char
   */
  public static boolean isCharacterMissingInFont(String ch) {
    // A fixed reference character whose rendering is compared against ch.
    String missingCharacter = "\u0978";
    byte[] b1 = getPixels(drawBitmap(ch));
    byte[] b2 = getPixels(drawBitmap(missingCharacter));
    // Equal arrays mean ch rendered exactly like the reference within the clipped 20 by 20 area,
    // and that is taken as a missing glyph.
    return Arrays.equals(b1, b2);
  }

  /**
   * Returns the text art inserted for the given key code
   */
  public static String getUnicodeArt(Context context, int code, int app_keyboard) {
    // "?" is returned when the code matches none of the branches below.
    String text = "?";
    // Fixed literal codes from -2224 down to -2247 are tested first, each in turn; a code from
    // resources that equals one of these literals would be caught here first.
    if (code == -2224) {
      // String.format is called without arguments, so any "%" added to an art string would be read
      // as a format specifier and would need to be written as "%%".
      text = String.format("\n" +
          "█████▄▄███████▄\n" +
          "▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓██░░░░░░░░░░░░█\n" +
          "███▀░░█░░░░████▀\n" +
          "░░░░░░░░█░░░█\n" +
          "░░░░░░░░█░░░█\n" +
          "░░░░░░░░░█░░█\n" +
          "░░░░░░░░░█░░█\n" +
          "░░░░░░░░░░██\n");
    } else if (code == -2225) {
      text = String.format("\n" +
          "░░░░░░░░░░░░▄▄\n" +
          "░░░░░░░░░░░█░░█\n" +
          "░░░░░░░░░░░█░░█\n" +
          "░░░░░░░░░░█░░░█\n" +
          "░░░░░░░░░█░░░░█\n" +
          "███████▄▄█░░░░░██████▄\n" +
          "▓▓▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓▓▓█░░░░░░░░░░░░░░█\n" +
          "▓▓▓▓▓▓█████░░░░░░░░░█\n" +
          "██████▀░░░░▀▀██████▀\n");
    } else if (code == -2226) {
      text = String.format("\n" +
          "╔♥══♥══♥╗\n" +
          "       Thanks\n" +
          "╚♥══♥══♥╝");
    } else if (code == -2227) {
      text = String.format(
          "❔❕❔❕❔\n" +
              "    \\/\n" +
              "  \uD83D\uDE15");
    } else if (code == -2228) {
      text = String.format(
          "         (\n" +
              "         )\\\n"
              + "         {_}\n"
              + "        .-;-.\n"
              + "       |'-=-'|\n"
              + "       |     |\n"
              + "       |     |\n"
              + "       |     |\n"
              + "       |     |\n"
              + "      '.___.'\n" + "               ");
    } else if (code == -2229) {
      text = String.format("*•.¸" + "♥kisses♥¸.•*´¯)\u200C\n");
    } else if (code == -2230) {
      text = String.format("\n"
          + "╔╗ ╔╗╔═╦╦╦═╗╔╗╔╗═╦╦╗\n"
          + "║║ ║╚╣║║║║╩╣╚╗╔╣║║║║\n"
          + "╚╝ ╚═╩═╩═╩═╝═╚╝╚═╩═╝♥\n");
    } else if (code == -2231) {
      text = String.format("\n" +
          "╔══╗\n" +
          "║██║\n" +
          "║(O)║♫ ♪ ♫ ♪\n" +
          "╚══╝\n");
    } else if (code == -2232) {
      text = String.format("" + "🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃\n"
          + "🎃Happy Halloween🎃\n" + "🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃🎃");
    } else if (code == -2233) {
      text = String.format("" + "🍡🍗...🏃");
    } else if (code == -2234) {
      text = String.format("" + "🎻♫♩♪♬♭♮");
    } else if (code == -2235) {
      text = String.format("" + "👂...♫♩♪♬");
    } else if (code == -2236) {
      text = String.format("" + "👀...🎬");
    } else if (code == -2237) {
      // Only APP_FARSI_KEYBOARD picks the first variant, and every other app value gets the
      // second.
      if (app_keyboard == HelperTools.APP_FARSI_KEYBOARD) {
        text = String.format("" + "✤✤✤✤✤✤موضــــوع✤✤✤✤✤✤\n");
      } else {
        text = String.format("" + "✤✤✤✤✤✤بابه\u200Cت✤✤✤✤✤✤\n");
      }
    } else if (code == -2238) {
      if (app_keyboard == HelperTools.APP_FARSI_KEYBOARD) {
        text = String.format("" + "✦✦✦✦✦✦موضــــوع✦✦✦✦✦✦\n");
      } else {
        text = String.format("" + "✦✦✦✦✦✦بابه\u200Cت✦✦✦✦✦✦\n");
      }
    } else if (code == -2239) {
      if (app_keyboard == HelperTools.APP_FARSI_KEYBOARD) {
        text = String.format("" + "❃❃❃❃❃❃موضــــوع❃❃❃❃❃❃\n");
      } else {
        text = String.format("" + "❃❃❃❃❃❃بابه\u200Cت❃❃❃❃❃❃\n");
      }
    } else if (code == -2240) {
      text = String.format("\n" +
          "◤ ◥\n" +
          " \uD83D\uDC74\n" +
          "◣ ◢\n");
    } else if (code == -2241) {
      text = String.format("\n" +
          "➣\n" +
          "➣\n" +
          "➣\n");
    } else if (code == -2242) {
      text = String.format("\n" +
          "➀➟---\n" +
          "➁➟---\n" +
          "➂➟---\n");
    } else if (code == -2243) {
      if (app_keyboard == HelperTools.APP_FARSI_KEYBOARD) {
        text = String.format("\n" +
            "الف⇦\n"
            + "ب⇦\n"
            + "ج⇦\n");
      } else {
        text = String.format("\n" +
            "\u06CC\u0647\u200C\u06A9\u200C⇦\n"
            + "دوو⇦\n"
            + "س\u06CE⇦\n");
      }
    } else if (code == -2244) {
      text = String.format("\uD83D\uDCA4\uD83D\uDECF\uD83D\uDE34\uD83D\uDCA4");
    } else if (code == -2245) {
      text = String.format("\n"
          + "   \u2744\uFE0F\u2744\uFE0F\n"
          + "🎄🎄🎄🎄🎄🎄🎄🎄\n"
          + "Merry🎅Xmas!\n");
    } else if (code == -2246) {
      text = String.format("\uD83C\uDF86\uD83C\uDF88\uD83D\uDC96\uD83D\uDC96\uD83C\uDF82\uD83D\uDC96\uD83D\uDC96\uD83D\uDC9E\uD83C\uDF88\uD83C\uDF86" +
          "\nHappy \uD83D\uDC8B\u200D Birthday\n");
    } else if (code == -2247) {
      if (app_keyboard == HelperTools.APP_FARSI_KEYBOARD) {
        text = String.format("\uD83D\uDC8D\uD83D\uDC6B\uD83D\uDC95\uD83D\uDC8Dمبـــارک\n");
      } else {
        text = String.format("\uD83D\uDC8D\uD83D\uDC6B\uD83D\uDC95\uD83D\uDC8Dپیرۆزه\n");
      }
    } else if (code == context.getResources().getInteger(R.integer.extraemo5_key13)) {
      // From here the codes come from integer resources, and getResources is queried again for
      // each branch until one matches.
      text = String.format(
          "\n\n" + "__________(█)\n"
              + "_______██████\n"
              + "_____ ████████\n"
              + "___███████████\n"
              + "___ (░░░░░░░)░░░)\n"
              + "___(░(░█░░█░)░░░)\n"
              + "__ (░░(░░●░░░)░░░)\n"
              + "__ (░░░░◡░░)░░░░)\n"
              + "_██(░░░░░░░░░░)██\n"
              + "_███(░░░░░░░░░)███\n"
              + "████ ██(░░░)██ ████\n"
              + "████ █████████ ███\n"
              + "████ ████░████ ███\n"
              + "(░░)_ ▓▓▓▓▌▓▐▓▓▓_(░░)\n"
              + "(██) ███████████ (██)\n"
              + "_____█████░█████_▓▓▓\\\n"
              + "_____█████-,█████▓▓▓▓▓)\n"
              + "_____█████-,█████▓▓▓▓▓)\n"
              + "___(░░░░░░)(░░░░░) ▓▓▓▓)\n"
              + "______(███)_(███)▓▓▓▓▓▓)\n"
              + "____ (████)_(████)▓▓▓▓▓)\n");
    } else if (code == context.getResources().getInteger(R.integer.extraemo5_key14)) {
      text = String.format(
          "\n\n" +
              "─────────███──────────███\n" +
              "────────█▓▓▓█────────█▓▓▓█\n" +
              "───────█▓▓▓▓██████████▓▓▓▓█\n" +
              "───────█▓▓▓██▒▒▒▒▒▒▒▒██▓▓▓█\n" +
              "────────████▒▒▒▒▒▒▒▒▒▒▒████\n" +
              "──────────█▒▒▒██▒▒██▒▒▒█\n" +
              "──────────█▒▒▒▒▒▒▒▒▒▒▒▒█\n" +
              "──────────█▒▒▒▒░██░▒▒▒▒█\n" +
              "──────────██▒▒▓▒▒▒▒▓▒▒██\n" +
              "───────────██▒▒▓▓▓▓▒▒██\n" +
              "────────────█▒▒▒▒▒▒▒▒█\n" +
              "─────████████████████████████\n" +
              "───▓▓▓▓▒▒░░░░░░░░░░░░░░░░▒▒▓▓▓▓\n" +
              "──▓▓▒▒▓▒░░░░░░░░░░░░░░░░░░▒▓▒▒▓▓\n" +
              "──▓▒▒▒▓░░░*♥GOOD MORNING!**♥░░▒▓▒▒▒▓\n" +
              "──▓▓▒▒▓▒▒░░░░░░░░░░░░░░░░▒▒▓▒▒▓▓\n" +
              "───▓▓▒▓▒▒░░░░░░░░░░░░░░░░▒▒▓▒▓▓\n" +
              "─────████████████████████████\n" +
              "─────────█▒▒▓▓▓▓▓▓▓▓▓▒▒█\n" +
              "────────██▒▒▓▓▓▓▓▓▓▓▓▒▒██\n" +
              "───────-█▓▒▒▒▓▓▓▓▓▓▓▓▓▒▒▒▓█\n" +
              "─███▄─█▒▒▓▒▒▒▓▓▓▓▓▓▓▒▒▒▓▒▒█─▄███\n" +
              "█▓▓▓██▒▒▒▓▒▒▒▒▒▒▒▒▒▒▒▒▒▓▒▒▒██▓▓▓█\n" +
              "█▓▓▓▓█▒▒▒▒▓▒▒▒▒▒▒▒▒▒▒▒▓▒▒▒▒█▓▓▓▓█\n" +
              "█▓▓▓▓██▒▒▒▒▓█████████▓▒▒▒▒██▓▓▓▓█\n" +
              "█▓▓▓▓▓█▒▒▒█▓─────────▓█▒▒▒█▓▓▓▓▓█\n" +
              "─█▓▓▓▓█▒██▓───────────▓██▒█▓▓▓▓█\n" +
              "──█▓▓▓██▓▓─────────────▓███▓▓▓█\n" +
              "───████▓────────────────▓█████\n");
    } else if (code == context.getResources().getInteger(R.integer.extraemo5_key15)) {
      text = String.format("\n" + ":::::::::::::::::##########::::::::::::::::\n"
          + "::::::::::#################:::::::::\n"
          + "::::::#####################:::::\n"
          + ":::########################::\n"
          + "::#########################:\n"
          + ":##########:::::::::::##########:\n"
          + "##########:::::::::::::#########::\n"
          + "::::::::::::::::::::::::::::::::#########:::\n"
          + "::::::::::::::::::::::::::###########:::::\n"
          + ":::::::::::::::::::::::############::::::\n"
          + ":::::::::::::::::::############::::::::::\n"
          + ":::::::::::::::::###########::::::::::::::\n"
          + "::::::::::::::::##########:::::::::::::::::\n"
          + ":::::::::::::::##########::::::::::::::::::\n"
          + "::::::::::::::::#########:::::::::::::::::::\n"
          + ":::::::::::::::::::::::::::::::::::::::::::::::::::::\n"
          + ":::::::::::::::##########::::::::::::::::::\n"
          + ":::::::::::::::##########::::::::::::::::::\n"
          + ":::::::::::::::##########::::::::::::::::::\n"
          + "\n");
    } else if (code == context.getResources().getInteger(R.integer.extraemo5_key16)) {
      text = String.format(" \n" +
          "╲╲╲╲╲┏━━━┓╱╱╱╱╱\n" +
          "╲┏━━━┻━━━┻━━━┓╱\n" +
          "╲┃╭━╮┏━━━┓╭━╮┃╱\n" +
          "╱┃┃╳┃┣◯━◯┫┃╳┃┃╲\n" +
          "╱┃╰━╯┣━━━┫╰━╯┃╲\n" +
          "╱┃┈▊▊▊▊┈▂▃▅▇┈┃╲\n" +
          "╱┗━━━━━━━━━━━┛╲");
    } else if (code == context.getResources().getInteger(R.integer.extraemo5_key17)) {
      text = String.format("\n"
          + "👉🇦\n" + "     🇼\n" + "     🇪\n"
          + "     🇸\n" + "     🇴\n" + "     🇲\n" + "     🇪");
    } else if (code == context.getResources().getInteger(R.integer.extraemo6_key13)) {
      text = String.format("\n" + "                 🌷\n"
          + "               🌷🌷\n"
          + "          🌷🌷🌷🌷\n"
          + "     🌷🌷🌷🌷🌷🌷\n"
          + "🌷🌷🌷🌷🌷🌷🌷🌷");
    } else if (code == context.getResources().getInteger(R.integer.extraemo6_key14)) {
      text = String.format("\n" + "🌹🌹🌹\n"
          + "🌹🇬🌹\n"
          + "🌹🇴🌹\n"
          + "🌹🇷🌹\n"
          + "🌹🇬🌹\n"
          + "🌹🇪🌹\n"
          + "🌹🇴🌹\n"
          + "🌹🇺🌹\n"
          + "🌹🇸🌹\n" + "🌹👌🌹");
    } else if (code == context.getResources().getInteger(R.integer.extraemo6_key15)) {
      text = String.format("\n" + "🌾🌿🍀🍁🍂🍂🍁🍀🌿\n"
          + "🌹🌹🌹🇸🌷🇴🌹🌹🌹\n"
          + "🌹🇳🌷🇮🌷🇨🌷🇪🌹\n"
          + "🌼🌻🌼🌻🌼🌻🌼🌻🌼");
    } else if (code == context.getResources().getInteger(R.integer.extraemo6_key16)) {
      text = String.format("\n"
          + "⁉🇸⁉\n"
          + "⁉🇺⁉\n"
          + "⁉🇸⁉\n"
          + "⁉🇵⁉\n"
          + "⁉🇮⁉\n"
          + "⁉🇨⁉\n"
          + "⁉🇮⁉\n"
          + "⁉🇴⁉\n"
          + "⁉🇺⁉\n"
          + "⁉🇸⁉\n"
          + "⁉ 💭⁉\n" + " 😒");
    } else if (code == context.getResources().getInteger(R.integer.extraemo6_key17)) {
      text = String.format("\n" + "╔══╗─╔═════╦══╗\n" + "║──║─║──║──║──║\n"
          + "║──║─║──║──║──║\n" + "║──╚═╣──║──║──╚═╗\n"
          + "║────║─────║────║\n" + "╚════╩═════╩════╝");
    }
    // The result is always non-null: one of the art strings, or the initial "?".
    return text;
  }

}
