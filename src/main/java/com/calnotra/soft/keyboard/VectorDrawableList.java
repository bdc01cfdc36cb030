/*
 * Holds one shared set of keyboard key icons, keyed by integer key code and loaded once from
 * drawable resources when the single instance is first built. Lookups go through
 * getVectorDrawable, which sends several codes to one shared icon and returns null for unlisted
 * codes.
 */
package com.calnotra.soft.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

public class VectorDrawableList {

    /**
     * Maps a key code to its icon. It is filled only by init, so it stays null until construction
     * finishes.
     */
    SparseArray<Drawable> mVD = null;

    static VectorDrawableList mInstance;

    /**
     * Builds the instance on the first call only. Later calls ignore their context and reuse the
     * icons loaded with the first one.
     */
    public static VectorDrawableList getInstance(Context context) {

        if (mInstance == null) {
            mInstance = new VectorDrawableList(context);
            return mInstance;
        } else
            return mInstance;

    }

    VectorDrawableList(Context context) {

        init(context);

    }

    void init(Context context) {

        // A fresh array on each init call, so calling init again replaces every entry instead of
        // adding duplicates.
        mVD = new SparseArray<>();

        mVD.append(-93, HelperTools.getCompatibleDrawable(context, R.drawable.globe_vd));
        mVD.append(-5,HelperTools.getCompatibleDrawable(context,R.drawable.ic_backspace_vd));
        mVD.append(-15,HelperTools.getCompatibleDrawable(context,R.drawable.ic_backspace_rtl_vd ));
        mVD.append(-5549,HelperTools.getCompatibleDrawable(context,R.drawable.ic_settings_white_vd));
        mVD.append(10,HelperTools.getCompatibleDrawable(context,R.drawable.ic_return_vd));
        // Codes 10 and -1992 are separate entries that hold the same return icon.
        mVD.append(-1992,HelperTools.getCompatibleDrawable(context,R.drawable.ic_return_vd));
        mVD.append(-1001,HelperTools.getCompatibleDrawable(context,R.drawable.ic_function_vd));
        mVD.append(-1003,HelperTools.getCompatibleDrawable(context,R.drawable.ic_emoticon_vd));
        mVD.append(-2222,HelperTools.getCompatibleDrawable(context,R.drawable.ic_vibration_enable_vd));
        mVD.append(-1990,HelperTools.getCompatibleDrawable(context,R.drawable.ic_keypopup_enable));
        mVD.append(-1991,HelperTools.getCompatibleDrawable(context,R.drawable.ic_keypopup_disable_vd));
        mVD.append(-4439,HelperTools.getCompatibleDrawable(context,R.drawable.theme_icon_vd));
        mVD.append(-3334,HelperTools.getCompatibleDrawable(context,R.drawable.ic_shift_disable_vd));
        mVD.append(-3335,HelperTools.getCompatibleDrawable(context,R.drawable.ic_shift_enable_vd));

    }

    public Drawable getVectorDrawable(final int primaryCode) {

        Drawable vectorDrawable = null;

        switch (primaryCode) {

            // these codes all share the globe icon
            case -1111:
            case -999:
            case -9999:
            case -3333:
            case -95:
            case -93:
                vectorDrawable = mVD.get(-93);
                break;

            case -5:
            case -15:
            case -5549:
            case 10:
            case -2222:
            case -1992:
            case -2002:
            case -2003:
            case -1990:
            case -1991:
            case -1001:
            case -1003:
            case -4439:
            case -3334:
            case -3335:
                // SparseArray.get returns null for any code that was never appended, so a listed
                // code with no entry yields null.
                vectorDrawable = mVD.get(primaryCode);
                break;

            default:
                vectorDrawable = null;
                break;

        }

        return vectorDrawable;

    }

}
