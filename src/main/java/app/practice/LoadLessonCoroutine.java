/*
 * One coroutine body class that does one of three jobs, chosen by label. Label 0 loads listening
 * content and label 1 loads reading content, both at level "Beginner" on a
 * PracticeContentViewModel. Any other label does maintenance on a DiskCache. create builds a fresh
 * instance with the same label and receiver, and invoke runs that instance's invokeSuspend with
 * Unit. No branch suspends, so each job finishes within a single invokeSuspend call.
 */
package app.practice;

import base.ResultKt;
import base.Unit;

import cache.DiskCache;

import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel;

import continuation.Continuation2;

import functions.Function2;

import java.io.IOException;

import scope.CoroutineScope;

import sink.BufferedOutput;
import sink.DiscardingSink;

import suspending.SuspendLambda2;

public final class LoadLessonCoroutine extends SuspendLambda2 implements Function2 {
    public final int label;
    public final Object receiver;

    /**
     * The receiver's runtime type must match the label: a PracticeContentViewModel for 0 and 1, a
     * DiskCache for anything else. A mismatch fails with ClassCastException in create or
     * invokeSuspend.
     */
    public LoadLessonCoroutine(Object obj, Continuation2 continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.receiver = obj;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Any label other than 0 or 1, not only 2, takes the DiskCache path.
        switch (this.label) {
            case 0:
                return new LoadLessonCoroutine((PracticeContentViewModel) this.receiver, continuation, 0);
            case 1:
                return new LoadLessonCoroutine((PracticeContentViewModel) this.receiver, continuation, 1);
            default:
                return new LoadLessonCoroutine((DiskCache) this.receiver, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((LoadLessonCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LoadLessonCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadLessonCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((PracticeContentViewModel) this.receiver).loadListening("Beginner");
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((PracticeContentViewModel) this.receiver).loadReading("Beginner");
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                DiskCache diskCache = (DiskCache) this.receiver;
                // The whole maintenance pass holds the cache's monitor, so the state checks, the
                // trim and the journal rebuild cannot interleave with other code that synchronizes
                // on the same DiskCache.
                synchronized (diskCache) {
                    // A cache that was never initialized, or that is already closed, is left
                    // untouched and the job returns Unit at once.
                    if (!diskCache.initialized || diskCache.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // keeps the checked catch valid for calls that declare no IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        diskCache.trimToSize();
                    } catch (IOException unused) {
                        // A failed trim is only recorded in trimFailed and not rethrown, so the
                        // journal check below still runs.
                        diskCache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        boolean rebuild = true;
                        // The journal is rebuilt only when operationCount reaches 2000: a count of
                        // 1999 leaves it alone, while 2000 or more triggers rebuildJournal.
                        if (diskCache.operationCount < 2000) {
                            rebuild = false;
                        }
                        if (rebuild) {
                            diskCache.rebuildJournal();
                        }
                    } catch (IOException unused2) {
                        // After a failed rebuild, journalWriter is replaced by a BufferedOutput
                        // over a new DiscardingSink. Later journal writes then go to that sink
                        // instead of the previous writer.
                        diskCache.rebuildFailed = true;
                        DiscardingSink discardingSink = new DiscardingSink();
                        diskCache.journalWriter = new BufferedOutput(discardingSink);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
