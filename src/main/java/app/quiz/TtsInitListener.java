package app.quiz;

import android.speech.tts.TextToSpeech;

import p0.u0_2;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final u0_2 state;

    public TtsInitListener(u0_2 state) {
        this.state = state;
    }

    @Override
    public final void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS
        if (status == 0) {
            // Only a success status sets state to true. Any other status leaves state as it was.
            state.setValue(true);
        }
    }
}
