package hangul;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RuleSearchContinuation extends ContinuationImpl {
    public Object result;

    public final QuizContentRepo rules;
    public int labelBits;
    public QuizContentRepo cursor;
    public Set seen;

    public RuleSearchContinuation(QuizContentRepo searchHelper, Continuation completion) {
        super(completion);
        this.rules = searchHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks a resumption before getQuestionsByCategories is
        // re-entered with this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.rules.getQuestionsByCategories(null, this);
    }
}
