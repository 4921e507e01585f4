/*
 * Holds one untyped `target` whose meaning depends on `kind`, and serves several unrelated roles
 * from it: pointer-event diffing against a per-pointer history, a versioned store state flow,
 * consent statuses in an EnumMap, a toggle forwarder, a bitmap cache writer, a decay fling
 * approach and a measurement log bridge. Each method casts `target` to the one type it uses, so
 * calling a method on a holder built for another kind throws ClassCastException. The int-only
 * constructor fills `target` only for kinds 2, 3 and 6; other kinds need the constructor that
 * takes a target.
 */
package app.core

import android.app.Service
import android.graphics.Bitmap
import animation.AnimationStates
import animation.DecaySpec
import bitmaps.BitmapSizes
import callbacks.ProgressCallback
import collection.LongSparseArray
import collection.SparseArrays
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import controls.ControlsHost
import controls.ToggleListener
import dispatch.ProcessedEvent
import emoji.EmojiLoader
import failures.Failures
import fling.ApproachResult
import fling.FlingAnimations
import fling.FlingApproach
import app.data.flow.MutableStateFlow
import flow.StateFlows
import gesture.ScrollScope
import imagecache.CacheKey
import imagecache.CachedImage
import imagecache.MemoryCache
import input.PointerBatch
import java.util.EnumMap
import layout.PositionCalculator
import measurement.AppMeasurementImpl
import measurement.ConsentStatus
import measurement.ConsentType
import measurement.LogSink
import measurement.MeasurementRuntime
import measurement.MessageLogger
import pointer.PointerChange
import pointer.PointerData
import pointer.PointerHistory
import searching.ArraySearch
import state.ComposeUtils
import state.MutableStateValue
import state.ObservableState
import state.StatePolicies
import store.DataState
import store.FailedState
import store.FinalState
import store.StoreState
import store.Uninitialized
import weakcache.WeakCache

