/*
 * Single-method contract that turns an IBinder into an Object chosen by the implementer.
 */
package app.connection;

import android.os.IBinder;

public interface BinderAdapter {
   Object fromBinder(IBinder binder);
}
