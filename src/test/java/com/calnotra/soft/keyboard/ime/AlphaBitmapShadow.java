package com.calnotra.soft.keyboard.ime;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLegacyBitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Robolectric's legacy Bitmap copies only 4-byte pixels; LatinKeyboard's emoji labels go through
 * HelperTools.isCharacterMissingInFont, which copies ALPHA_8 ones, one alpha byte each. (Legacy
 * drawing leaves the pixels blank, so every emoji counts as missing from the font here.)
 */
@Implements(Bitmap.class)
public class AlphaBitmapShadow extends ShadowLegacyBitmap {
    @RealObject
    private Bitmap bitmap;

    @Override
    @Implementation
    protected void copyPixelsToBuffer(Buffer dst) {
        if (bitmap.getConfig() != Bitmap.Config.ALPHA_8) {
            super.copyPixelsToBuffer(dst);
            return;
        }
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) ((ByteBuffer) dst).put((byte) Color.alpha(bitmap.getPixel(x, y)));
        }
    }
}
