package consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Bridge: the recovered code's name for the consent SDK's OnConsentInfoUpdateFailureListener that
 * MainActivity passes with its consent request; a failed update is logged, and ads stay as they
 * are.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("AdManager", "consent info update failed: " + formError.getErrorCode() + " " + formError.getMessage());
    }
}
