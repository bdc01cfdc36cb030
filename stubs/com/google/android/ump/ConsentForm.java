// Stand-in for Google's User Messaging Platform, which no registry here serves: the listener of a
// consent form.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
