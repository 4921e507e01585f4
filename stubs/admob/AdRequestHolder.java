package admob;

import com.google.android.gms.ads.AdRequest;

/** Bridge: the recovered code's name for Google Mobile Ads' AdRequest (stand-in), built from its builder. */
public class AdRequestHolder extends AdRequest {
    public AdRequestHolder(AdRequest.Builder builder) {
        super(builder);
    }
}
