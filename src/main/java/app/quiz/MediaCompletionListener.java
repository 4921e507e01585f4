/*
 * Resumes a waiting coroutine with true when playback completes; the isActive check avoids
 * resuming a continuation that another listener has already resumed or that was cancelled.
 */
package app.quiz;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public MediaCompletionListener(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (continuation.isActive()) {
            continuation.resumeWith(true);
        }
    }
}
