/*
 * Runs one of several background jobs chosen by an integer code, so that billing queries, ad
 * signal appending, ad loading and trigger URI lookup can each be handed to an executor as one
 * Callable. Every job reads the same three Object fields and casts them to the types it needs, so
 * the constructor and code used must match the casts in the chosen method. The billing jobs copy
 * the remote service reference under the client's lock, call it, and turn each failure into a
 * result code plus a reason. They deliver results by resuming a coroutine continuation or through
 * a CompatAdapter and return null. The other jobs return their value directly or throw, and the
 * trigger URI job prunes and reads a local SQLite table on the analytics worker thread.
 */
package app.stream;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.api.internal.j1_2;
import com.google.android.gms.common.internal.i0;
import com.google.android.gms.internal.ads.zzbaw;
import com.google.android.gms.internal.ads.zzbax;
import com.google.android.gms.internal.ads.zzbio;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzcex;
import com.google.android.gms.internal.ads.zzflk;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;

import app.ads.AdRequestHolder;
import app.component.TypedHolder;
import app.compat.CompatAdapter;
import app.continuations.ContinuationHolder;
import app.flags.AdsFlags;
import app.loading.AdLoadDispatcher;
import app.logger.Logger;
import app.logging.LogConstants;
import app.results.ResultBuilder;
import app.signals.ClickHandler;
import app.signals.ClickParams;
import app.signals.SignalProvider;
import app.text.Messages;
import app.wrappers.ContextWrapper2;
import app.wrappers.DynamiteModuleResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.AnalyticsService;
import app.measurement.AppConfig;
import app.measurement.DatabaseHelper;
import app.measurement.FlagDefinitions;
import app.measurement.LogSink;
import app.measurement.ServiceConfig;
import app.measurement.ServiceHolder;
import app.measurement.TriggerRecord;

