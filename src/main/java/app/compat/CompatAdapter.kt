/*
 * Adapts one untyped delegate object to many unrelated interfaces: database driver opening, canvas
 * transforms, animation specs, WebView provider boundaries, billing and ad callbacks,
 * accessibility hooks, a multi-value slot map, parcel writing and sign-in storage. Each
 * constructor sets delegate, and each method that uses it casts it to the one type it needs, so an
 * instance works only for the methods that match what it was built with; the others throw
 * ClassCastException. putValue, removeEntry and removeValue share one convention: a key holds a
 * single value, or a SlotSet once it has received two different values. The companion keeps one
 * process-wide instance backed by sign-in storage.
 */
package app.compat

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.TypedValue
import android.webkit.WebView

import androidx.room.a0_2
import androidx.room.m1_2

import app.accessibility.NodeInfo
import app.accessibility.NodeProviderBridge
import app.activityresult.ActivityResultData
import app.activityresult.ResultCallback
import app.adlogging.AdLog
import app.admedia.AdMediaContent
import app.admediaimpl.AdMediaContentImpl
import app.adoverlay.AdOverlayHolder
import app.adrequest.AdRequestLoader
import app.adtiming.AdTimingTracker
import app.animation.AnimationEasing
import app.animation.AnimationStates
import app.animation.DecaySpec
import app.animation.FixedAnimationEasing
import app.animation.MotionVector
import app.animation.SpecProvider
import app.animation.VectorSpec
import app.billing.BillingOutcome
import app.collection.SlotMap
import app.collection.SlotSet
import app.di.components.FragmentComponentBuilderImpl
import app.di.components.HiltApplicationBase
import app.di.components.SingletonComponentImpl
import app.drawing.DrawContextHolder
import app.entrycache.EntryCache
import app.entrycache.EntryHandle
import app.entrycache.EntryKey
import app.flows.ValueFlow
import app.futures.FutureResult
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.graphics.OutlineShape
import app.graphics.PathOutline
import app.graphics.ShapeOutline
import app.graphics.ShapePath
import app.imagestate.ImageLoadState
import app.imagestate.ImageStateHolder
import app.imagetarget.DrawableTarget
import app.itemsequence.ItemSequence
import app.platform.PlatformHelper
import app.provider.ValueProvider
import app.scrolling.FlingScope
import app.sizing.SizePacker
import app.snapping.ApproachAnimation
import app.snapping.FlingResult
import app.snapping.SnapAnimations
import app.sqlite.SqlOpenHelper
import app.sqlitedriver.SqlConnection
import app.sqlitedriver.SqlDriver
import app.tasks.ActiveContinuation
import app.transaction.DatabaseConnection
import app.units.LayoutDirectionKind
import app.units.PackedTextUnit
import app.units.ScreenDensity
import app.units.UnitTypes
import app.webkitcompat.SchemaUtils

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.ads.zzatp
import com.google.android.gms.internal.ads.zzatu
import com.google.android.gms.internal.ads.zzblx
import com.google.android.gms.internal.ads.zzcgd
import com.google.android.gms.internal.ads.zzcmx
import com.google.android.gms.internal.ads.zzfyo
import com.google.android.gms.internal.ads.zzhbm
import com.google.android.gms.internal.ads.zzhcf
import com.google.android.gms.internal.play_billing.zzc
import com.ixsanor.journey.MainActivity
import com.ixsanor.journey.R
import com.ixsanor.journey.domain.models.MistakeItem

import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

import java.util.Locale

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException

