// Stand-in for Google's User Messaging Platform, which no registry here serves: no form is ever
// required, so the forms are dismissed at once without an error. Showing the privacy options form
// is logged under the tag "UserMessagingPlatform".
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        Log.i("UserMessagingPlatform", "showPrivacyOptionsForm");
        listener.onConsentFormDismissed(null);
    }
}
