package app.ads;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.ixsanor.journey.MainActivity;

import consent.ConsentError;
import consent.ConsentResultListener;

public final class ConsentFormListener implements ConsentResultListener {

    public final zzj consentInfo;
    public final MainActivity activity;

    public ConsentFormListener(zzj zzjVar, MainActivity mainActivity) {
        this.consentInfo = zzjVar;
        this.activity = mainActivity;
    }

    @Override
    public final void handleConsentResult(ConsentError consentError) {
        // An error is only logged. Ads still initialize whenever the consent info allows requests,
        // so a failed form does not block earlier consent.
        if (consentError != null) {
            Log.w("AdManager", "consent: " + consentError.message);
        }
        if (this.consentInfo.canRequestAds()) {
            AdManager.initialize(this.activity);
        }
    }
}
