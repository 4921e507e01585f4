/*
 * Packs many unrelated roles into one two-slot holder, where the int tag set at construction
 * decides what primary and secondary hold. Each method casts the slots to the types its role
 * expects, so calling it on a holder whose slots hold other types throws ClassCastException. The
 * roles include paired depth-sorted node sets for remeasure and relayout, Hilt component builders,
 * a Room database opener with locking, Play in-app review requests, billing log senders, a
 * messenger task continuation, URL loaders and a text input setup. Several methods write back into
 * primary or secondary, so a holder's state carries over between calls.
 */
package app.component;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseIntArray;

import logging.AdLoaderDelegate;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatu;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzhv;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzib;
import com.google.android.gms.internal.play_billing.zziq;
import com.google.android.gms.internal.play_billing.zzis;
import com.google.android.gms.internal.play_billing.zzja;
import com.google.android.gms.internal.play_billing.zzjg;
import com.google.android.gms.internal.play_billing.zzji;
import com.google.android.gms.internal.play_billing.zzjo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.ixsanor.journey.R;

import adsinit.AdServices;
import adsutil.AdLog;
import adsutil.AdUtils;
import adsutil.AdUtilsHolder;
import adsutil.PingRequest;
import adsutil.UrlCallback;
import adsutil.UrlLoader;
import checks.NodeChecks;
import collection.NodeList;
import destinations.Destinations;
import app.di.components.ActivityRetainedComponentImpl;
import app.di.components.ServiceComponentImpl;
import app.di.components.SingletonComponentImpl;
import editing.EditTextWatcher;
import editing.EditableFactory;
import encoding.LogEncoding;
import errors.ReviewErrors;
import failures.Failures;
import files.ProcessFileLock;
import functions.TaggedFunction;
import layout.LayoutMeasure;
import lazy.Lazies;
import lazy.LazyMode;
import loader.LoadListener;
import loader.LoadResult;
import loader.LoaderConfig;
import loader.LoaderLog;
import loader.LoaderThread;
import locks.DatabaseLock;
import messaging.DirectExecutors;
import messaging.MessengerClient;
import messaging.MessengerCompat;
import messaging.SuccessExecutors;
import modifier.NodeBase;
import review.DialogRequest;
import review.DialogRequestImpl;
import review.ReviewException;
import review.ReviewManager;
import review.ReviewRequestTask;
import review.ReviewResultReceiver;
import service.ReviewService;
import service.ServiceTask;
import sql.SqlUtils;
import sqlite.DatabaseConnection;
import sqlite.DatabaseOpener;
import state.ComposeUtils;
import state.LazyValue;
import state.MutableStateHolder;
import statement.ArgsHolder;
import statement.StatementBinder;
import streams.StreamCallbacks;
import streams.StreamSource;
import text.Builders;
import time.TimeSource;
import transport.LogRuntime;
import widget.TextInput;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements several builder and callback interfaces at once, so one instance can be passed
 * wherever any of them is expected, but only the methods that match the slot contents for its tag
 * work.
 */
@SuppressWarnings({"unchecked"})
public final class TypedHolder implements ActivityRetainedComponentBuilder, ServiceComponentBuilder, DatabaseOpener, Continuation, StreamCallbacks, zzatp, LoadListener, StatementBinder {
    // Selects which role this holder plays and how primary and secondary are used.
    public final int tag;
    // First slot, whose type depends on the tag: for example a SparseIntArray for tag 18, the
    // review manager for tag 13, or the singleton component for the builders.
    public Object primary;
    // Second slot, which the builders overwrite through savedStateHandleHolder or service and
    // which the depth-set helpers read as a DepthSortedSet.
    public Object secondary;

    // Stores the tag and both slots exactly as given, with no checks, so the caller must supply
    // objects of the types that the methods for this tag cast them to.
    public TypedHolder(int type, Object primary, Object secondary) { this.tag = type; this.primary = primary; this.secondary = secondary; }

