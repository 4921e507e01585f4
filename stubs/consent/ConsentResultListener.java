package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** Bridge: the recovered code's name for the consent SDK's ConsentForm.OnConsentFormDismissedListener. */
public interface ConsentResultListener extends ConsentForm.OnConsentFormDismissedListener {
    void handleConsentResult(FormError formError);

    @Override
    default void onConsentFormDismissed(FormError formError) {
        handleConsentResult(formError);
    }
}
