/*
 * Suspend block for a coroutine scope that checks one UI state and, when its condition holds,
 * turns ads on and counts the event in AdManager. invoke builds a fresh instance through create
 * and runs it with Unit. The body makes no suspending call, so it finishes in that same call.
 */
package app.mocktest.ui;

import app.mockplayer.MockPlayerPhase;
import app.mockplayer.MockPlayerUiState;
import app.ads.AdManager;
import app.practice2.PracticeUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine side effect that reads the current state once per run. Kind fixes which state type the
 * state holds and which condition turns ads on.
 */
public final class MockStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final int kind;

    public MockStateCollector(State state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MockStateCollector(this.state, continuation, 0);
            case 1:
                return new MockStateCollector(this.state, continuation, 1);
            default:
                return new MockStateCollector(this.state, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((MockStateCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MockStateCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MockStateCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when result holds a failure; the Unit passed by invoke
                // goes through.
                ResultKt.throwOnFailure(result);
                if (((MockPlayerUiState) this.state.getValue()).getPhase() == MockPlayerPhase.RESULTS) {
                    // Each run that finds the condition true adds one to retryCount, so running
                    // again while the phase is still RESULTS counts again. For kind 0,
                    // state.getValue() must hold a MockPlayerUiState, and for the other kinds a
                    // PracticeUiState, or the cast throws.
                    AdManager.adsEnabled = true;
                    AdManager.retryCount++;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                if (((PracticeUiState) this.state.getValue()).getBattleWinner() != null) {
                    AdManager.adsEnabled = true;
                    AdManager.retryCount++;
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                if (((PracticeUiState) this.state.getValue()).getMatchingIsFinished()) {
                    AdManager.adsEnabled = true;
                    AdManager.retryCount++;
                }
                return Unit.INSTANCE;
        }
    }
}