    // Fills the slots from the tag alone.
    public TypedHolder(int id) {
        this.tag = id;
        switch (id) {
            case 1:
                // Tag 1 nests two tag-0 holders, and each of those falls to the default branch and
                // gets its own DepthSortedSet; insertNode, containsNode and hasPending navigate
                // this pairing.
                this.primary = new TypedHolder(0);
                this.secondary = new TypedHolder(0);
                return;
            case 4:
                this.primary = new NodeList(new ViewNode[16]);
                return;
            case 9:
                this.primary = new NodeList(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            case 15:
                // Tag 15 starts both counters at zero.
                this.primary = new AtomicLong();
                this.secondary = new AtomicLong();
                return;
            case 18: {
                // Tag 18 pairs an empty SparseIntArray with the default time source.
                TimeSource timeSource = TimeSource.DEFAULT;
                this.primary = new SparseIntArray();
                this.secondary = timeSource;
                return;
            }
            // Tag 20 leaves both slots null until a caller assigns the public fields.
            case 20:
                return;
            default: {
                // Any other tag, including 0, gets a lazily built map in primary and a
                // DepthSortedSet ordered by DepthComparator(1) in secondary, which addNode,
                // removeNode and toString rely on.
                this.primary = Lazies.create(LazyMode.NONE, MapInitializer.INSTANCE);
                DepthComparator comparator = new DepthComparator(1);
                this.secondary = new DepthSortedSet(comparator);
                return;
            }
        }
    }

    // Walks a node tree depth first. A node in state 5 with no pending measure or layout that is
    // active and placed has its modifier chain scanned for nodes with kind bit 256, and update is
    // called on each MeasurableNode with its coordinator. The method then clears dispatchPending
    // and recurses into each child in list order.
    public static void dispatchSorted(ViewNode v)
    {
        LayoutDelegate layoutDelegate = v.layoutDelegate;
        int index = 0;

        // When this check fails, the method still clears the flag and recurses, so the children
        // are visited even if this node is not ready.
        if (layoutDelegate.state == 5 && !layoutDelegate.measurePending && !layoutDelegate.layoutPending && !v.deactivated && v.isPlaced()) {
            NodeBase nodeBase = (NodeBase) v.nodes.head;

            // The scan runs only when the head's aggregateFlags has bit 256, and it breaks as soon
            // as a node's aggregateFlags lacks that bit, so aggregateFlags bounds how far along
            // next the search goes.
            if ((nodeBase.aggregateFlags & 256) != 0) {
                for (; nodeBase != null; nodeBase = nodeBase.next) {
                    if ((nodeBase.kindFlags & 256) != 0) {
                        NodeBase child = nodeBase;
                        NodeList mutableVector = null;

                        // Handles child and then anything queued in mutableVector, and ends once
                        // NodeUtils.pop yields null.
                        while (child != null) {
                            if (child instanceof MeasurableNode) {
                                MeasurableNode measurable = (MeasurableNode) child;
                                measurable.update(NodeUtils.requireCoordinator(measurable, 256));
                            } else if ((child.kindFlags & 256) != 0 && child instanceof AncestorNode) {
                                // An AncestorNode is not updated itself; its delegate chain is
                                // scanned for nodes carrying bit 256 instead.
                                NodeBase delegate = ((AncestorNode) child).delegate;
                                int count = 0;

                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.kindFlags & 256) != 0) {
                                        // The first match becomes child directly, so no list is
                                        // allocated when there is one match. From the second match
                                        // on, the held first match and each later one are pushed
                                        // onto mutableVector. For example, with matching delegates
                                        // A and B, A first becomes child, then B moves A and B
                                        // into the vector and child becomes null.
                                        if (++count == 1) {
                                            child = delegate;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new NodeList(new NodeBase[16]);
                                            }

                                            if (child != null) {
                                                mutableVector.add(child);
                                                child = null;
                                            }

                                            mutableVector.add(delegate);
                                        }
                                    }
                                }

                                // A single matching delegate is visited directly.
                                if (count == 1) {
                                    continue;
                                }
                            }

                            // With zero or several matches, or after a non-ancestor node, the next
                            // node comes from the vector; when there were several matches child is
                            // already null here, so the queued delegates get processed.
                            child = NodeUtils.pop(mutableVector);
                        }
                    }

                    if ((nodeBase.aggregateFlags & 256) == 0) {
                        break;
                    }
                }
            }
        }

        // Cleared after this node's own pass and before its children are visited, whether or not
        // that pass ran.
        v.dispatchPending = false;
        NodeList children = v.getChildren();
        int size = children.size;

        if (size > 0) {
            // Reads the backing array directly and visits only the first size entries.
            Object[] content = children.content;

            do {
                dispatchSorted((ViewNode) content[index]);
            } while (++index < size);
        }
    }

    // Adds v to this holder's DepthSortedSet. v must be attached; otherwise NodeChecks.fail is
    // called and the method throws instead of adding.
    public void addNode(ViewNode v) {
        if (!v.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((DepthSortedSet)this.secondary).add(v);
    }

    // Used on a tag-1 holder. With isLayout true, v goes into both nested sets. Otherwise it goes
    // into secondary's set only when primary's set lacks it, so a node already queued in primary
    // is not also added to secondary. The attachment check in addNode applies to every insert.
    public void insertNode(ViewNode v, boolean isLayout)
    {
        TypedHolder relayout = (TypedHolder)this.secondary;
        TypedHolder nodesToRemeasure = (TypedHolder)this.primary;

        if (isLayout) {
            nodesToRemeasure.addNode(v);
            relayout.addNode(v);
        } else if (!((DepthSortedSet)nodesToRemeasure.secondary).contains(v)) {
            relayout.addNode(v);
        }
    }

    // Passes secondary to requireBuilderInput, so savedStateHandleHolder is expected to have run
    // first; the new component receives only primary.
    @Override
    public ActivityRetainedComponent build() {
        NodeChecks.requireBuilderInput(((SavedStateHandleHolder)secondary), SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl((SingletonComponentImpl)primary);
    }

    // Appends name=value to the list in secondary, sizing the builder to the exact length up
    // front. String.valueOf turns a null value into the text null. For example, addPair(3, "id")
    // adds "id=3", which toString later joins.
    public void addPair(Object value, String name) {
        int nameLength = name.length();

        String valueString = String.valueOf(value);
        int valueLength = valueString.length();

        ArrayList entries = (ArrayList)this.secondary;
        String entry = Builders.concat(new StringBuilder(nameLength + 1 + valueLength), name, "=", valueString);
        entries.add(entry);
    }

    // On a tag-1 holder, checks primary's set first; when isLayout is false, secondary's set is
    // also checked, so a node queued in either set counts.
    public boolean containsNode(ViewNode v, boolean isLayout) {
        boolean relayout = ((DepthSortedSet)((TypedHolder)this.primary).secondary).contains(v);

        if (isLayout) {
            return relayout;
        }
        return relayout || ((DepthSortedSet)((TypedHolder)this.secondary).secondary).contains(v);
    }

    public LayoutMeasure getLayoutResult() {
        // secondary holds the object that the tag-2 constructor got from ComposeUtils.bind; here
        // it is read as a LazyValue and its value is cast to LayoutMeasure.
        return (LayoutMeasure)((LazyValue)this.secondary).getValue();
    }

    @Override
    public String getName() {
        // Returns without a ClassCastException only when primary holds a String or null, as it
        // does for the tag-23 URL holder.
        return (String)this.primary;
    }

    public String getStringResource(String resourceName) {
        String pkgName = (String)this.secondary;
        Resources r = (Resources)this.primary;
        // getIdentifier returns 0 when no such string resource exists in the package, and that
        // case maps to null instead of an exception from getString.
        int result = r.getIdentifier(resourceName, "string", pkgName);
        return result == 0 ? null : r.getString(result);
    }

    @Override
    public DatabaseConnection open(String fileName) {
        try {
            androidx.room.i0 manager = (androidx.room.i0) this.secondary;
            // ":memory:" names an in-memory SQLite database and must not be turned into a file
            // path.
            if (!fileName.equals(":memory:")) {
                fileName = manager.c.a.getDatabasePath(fileName).getAbsolutePath();
            }
            // The flag passed to DatabaseLock is true only when manager.a and manager.b are both
            // false and the database is not in memory.
            DatabaseLock databaseLock = new DatabaseLock(fileName, !manager.a && !manager.b && !fileName.equals(":memory:"));
            ReentrantLock lock = databaseLock.lock;
            // Released in the outer finally, including when opening or setup throws.
            lock.lock();
            ProcessFileLock fileLock = databaseLock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        // A failed acquire is rethrown as IllegalStateException that names the
                        // path, with the original exception as its cause.
                        fileLock.acquire();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                DatabaseConnection connection;
                try {
                    // This method sets manager.b only around the i0.a call below and clears it in
                    // finally, so a nested open made during that call hits this check.
                    if (manager.b) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((DatabaseOpener) this.primary).open(fileName);
                    // When manager.a is false, i0.a runs on the new connection. Otherwise the
                    // connection gets synchronous NORMAL under write-ahead logging and FULL under
                    // any other journal mode, and then i0.b and manager.d.d are applied to it.
                    if (!manager.a) {
                        try {
                            manager.b = true;
                            androidx.room.i0.a(manager, connection);
                        } finally {
                            manager.b = false;
                        }
                    } else {
                        if (manager.c.g == androidx.room.m0_2.WRITE_AHEAD_LOGGING) {
                            SqlUtils.execute("PRAGMA synchronous = NORMAL", connection);
                        } else {
                            SqlUtils.execute("PRAGMA synchronous = FULL", connection);
                        }
                        androidx.room.i0.b(connection);
                        manager.d.d(connection);
                    }
                } finally {
                    // Release the cross-process file lock once the connection is set up or has failed.
                    if (fileLock != null) {
                        // Closing the channel releases any lock held on it. The field is nulled
                        // even if close throws, so the same channel is not closed again later.
                        FileChannel channel = (FileChannel) fileLock.channel;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.channel = null;
                            }
                        }
                    }
                }
                // The connection is returned after the file lock is released and before the
                // in-process lock is.
                return connection;
            } finally {
                lock.unlock();
            }
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public boolean hasPending() {
        // True when either nested DepthSortedSet of a tag-1 holder is non-empty; false only when
        // both are empty.
        return !(
            ((DepthSortedSet)((TypedHolder)this.secondary).secondary).isEmpty() &&
            ((DepthSortedSet)((TypedHolder)this.primary).secondary).isEmpty()
        );
    }

    // A no-op request completes immediately with null. Otherwise the wrapper activity starts with
    // the confirmation intent, the activity's current system UI visibility flags, and a
    // ReviewResultReceiver. The receiver is bound to the main-thread Handler in secondary and
    // holds the completion source behind the returned task.
    public Task launchReviewDialog(final Activity activity, final DialogRequest dialogRequest) {
        DialogRequestImpl dialogRequestImpl = (DialogRequestImpl) dialogRequest;
        if (dialogRequestImpl.isNoOp) {
            return Tasks.forResult(null);
        } else {
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", dialogRequestImpl.confirmationIntent);
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            ReviewResultReceiver reviewResultReceiver = new ReviewResultReceiver((Handler) this.secondary, taskCompletionSource);
            intent.putExtra("result_receiver", reviewResultReceiver);
            activity.startActivity(intent);
            return taskCompletionSource.getTask();
        }
    }

    public boolean removeNode(ViewNode v)
    {
        boolean removed;

        if (v.isAttached()) {
            removed = ((DepthSortedSet)this.secondary).remove(v);
        } else {
            NodeChecks.fail("DepthSortedSet.remove called on an unattached node");
            throw null;
        }

        return removed;
    }

    // With no bound ReviewService, returns a task that has already failed with a ReviewException
    // carrying status -1. With a service, it posts a ServiceTask to the service's handler and
    // returns a task that completes later through the shared completion source.
    public Task requestReview() {
        Task task;
        Object[] logArgs = new Object[1];
        ReviewManager reviewManager = (ReviewManager)this.primary;
        logArgs[0] = reviewManager.packageName;
        AdLoaderDelegate logger = ReviewManager.LOGGER;
        logger.log("requestInAppReview (%s)", logArgs);
        ReviewService reviewService = reviewManager.service;
        if (reviewService == null) {
            Object[] noArgs = new Object[0];
            // 6 is Log.ERROR, so the message is written only when the PlayCore tag is loggable at
            // error level.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        AdLoaderDelegate.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap messages = ReviewErrors.MESSAGES;
            Integer errorKey = -1;
            // Appends the MESSAGES entry for -1 together with its anchor when one exists, and an
            // empty string otherwise; for example, with no entry the message is "Review Error(-1):
            // ".
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !messages.containsKey(errorKey) ? ""
                    : com.google.android.gms.internal.ads.e_2.v((String) messages.get(errorKey),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) ReviewErrors.ANCHORS.get(errorKey), ")"));
            Status status = new Status(-1, message, null, null);
            task = Tasks.forException(new ReviewException(status));
        } else {
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            // The same completion source fills both constructor parameters, so both roles resolve
            // one task.
            ReviewRequestTask requestTask = new ReviewRequestTask(reviewManager, completionSource, completionSource);
            ServiceTask serviceTask = new ServiceTask(reviewService, completionSource, completionSource, requestTask);
            reviewService.getHandler().post(serviceTask);
            task = completionSource.getTask();
        }

        return task;
    }

    @Override
    public void bindArgs(ArgsHolder supportSQLiteProgram) {
        // Binds every element of the Object[] in secondary to the program through
        // SqlUtils.bindAll.
        SqlUtils.bindAll(supportSQLiteProgram, (Object[]) this.secondary);
    }

    // Sends the request together with the current data in primary. Failures are logged under
    // BillingLogger and not propagated to the caller.
    public void logEvent(zzhx zzKetenLogRequest) {
        try {
            sendLogEvent(zzKetenLogRequest, (zzis) this.primary);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    // Applies count through zzm and writes the result back into primary, so later log calls also
    // carry it. A non-zero millis is applied only to a local copy used for this one event. For
    // example, count 2 with millis 500 leaves primary holding the count change but not the millis
    // change.
    public void logEventWithCount(zzhx zzKetenLogRequest, int count, long millis) {
        try {
            zzis zzDefaultLogData = (zzis) this.primary;
            zziq zziq = (zziq) zzDefaultLogData.zzm();

            zziq.zzm(count);
            zzDefaultLogData = (zzis) zziq.zze();
            this.primary = zzDefaultLogData;

            if (millis != 0) {
                zziq = (zziq) zzDefaultLogData.zzm();
                zziq.zzo(millis);
                zzDefaultLogData = (zzis) zziq.zze();
            }

            sendLogEvent(zzKetenLogRequest, zzDefaultLogData);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    // Rebuilds the request with isIntegrated passed to zza on the zzB value and sends it with
    // primary's data. A non-zero millis goes only into a local copy, and primary itself is not
    // changed.
    public void logEventWithFlag(zzhx zzKetenLogRequest, long millis, boolean isIntegrated) {
        zzhx zzKetenLogRequest2;
        zzis zzDefaultLogData;

        zzDefaultLogData = (zzis) this.primary;
        try {
            zzhv zzKetenLogRequestBuilder = (zzhv) zzKetenLogRequest.zzm();
            zzja zzKetenClientInfo = (zzja) zzKetenLogRequest.zzB().zzm();
            zzKetenClientInfo.zza(isIntegrated);
            zzKetenLogRequestBuilder.zzn(zzKetenClientInfo);
            zzKetenLogRequest2 = (zzhx) zzKetenLogRequestBuilder.zze();
            if (millis != 0) {
                zziq zziq = (zziq) zzDefaultLogData.zzm();
                zziq.zzo(millis);
                zzDefaultLogData = (zzis) zziq.zze();
            }

            sendLogEvent(zzKetenLogRequest2, zzDefaultLogData);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    // Combines the two previous variants: the count change is written back into primary,
    // isIntegrated goes only into this request, and a non-zero millis goes only into this event's
    // data.
    public void logEventWithCountAndFlag(zzhx zzKetenLogRequest, int count, long millis, boolean isIntegrated) {
        zzhx zzKetenLogRequest2;
        zzis zzDefaultLogData;

        try {
            zzis zzDefaultLogData2 = (zzis) this.primary;
            zziq zziq = (zziq) zzDefaultLogData2.zzm();
            zziq.zzm(count);
            this.primary = (zzis) zziq.zze();
            zzhv zzKetenLogRequestBuilder = (zzhv) zzKetenLogRequest.zzm();
            zzja zzKetenClientInfo = (zzja) zzKetenLogRequest.zzB().zzm();
            zzKetenClientInfo.zza(isIntegrated);
            zzKetenLogRequestBuilder.zzn(zzKetenClientInfo);
            zzKetenLogRequest2 = (zzhx) zzKetenLogRequestBuilder.zze();

            zzDefaultLogData = (zzis) this.primary;
            if (millis != 0) {
                zziq zziq2 = (zziq) zzDefaultLogData.zzm();
                zziq2.zzo(millis);
                zzDefaultLogData = (zzis) zziq2.zze();
            }

            sendLogEvent(zzKetenLogRequest2, zzDefaultLogData);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    // Builds an entry from primary's data and the given details and hands it to the logger in
    // secondary, without the null check that sendLogEvent applies. Exceptions are logged and
    // dropped.
    public void logDetails(zzjo zzSettingDetails) {
        try {
            androidx.room.t0_2 eventLogger = (androidx.room.t0_2) this.secondary;

            zzjg zzKetenLogData = zzji.zzc();
            zzKetenLogData.zzn((zzis) this.primary);
            zzKetenLogData.zzo(zzSettingDetails);

            zzji zzKetenLogData2 = (zzji) zzKetenLogData.zze();
            eventLogger.a(zzKetenLogData2);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder handle) {
        Objects.requireNonNull(handle);
        this.secondary = handle;
        return this;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.secondary = Objects.requireNonNull(service);
        return this;
    }

    // A null request is ignored. Otherwise the data and the request are combined into one zzji,
    // which goes to the logger in secondary.
    public void sendLogEvent(zzhx zzKetenLogRequest, zzis zzDefaultLogData) {
        if (zzKetenLogRequest == null) {
            return;
        }

        try {
            zzjg zzKetenLogData = zzji.zzc();

            zzKetenLogData.zzn(zzDefaultLogData);
            zzKetenLogData.zza(zzKetenLogRequest);

            zzji zzKetenLogData2 = (zzji) zzKetenLogData.zze();
            ((androidx.room.t0_2) this.secondary).a(zzKetenLogData2);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    @Override
    public Object then(Task task)
    {
        MessengerClient messengerClient = (MessengerClient)this.primary;
        Bundle data = (Bundle)this.secondary;
        Objects.requireNonNull(messengerClient);

        Object msgr;

        if (!task.isSuccessful()) {
            msgr = task;
         } else {
            Bundle result = (Bundle) task.getResult();
            if (result != null) {
                 if (result.containsKey("google.messenger")) {
                    Task continuationTask = messengerClient.sendRequest(data);
                    return continuationTask.onSuccessTask(SuccessExecutors.INSTANCE, DirectExecutors.INSTANCE);
                 }
                 else msgr = task;
            }
            else msgr = task;
         }

        return msgr;
    }

    @Override
    public String toString()
    {
        String asString;

        // Tag 16 renders as OwnerSimpleName{a=1, b=2} from the pairs added by addPair, with
        // separators only between entries, so an empty list gives OwnerSimpleName{}. Tag 0 shows
        // its DepthSortedSet, and every other tag uses Object's default form.
        switch (this.tag) {
            case 16:
                StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(this.primary.getClass().getSimpleName());
                stringBuilder.append('{');
                ArrayList<String> argList = (ArrayList) this.secondary;
                int size = argList.size();

                for (int i = 0; i < size; i++) {
                    stringBuilder.append((String) argList.get(i));
                    if (i < size - 1) {
                        stringBuilder.append(", ");
                    }
                }

                stringBuilder.append('}');
                asString = stringBuilder.toString();
                break;

            case 0:
                asString = ((DepthSortedSet)this.secondary).toString();
                break;

            default:
                asString = super.toString();
        }

        return asString;

    }

    // Works like sendLogEvent but attaches a code through zzl instead of a request; a null code is
    // ignored.
    public void sendLogEventWithCode(zzib zzKetenCode, zzis zzDefaultLogData) {
        if (zzKetenCode == null) {
            return;
        }

        try {
            zzjg zzKetenLogData = zzji.zzc();

            zzKetenLogData.zzn(zzDefaultLogData);
            zzKetenLogData.zzl(zzKetenCode);

            zzji zzKetenLogData2 = (zzji) zzKetenLogData.zze();
            ((androidx.room.t0_2) this.secondary).a(zzKetenLogData2);
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "Unable to log.", e);
        }
    }

    @Override
      public LoadResult startLoad(String loaderUrl) {
          int type = tag;
          LoadResult result = LoadResult.SUCCESS;
          switch (type) {
              case 24: {
                  // Reading these statics makes sure the shared ad utilities are initialized.
                  AdUtilsHolder holder = AdUtils.HOLDER;
                  AdUtils utils = AdServices.INSTANCE.utils;
                  Context context = (Context) primary;
                  String key = (String) secondary;
                  new PingRequest(context, key, loaderUrl, null).zzb();
                  return result;
              }
              default:
                  new LoaderThread((LoaderConfig) primary, (Context) secondary, loaderUrl).start();
                  return result;
          }
      }

      @Override
      public ServiceComponent build_service() {
          NodeChecks.requireBuilderInput(((Service)secondary), Service.class);
          return new ServiceComponentImpl((SingletonComponentImpl)primary);
      }

      @Override
      public void zza(zzatu errorCode) {
          String url = (String) this.primary;
          String errorString = errorCode.toString();
          int urlLen = String.valueOf(url).length();
          int errLen = String.valueOf(errorString).length();

          String message = com.google.android.gms.internal.ads.e_2.m(new StringBuilder(urlLen + 21 + errLen),
                  "Failed to load URL: ", url, "\n", errorString);

          int logLevel = AdLog.level;
          LoaderLog.error(message);

          UrlCallback callback = (UrlCallback) this.secondary;
          callback.zzc(null);
      }

    // Used by the Hilt builders to store the singleton component; secondary stays null until
    // savedStateHandleHolder or service fills it.
    public TypedHolder(SingletonComponentImpl component, int id) {
        this.tag = id;
        this.primary = component;
    }

    // Tag 22 keeps the item list in primary and the stream source in secondary.
    public TypedHolder(StreamSource source, ArrayList items) {
        this.tag = 22;
        this.primary = items;
        this.secondary = source;
    }

    // Tag 27 keeps an empty list and the application context, not the context passed in. Every
    // other tag stores the resources and the package that owns a known string resource, which
    // getStringResource uses to resolve names.
    public TypedHolder(Context context, int id) {
        this.tag = id;
        switch (id) {
            case 27:
                this.primary = new ArrayList<>();
                this.secondary = context.getApplicationContext();
                return;
            default: {
                com.google.android.gms.common.internal.i0.h(context);
                Resources resources = context.getResources();
                this.primary = resources;
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            }
        }
    }

    // Tag 21 sets up the billing log transport; if LogRuntime setup throws, the constructor still
    // completes with primary holding the default data.
    public TypedHolder(Context context, zzis zzDefaultLogData) {
        this.tag = 21;
        androidx.room.t0_2 eventLogger = new androidx.room.t0_2();
        try {
            LogRuntime.initialize(context);
            eventLogger.b = LogRuntime.getInstance().newFactory(Destinations.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", new LogEncoding("proto"), new TaggedFunction(16));
        } catch (Throwable e) {
            // Logging is turned off when the transport cannot be set up.
            eventLogger.a = true;
        }
        this.secondary = eventLogger;
        this.primary = zzDefaultLogData;
    }

    // Tag 11 wraps the binder according to its interface descriptor: a plain IMessenger goes into
    // primary and the compat variant into secondary, leaving the other slot null. Any other
    // descriptor logs a warning and fails. A RemoteException from getInterfaceDescriptor leaves
    // unchecked through sneakyThrow.
    public TypedHolder(IBinder binder) {
        this.tag = 11;
        try {
            String interfaceDescriptor = binder.getInterfaceDescriptor();
            if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
                this.primary = new Messenger(binder);
                this.secondary = null;
            } else {
                if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                    Log.w("MessengerIpcClient",
                            "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                    Failures.fail();
                    throw null;
                }
                this.secondary = new MessengerCompat(binder);
                this.primary = null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Tag 13 pairs the review manager with a main-looper Handler, so launchReviewDialog's
    // ResultReceiver delivers results on the main thread.
    public TypedHolder(ReviewManager reviewManager) {
        this.tag = 13;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = reviewManager;
    }

    // Tag 23 keeps the URL and the callback that zza reports to.
    public TypedHolder(UrlLoader loader, String url, UrlCallback callback) {
        this.tag = 23;
        this.primary = url;
        this.secondary = callback;
    }

    // Tag 16 starts an empty list for addPair, and the owner's class name heads toString's output.
    public TypedHolder(Object owner) {
        this.tag = 16;
        this.primary = owner;
        this.secondary = new ArrayList<>();
    }

    public TypedHolder(ViewNode node, LayoutMeasure measure) {
        this.tag = 2;
        this.primary = node;
        this.secondary = ComposeUtils.bind(measure, MutableStateHolder.DEFAULT);
    }

    // Tag 8 keeps an identity-based set, so entries are compared by reference, not by equals.
    public TypedHolder(androidx.room.s0_2 database) {
        this.tag = 8;
        this.primary = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        this.secondary = set;
    }

    // Tag 7 supplies the i0 and the wrapped opener that open reads.
    public TypedHolder(androidx.room.i0 manager, DatabaseOpener opener) {
        this.tag = 7;
        this.secondary = manager;
        this.primary = opener;
    }

    // Tag 10 attaches an EditTextWatcher to the input and installs the shared EditableFactory. The
    // factory is checked again under EditableFactory.LOCK, and if the DynamicLayout$ChangeWatcher
    // lookup fails, watcherClass stays unset while the factory is still published.
    public TypedHolder(TextInput input) {
        this.tag = 10;
        this.primary = input;
        EditTextWatcher watcher = new EditTextWatcher(input);
        this.secondary = watcher;
        input.addTextChangedListener(watcher);
        // Lazily create the shared editable factory once.
        if (EditableFactory.instance == null) {
            Object lock = EditableFactory.LOCK;
            synchronized (lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EditableFactory.class.getClassLoader());
                    } catch (Throwable e) {}
                    EditableFactory.instance = factory;
                }
            }
        }
        input.setEditableFactory(EditableFactory.instance);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the same throwable is thrown unchanged; callers
        // write throw sneakyThrow(e) so the statement ends the code path.
        throw (T) thrown;
    }
}
