/*
 * Resumes the waiting coroutine with false when the player reports an error, but only while it is
 * still active.
 */
package app.quiz;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public MediaErrorListener(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        if (continuation.isActive()) {
            continuation.resumeWith(false);
        }
        // Returning true tells MediaPlayer the error was handled, so its completion callback is
        // not also called.
        return true;
    }
}
