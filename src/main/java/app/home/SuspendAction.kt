/*
 * Runs one of several suspendable blocks picked by kind: kind 0 combines eleven preference, theme,
 * lesson and daily-XP flows for a HomeViewModel, kinds 1 and 2 run pointer gesture handling, kind
 * 3 watches a PopupLayout while a scope is active, and kinds 4 and 5 call a stored two-argument
 * block. invoke goes through create, so every call runs a fresh copy starting at label 0. create
 * decides whether that copy's subject comes from this instance or from the invoke argument. Kind 2
 * wraps a kind-1 instance and hands it to ScopeSupport.runScoped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home

import app.coroutines.Scope
import app.coroutines.ScopeSupport
import app.detect.GestureLambda
import app.flow.FlowCombiner
import app.frame.FrameClocks
import app.gesture.GestureState
import app.input.PointerScope
import app.journey.mapper.PreferenceFlowMapper
import app.payload.Payload
import app.pointer.PointerGestures
import app.popup.NoOpFrameCallback
import app.popup.PopupLayout
import app.progress.ArrayFactory
import app.progress.HomeDataFlowLambda
import app.progress.LessonRepositoryImpl
import app.state.DataStoreProvider
import app.store.PreferenceStore
import app.ui.FramePolicy
import app.ui.StateCollector
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.y_2
import kotlinx.coroutines.flow.Flow

// One suspend block class shared by several call sites; kind selects which block runs.
class SuspendAction(
    var subject: Any?,
    val extra: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Stays 0 until the block reaches its possibly suspending call, then becomes 1; only these two
     * values are ever assigned here.
     */
    var label = 0

    /**
     * Leaves subject null; create uses this for kinds 2 and 3 and then fills subject from its
     * value argument.
     */
    constructor(extra: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, extra, completion, kind)

    /**
     * Makes a fresh instance tied to the given completion: kinds 0, 1, 4 and 5 keep this
     * instance's subject, kinds 2 and 3 take value instead, and any kind outside 0 to 4 becomes 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendAction(subject, extra, continuation, 0)
            1 -> SuspendAction(subject, extra, continuation, 1)
            2 -> {
                val lambda = SuspendAction(extra, continuation, 2)
                lambda.subject = value
                lambda
            }
            3 -> {
                val lambda = SuspendAction(extra, continuation, 3)
                lambda.subject = value
                lambda
            }
            4 -> SuspendAction(subject, extra, continuation, 4)
            else -> SuspendAction(subject, extra, continuation, 5)
        } as Continuation<Unit>
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // arg2 must be the caller's continuation; the fresh copy is started with a success Unit
        // result, so this instance's own label is left untouched.
        return (create(arg1, arg2 as Continuation<*>) as SuspendAction).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Kind 0 reads subject as the HomeViewModel and extra as the date string given to
                // getTodayXP.
                val viewModel = subject as HomeViewModel
                var outcome: Any? = Unit
                // Label 1 means this is a resume after combine suspended, so only a failure is
                // rethrown; any other nonzero label takes the error branch and returns null.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val nameFlow = viewModel.preferencesManager.displayNameFlow()
                    val data = (DataStoreProvider.get(viewModel.preferencesManager.context) as PreferenceStore).store.data
                    val bioFlow = PreferenceFlowMapper(data, 22)
                    val data1 = (DataStoreProvider.get(viewModel.preferencesManager.context) as PreferenceStore).store.data
                    val avatarFlow = PreferenceFlowMapper(data1, 21)
                    val streakFlow = viewModel.preferencesManager.streakFlow()
                    val xpFlow = viewModel.preferencesManager.totalXpFlow()
                    val data2 = (DataStoreProvider.get(viewModel.preferencesManager.context) as PreferenceStore).store.data
                    val firstTimeFlow = PreferenceFlowMapper(data2, 2)
                    val themeFlow = viewModel.themeManager.themeState
                    val repository = viewModel.lessonRepository as LessonRepositoryImpl
                    val all = repository.lessonDao.getAll()
                    val lessonsFlow = androidx.room.s_2(all, repository, 5)
                    val dao = viewModel.dailyXPDao
                    val date = extra as String
                    val todayXP = dao.getTodayXP(date)
                    val data3 = (DataStoreProvider.get(viewModel.preferencesManager.context) as PreferenceStore).store.data
                    val goalFlow = PreferenceFlowMapper(data3, 15)
                    val data4 = (DataStoreProvider.get(viewModel.preferencesManager.context) as PreferenceStore).store.data
                    // The same array goes to the combiner both directly and through ArrayFactory,
                    // so any change to its contents or order reaches both.
                    val flows = arrayOf<Flow<*>>(
                        nameFlow, bioFlow, avatarFlow, streakFlow, xpFlow, firstTimeFlow,
                        themeFlow, lessonsFlow, todayXP, goalFlow, PreferenceFlowMapper(data4, 25)
                    )
                    val collector = StateCollector(viewModel, 12)
                    // Set before the call so that, if combine suspends and this block is resumed,
                    // the label-1 path runs instead of rebuilding every flow.
                    label = 1
                    val combined = FlowCombiner.combine(collector, this, ArrayFactory(flows, 1), HomeDataFlowLambda(3, null, 1), flows)
                    // COROUTINE_SUSPENDED is passed up so the caller waits; any other result from
                    // combine leaves outcome as Unit.
                    if (combined === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val scope = subject as PointerScope
                    // Kind 1 reads subject as the PointerScope and extra as the GestureState; a
                    // new GestureLambda around that state is handed to forEachGesture.
                    val gesture = GestureLambda(extra as GestureState, null, 3)
                    label = 1
                    if (PointerGestures.forEachGesture(scope, gesture, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val scope = subject as PointerScope
                    // The kind-1 block is built with a null completion and not started here;
                    // runScoped receives it along with this instance as the continuation to
                    // resume.
                    val inner = SuspendAction(scope, extra as GestureState, null, 1)
                    label = 1
                    if (ScopeSupport.runScoped(inner, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                // Re-checks the popup's position on screen after every frame while the scope is active.
                var scope: Scope
                if (label != 0) {
                    if (label != 1) {
                        okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after a frame the scope is read back from subject, where it was
                    // stored before suspending, and the position check runs before the loop.
                    scope = subject as Scope
                    result.throwOnFailure()
                    val popup = extra as PopupLayout
                    val location = popup.locationOnScreen
                    // x and y keep the old coordinates because getLocationOnScreen overwrites the
                    // same array; a move from (100, 40) to (100, 52) triggers onLocationChanged,
                    // while an unchanged pair does not.
                    val x = location[0]
                    val y = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (x != location[0] || y != location[1]) {
                        popup.onLocationChanged()
                    }
                } else {
                    result.throwOnFailure()
                    scope = subject as Scope
                }
                // The loop is left by returning Unit once the scope is inactive,
                // COROUTINE_SUSPENDED while waiting for a frame, or null through the break below.
                while (true) {
                    if (!ScopeSupport.isActive(scope)) {
                        return Unit
                    }
                    val onFrame = NoOpFrameCallback.instance
                    // Saving subject and label before awaiting lets the resume path restore the
                    // scope and go straight to the position check.
                    subject = scope
                    label = 1
                    // With a FramePolicy element in the coroutine context no frame is awaited; the
                    // call below is made and the block ends with null.
                    if (context[FramePolicy.key] != null) {
                        okhttp3.a_2.c()
                        break
                    }
                    // If awaitFrame returns without suspending, the position check below runs
                    // inline and the loop goes around again.
                    if (FrameClocks.clockOf(context).awaitFrame(this, onFrame) === suspended) {
                        return suspended
                    }
                    val popup = extra as PopupLayout
                    val location = popup.locationOnScreen
                    val x = location[0]
                    val y = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.onLocationChanged()
                }
                return null
            }
            4 -> {
                var outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    // Kind 4 calls the stored block with the Payload and itself as continuation;
                    // its direct result, or on resume the value it resumed with, is returned.
                    val block = subject as Function2<Any?, Any?, Any?>
                    val payload = extra as Payload
                    label = 1
                    outcome = block.invoke(payload, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val block = subject as Function2<Any?, Any?, Any?>
                    // Same as kind 4, except the block's first argument is read from extra's a
                    // field.
                    val value = (extra as y_2).a
                    label = 1
                    outcome = block.invoke(value, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