public final class BillingCallable
        implements Callable {
    /**
     * Selects the job run by call: 0 product details, 1 owned purchases, 2 the service request in
     * launchBillingFlowFuture, 3 view signals, 4 click signals, 5 signal collection, 6 ad load,
     * and any other value the trigger URI lookup.
     */
    public final int operation;
    /**
     * Type depends on operation: the billing jobs cast it to BillingClientImpl, the signal jobs to
     * SignalProvider, loadAd to ClickHandler and the trigger URI job to ServiceConfig.
     */
    public final Object client;
    /**
     * ContinuationHolder for code 0, CompatAdapter for 1, product id String for 2, List of Uri for
     * 3, Uri for 4, zzcex for 5, AdRequestHolder for 6 and the extras Bundle for the trigger URI
     * job.
     */
    public final Object first;
    /**
     * ProductQuery for code 0, product type String for 1 and 2, DynamiteModuleResult wrapping a
     * View for 3 and 4, Bundle for 5, ClickParams for 6 and ServiceHolder for the trigger URI job.
     */
    public final Object second;

    /**
     * Parameters are stored rotated: the argument named first goes to client, second to first, and
     * client to second, so callers must pass them in the order the chosen job's casts expect.
     */
    public BillingCallable(Object first, Object second, Object client, int type) {
        this.operation = type;
        this.client = first;
        this.first = second;
        this.second = client;
    }

    /**
     * Builds the trigger URI job; code 7 has no case of its own and reaches the default branch of
     * call. The holder supplies the analytics service, config the app id, and extras the optional
     * uriSources and uriTimestamps arrays.
     */
    public BillingCallable(ServiceHolder holder, ServiceConfig config, Bundle extras) {
        this.operation = 7;
        this.client = config;
        this.first = extras;
        this.second = holder;
    }

    /**
     * Builds the owned-purchases job (code 1). The client is null-checked here, so a missing
     * client fails at construction with NullPointerException instead of later inside call on an
     * executor thread.
     */
    public BillingCallable(BillingClientImpl billingClientImpl, CompatAdapter compatAdapter, String str) {
        this.operation = 1;
        this.first = compatAdapter;
        this.second = str;
        Objects.requireNonNull(billingClientImpl);
        this.client = billingClientImpl;
    }

    @Override
    public final Object call() throws Exception {

        Object querySkuDetailsFuture;
        switch (this.operation) {
            case 0:
                querySkuDetailsFuture = queryProductDetailsFuture();
                return querySkuDetailsFuture;
            case 1:
                querySkuDetailsFuture = queryPurchasesFuture();
                return querySkuDetailsFuture;
            case 2:
                querySkuDetailsFuture = launchBillingFlowFuture();
                return querySkuDetailsFuture;
            case 3:
                querySkuDetailsFuture = appendViewSignals();
                return querySkuDetailsFuture;
            case 4:
                querySkuDetailsFuture = appendClickSignals();
                return querySkuDetailsFuture;
            case 5:
                querySkuDetailsFuture = collectSignals();
                return querySkuDetailsFuture;
            case 6:
                querySkuDetailsFuture = loadAd();
                return querySkuDetailsFuture;
            // Any code outside 0 to 6, including the 7 set by the ServiceHolder constructor, runs
            // the trigger URI job.
            default:
                querySkuDetailsFuture = getTriggerUris();
                return querySkuDetailsFuture;
        }
    }

    /**
     * Makes one remote call with API version 3, the package name, the product id and the product
     * type, and returns the Bundle it gets. Failures do not escape: each becomes a Bundle from zzc
     * carrying a result code and a reason.
     */
    private final Object launchBillingFlowFuture() {
        BillingClientImpl billingClient = (BillingClientImpl) this.client;
        String productId = (String) this.first;
        String productType = (String) this.second;
        Bundle bundle;
        try {
            zzam service;
            // The reference is copied under the lock and used outside it, so the remote call never
            // holds the lock and a concurrent reset cannot swap the reference mid-call.
            synchronized (billingClient.lock) {
                service = billingClient.service;
            }
            // A null service means the connection was reset; it yields SERVICE_DISCONNECTED with
            // SERVICE_RESET_TO_NULL without any remote call.
            if (service == null) {
                bundle = zzc.zzd(StreakStoreOps.SERVICE_DISCONNECTED, zzie.SERVICE_RESET_TO_NULL);
            } else {
                bundle = service.zzf(3, billingClient.context.getPackageName(), productId, productType, null);
            }
        } catch (DeadObjectException e) {
            bundle = zzc.zze(StreakStoreOps.SERVICE_DISCONNECTED, zzie.LAUNCH_BILLING_FLOW_EXCEPTION, ErrorConverter.describe(e));
        } catch (Exception e) {
            bundle = zzc.zze(StreakStoreOps.ERROR, zzie.LAUNCH_BILLING_FLOW_EXCEPTION, ErrorConverter.describe(e));
        }
        return bundle;

    }


    /**
     * Resumes the caller's coroutine through the continuation in holder and returns null on each
     * path. The value is the list built from the batched queries, or the zzbt.zzk() value when the
     * client is not ready or product details are unsupported. Every resume checks isActive first,
     * so a cancelled coroutine is left alone.
     */
    private final Object queryProductDetailsFuture() {
        BillingClientImpl billingClient = (BillingClientImpl) this.client;
        ContinuationHolder holder = (ContinuationHolder) this.first;
        ProductQuery query = (ProductQuery) this.second;

        // Not connected: logs code 7 with SERVICE_CONNECTION_NOT_READY and SERVICE_DISCONNECTED,
        // then resumes with the zzbt.zzk() value, falling back to EmptyList.INSTANCE if that is
        // null.
        if (!billingClient.isReady()) {
            zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
            NodeUtils result = StreakStoreOps.SERVICE_DISCONNECTED;
            billingClient.logResult(7, reason, result);
            Object emptyList = zzbt.zzk();
            zzbt.zzk();
            result.getClass();
            CancellableContinuation continuation = (CancellableContinuation) holder.continuation;
            if (continuation.isActive()) {
                continuation.resumeWith(emptyList == null ? EmptyList.INSTANCE : emptyList);
            }
            return null;
        }

        // Only this branch contacts the service; when productDetailsSupported is false, control
        // goes to the FEATURE_NOT_SUPPORTED branch at the end.
        if (billingClient.productDetailsSupported) {
            ArrayList productDetailsList = new ArrayList<>();
            ArrayList unfetchedProductList = new ArrayList<>();
            ((InvalidationTracker) query.products.get(0)).getClass();
            List products = query.products;
            int size = products.size();
            int start = 0;
            j1_2 queryResult;
            // Products are requested in batches of 20.
            batches:
            while (true) {
                // The loop ends normally only after every batch succeeded, giving code 0, an empty
                // message and both accumulated lists. Any failure below breaks out with the result
                // from productDetailsError, and later batches are never requested.
                if (start >= size) {
                    queryResult = new j1_2(0, "", productDetailsList, unfetchedProductList);
                    break;
                }
                // Worked example: 45 products give batches [0,20), [20,40) and [40,45); for the
                // last one next is 60, so end is clamped to 45. start then becomes 60, which the
                // loop test above catches.
                int next = start + 20;
                int end = next > size ? size : next;
                // subList is a view backed by the query's list, so it is copied into a new list
                // before being sent.
                ArrayList batch = new ArrayList<>(products.subList(start, end));
                ArrayList<String> productIds = new ArrayList<>();
                int batchSize = batch.size();
                for (int i = 0; i < batchSize; i++) {
                    productIds.add(((InvalidationTracker) batch.get(i)).productId);
                }
                Bundle bundle = new Bundle();
                // The request carries only this batch's ids, plus the library version.
                bundle.putStringArrayList("ITEM_ID_LIST", productIds);
                String libraryVersion = billingClient.libraryVersion;
                bundle.putString("playBillingLibraryVersion", libraryVersion);
                Bundle response;
                try {
                    zzam service;
                    synchronized (billingClient.lock) {
                        service = billingClient.service;
                    }
                    if (service == null) {
                        queryResult = billingClient.productDetailsError(StreakStoreOps.SERVICE_DISCONNECTED, zzie.SERVICE_RESET_TO_NULL,
                                "Service has been reset to null.", null);
                        break;
                    }
                    if (billingClient.supportsVersion19) {
                        billingClient.settings.getClass();
                    }
                    billingClient.prepareRequest();
                    billingClient.prepareRequest();
                    billingClient.prepareRequest();
                    billingClient.prepareRequest();
                    zza requestFlags = zza.zza(false, true, false, true, false, true);
                    // API version 20 when supportsVersion20 is set, else 17. The type sent is
                    // always "subs", which is why the unfetched fallback below matches fetched
                    // details on that type.
                    int apiVersion = billingClient.supportsVersion20 ? 20 : 17;
                    response = service.zzj(apiVersion, billingClient.context.getPackageName(), "subs", bundle,
                            zzc.zzf(libraryVersion, billingClient.sessionId, batch, null, null, requestFlags, billingClient.sessionTimestamp));
                } catch (DeadObjectException e) {
                    queryResult = billingClient.productDetailsError(StreakStoreOps.SERVICE_DISCONNECTED, zzie.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION,
                            "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                    break;
                } catch (Exception e) {
                    queryResult = billingClient.productDetailsError(StreakStoreOps.ERROR, zzie.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION,
                            "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                    break;
                }

                // A null reply Bundle is reported as NULL_RESPONSE and ends the whole query.
                if (response == null) {
                    queryResult = billingClient.productDetailsError(StreakStoreOps.NULL_RESPONSE, zzie.NULL_BUNDLE_FROM_GET_SKU_DETAILS_SERVICE_CALL,
                            "queryProductDetailsAsync got empty product details response.", null);
                    break;
                }

                // A reply without DETAILS_LIST is an error either way: a nonzero code is passed on
                // with its debug message, and a zero code becomes code 6 with
                // MISSING_DETAILS_LIST, because success without details gives nothing to return.
                if (!response.containsKey("DETAILS_LIST")) {
                    int responseCode = zzc.zzb(response, "BillingClient");
                    String debugMessage = zzc.zzj(response, "BillingClient");
                    if (responseCode != 0) {
                        queryResult = billingClient.productDetailsError(StreakStoreOps.of(responseCode, debugMessage), zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY,
                                Messages.withCode(responseCode, "getSkuDetails() failed for queryProductDetailsAsync. Response code: "),
                                null);
                    } else {
                        queryResult = billingClient.productDetailsError(StreakStoreOps.of(6, debugMessage),
                                zzie.MISSING_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE,
                                "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.",
                                null);
                    }
                    break;
                }


                // The key can be present yet map to null, which is reported separately as
                // NULL_RESPONSE.
                List detailsJson = response.getStringArrayList("DETAILS_LIST");
                if (detailsJson == null) {
                    queryResult = billingClient.productDetailsError(StreakStoreOps.NULL_RESPONSE, zzie.NULL_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE,
                            "queryProductDetailsAsync got null response list", null);
                    break;
                }

                ArrayList fetched = new ArrayList<>();
                int detailsCount = detailsJson.size();
                // Each JSON string becomes a ProductDetails; one undecodable entry aborts the
                // whole query through the labelled break, not just this batch.
                for (int i = 0; i < detailsCount; i++) {
                    String json = (String) detailsJson.get(i);
                    ProductDetails details;
                    try {
                        details = new ProductDetails(json);
                    } catch (JSONException e) {
                        queryResult = billingClient.productDetailsError(StreakStoreOps.of(6, "Error trying to decode SkuDetails."),
                                zzie.ERROR_DECODING_SKU_DETAILS,
                                "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                        break batches;
                    }
                    zzc.zzm("BillingClient", "Got product details: ".concat(details.toString()));
                    fetched.add(details);
                }


                // Unfetched entries come from UNFETCHED_PRODUCT_LIST when the reply has it;
                // otherwise they are derived from the batch and the details just fetched.
                ArrayList<String> unfetchedJson = response.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                ArrayList unfetched;

                try {
                    unfetched = new ArrayList<>();
                    if (unfetchedJson != null) {
                        int unfetchedCount = unfetchedJson.size();
                        for (int i = 0; i < unfetchedCount; i++) {
                            MarkCompletedContinuation unfetchedProduct = new MarkCompletedContinuation(unfetchedJson.get(i));
                            zzc.zzm("BillingClient", "Got unfetchedProduct: ".concat(unfetchedProduct.toString()));
                            unfetched.add(unfetchedProduct);
                        }
                    } else {
                        // Every requested subscription without details is reported as unfetched.
                        for (int i = 0; i < batchSize; i++) {
                            // Example: for batch [a, b] with details fetched only for a of type
                            // subs, the scan for a matches and stops. The scan for b reaches the
                            // end of fetched and adds a built entry {productId: b, type: subs,
                            // statusCode: 0}. The scan is linear, costing up to 20 times the
                            // fetched count per batch.
                            InvalidationTracker product = (InvalidationTracker) batch.get(i);
                            int fetchedCount = fetched.size();
                            int j = 0;
                            while (true) {
                                if (j >= fetchedCount) {
                                    JSONObject object = new JSONObject().put("productId", product.productId)
                                            .put("type", "subs").put("statusCode", 0);
                                    unfetched.add(new MarkCompletedContinuation(object.toString()));
                                    break;
                                }
                                ProductDetails details = (ProductDetails) fetched.get(j);
                                j++;
                                if (product.productId.equals(details.productId) && "subs".equals(details.productType)) {
                                    break;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    queryResult = billingClient.productDetailsError(StreakStoreOps.of(6, "Error trying to decode SkuDetails."),
                            zzie.ERROR_DECODING_SKU_DETAILS,
                            "Got a JSON exception trying to decode UnfetchedProduct. \n Exception: ", e);
                    break;
                }
                // Results are appended only once the whole batch has decoded, so a batch that
                // fails partway adds nothing to either list.
                productDetailsList.addAll(fetched);
                unfetchedProductList.addAll(unfetched);
                start = next;
            }

            StreakStoreOps.of(queryResult.b, (String) queryResult.d);
            // Whatever the outcome, the continuation receives the list held in queryResult.c; the
            // result code and message are not passed to it.
            ArrayList resultList = (ArrayList) queryResult.c;
            CancellableContinuation continuation = (CancellableContinuation) holder.continuation;
            if (continuation.isActive()) {
                continuation.resumeWith(resultList);
            }
            return null;
        }

        // Unsupported path: logs code 7 with PRODUCT_DETAILS_NOT_SUPPORTED and
        // FEATURE_NOT_SUPPORTED, then resumes like the not-ready path.
        zzc.zzn("BillingClient", "Querying product details is not supported.");
        zzie reason = zzie.PRODUCT_DETAILS_NOT_SUPPORTED;
        NodeUtils result = StreakStoreOps.FEATURE_NOT_SUPPORTED;
        billingClient.logResult(7, reason, result);
        Object emptyList = zzbt.zzk();
        zzbt.zzk();
        result.getClass();
        CancellableContinuation continuation = (CancellableContinuation) holder.continuation;
        if (continuation.isActive()) {
            continuation.resumeWith(emptyList == null ? EmptyList.INSTANCE : emptyList);
        }
        return null;

    }


    /**
     * Collects the owned purchases of the given type across all pages and reports a result plus
     * list to the CompatAdapter in first, returning null. The guard failures report the zzbt.zzk()
     * value and log code 9 with their reason.
     */
    private final Object queryPurchasesFuture() {
        BillingClientImpl billingClientImpl = (BillingClientImpl) this.client;

        if (!billingClientImpl.isReady()) {
            zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
            NodeUtils result = StreakStoreOps.SERVICE_DISCONNECTED;
            billingClientImpl.logResult(9, reason, result);
            ((CompatAdapter) this.first).completeWithList(result, zzbt.zzk());
            return null;
        }
        String productType = (String) this.second;
        // TextUtils.isEmpty treats null and "" alike, so both yield INVALID_PRODUCT_TYPE before
        // any service call.
        if (TextUtils.isEmpty(productType)) {
            zzc.zzn("BillingClient", "Please provide a valid product type.");
            zzie reason = zzie.EMPTY_PRODUCT_TYPE;
            NodeUtils result = StreakStoreOps.INVALID_PRODUCT_TYPE;
            billingClientImpl.logResult(9, reason, result);
            ((CompatAdapter) this.first).completeWithList(result, zzbt.zzk());
            return null;
        }

        zzc.zzm("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(productType)));
        ArrayList purchases = new ArrayList<>();
        boolean pendingPurchasesEnabled = billingClientImpl.pendingPurchasesEnabled;
        billingClientImpl.settings.getClass();
        billingClientImpl.settings.getClass();
        long sessionTimestamp = billingClientImpl.sessionTimestamp;
        // The Bundle is built once here and reused unchanged for every page request.
        Bundle bundle = new Bundle();
        zzc.zzc(bundle, billingClientImpl.libraryVersion, billingClientImpl.sessionId, sessionTimestamp);
        if (pendingPurchasesEnabled) {
            bundle.putBoolean("enablePendingPurchases", true);
        }

        TypedHolder outcome;
        // A null token asks for the first page; each later request sends the token from the
        // previous reply.
        String continuationToken = null;
        // Owned purchases are fetched page by page until no continuation token is returned.
        pages:
        while (true) {
            Bundle ownedItems;
            try {
                zzam service;
                synchronized (billingClientImpl.lock) {
                    service = billingClientImpl.service;
                }
                if (service == null) {
                    outcome = billingClientImpl.purchasesError(StreakStoreOps.SERVICE_DISCONNECTED, zzie.SERVICE_RESET_TO_NULL,
                            "Service has been reset to null", null);
                    break;
                }
                // Without pending purchases, version 3 is used and the Bundle is not sent.
                // Otherwise the highest supported version is chosen: 26, else 24, else 19, else 9.
                // Example: supportsVersion24 true and supportsVersion26 false gives 24.
                if (!billingClientImpl.pendingPurchasesEnabled) {
                    ownedItems = service.zzh(3, billingClientImpl.context.getPackageName(), productType, continuationToken);
                } else {
                    ownedItems = service.zzi(billingClientImpl.supportsVersion26 ? 26 : billingClientImpl.supportsVersion24 ? 24 : billingClientImpl.supportsVersion19 ? 19 : 9,
                            billingClientImpl.context.getPackageName(), productType, continuationToken, bundle);
                }
            } catch (DeadObjectException e) {
                outcome = billingClientImpl.purchasesError(StreakStoreOps.SERVICE_DISCONNECTED, zzie.GET_PURCHASE_SERVICE_CALL_EXCEPTION,
                        "Got exception trying to get purchases try to reconnect", e);
                break;
            } catch (Exception e) {
                outcome = billingClientImpl.purchasesError(StreakStoreOps.ERROR, zzie.GET_PURCHASE_SERVICE_CALL_EXCEPTION,
                        "Got exception trying to get purchases try to reconnect", e);
                break;
            }

            // Validation sets bundleResult and reason. Only response code 0 with all three lists
            // present and non-null ends as OK. A nonzero code keeps a result built from the
            // service's code and message, and every other case uses the generic ERROR; either way
            // paging stops.
            NodeUtils error = StreakStoreOps.ERROR;
            NodeUtils bundleResult;
            zzie reason;
            if (ownedItems == null) {
                zzc.zzn("BillingClient", "getPurchase() got null owned items list");
                reason = zzie.NULL_OWNED_ITEMS_LIST;
                bundleResult = error;
            } else {
                int responseCode = zzc.zzb(ownedItems, "BillingClient");
                String debugMessage = zzc.zzj(ownedItems, "BillingClient");
                ResultBuilder builder = NodeUtils.newBuilder();
                builder.responseCode = responseCode;
                builder.debugMessage = debugMessage;
                bundleResult = builder.build();
                if (responseCode != 0) {
                    zzc.zzn("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                    reason = zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
                } else if (ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                        && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                        && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                    ArrayList<String> skus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseData = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatures = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    if (skus == null) {
                        zzc.zzn("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                        reason = zzie.NULL_SKUS_LIST;
                        bundleResult = error;
                    } else if (purchaseData == null) {
                        zzc.zzn("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                        reason = zzie.NULL_PURCHASES_LIST;
                        bundleResult = error;
                    } else if (signatures != null) {
                        bundleResult = StreakStoreOps.OK;
                        reason = zzie.REASON_UNSPECIFIED;
                    } else {
                        zzc.zzn("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                        reason = zzie.NULL_SIGNATURES_LIST;
                        bundleResult = error;
                    }
                } else {
                    zzc.zzn("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                    reason = zzie.MISSING_REQUIRED_PURCHASE_KEY;
                    bundleResult = error;
                }
            }
            // Comparing by identity works because the success branch assigns this exact instance,
            // and a built result is kept only when the code is nonzero.
            if (bundleResult != StreakStoreOps.OK) {
                outcome = billingClientImpl.purchasesError(bundleResult, reason, "Purchase bundle invalid", null);
                break;
            }

            // The three lists are read again after validation. purchaseData drives the loop, and
            // skus and signatures are read at the same index.
            ArrayList<String> skus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseData = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            boolean emptyTokenFound = false;
            for (int i = 0; i < purchaseData.size(); i++) {
                String data = purchaseData.get(i);
                String signature = signatures.get(i);
                zzc.zzm("BillingClient", "Sku is owned: ".concat(String.valueOf(skus.get(i))));
                Purchase purchase;
                try {
                    // One undecodable purchase ends all paging with ERROR_DECODING_PURCHASE_DATA;
                    // the local purchases list gathered so far is not passed to purchasesError.
                    purchase = new Purchase(data, signature);
                } catch (JSONException e) {
                    outcome = billingClientImpl.purchasesError(StreakStoreOps.ERROR, zzie.ERROR_DECODING_PURCHASE_DATA,
                            "Got an exception trying to decode the purchase!", e);
                    break pages;
                }
                JSONObject json = purchase.c;
                // The token is read from "token" with "purchaseToken" as the fallback. An empty
                // one is logged, but the purchase is still kept, and EMPTY_PURCHASE_TOKEN is
                // logged at most once per page.
                if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                    zzc.zzn("BillingClient", "BUG: empty/null token!");
                    emptyTokenFound = true;
                }
                purchases.add(purchase);
            }
            if (emptyTokenFound) {
                billingClientImpl.logResult(9, zzie.EMPTY_PURCHASE_TOKEN, error);
            }
            // A null or empty continuation token marks the last page and ends the loop with OK and
            // every purchase collected.
            continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
            zzc.zzm("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
            if (TextUtils.isEmpty(continuationToken)) {
                outcome = new TypedHolder(StreakStoreOps.OK, purchases);
                break;
            }
        }

        // A null list in the outcome is replaced by the zzbt.zzk() value before the adapter is
        // called.
        List list = (List) outcome.primary;
        CompatAdapter compatAdapter = (CompatAdapter) this.first;
        NodeUtils result = (NodeUtils) outcome.secondary;
        if (list != null) {
            compatAdapter.completeWithList(result, list);
        } else {
            compatAdapter.completeWithList(result, zzbt.zzk());
        }

        return null;
    }


    /**
     * Returns the impression URLs with the view signal string added as the "ms" query parameter to
     * each URL that isGoogleUrl accepts against the provider's allowed hosts and paths. Other URLs
     * are logged and kept unchanged in their place. It throws when no signal string is produced,
     * either because adSignals.zzb() is null or because its result is empty.
     */
    private final List appendViewSignals() throws Exception {
        SignalProvider provider = (SignalProvider) this.client;
        List urls = (List) this.first;
        DynamiteModuleResult viewWrapper = (DynamiteModuleResult) this.second;
        zzbaw adSignals = provider.adSignals;
        String viewSignals;
        if (adSignals.zzb() != null) {
            viewSignals = adSignals.zzb().zzj(provider.context, (View) ContextWrapper2.unwrap(viewWrapper), null);
        } else {
            viewSignals = "";
        }
        if (TextUtils.isEmpty(viewSignals)) {
            throw new Exception("Failed to get view signals.");
        }
        ArrayList arrayList = new ArrayList<>();
        // Each input URL yields exactly one output URL in the same order, so the output is empty
        // only when the input list is empty.
        for (Uri uri : (List<Uri>) urls) {
            if (!SignalProvider.isGoogleUrl(uri, provider.allowedHosts, provider.allowedPaths)) {
                String url = String.valueOf(uri);
                int logLevel = LogConstants.LEVEL;
                Logger.logMessage("Not a Google URL: ".concat(url));
                arrayList.add(uri);
                continue;
            }
            arrayList.add(SignalProvider.withQueryParameter(uri, "ms", viewSignals));
        }
        if (arrayList.isEmpty()) {
            throw new Exception("Empty impression URLs result.");
        }
        return arrayList;

    }


    /**
     * Returns the click URL with signals added and requires an "ms" parameter on the result. When
     * the zznH flag is on and clickSignals exists, clickSignals rewrites the URL; otherwise
     * adSignals.zzd does.
     */
    private final Uri appendClickSignals() throws Exception {
        SignalProvider provider = (SignalProvider) this.client;
        Uri uri = (Uri) this.first;
        DynamiteModuleResult viewWrapper = (DynamiteModuleResult) this.second;

        try {
            zzbio flag = zzbix.zznH;
            if ((Boolean) AdsFlags.instance.flagStore.zzd(flag)) {
                zzflk clickSignals = provider.clickSignals;
                if (clickSignals != null) {
                    uri = clickSignals.zza(uri, provider.context, (View) ContextWrapper2.unwrap(viewWrapper), null);
                } else {
                    uri = provider.adSignals.zzd(uri, provider.context, (View) ContextWrapper2.unwrap(viewWrapper), null);
                }
            } else {
                uri = provider.adSignals.zzd(uri, provider.context, (View) ContextWrapper2.unwrap(viewWrapper), null);
            }
        } catch (zzbax e) {
            int logLevel = LogConstants.LEVEL;
            Logger.logError("", e);
        }
        // getQueryParameter returns null only when the parameter is absent, so any present "ms"
        // value passes.
        if (uri.getQueryParameter("ms") == null) {
            throw new Exception("Failed to append spam signals to click url.");
        }
        return uri;

    }

    /**
     * Passes the request's fields zza to zzd and the extras to the provider along with the
     * provider's own context, and returns its result unchanged.
     */
    private final Object collectSignals() {
        SignalProvider provider = (SignalProvider) this.client;
        zzcex request = (zzcex) this.first;
        Bundle extras = (Bundle) this.second;
        return provider.collectSignals(provider.context, request.zza, request.zzb, request.zzc, request.zzd, extras);
    }

    /**
     * Dispatches the load with the handler's context and returns Boolean.TRUE on every normal
     * return; a failure shows only as an exception escaping dispatch.
     */
    private final Boolean loadAd() {
        ClickHandler handler = (ClickHandler) this.client;
        AdRequestHolder request = (AdRequestHolder) this.first;
        ClickParams params = (ClickParams) this.second;
        AdLoadDispatcher.dispatch(handler.context, request, params);
        return Boolean.TRUE;
    }

    /**
     * Optionally prunes, then returns, the stored trigger URIs of config.appId as TriggerRecord
     * values in rowid order. It must run on the analytics worker thread, which checkOnWorkerThread
     * and assertOnWorkerThread check. It returns a new empty ArrayList when zzpn.zza() is false,
     * the TRIGGER_URIS feature is off for the app, or appId is null.
     */
    private final List getTriggerUris() {
        AnalyticsService service = ((ServiceHolder) this.second).service;
        // Initialization is ensured before the service's helpers and database are touched below.
        service.ensureInitialized();
        ServiceConfig config = (ServiceConfig) this.client;
        Bundle bundle = (Bundle) this.first;
        service.zzl().checkOnWorkerThread();
        if (zzpn.zza()) {
            AppConfig appConfig = service.getConfig();
            String appId = config.appId;
            if (appConfig.isFeatureEnabled(appId, FlagDefinitions.TRIGGER_URIS) && appId != null) {
                // Pruning runs only when the extras hold both arrays with equal lengths. A null
                // uriSources skips it without a log, while a missing or mismatched uriTimestamps
                // logs an error. Either way the query below still runs.
                if (bundle != null) {
                    int[] intArray = bundle.getIntArray("uriSources");
                    long[] longArray = bundle.getLongArray("uriTimestamps");
                    if (intArray != null) {
                        if (longArray != null && longArray.length == intArray.length) {
                            // Each index pairs a source with a cutoff. Example: uriSources [1, 2]
                            // with uriTimestamps [1000, 2000] deletes this app's rows of source 1
                            // stamped at or before 1000, then those of source 2 at or before 2000,
                            // one delete per pair.
                            for (int i = 0; i < intArray.length; i++) {
                                DatabaseHelper database = service.database;
                                AnalyticsService.requireInitialized(database);
                                // The three strings bind the placeholders of the where clause in
                                // order: app_id, source, timestamp_millis.
                                String[] args = new String[3];
                                args[0] = appId;
                                int source = intArray[i];
                                long timestamp = longArray[i];
                                i0.e(appId);
                                database.assertOnWorkerThread();
                                database.assertInitialized();
                                try {
                                    SQLiteDatabase sqLiteDatabase = database.getDatabase();
                                    args[1] = String.valueOf(source);
                                    args[2] = String.valueOf(timestamp);
                                    int delete = sqLiteDatabase.delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", args);
                                    database.zzj().verboseLog.logTriple("Pruned " + delete + " trigger URIs. appId, source, timestamp", appId, source, timestamp);
                                } catch (SQLiteException e) {
                                    database.zzj().errorLog.logPair("Error pruning trigger URIs. appId", LogSink.wrapAppId(appId), e);
                                }
                            }
                        } else {
                            service.zzj().errorLog.log("Uri sources and timestamps do not match");
                        }
                    }
                }
                DatabaseHelper database = service.database;
                AnalyticsService.requireInitialized(database);
                i0.e(appId);
                database.assertOnWorkerThread();
                database.assertInitialized();
                ArrayList triggerUris = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // The column indexes read below, 0, 1 and 2, follow this projection order:
                    // trigger_uri, timestamp_millis, source.
                    cursor = database.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                    if (cursor.moveToFirst()) {
                        do {
                            String string = cursor.getString(0);
                            // A null stored URI becomes "" so each TriggerRecord gets a non-null
                            // string.
                            if (string == null) {
                                string = "";
                            }
                            long timestampMillis = cursor.getLong(1);
                            int source = cursor.getInt(2);
                            triggerUris.add(new TriggerRecord(string, timestampMillis, source));
                        } while (cursor.moveToNext());
                    }
                    return triggerUris;
                } catch (SQLiteException e) {
                    database.zzj().errorLog.logPair("Error querying trigger uris. appId", LogSink.wrapAppId(appId), e);
                    return Collections.EMPTY_LIST;
                } finally {
                    // The cursor is closed on both success and failure; it stays null when the
                    // query itself threw.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return new ArrayList<>();

    }
}
