package app.quiz;

public final class ContinuationState extends kc.c_2 {
    public final SpeechFetcher fetcher;
    public Object result;
    public String text;
    public int label;

    public ContinuationState(SpeechFetcher fetcher, kc.c_2 continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        result = invokeSuspend;
        // Sets the sign bit of label and keeps its lower bits. fetchSpeechUrl then receives this
        // same object, with the stored result.
        label |= Integer.MIN_VALUE;
        return fetcher.fetchSpeechUrl(null, null, this);
    }
}
