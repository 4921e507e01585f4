package admob;

import com.google.android.gms.ads.AdRequest;

/** Bridge: the recovered code's name for Google Mobile Ads' AdRequest.Builder (stand-in). The int is R8's constructor marker and carries nothing. */
public class AdRequestParams extends AdRequest.Builder {
    public AdRequestParams(int marker) {
    }
}
