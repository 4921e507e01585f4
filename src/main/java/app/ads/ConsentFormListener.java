/*
 * Receives the outcome of a consent step. An error is only logged, and the ads SDK is initialized
 * whenever the consent information allows requests, whether or not an error came back.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import android.app.Activity;

import consent.ConsentResultListener;

public final class ConsentFormListener implements ConsentResultListener {

    public final ConsentInformation consentInfo;
    public final Activity activity;

    public ConsentFormListener(ConsentInformation zzjVar, Activity mainActivity) {
        this.consentInfo = zzjVar;
        this.activity = mainActivity;
    }

    @Override
    public final void handleConsentResult(FormError consentError) {
        if (consentError != null) {
            Log.w("AdManager", "consent: " + consentError.getMessage());
        }
        if (this.consentInfo.canRequestAds()) {
            AdManager.initialize(this.activity);
        }
    }
}
