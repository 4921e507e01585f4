/*
 * Handles a submitted answer string for a FillItem (variant 0) or a PracticeQuestion (any other
 * variant). The answer is stored in $input$inlined, then compared with the item's correct text. A
 * match calls f on $progress with e() + 1. A mismatch passes a new AnswerCheckCoroutine to
 * ed.e0_2.z together with $scope$inlined; the coroutine receives the view model, item, answer and
 * $score, and its last argument is 1 or 2 to match the item type.
 */
package app.practice;

import app.practice2.PracticeQuestion;
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;
import d0.AnswerCheckCoroutine;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnswerCheckLambda implements Function1 {
    public final int variant;
    /**
     * Cast according to variant in invoke, so it must be a FillItem when variant is 0 and a
     * PracticeQuestion otherwise, or invoke throws ClassCastException.
     */
    public final Object $item;
    public final jd.c_2 $scope$inlined;
    public final p0.u0_2 $input$inlined;
    public final p0.y0_2 $progress;
    public final PracticeViewModel viewModel;
    public final p0.y0_2 $score;

    public AnswerCheckLambda(Object obj, jd.c_2 scope, p0.u0_2 composeState, p0.y0_2 mutableIntState, PracticeViewModel practiceViewModel, p0.y0_2 mutableIntState2, int i) {
        this.variant = i;
        this.$item = obj;
        this.$scope$inlined = scope;
        this.$input$inlined = composeState;
        this.$progress = mutableIntState;
        this.viewModel = practiceViewModel;
        this.$score = mutableIntState2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0: {
                FillItem item = (FillItem) this.$item;
                String ans = (String) o;
                this.$input$inlined.setValue(ans);
                // String.equals is exact, so a difference in case or spacing counts as wrong; a
                // null answer is stored first and then throws NullPointerException here.
                if (ans.equals(item.correct)) {
                    p0.y0_2 mutableIntState = this.$progress;
                    mutableIntState.f(mutableIntState.e() + 1);
                } else {
                    ed.e0_2.z(this.$scope$inlined, null, null, new AnswerCheckCoroutine(this.viewModel, item, ans, this.$score, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                PracticeQuestion item2 = (PracticeQuestion) this.$item;
                String ans2 = (String) o;
                this.$input$inlined.setValue(ans2);
                if (ans2.equals(item2.correct)) {
                    p0.y0_2 mutableIntState2 = this.$progress;
                    mutableIntState2.f(mutableIntState2.e() + 1);
                } else {
                    ed.e0_2.z(this.$scope$inlined, null, null, new AnswerCheckCoroutine(this.viewModel, item2, ans2, this.$score, null, 2), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
