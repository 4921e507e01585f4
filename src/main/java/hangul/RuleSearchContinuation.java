package hangul;

import java.util.Set;

import suspending.ContinuationBase;

public final class RuleSearchContinuation extends ContinuationBase {
    public Object result;

    public final QuizContentRepo rules;
    public int labelBits;
    public QuizContentRepo cursor;
    public Set seen;

    public RuleSearchContinuation(QuizContentRepo searchHelper, ContinuationBase completion) {
        super(completion);
        this.rules = searchHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks a resumption before premiumQuestionsFor2 is
        // re-entered with this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.rules.premiumQuestionsFor2(null, this);
    }
}