class CompatAdapter : SqlDriver, zzfyo, ComponentSupplier, zzblx, OutlineShape, ResultCallback, zzcmx, zzatp,
    zzhbm, DrawableTarget, ValueProvider, VectorSpec, SpecProvider, ItemSequence, ApproachAnimation {

    /**
     * Set by a constructor or by getInstance. It stays null after the no-argument constructor and
     * after a type code that matches no branch, and then every method that casts it fails.
     */
    @JvmField
    var delegate: Any? = null

    constructor(type: Int, flag: Boolean) {
        delegate = when (type) {
            18 -> NodeProviderBridge(this)
            21 -> if (Build.VERSION.SDK_INT >= 28) PlatformHelper(12) else PlatformHelper(13)
            27 -> SlotMap()
            else -> null
        }
    }

    constructor(openHelper: SqlOpenHelper) {
        this.delegate = openHelper
    }

    constructor(value: Any?) {
        this.delegate = value
    }

    /**
     * Leaves delegate null; getInstance uses this constructor and attaches the storage afterwards.
     */
    constructor()

    /**
     * Resumes the waiting coroutine with the list only while it is still active, so a cancelled or
     * already resumed continuation is not resumed again; outcome is not inspected.
     */
    fun onListResult(outcome: BillingOutcome, list: List<*>) {
        val continuation = this.delegate as ActiveContinuation<List<*>>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(list))
        }
    }

    fun handleExtras(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Removes value from the entry under key and reports whether anything was removed. A SlotSet
     * entry loses just that value, and the key is dropped once the set is empty, so removing b
     * from {a, b} leaves {a}. A missing key returns false.
     */
    fun removeEntry(key: Any?, value: Any?): Boolean {
        val delegateVal = this.delegate as SlotMap
        val current = delegateVal.get(key) ?: return false
        if (current is SlotSet) {
            val removed = current.remove(value)
            if (removed && current.isEmpty()) {
                delegateVal.remove(key)
            }
            return removed
        }
        // A single value is compared with equals here, while removeValue uses identity.
        if (current == value) {
            delegateVal.remove(key)
            return true
        }
        return false
    }

    /**
     * Removes value from every occupied slot in the map and drops slots whose SlotSet became empty
     * or whose single value is that same instance. Each metadata long describes a group of eight
     * slots, one byte per slot.
     */
    fun removeValue(value: Any?) {
        val delegateVal = this.delegate as SlotMap
        val metadata = delegateVal.metadata
        // Groups 0 through size - 2 are scanned; with fewer than two metadata longs the loop never
        // runs.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skip groups in which no slot is occupied
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // Count is 8 for each group before the last and 7 for the last one: with group
                    // 3 and lastGroup 5, (3 - 5).inv() is 1 and 1 ushr 31 is 0; with group 5,
                    // (0).inv() is -1 and -1 ushr 31 is 1.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        // A slot counts as occupied when the high bit of its low control byte is
                        // clear; shifting slots right by 8 on each pass brings the next slot's
                        // byte into place.
                        if ((slots and 0xffL) < 128L) {
                            // Each group covers eight consecutive indices, so slot 2 of group 3 is
                            // index 26.
                            val index = (group shl 3) + slot
                            val current = delegateVal.values[index]
                            val shouldRemove: Boolean
                            if (current is SlotSet) {
                                current.remove(value)
                                shouldRemove = current.isEmpty()
                            } else {
                                shouldRemove = current === value
                            }
                            if (shouldRemove) {
                                delegateVal.removeValueAt(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    // Only the last group has a count of 7, so this return ends the scan after it.
                    // The group == lastGroup check below ends the scan when the skip test passed
                    // over the last group.
                    if (count != 8) {
                        return
                    }
                }
                if (group == lastGroup) {
                    return
                }
                group++
            }
        }
    }

    /**
     * Rotates the canvas by degrees about pivot. Moving the origin to the unpacked pivot,
     * rotating, and then moving back keeps the pivot fixed.
     */
    fun scaleAtPoint(pivot: Long, degrees: Float) {
        val canvas = (this.delegate as DrawContextHolder).canvas()
        canvas.translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
        canvas.rotate(degrees)
        canvas.translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
    }

    /**
     * Scales about pivot with the same translate, transform, translate-back order. Scaling at the
     * origin instead would move a pivot at (10, 10) to (20, 20) under a scale of 2.
     */
    fun rotateAtPoint(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (this.delegate as DrawContextHolder).canvas()
        canvas.translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
    }

    fun translate(dx: Float, dy: Float) {
        (this.delegate as DrawContextHolder).canvas().translate(dx, dy)
    }

    /**
     * Clears all stored preferences while holding the storage lock as well as this object's
     * monitor, so the clear cannot interleave with other code that takes storage.lock. The finally
     * block releases the lock even if the edit throws.
     */
    @Synchronized
    fun clear() {
        val storage = this.delegate as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * The cast throws unless the delegate is the builder, as in the other animation methods; when
     * it succeeds the spec reports a finite duration.
     */
    override fun isInfinite(): Boolean {
        this.delegate as FragmentComponentBuilderImpl
        return false
    }

    /**
     * durationNanos, valueFromNanos, velocityFromNanos and endVelocity pass their arguments
     * unchanged to the delegate builder.
     */
    override fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        return (this.delegate as FragmentComponentBuilderImpl).durationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Size, direction and density are not used; each call wraps the delegate path in a new
     * PathOutline.
     */
    override fun createOutline(size: Long, direction: LayoutDirectionKind, density: ScreenDensity): ShapeOutline {
        return PathOutline(this.delegate as ShapePath)
    }

    /**
     * Casts the delegate to the factory interface, then passes the returned object through
     * SchemaUtils.castTo to get the requested boundary type; getProfileStore and getStatics follow
     * the same pattern.
     */
    override fun createWebView(v: WebView): WebViewProviderBoundaryInterface {
        return SchemaUtils.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface).createWebView(v)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Reads the billing response code from the result intent and sends it with the intent extras
     * through activity.e when that is non-null. It logs when the activity result is not RESULT_OK
     * (-1) or the response code is not 0, and finishes the proxy activity in every case.
     */
    override fun onResult(result: Any?) {
        val activity = this.delegate as ProxyBillingActivityV2
        val activityResult = result as ActivityResultData
        val data = activityResult.data
        val responseCode = zzc.zzh(data, "ProxyBillingActivityV2").a
        val callback = activity.e
        callback?.send(responseCode, data?.extras)
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zzc.zzn(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Builds the key from the item's category by lowercasing it with Locale.ROOT and trimming it,
     * so " Grammar" and "grammar " both give "grammar". Locale.ROOT keeps the result the same
     * whatever the device locale.
     */
    override fun keyOf(item: Any?): String {
        return (item as MistakeItem).category.lowercase(Locale.ROOT).trim()
    }

    override fun valueFromNanos(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (this.delegate as FragmentComponentBuilderImpl).valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Starts an animation state at value 0 with the given velocity and hands it, together with
     * offset, the delegate decay spec and onStep, to SnapAnimations.animateWithTarget.
     */
    override suspend fun approach(scope: FlingScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): FlingResult {
        return SnapAnimations.animateWithTarget(
            scope,
            offset,
            AnimationStates.create(0.0f, velocity),
            this.delegate as DecaySpec,
            onStep
        )
    }

    /**
     * Builds a new singleton component on each call by wrapping the delegate application in a
     * context module; nothing is cached here.
     */
    override fun get(): Any {
        return SingletonComponentImpl(ApplicationContextModule(this.delegate as HiltApplicationBase))
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return SchemaUtils.castTo(
            ProfileStoreBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface).getProfileStore()
        ) as ProfileStoreBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return SchemaUtils.castTo(
            StaticsBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    override fun velocityFromNanos(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (this.delegate as FragmentComponentBuilderImpl).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Each call wraps the helper's writable database in a new DatabaseConnection, whatever
     * fileName is.
     */
    override fun open(fileName: String): SqlConnection {
        return DatabaseConnection((this.delegate as SqlOpenHelper).writableDatabase())
    }

    /**
     * A null drawable posts a state that holds null; a non-null drawable is first wrapped by the
     * holder.
     */
    override fun onDrawable(drawable: Drawable?) {
        val holder = this.delegate as ImageStateHolder
        holder.update(ImageLoadState(if (drawable != null) holder.wrap(drawable) else null))
    }

    override fun supportedFeatures(): Array<String> {
        return (this.delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (this.delegate as FragmentComponentBuilderImpl).endVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun iterator(): Iterator<Any?> {
        return (this.delegate as Iterable<*>).iterator()
    }

    /**
     * Adds value under key without replacing what is there. An empty slot gets the bare value, a
     * different single value becomes a SlotSet of both, an existing SlotSet receives the value,
     * and storing the same instance again leaves the slot unchanged. put(k, a) followed by put(k,
     * b) leaves {a, b}.
     */
    fun putValue(key: Any?, value: Any?) {
        val delegateVal = this.delegate as SlotMap
        val d = delegateVal.findInsertIndex(key)
        // A negative index marks a free slot at its inverse
        val z = d < 0
        val current: Any? = if (z) null else delegateVal.values[d]
        var newValue = value
        if (current != null) {
            if (current is SlotSet) {
                current.add(value)
                newValue = current
            } else if (current !== value) {
                val multiHashMap = SlotSet()
                multiHashMap.add(current)
                multiHashMap.add(value)
                newValue = multiHashMap
            } else {
                newValue = current
            }
        }
        if (z) {
            // d.inv() turns the negative marker back into the free slot index, so -6 gives 5; the
            // key and the value are written there directly.
            val slot = d.inv()
            delegateVal.keys[slot] = key
            delegateVal.values[slot] = newValue
            return
        }
        delegateVal.values[d] = newValue
    }

    fun onCallback(virtualViewId: Int, info: NodeInfo, extraDataKey: String, arguments: Bundle?) {
    }

    /**
     * Never returns normally; it suspends while collecting the delegate flow until the flow is
     * cancelled or fails.
     */
    suspend fun collectFlow(collector: m1_2): Nothing {
        (this.delegate as ValueFlow).collect(collector)
    }

    /**
     * Calls f(true) and looks up the tracker's key while holding the cache monitor, so the two
     * steps happen together for any code that synchronizes on the same cache. A missing entry
     * gives null rather than a handle.
     */
    fun readCurrentEntry(): EntryHandle? {
        val tracker = this.delegate as a0_2
        val cache = tracker.d as EntryCache
        val entry = synchronized(cache) {
            tracker.f(true)
            cache.find((tracker.c as EntryKey).key)
        }
        if (entry != null) {
            return EntryHandle(entry)
        }
        return null
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * The parcel writers cast the delegate to Parcel on each call, and writeTextUnit depends on
     * them.
     */
    fun writeByte2(b: Byte) {
        (this.delegate as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (this.delegate as Parcel).writeFloat(f)
    }

    /**
     * Writes a type code byte and then, only for a specified type, the float value. An unspecified
     * unit therefore takes just the code 0, and a reader must check the code before reading a
     * float.
     */
    fun writeTextUnit(l: Long) {
        val type = PackedTextUnit.type(l)
        // Unit type code: 0 unspecified, 1 for 4294967296L, 2 for 8589934592L
        var code = 0
        if (!UnitTypes.equal(type, 0L)) {
            if (UnitTypes.equal(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.equal(type, 8589934592L)) {
                code = 2
            }
        }
        this.writeByte2(code.toByte())
        if (!UnitTypes.equal(PackedTextUnit.type(l), 0L)) {
            this.writeFloat2(PackedTextUnit.value(l))
        }
    }

    fun findFocusedNode(): NodeInfo? {
        return null
    }

    /**
     * Insets the drawing area: the size shrinks by left + right and by top + bottom, and the
     * canvas origin moves to (left, top). A 100 x 80 area with left 10, top 5, right 20 and bottom
     * 15 becomes 70 x 60. If either result is negative, size and canvas stay unchanged and the
     * message goes to a_2.w.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val holder = this.delegate as DrawContextHolder
        val canvas = holder.canvas()
        val size = SizePacker.pack(
            PackedSize.width(holder.size()) - (right + left),
            PackedSize.height(holder.size()) - (bottom + top)
        )
        if (PackedSize.width(size) >= 0.0f && PackedSize.height(size) >= 0.0f) {
            holder.setSize(size)
            canvas.translate(left, top)
            return
        }
        okhttp3.a_2.w("Width and height must be greater than or equal to zero")
    }

    /**
     * Resolves the splash attributes against the activity theme. It switches the activity to
     * postSplashScreenTheme only when that attribute resolves to a nonzero resource id.
     */
    fun applySplashTheme() {
        val value = TypedValue()
        val activity = this.delegate as MainActivity
        val theme: Resources.Theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * Passes media content to the delegate's b: an AdMediaContentImpl passes its wrapped delegate,
     * null passes null, and any other type is only logged. A null b returns before anything
     * happens, and a RemoteException is logged instead of rethrown.
     */
    override fun zza(content: AdMediaContent?) {
        val target = (this.delegate as com.google.android.gms.ads.nativead.i_2).b ?: return
        try {
            if (content is AdMediaContentImpl) {
                target.zzdE(content.delegate)
                return
            }
            if (content == null) {
                target.zzdE(null)
                return
            }
            AdLog.info("Use MediaContent provided by NativeAd.getMediaContent")
        } catch (e: RemoteException) {
            AdLog.error("Unable to call setMediaContent on delegate", e)
        }
    }

    /**
     * Elapsed time is the current time minus startMillis, so a start of 1,000 and a current time
     * of 1,250 report 250, together with code and message.
     */
    override fun zzb(code: Int, startMillis: Long, message: String?) {
        val elapsed = System.currentTimeMillis() - startMillis
        (this.delegate as AdTimingTracker).reporter.zzf(code, elapsed, message)
    }

    /**
     * Every index returns the same delegate easing.
     */
    override fun get(index: Int): AnimationEasing {
        return this.delegate as FixedAnimationEasing
    }

    /**
     * Computes elapsed time the same way and reports it without a message.
     */
    override fun zza(code: Int, startMillis: Long) {
        val elapsed = System.currentTimeMillis() - startMillis
        (this.delegate as AdTimingTracker).reporter.zzb(code, elapsed)
    }

    override fun zza(v: zzatu) {
        (this.delegate as zzcgd).zzd(v)
    }

    /**
     * Builds and starts a banner request with a new empty Bundle. A NullPointerException is handed
     * to zzhcf.zzc, and that result is returned instead of the exception propagating.
     */
    override fun zza(): FutureResult {
        val loader = this.delegate as AdRequestLoader
        return try {
            loader.buildRequest(loader.requestContext, null, "BANNER", null, null, Bundle()).zza()
        } catch (e: NullPointerException) {
            zzhcf.zzc(e)
        }
    }

    /**
     * No argument is read; only zzI is called on the overlay's ad view, and nothing happens when
     * adView is null.
     */
    override fun zza(v: Boolean, v1: Int, v2: String?, v3: String?) {
        val adView = (this.delegate as AdOverlayHolder).adView
        adView?.zzI()
    }

    companion object {
        @JvmField
        var instance: CompatAdapter? = null

        /**
         * Creates the shared instance on the first call and returns it on later calls; the method
         * lock and the class lock stop concurrent first calls from building two. initialize runs
         * before any read, and a non-empty stored default account selects which options key is
         * read.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CompatAdapter {
            val applicationContext = context.applicationContext
            synchronized(CompatAdapter::class.java) {
                var current = instance
                if (current == null) {
                    current = CompatAdapter()
                    val storage = SignInStorage.getInstance(applicationContext)
                    current.delegate = storage
                    storage.initialize()
                    val account = storage.getString("defaultGoogleSignInAccount")
                    if (!TextUtils.isEmpty(account)) {
                        val options = storage.getString(SignInStorage.keyFor("googleSignInOptions", account))
                        if (options != null) {
                            try {
                                GoogleSignInOptions.d(options)
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // instance is published only after the storage is attached and initialized.
                    instance = current
                }
                return current
            }
        }
    }
}
