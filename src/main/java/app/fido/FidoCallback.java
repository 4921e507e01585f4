/*
 * Completes a Task from a callback: each status and PendingIntent pair delivered to zzb is passed,
 * together with the stored TaskCompletionSource, to ListsKt.completeTask.
 */
package app.fido;

import android.app.PendingIntent;

import app.common.ListsKt;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoCallback extends zzq {

    public final TaskCompletionSource<PendingIntent> completionSource;

    public FidoCallback(TaskCompletionSource<PendingIntent> taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        ListsKt.completeTask(status, pendingIntent, this.completionSource);
    }
}
