package app.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Wraps a ThreadFactory and sets the name and, if given, the daemon flag
 * on the Threads it produces, leaving other parameters unchanged.
 */
public final class NamedThreadFactory implements ThreadFactory {

    /**
     * May be shared between factories so numbers stay unique across them.
     */
    public final AtomicLong threadCount;
    public final ThreadFactory delegate;
    public final Boolean daemon;
    public final String nameFormat;

  /** Wraps the given factory with a name format, a counter for the names and an optional daemon flag. */
  public NamedThreadFactory(
      final ThreadFactory threadFactory,
      final String nameFormat,
      final AtomicLong threadCount,
      final Boolean daemon) {
        this.threadCount = threadCount;
        this.delegate = threadFactory;
        this.nameFormat = nameFormat;
        this.daemon = daemon;
  }

  @Override
  public final Thread newThread(final Runnable runnable) {
    Thread thread = delegate.newThread(runnable);
    Objects.requireNonNull(thread);
    // nameFormat takes one long: "worker-%d" gives worker-0, worker-1, and so on. Locale.ROOT
    // keeps digits independent of the device locale.
    thread.setName(
        String.format(
            Locale.ROOT,
            this.nameFormat,
          Objects.requireNonNull(this.threadCount).getAndIncrement()));

    // null leaves the delegate's daemon setting.
    if (daemon != null) {
        thread.setDaemon(daemon);
    }
    return thread;
  }
}
