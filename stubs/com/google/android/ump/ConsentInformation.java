// Stand-in for the consent SDK (com.google.android.ump:user-messaging-platform), which no registry
// here serves. No consent form is needed: updates succeed and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        /**
         * The SDK passes a FormError here, not a String.
         */
        void onConsentInfoUpdateFailure(String error);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();
}
