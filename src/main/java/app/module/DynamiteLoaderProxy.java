/*
 * Marshals calls to a remote loader over a binder: each method writes its arguments into a Parcel
 * from zza(), hands it to zzB with a fixed number, and converts the reply with
 * InstanceFactory.fromParcel. createModule uses 2, queryModule 4 and createModuleWithParams 8.
 */
package app.module;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.InstanceFactory;
import app.dynamic.ContextWrapper2;
import app.dynamic.DynamiteModuleResult;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

/** Binder proxy for the module loader interface. */
public final class DynamiteLoaderProxy extends zza {

  public DynamiteLoaderProxy(final IBinder binder, final String desc) {
    super(binder, desc);
  }

  public final DynamiteModuleResult createModule(
      final ContextWrapper2 context, final String moduleId, final int minVersion)
      throws RemoteException {
    Parcel data = zza();
    zzc.zze(data, context);
    data.writeString(moduleId);
    data.writeInt(minVersion);
    return InstanceFactory.fromParcel(zzB(2, data));
  }

  /**
   * Writes exactly what createModule writes; only the number passed to zzB, 4 instead of 2, tells
   * the two calls apart.
   */
  public final DynamiteModuleResult queryModule(
      final ContextWrapper2 context, final String moduleId, final int minVersion)
      throws RemoteException {
    Parcel data = zza();
    zzc.zze(data, context);
    data.writeString(moduleId);
    data.writeInt(minVersion);
    return InstanceFactory.fromParcel(zzB(4, data));
  }

  public final DynamiteModuleResult createModuleWithParams(
      final ContextWrapper2 context,
      final String moduleId,
      final int minVersion,
      final ContextWrapper2 params)
      throws RemoteException {
    Parcel data = zza();
    zzc.zze(data, context);
    data.writeString(moduleId);
    data.writeInt(minVersion);
    // The extra params value goes last, after the version, so the leading layout stays the same as
    // in the other two methods.
    zzc.zze(data, params);
    return InstanceFactory.fromParcel(zzB(8, data));
  }
}
