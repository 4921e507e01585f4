/*
 * Starts the captured player when the prepared callback fires; it uses the stored player, not the
 * mp argument.
 */
package app.quiz;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer;

    public MediaPreparedListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
    }
}
