package app.effects;

import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * (new) The onDispose of a DisposableEffect, declared nowhere: kind 6 (ScreenContentLambda case 2,
 * the Speak button's TextToSpeech) shuts the engine down when the button leaves the composition.
 */
public final class DisposeEffectLambda implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public DisposeEffectLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        ((TextToSpeech) target).shutdown();
    }
}
