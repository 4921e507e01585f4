/*
 * Clears every table of the view model's database as a suspend lambda that takes a coroutine scope
 * and returns a Result. The coroutine runtime calls create to get a new instance bound to the
 * scope and continuation, then calls invokeSuspend on it. invoke does both steps at once. The two
 * variants run the same clearing code and differ only in the variant number that create copies
 * forward.
 */
package app.privacy;

import com.ixsanor.journey.features.privacy.PrivacyViewModel;

import ec.Failure;
import ec.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import ed.CoroutineScope;

import ic.Continuation;

import kc.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ClearAllDataSuspend extends SuspendLambda implements Function2 {
    /**
     * Holds the first argument given to create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;
    /**
     * Chooses the branch in create, invoke and invokeSuspend. create maps 0 to 0 and any other
     * value to 1, so a lambda built with 5 produces copies with variant 1.
     */
    public final int variant;
    public final PrivacyViewModel viewModel;

    public ClearAllDataSuspend(PrivacyViewModel privacyViewModel, Continuation continuation, int i) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.variant = i;
        this.viewModel = privacyViewModel;
    }

    @Override // kc.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                ClearAllDataSuspend clearAllDataSuspend = new ClearAllDataSuspend(this.viewModel, continuation, 0);
                clearAllDataSuspend.scope = obj;
                return clearAllDataSuspend;
            }
            default: {
                ClearAllDataSuspend clearAllDataSuspend = new ClearAllDataSuspend(this.viewModel, continuation, 1);
                clearAllDataSuspend.scope = obj;
                return clearAllDataSuspend;
            }
        }
    }

    @Override // sc.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same work: a new instance from create runs invokeSuspend with Unit,
        // and this object's fields stay untouched.
        switch (variant) {
            case 0:
                return ((ClearAllDataSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ClearAllDataSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kc.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Rethrows if the value resumed into this coroutine is a failure, before any table
                // is cleared.
                ResultKt.throwOnFailure(obj);
                PrivacyViewModel privacyViewModel = this.viewModel;
                Object result;
                // Any failure is returned as a result instead of being thrown.
                try {
                    privacyViewModel.database.clearAllTables();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                // On success the caller gets Result(Unit). If clearAllTables throws, for example,
                // the caller gets Result(Failure(exception)) and must inspect it rather than catch
                // it.
                return new Result(result);
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                PrivacyViewModel privacyViewModel = this.viewModel;
                Object result;
                // Any failure is returned as a result instead of being thrown.
                try {
                    privacyViewModel.database.clearAllTables();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                return new Result(result);
            }
        }
    }
}
