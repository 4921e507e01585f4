/*
 * Pairs a RegisteredKey with an optional challenge and appId for a sign request. equals and
 * hashCode compare challenge and appId null-safely and registeredKey by its own equals. toString
 * renders the data as a JSON object, with the key handle in Base64 and each optional part included
 * only when set. writeToParcel writes the key as a nested parcelable, then the two strings, as
 * fields 2 to 4.
 */
package u2f.messages;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.common.internal.i0;

import creators.ParcelCreator;

import org.json.JSONException;
import org.json.JSONObject;

import parcelable.ParcelableBase;

import serialization.ParcelWriter;

public final class SignRequestParams
        extends ParcelableBase {
    public static final Parcelable.Creator<SignRequestParams> CREATOR;
    public final String appId;
    public final String challenge;
    public final RegisteredKey registeredKey;

    static {
        CREATOR = new ParcelCreator(13);
    }

    //-------- Constructor --------

    public SignRequestParams(final RegisteredKey registeredKey, final String challenge, final String appId) {
        i0.h(registeredKey);
        this.registeredKey = registeredKey;
        this.challenge = challenge;
        this.appId = appId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignRequestParams)) {
            return false;
        }
        final SignRequestParams signRequestParams = (SignRequestParams)o;
        // Two null challenges count as equal, while a null and a non-null challenge never do.
        if (this.challenge == null) {
            if (signRequestParams.challenge != null) {
                return false;
            }
        }
        else if (!this.challenge.equals(signRequestParams.challenge)) {
            return false;
        }
        if (!this.registeredKey.equals(signRequestParams.registeredKey)) {
            return false;
        }
        if (this.appId == null) {
            if (signRequestParams.appId != null) {
                return false;
            }
        }
        else if (!this.appId.equals(signRequestParams.appId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null challenge and a null appId with key hash k give (0 + 31) * 31 + k, then
        // that value * 31 + 0.
        return ((((this.challenge == null) ? 0 : this.challenge.hashCode()) + 31) * 31 + this.registeredKey.hashCode()) * 31 + ((this.appId != null) ? this.appId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        try {
            final JSONObject jsonObject = new JSONObject();
            // The flag 11 combines android.util.Base64 URL_SAFE (8), NO_WRAP (2) and NO_PADDING
            // (1), so the handle comes out as a single line with no '=' padding.
            jsonObject.put("keyHandle", Base64.encodeToString(this.registeredKey.keyHandle, 11));
            // The version is left out when it is UNKNOWN, and transports only when it is non-null.
            // A JSON reader has to treat both as optional.
            if (this.registeredKey.version != ProtocolVersion.UNKNOWN) {
                jsonObject.put("version", this.registeredKey.version.value);
            }
            if (this.registeredKey.transports != null) {
                jsonObject.put("transports", this.registeredKey.transports.toString());
            }
            if (this.challenge != null) {
                jsonObject.put("challenge", this.challenge);
            }
            if (this.appId != null) {
                jsonObject.put("appId", this.appId);
            }
            return jsonObject.toString();
        } catch (final JSONException e) {
            // On a JSONException, toString returns null after the handler call instead of a
            // string.
            okhttp3.a_2.q(e);
            return null;
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int header = ParcelWriter.beginObject(20293, parcel);
        // The caller's flags are passed on to the nested RegisteredKey, so it is written with the
        // same parcel flags as this object.
        ParcelWriter.writeParcelable(parcel, 2, this.registeredKey, flags, false);
        ParcelWriter.writeString(parcel, 3, this.challenge, false);
        ParcelWriter.writeString(parcel, 4, this.appId, false);
        ParcelWriter.finishObject(header, parcel);
    }
}
