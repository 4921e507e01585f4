/*
 * Marshals calls to a remote creator over a binder: each method fills a Parcel from zza() with its
 * arguments, passes it with a fixed number to zzB, and turns the reply into a DynamiteModuleResult
 * through InstanceFactory.fromParcel. The two methods write identical arguments and differ only in
 * that number, 2 or 3.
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

/** Binder proxy for the module creator interface. */
public final class DynamiteCreatorProxy extends zza {

  public DynamiteCreatorProxy(final IBinder binder, final String desc) {
    super(binder, desc);
  }

  public final DynamiteModuleResult createModuleAtVersion(
      final ContextWrapper2 context,
      final String moduleId,
      final int minVersion,
      final ContextWrapper2 loadedVersion)
      throws RemoteException {
    // Values are written in the order the other side reads them back, so reordering these writes
    // changes what it receives.
    Parcel data = zza();
    zzc.zze(data, context);
    data.writeString(moduleId);
    data.writeInt(minVersion);
    zzc.zze(data, loadedVersion);
    return InstanceFactory.fromParcel(zzB(2, data));
  }

  public final DynamiteModuleResult queryModuleAtVersion(
      final ContextWrapper2 context,
      final String moduleId,
      final int minVersion,
      final ContextWrapper2 loadedVersion)
      throws RemoteException {
    Parcel data = zza();
    zzc.zze(data, context);
    data.writeString(moduleId);
    data.writeInt(minVersion);
    zzc.zze(data, loadedVersion);
    return InstanceFactory.fromParcel(zzB(3, data));
  }
}
