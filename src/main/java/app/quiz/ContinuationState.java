/*
 * Holds the suspended state of SpeechFetcher.fetchSpeechUrl between suspensions, keeping the
 * fetcher, the last result and the text.
 */
package app.quiz;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final SpeechFetcher fetcher;
    public Object result;
    public String text;
    public int label;

    public ContinuationState(SpeechFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        result = invokeSuspend;
        // Setting the sign bit of label is the Kotlin convention that lets the suspend function
        // recognise a resumed continuation and continue from its saved state.
        label |= Integer.MIN_VALUE;
        return fetcher.fetchSpeechUrl(null, null, this);
    }
}
