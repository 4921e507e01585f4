/*
 * Bundles several unrelated callbacks into one class; variant picks the behaviour, and the two
 * Object fields carry the arguments each case casts. It acts as a consent-update listener that
 * shows or skips the consent form, and as task continuations for config fetches. It is also a
 * Firestore transaction that records a lesson once. Finally, it provides critical sections over
 * the local event store that delete events, count drops and load a batch of events with their
 * metadata. A variant paired with the wrong argument types fails with ClassCastException.
 */
package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import collections.MapUtilsKt;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzcz;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.ixsanor.journey.MainActivity;

import consent.ConsentUpdateSuccessListener;

import core.Failure;
import core.Pair;
import core.ResultKt2;
import kotlin.Unit;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import logging.EventDropReason;

import persistence.EventMetadata;
import persistence.EventStore;
import persistence.EventStoreListener;
import persistence.StoreConfig;
import persistence.StoredEvent;

import priority.EventPriority;

import scheduling.EventUploader;

import synchronization.CriticalSection;

import transport.BuiltEvent;
import transport.EventBuilder;
import transport.MetadataBuilder;

public final class TaskCallbacks implements ConsentUpdateSuccessListener, Continuation, Transaction.Function, CriticalSection, EventStoreListener {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch inside each method: execute uses 5, then uses 1 and 2, and the database
     * apply uses 7, each with a default branch for all other values. The transaction apply and the
     * consent callback ignore it.
     */
    public final int variant;

    public TaskCallbacks(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object execute() {
        switch (this.variant) {
            case 5:
                EventUploader uploader = (EventUploader) this.first;
                Iterable iterable = (Iterable) this.second;
                EventStore eventStore = (EventStore) uploader.eventStore;
                eventStore.getClass();
                // With no ids the delete is skipped, so the database is not touched when there is
                // nothing to remove.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(iterable))).execute();
                }
                return null;
            default:
                EventUploader uploader2 = (EventUploader) this.first;
                // second maps a transport name to a count, and each entry is recorded as that many
                // events dropped for an invalid payload.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ((EventStore) uploader2.metricsCounter).recordLogEventDropped(((Integer) entry.getValue()).intValue(), EventDropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.variant) {
            case 1:
                ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
                // The config cases only forward the stored argument and the finished task to
                // static helpers; the default case passes the stored Task with the finished one.
                // Each helper's return value becomes the continuation's result.
                return ConfigFetchHandler.c(configFetchHandler, (Date) this.second, task);
            case 2:
                ConfigFetchHandler configFetchHandler2 = (ConfigFetchHandler) this.first;
                return ConfigFetchHandler.d(configFetchHandler2, (HashMap) this.second, task);
            default:
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) this.first;
                return ConfigRealtimeHttpClient.a(configRealtimeHttpClient, (Task) this.second, task);
        }
    }

    @Override
    public Object apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentReference documentReference = (DocumentReference) this.first;
        String str = (String) this.second;
        boolean z = false;
        // Only the first completion of a lesson is recorded.
        if (!transaction.get(documentReference).exists()) {
            transaction.set(documentReference, MapUtilsKt.mapOf(new Pair("lessonId", str), new Pair("completedAt", Long.valueOf(System.currentTimeMillis()))));
            z = true;
        }
        // True only when this run wrote the document. Firestore may rerun the function on
        // contention, and each run rechecks existence, so a retry after another writer won returns
        // false.
        return Boolean.valueOf(z);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 7:
                EventStore eventStore = (EventStore) this.first;
                String str = (String) this.second;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                eventStore.getClass();
                // The caller-supplied statement runs first, before expired events are counted and
                // removed.
                sQLiteDatabase.compileStatement(str).execute();
                // Events with 16 or more attempts are counted per transport before the delete on
                // the same threshold, so each removed event is reported once as a max-retries
                // drop. Deleting first would leave nothing to count.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        int i = rawQuery.getInt(0);
                        String string = rawQuery.getString(1);
                        eventStore.recordLogEventDropped(i, EventDropReason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    rawQuery.close();
                }
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                EventStore eventStore2 = (EventStore) this.first;
                EventBuilder eventBuilder = (EventBuilder) this.second;
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                StoreConfig storeConfig = eventStore2.config;
                // First loads up to loadBatchSize events of the builder's own priority.
                List<StoredEvent> events = eventStore2.loadEvents(sQLiteDatabase2, eventBuilder, storeConfig.loadBatchSize);
                // Fill the rest of the batch with events of the other priorities.
                for (EventPriority eventPriority : EventPriority.values()) {
                    if (eventPriority != eventBuilder.priority) {
                        // Example: a batch size of 100 with 70 events already loaded leaves 30 for
                        // this priority. Once the batch is full the loop stops, so later
                        // priorities in enum order get none.
                        int remaining = storeConfig.loadBatchSize - events.size();
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(eventStore2.loadEvents(sQLiteDatabase2, eventBuilder.withPriority(eventPriority), remaining));
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds a clause such as event_id IN (4,9,12) from the loaded ids, with commas
                // only between entries.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i3 = 0; i3 < events.size(); i3++) {
                    sb.append(((StoredEvent) events.get(i3)).id);
                    if (i3 < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = sQLiteDatabase2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long j2 = query.getLong(0);
                        // Metadata rows are grouped by event id into one set per event, created
                        // the first time that id appears.
                        if (((Set) hashMap.get(j2)) == null) {
                            hashMap.put(j2, new HashSet());
                        }
                        ((Set) hashMap.get(j2)).add(new EventMetadata(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent storedEvent = (StoredEvent) listIterator.next();
                    long j3 = storedEvent.id;
                    // Events with metadata are replaced in place, through the iterator, by a copy
                    // with the same id and context whose event has every metadata pair added.
                    // Events without metadata rows stay unchanged.
                    if (hashMap.containsKey(j3)) {
                        MetadataBuilder metadataBuilder = storedEvent.event.toBuilder();
                        for (EventMetadata eventMetadata : (Set<EventMetadata>) hashMap.get(j3)) {
                            metadataBuilder.addMetadata(eventMetadata.name, eventMetadata.value);
                        }
                        EventBuilder eventBuilder2 = storedEvent.context;
                        BuiltEvent builtEvent = metadataBuilder.build();
                        listIterator.set(new StoredEvent(j3, eventBuilder2, builtEvent));
                    }
                }
                // The list holds events of the builder's own priority first, then those of other
                // priorities in enum order.
                return events;
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        MainActivity activity = (MainActivity) this.first;
        zzj consentInfo = (zzj) this.second;
        Object result;
        try {
            ConsentFormListener listener = new ConsentFormListener(consentInfo, activity);
            zza consentSdk = zza.zza(activity);
            // When the object from zzb() already allows ad requests, the listener runs at once
            // with no error and no form is loaded. Otherwise zzbq.zzb is called with zzbo and
            // zzbp, each wrapping the listener.
            if (consentSdk.zzb().canRequestAds()) {
                listener.handleConsentResult(null);
            } else {
                consentSdk.zzd().zzc();
                zzbq formLoader = consentSdk.zzc();
                zzcz.zza();
                formLoader.zzb(new zzbo(activity, listener), new zzbp(listener), true);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Throwables from this setup are captured and logged as a warning, never rethrown to
            // whoever calls this success callback.
            result = new Failure(th);
        }
        Throwable error = ResultKt2.exceptionOrNull(result);
        if (error != null) {
            Log.w("AdManager", "consent form failed", error);
        }
    }
}
