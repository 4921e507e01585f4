package app.onboarding;

import androidx.compose.foundation.pager.PagerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * (new) The onboarding pager's "Next" on the first page, as its compiled caller
 * (ScreenActionLambda kind 4) launches it: animates the pager to the second page. Written from that
 * caller; the readable onboarding screen does the same in its own click.
 */
public final class PageStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final PagerState pageState;
    private int label;

    public PageStateTask(PagerState pageState, Continuation continuation, int kind) {
        super(2, continuation);
        this.pageState = pageState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PageStateTask(pageState, completion, 0);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageStateTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object scrolled = pageState.animateScrollToPage(1, 0.0f, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 1500.0f, null), this);
                if (scrolled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return scrolled;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
