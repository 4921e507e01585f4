/*
 * Queues one service request on a ConnectionManager and starts the connection for it. execute
 * holds the manager's lock for every step. It adds the request's completion source to the
 * manager's pending collection, attaches a d9.h_2 completion listener, bumps the shared connect
 * counter, and finally calls ConnectionManager.connect with the stored callback task.
 */
package app.connection;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionTask extends ServiceTask {
   public final ConnectionManager owner;
   public final TaskCompletionSource completionSource;
   public final ServiceTask callback;

   public ConnectionTask(ConnectionManager owner, TaskCompletionSource taskSource, TaskCompletionSource completionSource, ServiceTask callback) {
      super(taskSource);
      this.owner = owner;
      this.completionSource = completionSource;
      this.callback = callback;
   }

   @Override
   public final void execute() {
      synchronized (this.owner.lock) {
         ConnectionManager owner = this.owner;
         TaskCompletionSource completionSource = this.completionSource;
         owner.pending.add(completionSource);
         completionSource.getTask().addOnCompleteListener(new d9.h_2(owner, completionSource, 1));
         // getAndIncrement returns the old count, so the first request sees 0 and logs nothing;
         // each later request logs, and connect still runs either way.
         if (this.owner.connectCount.getAndIncrement() > 0) {
            this.owner.logger.log("Already connected to the service.");
         }

         ConnectionManager.connect(this.owner, this.callback);
      }
   }
}
