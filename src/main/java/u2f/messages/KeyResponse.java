/*
 * Describes a key entry: an app id, a key handle, a protocol version and a sequence number. The
 * constructor turns the version string into a ProtocolVersion. equals and hashCode use the handle
 * contents, the version and appId, but not sequence. writeToParcel writes all four as fields 1 to
 * 4.
 */
package u2f.messages;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import java.util.Arrays;

import parcelable.ParcelableBase;

import serialization.ParcelWriter;

public final class KeyResponse
        extends ParcelableBase {
    public static final Parcelable.Creator<KeyResponse> CREATOR;
    public final String appId;
    public final byte[] keyHandle;
    public final ProtocolVersion protocolVersion;
    public final int sequence;

    static {
        CREATOR = new ParcelCreator(11);
    }

    //-------- Constructor --------

    public KeyResponse(final String version, final String appId, final int sequence, final byte[] keyHandle) {
        // sequence is assigned before parsing, but a bad version string still means the
        // constructor does not complete.
        this.sequence = sequence;
        try {
            this.protocolVersion = ProtocolVersion.fromString(version);
        } catch (final ProtocolVersionException e) {
            okhttp3.a_2.y(e);
            // throw null raises NullPointerException if the handler returns, so an unparsed
            // version never reaches a live object.
            throw null;
        }
        this.keyHandle = keyHandle;
        this.appId = appId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyResponse)) {
            return false;
        }
        final KeyResponse keyResponse = (KeyResponse)o;
        // Compares key handle contents with Arrays.equals, not references, so two copies of the
        // same bytes match.
        if (!Arrays.equals(this.keyHandle, keyResponse.keyHandle)) {
            return false;
        }
        // The version is compared by reference, and appId is compared null-safely. Two responses
        // that differ only in sequence are equal.
        if (this.protocolVersion != keyResponse.protocolVersion) {
            return false;
        }
        if (this.appId == null) {
            if (keyResponse.appId != null) {
                return false;
            }
        }
        else if (!this.appId.equals(keyResponse.appId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an empty handle, version hash v and a null appId give ((1 + 31) * 31 + v) * 31
        // + 0.
        return ((Arrays.hashCode(this.keyHandle) + 31) * 31 + this.protocolVersion.hashCode()) * 31 + ((this.appId == null) ? 0 : this.appId.hashCode());
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.sequence);
        // Stores the version's string value rather than the object, so reading it back has to go
        // through the same string form.
        ParcelWriter.writeString(parcel, 2, this.protocolVersion.value, false);
        ParcelWriter.writeByteArray(parcel, 3, this.keyHandle, false);
        ParcelWriter.writeString(parcel, 4, this.appId, false);
        ParcelWriter.finishObject(header, parcel);
    }
}