class DataHolder : FlingApproach, ToggleListener, MemoryCache, zzv {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> target = LongSparseArray<PointerHistory>()
            3 -> target = StateFlows.create(Uninitialized.INSTANCE)
            6 -> target = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
        }
    }

    /**
     * Valid only for kind 3, where the flow starts at Uninitialized.
     */
    fun getState(): StoreState = (target as MutableStateFlow<StoreState>).value

    /**
     * Returns a constant true when the emoji loader reports load state 1; otherwise returns a
     * state that starts at false and hands it, with this holder, to a LoadCallback registered on
     * the loader.
     */
    fun createDeferred(): ObservableState {
        val loader = EmojiLoader.get()
        if (loader.getLoadState() == 1) {
            return ConstantState(true)
        }
        val loaded: MutableStateValue = ComposeUtils.mutableStateOf(false, StatePolicies.standard)
        loader.registerInitCallback(LoadCallback(loaded, this))
        return loaded
    }

    /**
     * Builds one PointerChange per pointer, keyed by id, and pairs each with what the history held
     * for that id from the previous call; requires kind 2. The history is updated in the same
     * pass, so calls must follow event order.
     */
    fun produce(event: PointerBatch, positionCalculator: PositionCalculator): ProcessedEvent {
        val history = target as LongSparseArray<PointerHistory>
        val pointers = event.pointers as List<PointerData>
        val changes = LongSparseArray<PointerChange>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i]
            val id = pointer.id
            // look up the data kept from the previous event for this pointer
            val index = ArraySearch.binarySearch(history.keys, history.size, id)
            var entry: Any? = null
            // A negative index means no entry, and a slot still marked DELETED also counts as no
            // entry.
            if (index >= 0) {
                entry = history.values[index]
                if (entry === SparseArrays.DELETED) {
                    entry = null
                }
            }
            val previous = entry as PointerHistory?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time gives its own uptime and position as the previous
            // ones, and counts as previously up.
            if (previous == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The stored screen position is converted to local coordinates now, so a layout
                // that moved since the last event still gets a correct previous position.
                previousPosition = positionCalculator.screenToLocal(previous.screenPosition)
            }
            val changeId = pointer.id
            changes.put(
                changeId,
                PointerChange(
                    changeId,
                    pointer.uptime,
                    pointer.position,
                    pointer.down,
                    pointer.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    pointer.type,
                    pointer.historical,
                    pointer.scrollDelta,
                    pointer.originalPosition
                )
            )
            // Only pointers that are still down are remembered. Example: id 4 down at uptime 100
            // and again at 116 gives previousUptime 100 and previousDown true; if id 4 is lifted
            // at 116, its entry is removed, so the next event for id 4 has previousDown false.
            val down = pointer.down
            if (down) {
                history.put(id, PointerHistory(pointer.uptime, pointer.screenPosition, down))
            } else {
                history.remove(id)
            }
        }
        return ProcessedEvent(changes, event)
    }

    fun onToggle(enabled: Boolean) {
        val host = target as ControlsHost
        host.controller.setFlag(host.token, enabled)
    }

    override fun get(key: CacheKey): CachedImage? = null

    /**
     * Stores the bitmap in the WeakCache target together with its allocation size.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        (target as WeakCache).set(key, bitmap, extras, BitmapSizes.allocationSize(bitmap))
    }

    override suspend fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onProgress: ProgressCallback
    ): ApproachResult {
        val animationState = AnimationStates.create(0.0f, velocity)
        val abs = Math.abs(offset)
        // Direction comes from the velocity and magnitude from the offset: offset -50 with
        // velocity 300 gives 50.
        return FlingAnimations.animateDecay(
            scope,
            Math.signum(velocity) * abs,
            offset,
            animationState,
            target as DecaySpec,
            onProgress
        )
    }

    override fun trimMemory(level: Int) {}

    /**
     * Swaps in newState with a compare-and-set loop and retries if the flow changed in between;
     * requires kind 3. Any new state replaces Uninitialized or a FailedState. A DataState is
     * replaced only by a higher version, so current version 3 and new version 3 keeps the old
     * state. A FinalState is never replaced.
     */
    fun updateState(newState: StoreState) {
        val flow = target as MutableStateFlow<StoreState>
        var current: StoreState
        var next: StoreState
        do {
            current = flow.value
            next = current
            // data is only replaced by a higher version; a final state is kept
            if (current !is FailedState && current != Uninitialized.INSTANCE) {
                if (current is DataState) {
                    if (newState.version <= current.version) {
                        // Jumps to the loop condition with next equal to current, so the
                        // compare-and-set succeeds, nothing changes, and the loop ends.
                        continue
                    }
                } else if (current is FinalState) {
                    continue
                } else {
                    Failures.noBranchMatched()
                    return
                }
            }
            next = newState
        } while (!flow.compareAndSet(current, next))
    }

    /**
     * Requires kind 6; any code not listed stores UNSET.
     */
    fun setStatusForCode(type: ConsentType, code: Int) {
        val status = when (code) {
            -30 -> ConsentStatus.TCF
            -20 -> ConsentStatus.API
            -10 -> ConsentStatus.MANIFEST
            0 -> ConsentStatus.API
            30 -> ConsentStatus.INITIALIZATION
            else -> ConsentStatus.UNSET
        }
        (target as EnumMap<ConsentType, ConsentStatus>).put(type, status)
    }

    fun setStatus(type: ConsentType, status: ConsentStatus) {
        (target as EnumMap<ConsentType, ConsentStatus>).put(type, status)
    }

    fun getLogger(): MessageLogger {
        val logger = MeasurementRuntime.getInstance(target as Service, null, null).logger
        MeasurementRuntime.checkInitialized(logger)
        return logger
    }

    override fun toString(): String {
        when (kind) {
            // Renders as "1" followed by one status code for each ConsentType in declaration
            // order, and types that were never set count as UNSET.
            6 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var status = (target as EnumMap<ConsentType, ConsentStatus>)[type]
                    if (status == null) {
                        status = ConsentStatus.UNSET
                    }
                    builder.append(status.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The level picks a sink on the AppMeasurementImpl target. For errors and warnings the service
     * flag wins over the monitor flag, and the plain sink is used when neither flag is set. Any
     * other level goes to info.
     */
    override fun zza(level: zzs, message: String, args: List<Any?>, fromService: Boolean, forMonitor: Boolean) {
        val measurement = target as AppMeasurementImpl
        val sink: LogSink = when (level) {
            zzs.DEBUG -> measurement.zzj().debug
            zzs.ERROR -> {
                if (fromService) {
                    measurement.zzj().serviceError
                } else if (!forMonitor) {
                    measurement.zzj().error
                } else {
                    measurement.zzj().monitorError
                }
            }
            zzs.WARN -> {
                if (fromService) {
                    measurement.zzj().serviceWarning
                } else if (!forMonitor) {
                    measurement.zzj().warning
                } else {
                    measurement.zzj().monitorWarning
                }
            }
            zzs.VERBOSE -> measurement.zzj().verbose
            else -> measurement.zzj().info
        }
        // One to three arguments are passed through; with none, or with more than three, only the
        // message is logged.
        when (args.size) {
            1 -> sink.logOne(message, args[0])
            2 -> sink.logTwo(message, args[0], args[1])
            3 -> sink.logThree(message, args[0], args[1], args[2])
            else -> sink.logMessage(message)
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fills a new EnumMap from statuses, so later puts on either map do not show in the other.
     */
    constructor(statuses: EnumMap<ConsentType, ConsentStatus>) {
        kind = 6
        val copy = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
        target = copy
        copy.putAll(statuses)
    }
}
