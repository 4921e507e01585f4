package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Bridge: the recovered code's name for the consent SDK's per-context entry point (zzb = consent information). */
public final class zza {
    private final Context context;

    private zza(Context context) {
        this.context = context;
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    public ConsentInformation zzb() {
        return UserMessagingPlatform.getConsentInformation(context);
    }
}
