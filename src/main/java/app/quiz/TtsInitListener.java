/*
 * Sets the shared Compose state to true once the text-to-speech engine reports successful
 * initialisation; any other status leaves the state as it was.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.MutableState;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final MutableState state;

    public TtsInitListener(MutableState state) {
        this.state = state;
    }

    @Override
    public final void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS
        if (status == 0) {
            state.setValue(true);
        }
    }
}
