/*
 * Creates one shared MD5 MessageDigest when the class initializes. If MD5 is unavailable,
 * md5Digest is null, so callers must check it before use.
 */
package unnamed;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {

    public static final String TAG;

    public static final MessageDigest md5Digest;

    static {
        // TAG comes from DigestTag's simple name, not from this class.
        String simpleName = DigestTag.class.getSimpleName();
        TAG = simpleName;
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for TAG.
            if (Log.isLoggable(TAG, 3)) {
                LogUtils.debug(TAG, "Error while instantiating messageDigest", noSuchAlgorithmException);
            }
            messageDigest = null;
        }
        md5Digest = messageDigest;
    }
}
