/*
 * Builds an on-screen keyboard from an XML layout and adds shift, icon and emoji handling on top
 * of the platform Keyboard. While the base class parses the layout, createKeyFromXml wraps each
 * key in LatinKey and records the shift, mode-change and -103 keys. After construction, a posted
 * task walks every key to remember the special setting and return keys by code, swap in vector
 * icons and give label-less emoji keys a Unicode label. updateSettingIcon and updateReturnIcon
 * later change icons on keys found by that pass, so they leave everything unchanged until it has
 * run. setShifted keeps a three-state shift and recases single-letter labels to match.
 */
package com.android.inputmethod.latin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.calnotra.soft.keyboard.HelperTools;
import com.calnotra.soft.keyboard.KeyboardQueue;
import com.calnotra.soft.keyboard.R;
import com.calnotra.soft.keyboard.VectorDrawableList;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class LatinKeyboard extends Keyboard {


    private Key mReturnKey=null;
    private Key mVibrateKey=null;
    private Key mPopupKey=null;
    private Key mFontKey=null;
    private Key mMelodyKey=null;

    public static final int KEYCODE_ENTER = 10;
    public static final int KEYCODE_SPACE = ' ';
    public static final int SHIFT_OFF = 0;
    public static final int SHIFT_ON = 1;
    public static final int SHIFT_LOCKED = 2;
    /**
     * Holds 0..n-1, one entry per key, and getNearestKeys returns it. It stays null until the
     * posted runKeyAssignment task has run.
     */
    int[] mKeyIndex;
    public Key mShiftKey;
    public Key m123Key;
    public CharSequence m123Label;
    /**
     * One of SHIFT_OFF, SHIFT_ON or SHIFT_LOCKED. It is only read when mShiftKey is non-null;
     * otherwise the base class tracks shift.
     */
    public int mShiftState;
    public Key mF1Key;
    /**
     * Copied once from the base class in the constructor and used by LatinKey.squaredDistanceFrom
     * to move each key's vertical centre.
     */
    public int mVerticalGap;
    /**
     * Stays -1 until the constructor sets it. updateSettingIcon compares it with the settings
     * popup layout.
     */
    public int mXmlLayoutResId=-1;
    private boolean isEmojiLayout=false;
    private boolean isSticker=false;

    public LatinKeyboard(Context context, int xml, int mode) {
        super(context, xml, mode);
        mXmlLayoutResId=xml;
        boolean isEmoji=KeyboardQueue.isLayoutEmoji(xml);
        isEmojiLayout=isEmoji;
        // Only these two emoji layouts count as sticker layouts, which isOnlyEmojiKeyboard then
        // excludes.
        isSticker=(xml==R.xml.emoji_extra5 || xml==R.xml.emoji_extra6);


        mVerticalGap=super.getVerticalGap();


        // A Handler built with no Looper argument binds to the calling thread's Looper, so this
        // constructor must run on a thread that has one. Posting delays key assignment until after
        // the constructor returns, so the key references and mKeyIndex are not filled in while the
        // constructor is still running.
        Handler h =new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                runKeyAssignment(context, xml,isEmoji);
            }
        });
    }

    /**
     * Delegates with mode 0.
     */
    public LatinKeyboard(Context context, int xmlLayoutResId) {
        this(context, xmlLayoutResId, 0);
    }

    private void runKeyAssignment(Context context, int xmlLayoutResId, boolean isEmoji){
        //Replace keyboard icons with vector drawables

        List<Key> keys = getKeys();


        mKeyIndex = new int[keys.size()];
        for (int i = 0; i < keys.size(); i++) {
            mKeyIndex[i] = i;
            Key key=keys.get(i);
            // Only the first code of each key is examined, so every key must have at least one
            // code.
            int keyCode = key.codes[0];

            //Fill references

            if(keyCode==KEYCODE_ENTER){
                // Each code test simply overwrites the field, so if two keys share a code, the
                // later key in the list is the one remembered.
                mReturnKey= key;
            }

            if(keyCode==-2222){
                mVibrateKey= key;
            }

            if(keyCode==-1991){
                mPopupKey= key;
            }

            if(keyCode==-1989){
                mFontKey= key;
            }

            if(keyCode==-2223){
                mMelodyKey= key;
            }



            // Runs for every key in every layout, before the emoji check. A key that gains a
            // vector icon here therefore already has an icon when the emoji test below runs.
            applyVectorDrawable(context,key,xmlLayoutResId);

            // Only keys with neither label nor icon get a label. The code is turned into its
            // Unicode text, and if the font cannot draw that text, a fixed placeholder label is
            // used instead.
            if(isEmoji){
                //Set Unicode label for External Emoji Libraries

                if(keys.get(i).label==null && keys.get(i).icon==null){
                    keys.get(i).label = HelperTools.getUnicodeString(keyCode);

                    if(HelperTools.isCharacterMissingInFont(keys.get(i).label.toString())){
                        keys.get(i).label= HelperTools.getUndefinedKeyLabel();
                    }
                }
            }

        }
    }


    public boolean isEmojiKeyboard(){
        return isEmojiLayout;
    }

    public boolean isOnlyEmojiKeyboard(){
        return (isEmojiLayout && !isSticker);
    }

    // Acts only on the general settings popup layout, and only once its vibrate key has been
    // found. The melody, popup and font keys are then used without null checks, so that layout
    // must define them. The melody modes pick a melody icon, the sound modes set the sound and
    // vibrate state, the popup modes set the popup state, and the font modes pick a font size.
    public void updateSettingIcon(Context context, int action_id){
        // Setting icons are only changed on the general settings popup layout. Other layouts may
        // also contain a key with code -2222.
        boolean bAllowSearch=mXmlLayoutResId==R.xml.popup_general_settings;
        if(mVibrateKey!=null && bAllowSearch){

            switch (action_id){

                case HelperTools.ACTION_VIBRATE:
                    // Switching to vibrate clears the melody icon and shows the melody text label
                    // instead. The silent case below does the same.
                    mVibrateKey.icon=HelperTools.getKeyVectorDrawable(context,mVibrateKey,R.drawable.haptic_on);
                    mMelodyKey.icon=null;
                    mMelodyKey.label=context.getResources().getString(R.string.melody_label);
                    break;
                case HelperTools.ACTION_MELODY_1:
                    mMelodyKey.icon= HelperTools.getCompatibleDrawable(context,R.drawable.ic_melody1);
                    break;
                case HelperTools.ACTION_MELODY_2:
                    mMelodyKey.icon= HelperTools.getCompatibleDrawable(context,R.drawable.ic_melody2);
                    break;
                case HelperTools.ACTION_MELODY_3:
                    mMelodyKey.icon= HelperTools.getCompatibleDrawable(context,R.drawable.ic_melody3);
                    break;
                case HelperTools.ACTION_MELODY_4:
                    mMelodyKey.icon= HelperTools.getCompatibleDrawable(context,R.drawable.ic_melody4);
                    break;
                case HelperTools.ACTION_MELODY_5:
                    mMelodyKey.icon= HelperTools.getCompatibleDrawable(context,R.drawable.ic_melody5);
                    break;

                case HelperTools.ACTION_SOUND:
                    mVibrateKey.icon=HelperTools.getCompatibleDrawable(context,R.drawable.ic_volume_up_white_24dp);
                    // Sound mode drops the text label, so the melody key shows only whatever icon
                    // a melody action last set.
                    mMelodyKey.label=null;
                    break;
                case HelperTools.ACTION_SILENT:
                    mVibrateKey.icon=HelperTools.getCompatibleDrawable(context,R.drawable.ic_volume_off_white_24dp);
                    mMelodyKey.icon=null;
                    mMelodyKey.label=context.getResources().getString(R.string.melody_label);
                    break;
                case HelperTools.ACTION_KEYPOPUP_ENABLED:
                    // The enabled icon is looked up by the fixed code -1990 rather than by the
                    // popup key itself, unlike the disabled case below.
                    mPopupKey.icon= HelperTools.getKeyVectorDrawableByCode(context,-1990,R.drawable.popup_setting_enable);
                    break;
                case HelperTools.ACTION_KEYPOPUP_DISABLED:
                    mPopupKey.icon= HelperTools.getKeyVectorDrawable(context,mPopupKey,R.drawable.popup_setting_disable);
                    break;


                case HelperTools.ACTION_FONT_SMALL:
                    mFontKey.icon=HelperTools.getCompatibleDrawable(context,R.drawable.ic_action_font_small);
                    break;
                case HelperTools.ACTION_FONT_MEDIUM:
                    mFontKey.icon=HelperTools.getCompatibleDrawable(context,R.drawable.ic_action_font_medium);
                    break;
                case HelperTools.ACTION_FONT_LARGE:
                    mFontKey.icon=HelperTools.getCompatibleDrawable(context,R.drawable.ic_action_font_large);
                    break;
            }

        }

    }

    // ACTIONONRETURN_GO shows the go icon. ACTIONONRETURN_NORMAL prefers the vector drawable
    // registered for the return key's code on API 21 and above. Any other code restores the plain
    // return icon.
    public void updateReturnIcon(Context context, int action_id){

        if (mReturnKey!=null) {

            switch (action_id) {
                case HelperTools.ACTIONONRETURN_GO:
                    mReturnKey.icon = HelperTools.getCompatibleDrawable(context, R.drawable.ic_action_go);
                    break;

                case HelperTools.ACTIONONRETURN_NORMAL:

                    if (Build.VERSION.SDK_INT >= 21) {

                        Drawable vectorDrawable=VectorDrawableList.getInstance(context).getVectorDrawable(mReturnKey.codes[0]);
                        // Falls back to the plain return icon when no vector drawable is
                        // registered for the key's code.
                        mReturnKey.icon = vectorDrawable != null ? vectorDrawable : HelperTools.getCompatibleDrawable(context, R.drawable.sym_keyboard_return);
                    } else {

                        mReturnKey.icon =  HelperTools.getCompatibleDrawable(context, R.drawable.sym_keyboard_return);
                    }

                 break;


                default:

                    // Any unrecognised action also restores the plain return icon.
                    mReturnKey.icon =  HelperTools.getCompatibleDrawable(context, R.drawable.sym_keyboard_return);
            }
        }
    }



    /**
     * Below API 21 nothing changes. Otherwise it looks up a drawable by the key's first code and
     * keeps the existing icon when none is found. The delete key in the three Farsi layouts uses
     * the entry for -15 instead of its own code.
     */
    void applyVectorDrawable(Context context,Key key,int xmlLayoutResId){
        if (Build.VERSION.SDK_INT >= 21) {

            if (key.codes[0]==Keyboard.KEYCODE_DELETE){
                if (xmlLayoutResId == R.xml.farsi_standard || xmlLayoutResId == R.xml.sien_qwerty_include_farsi || xmlLayoutResId == R.xml.sien_qwerty_farsi_sym) {
                    Drawable vectorDrawable=VectorDrawableList.getInstance(context).getVectorDrawable(-15);
                    key.icon = vectorDrawable != null ? vectorDrawable : key.icon;
                }
                else{
                    Drawable vectorDrawable=VectorDrawableList.getInstance(context).getVectorDrawable(key.codes[0]);
                    key.icon = vectorDrawable != null ? vectorDrawable : key.icon;
                }

            }
            else {
                Drawable vectorDrawable=VectorDrawableList.getInstance(context).getVectorDrawable(key.codes[0]);
                key.icon = vectorDrawable != null ? vectorDrawable : key.icon;
            }
        }
    }
    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y,
            XmlResourceParser parser) {
        Key key =null;

        try {
            key = new LatinKey(res, parent, x, y, parser);
        }
        catch (Exception e){
            Log.e("Tag","Kakar");
        }






        // Records special keys as the base class parses them, before the constructor body runs. A
        // later key with the same code replaces an earlier one.
        switch (key.codes[0]) {
        case Keyboard.KEYCODE_SHIFT:
            mShiftKey = key;
            break;
        case Keyboard.KEYCODE_MODE_CHANGE:
            m123Key = key;
            // Keeps the mode-change label as parsed, so it can be put back after the key's label
            // is changed.
            m123Label = key.label;
            break;
        case -103:
            mF1Key = key;
            break;
        }
        return key;
    }

    /**
     * Returns false for every key.
     */
    static public boolean hasPuncOrSmileysPopup(Key key){
        return false;
    }

    @Override
    public boolean setShifted(boolean shiftState) {
        boolean shiftChanged = false;
        if (mShiftKey != null) {
            if (shiftState == false) {
                shiftChanged = mShiftState != SHIFT_OFF;
                mShiftState = SHIFT_OFF;
                mShiftKey.on = false;

            } else {
                if (mShiftState == SHIFT_OFF) {
                    shiftChanged = true;
                    mShiftState = SHIFT_ON;
                    mShiftKey.on = false;
                } else {
                    shiftChanged = mShiftState == SHIFT_ON;
                    mShiftState = SHIFT_LOCKED;
                    mShiftKey.on = true;
                }
            }
        } else {
            shiftChanged = super.setShifted(shiftState);
        }

        // Recasing only touches labels of exactly one letter. For example, "a" becomes "A" while
        // shifted, and "123" or "shift" are left alone. isShifted is read after the new state has
        // been stored.
        if (shiftChanged) {
            List<Key> keys = getKeys();
            int sz = keys.size();
            boolean shift = isShifted();

            for (int i = 0; i < sz; i++) {
                CharSequence n = keys.get(i).label;

                if (n != null && n.length() == 1
                        && Character.isLetter(n.charAt(0))) {
                    if (shift) {
                        keys.get(i).label = n.toString().toUpperCase();
                    } else {
                        keys.get(i).label = n.toString().toLowerCase();
                    }
                }

            }
        }
        return shiftChanged;
    }

    @Override
    public boolean isShifted() {
        // With a shift key present, both ON and LOCKED count as shifted.
        if (mShiftKey != null) {
            return mShiftState != SHIFT_OFF;
        } else {
            return super.isShifted();
        }
    }

    boolean isAlphaKeyboard() {
        return false;
    }

    public boolean isLanguageSwitchEnabled() {
        return false;
    }

    public boolean isF1Key(Key key) {
        return key == mF1Key;
    }

    // Every key is a candidate; the index table is filled in runKeyAssignment
    @Override
    public int[] getNearestKeys(int x, int y) {
        return mKeyIndex;
    }


    /**
     * A Key that can toggle its pressed state on release, uses a single-state drawable for
     * functional keys and measures distance with the row gap included.
     */
    protected class LatinKey extends Key {
        public boolean mShiftLockEnabled;

        public final int[] KEY_STATE_FUNCTIONAL_NORMAL = {
                android.R.attr.state_single};

        public final int[] KEY_STATE_FUNCTIONAL_PRESSED = {
                android.R.attr.state_single,
                android.R.attr.state_pressed
        };

        public LatinKey(Resources res, Row parent, int x, int y,
                XmlResourceParser parser) {
            super(res, parent, x, y, parser);
            // An empty popup character string clears the popup resource id; a null string leaves
            // it unchanged.
            if (this.popupCharacters != null
                    && this.popupCharacters.length() == 0) {
                this.popupResId = 0;
            }
        }

        /**
         * A key counts as functional when it is a modifier that is not sticky.
         */
        public boolean isFunctionalKey() {
            return !this.sticky && this.modifier;
        }

        @Override
        public void onReleased(boolean inside) {
            // With shift lock enabled, each release flips the pressed flag instead of running the
            // base release handling.
            if (!mShiftLockEnabled) {
                super.onReleased(inside);
            } else {
                this.pressed = !this.pressed;
            }
        }

        @Override
        public int[] getCurrentDrawableState() {
            // Functional keys report only the single and pressed states. Other keys use the base
            // drawable state.
            if (isFunctionalKey())
                return this.pressed ? KEY_STATE_FUNCTIONAL_PRESSED
                        : KEY_STATE_FUNCTIONAL_NORMAL;
            else
                return super.getCurrentDrawableState();
        }

        @Override
        public int squaredDistanceFrom(int x, int y) {

            // Squared distance to the key's centre, with the vertical centre moved down by half
            // the gap. For a key at y=100 with height 40 and gap 10, the centre is at y=125, so a
            // touch at the horizontal centre with y=130 gives 0 + 25 = 25.
            int xDist = this.x + this.width / 2 - x;
            int yDist = this.y + (this.height + mVerticalGap) / 2 - y;
            return xDist * xDist + yDist * yDist;
        }
    }

    /**
     * Linear scan that returns the first key whose first code matches, or -1 when none does.
     */
    public int indexOf(int keyCode) {
        List<Key> keys = getKeys();
        int count = keys.size();
        for (int i = 0; i < count; i++) {
            if (keys.get(i).codes[0] == keyCode) {
                return i;
            }
        }
        return -1;
    }



}
