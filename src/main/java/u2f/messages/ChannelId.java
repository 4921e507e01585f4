/*
 * Holds one channel identifier as a typed value. Its type comes from ChannelIdValueType, and only
 * a string or a token payload takes part in equality, chosen by the type's ordinal. A CREATOR
 * rebuilds instances from a Parcel, and writeToParcel writes the type's int value and both strings
 * as fields 2, 3 and 4.
 */
package u2f.messages;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelable.ParcelableBase;

import serialization.ParcelWriter;

import shared.HashCombinerList;

public final class ChannelId extends ParcelableBase {
    public static final Parcelable.Creator<ChannelId> CREATOR;
    public final ChannelIdValueType type;
    public final String stringValue;
    public final String tokenValue;
    static {
        CREATOR = new ParcelCreator(8);
        new ChannelId("unavailable");
        new ChannelId("unused");
    }

    //-------- Constructor --------

    public ChannelId(final int typeValue, final String stringValue, final String tokenValue) {
        try {
            this.type = fromValue(typeValue);
            this.stringValue = stringValue;
            this.tokenValue = tokenValue;
        } catch (final UnsupportedChannelIdException e) {
            okhttp3.a_2.y(e);
            throw null;
        }
    }

    /**
     * This constructor always produces a STRING-typed instance with no token.
     */
    public ChannelId(final String stringValue) {
        this.stringValue = stringValue;
        this.type = ChannelIdValueType.STRING;
        this.tokenValue = null;
    }

    /**
     * Scans every ChannelIdValueType until one has a matching int value. Example: a value that no
     * constant carries produces the message "ChannelIdValueType <value> not supported".
     */
    public static ChannelIdValueType fromValue(final int typeValue) throws UnsupportedChannelIdException {
        for (final ChannelIdValueType channelIdValueType : ChannelIdValueType.values()) {
            if (typeValue == channelIdValueType.value) {
                return channelIdValueType;
            }
        }
        throw new UnsupportedChannelIdException(HashCombinerList.format(typeValue, "ChannelIdValueType ", " not supported"));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelId)) {
            return false;
        }
        final ChannelId channelId = (ChannelId)o;
        if (!this.type.equals(channelId.type)) {
            return false;
        }
        // Once the types match, ordinal 0 is equal without looking at either string. Ordinal 1
        // requires a non-null stringValue, ordinal 2 requires a non-null tokenValue, and any other
        // ordinal is never equal.
        switch (this.type.ordinal()) {
            case 0: {
                return true;
            }
            case 1: {
                return this.stringValue.equals(channelId.stringValue);
            }
            case 2: {
                return this.tokenValue.equals(channelId.tokenValue);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mirrors equals, so equal instances share a hash. Example: for ordinal 1 the hash is
        // (typeHash + 31) * 31 + stringValue.hashCode().
        final int hash = this.type.hashCode() + 31;
        switch (this.type.ordinal()) {
            default: {
                return hash;
            }
            case 1: {
                return hash * 31 + this.stringValue.hashCode();
            }
            case 2: {
                return hash * 31 + this.tokenValue.hashCode();
            }
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The marker from beginObject is handed back to finishObject to close the object, so every
        // field write has to happen between the two calls.
        final int header = ParcelWriter.beginObject(20293, parcel);
        final int value = this.type.value;
        // Writes the header for field 2 with size 4, followed by the raw int, so a reader sees the
        // type number rather than the enum.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(value);
        ParcelWriter.writeString(parcel, 3, this.stringValue, false);
        ParcelWriter.writeString(parcel, 4, this.tokenValue, false);
        ParcelWriter.finishObject(header, parcel);
    }
}
