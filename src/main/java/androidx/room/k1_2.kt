/*
 * Runs one of twenty-six coroutine bodies through a single SuspendLambda state machine. The
 * constructor's caseIndex picks the body in resume, and receiver is the object that body casts and
 * works on. invoke calls create to build a fresh instance with the same receiver and caseIndex,
 * then starts it through invokeSuspend with a successful Unit result. Every body keeps the same
 * protocol on the shared resumeLabel: set the label before a suspending call, rethrow any failure
 * carried by result on resume, and throw IllegalStateException for an unknown label. The
 * suppressed warnings let the code reach otherwise invisible declarations and make unchecked
 * casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.room

import androidx.compose.foundation.MutatePriority
import blocks.ScopedBlock
import blocks.SnapshotBlock
import com.ixsanor.journey.core.navigation.StartupViewModel
import com.ixsanor.journey.data.room.dao.NotificationDao
import com.ixsanor.journey.data.room.dao.QuizAttemptDao
import com.ixsanor.journey.data.room.dao.ReviewItemDao
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel
import app.mockplayer.MockPlayerPhase
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import lambdas.FlowLambda
import lambdas.MutateLambda
import m0.h3_2
import prefs.dataStore
import repository.LessonRepositoryImpl
import repository.MistakesByCategoryTransform
import app.progress.ReviewRepositoryImpl
import repository.ReviewStatsTransform
import review.ReviewStateTransform
import settings.SettingsTransform
import state.LessonsTransform
import state.MappedFlow
import tasks.StartBlock

/** Several suspend lambdas in one class; [caseIndex] selects the body that runs on [receiver]. */
class k1_2(
    val receiver: Any,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means the body has not started. It is set to 1 (or 2 in frameLoop) just before each
     * suspending call, so the next resume takes the continuation branch. Instances made by create
     * start again at 0.
     */
    var resumeLabel: Int = 0

    /**
     * The value returned is either COROUTINE_SUSPENDED or the body's final result. Any caseIndex
     * outside 0 to 24, including negatives, falls through to awaitDeferred.
     */
    private fun resume(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> runRoomTask(result)
            1 -> lessonQuizViewModelCoroutine(result)
            2 -> lessonsViewModelCoroutine(result)
            3 -> appNavigationViewModelCoroutine(result)
            4 -> runScopedBlock(result)
            5 -> mockPlayerViewModelCoroutine(result)
            6 -> animateToFull(result)
            7 -> notificationViewModelCoroutine(result)
            8 -> drainFlow(result)
            9 -> settleNode(result)
            10 -> settleState(result)
            11 -> collectInteractions(result)
            12 -> settingsViewModelCoroutine(result)
            13 -> invokeAfterFrame(result)
            14 -> collectSnapshotChanges(result)
            15 -> runReceiverAction(result)
            16 -> reviewViewModelCoroutine(result)
            17 -> collectGestureEvents(result)
            18 -> runGestureBlock(result)
            19 -> frameLoop(result)
            20 -> awaitReceiverResult(result)
            21 -> runPointerInputBlock(result)
            22 -> countdownTick(result)
            23 -> refreshEveryFourHours(result)
            24 -> homeViewModelCoroutine(result)
            else -> awaitDeferred(result)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when t1_2.f suspends. In both paths the value f produces is
     * dropped, and the body ends with Unit.
     */
    private fun runRoomTask(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val task = receiver as t1_2
            resumeLabel = 1
            if (task.f(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Example: with remaining 3 and not finished, the loop writes 2, 1 and 0, one write after each
     * 1000L call. It then leaves the loop and calls submitAnswer with an empty string.
     */
    private fun lessonQuizViewModelCoroutine(result: Result<Any?>): Any? {
        val model = receiver as LessonQuizViewModel
        var ticking: Boolean
        if (resumeLabel == 0) {
            result.getOrThrow()
            // ticking is computed before the first wait. A quiz already at 0, or already finished,
            // skips the loop and goes straight to the submit check.
            ticking = model._uiState.value.remaining > 0 && !model._uiState.value.finished
            if (ticking) {
                resumeLabel = 1
                if (ed.e0_2.k(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
            // Reaching label 1 means the loop condition held before the wait, so the loop is
            // entered again to apply the pending decrement.
            ticking = true
        }
        // One tick per second until time runs out or the question is answered.
        while (ticking) {
            val value = model._uiState.value
            // finished can change while the coroutine is suspended. In that case the decrement is
            // skipped, and the recheck below ends the loop.
            if (!value.finished) {
                model._uiState.value = value.copy(remaining = value.remaining - 1)
            }
            ticking = model._uiState.value.remaining > 0 && !model._uiState.value.finished
            if (ticking) {
                resumeLabel = 1
                if (ed.e0_2.k(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        // Only a run that ends at exactly 0 and unfinished submits. If finished became true first,
        // submitAnswer is never called.
        if (model._uiState.value.remaining == 0 && !model._uiState.value.finished) {
            model.submitAnswer("")
        }
        return Unit
    }

    /**
     * Builds five flows and passes them in this order, with LessonsTransform and the FlowLambda
     * collector (index 2), to id.c_2.a. The body stays at label 1 until that call completes, and
     * its result is dropped.
     */
    private fun lessonsViewModelCoroutine(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val model = receiver as LessonsViewModel
            val lessonRepository = model.lessonRepository as LessonRepositoryImpl
            // getAll is called once per repository read, giving two separate sources. Only the
            // second is wrapped by hd.j_2 with argument 2.
            val all = lessonRepository.lessonDao.getAll()
            val lessons = s_2(all, lessonRepository, 5)
            val lessonRepository2 = model.lessonRepository as LessonRepositoryImpl
            val all2 = lessonRepository2.lessonDao.getAll()
            val lessons2 = s_2(all2, lessonRepository2, 5)
            val lessonsFlow = hd.j_2(lessons2, 2)
            val preferences = model.preferencesManager.lessonPreferences()
            val averageScore = model.quizAttemptDao.getAverageScore()
            val selectedCategoryId = model._selectedCategoryId
            val transform = LessonsTransform(0, null)
            val flows = arrayOf<Flow<*>>(lessons, lessonsFlow, preferences, averageScore, selectedCategoryId)
            val collector = FlowLambda(model, 2)
            resumeLabel = 1
            if (id.c_2.a(collector, this, hd.j0_2.a, hd.g0_2(null as Continuation<*>?, transform as sc.i_2), flows) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Passes the preferences DataStore and hd.a1_2(2, null, 5) to j0.c_2.x. homeViewModelCoroutine
     * makes the same call but passes 4 as the last argument.
     */
    private fun appNavigationViewModelCoroutine(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val preferencesManager = (receiver as StartupViewModel).preferencesManager
            resumeLabel = 1
            if (j0.c_2.x(dataStore(preferencesManager.context), hd.a1_2(2, null, 5), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun runScopedBlock(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val owner = receiver as f0.j_2
            resumeLabel = 1
            // The receiver is wrapped in a ScopedBlock with index 8. Whatever ed.e0_2.j returns is
            // discarded.
            if (ed.e0_2.j(ScopedBlock(owner, null, 8), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Example: remainingSeconds 2 in TAKING becomes 1 after the first 1000L call and 0 after the
     * second. At 0, timerRunning is set to false and submit is called.
     */
    private fun mockPlayerViewModelCoroutine(result: Result<Any?>): Any? {
        val model = receiver as MockTestPlayerViewModel
        if (resumeLabel == 0) {
            result.getOrThrow()
            // Exits at once unless time remains and the phase is TAKING, so a test in any other
            // phase never starts this countdown.
            if (model._uiState.value.remainingSeconds <= 0 || model._uiState.value.phase != MockPlayerPhase.TAKING) return Unit
            resumeLabel = 1
            if (ed.e0_2.k(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        while (true) {
            val value = model._uiState.value
            // The phase can change during a wait. Leaving TAKING ends the loop without writing
            // remainingSeconds.
            if (value.phase != MockPlayerPhase.TAKING) return Unit
            // maxOf keeps the value from going negative if another writer lowered remainingSeconds
            // during the wait. A value of 0 or below becomes 0 and takes the submit path.
            val newRem = maxOf(0, value.remainingSeconds - 1)
            model._uiState.value = value.copy(remainingSeconds = newRem)
            if (newRem == 0) {
                // Time is up: stop the timer and submit the test.
                model._uiState.value = model._uiState.value.copy(timerRunning = false)
                model.submit()
                return Unit
            }
            // Rechecks the state after the write, because submit is not the only path that can
            // leave TAKING.
            if (model._uiState.value.remainingSeconds <= 0 || model._uiState.value.phase != MockPlayerPhase.TAKING) return Unit
            resumeLabel = 1
            if (ed.e0_2.k(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
    }

    private fun animateToFull(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val animatable = receiver as q.c_2
            // The spec is built from 3000, 2 and q.y_2.b and handed with target 1.0f to q.c_2.c.
            // The result of that call is dropped and the body returns Unit.
            val spec = q.d_2.q(3000, 2, q.y_2.b)
            resumeLabel = 1
            if (q.c_2.c(animatable, 1.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun notificationViewModelCoroutine(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val dao: NotificationDao = (receiver as NotificationCenterViewModel).notificationDao
            resumeLabel = 1
            // markAllAsRead runs once. A failure that happens without suspending propagates from
            // this call. A failure delivered after suspension is rethrown by getOrThrow in the
            // label-1 branch.
            if (dao.markAllAsRead(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun drainFlow(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val flow = receiver as hd.q_2
            resumeLabel = 1
            // Finishes only when collection of the receiver flow into id.t_2.a returns.
            if (flow.collect(id.t_2.a, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun settleNode(result: Result<Any?>): Any? {
        val node = receiver as m0.d0_2
        if (resumeLabel == 0) {
            result.getOrThrow()
            // When node.A is true, z.e(1) runs before the anchors are read, so j and the target
            // below see state after that call.
            if (node.A) {
                node.z.e(1)
            }
            val state = node.z
            resumeLabel = 1
            // The target comes from b when a.f() returns 0 and from c for any other value, passed
            // through j.
            val target = state.j(if (state.a.f() == 0) state.b else state.c)
            val block = m0.k_2(state, target, null, 1)
            // PreventUserInput is the highest MutatePriority in Compose foundation. The mutation
            // block is m0.k_2 with index 1, and it is run against state.e.
            if (ed.e0_2.j(MutateLambda(MutatePriority.PreventUserInput, state.e, block, null), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun settleState(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val state = receiver as m0.m_2
            resumeLabel = 1
            val anchors = state.a
            // Animate only when the current value is not already at the target anchor.
            if ((anchors.f() != 0 || m0.m_2.k((state.d.e.value as Number).toFloat()) != m0.m_2.k(state.b)) &&
                (anchors.f() != 1 || m0.m_2.k((state.d.e.value as Number).toFloat()) != m0.m_2.k(state.c))
            ) {
                // The animation is skipped only when f() is 0 and k of the current value equals
                // k(b), or f() is 1 and it equals k(c). Any other f(), such as 2, always animates
                // toward c.
                val target = if (anchors.f() == 0) state.j(state.b) else state.j(state.c)
                // This uses the same m0.k_2 block as settleNode but with index 0.
                val block = m0.k_2(state, target, null, 0)
                if (ed.e0_2.j(MutateLambda(MutatePriority.PreventUserInput, state.e, block, null), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun collectInteractions(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            // A new w_2 is created on each run and passed with node to r_2 (index 10), which
            // receives the items of node.x.a.
            val handledIntents = kotlin.jvm.internal.w_2()
            val node = receiver as h3_2
            val flow = node.x.a
            resumeLabel = 1
            flow.collect(r_2(10, handledIntents, node), this)
            return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        return Unit
    }

    private fun settingsViewModelCoroutine(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val model = receiver as SettingsViewModel
            // settingsPreferences and two MappedFlow views of the DataStore data (indexes 5 and 6)
            // make three sources. The data is read from two separate dataStore() calls.
            val settings = model.preferencesManager.settingsPreferences()
            val data = (dataStore(model.preferencesManager.context) as y3.d_2).a.data
            val flow = MappedFlow(data, 5)
            val data2 = (dataStore(model.preferencesManager.context) as y3.d_2).a.data
            val flow2 = MappedFlow(data2, 6)
            val transform = SettingsTransform(4, null)
            val flows = arrayOf<Flow<*>>(settings, flow, flow2)
            // FlowLambda index 8 picks what receives the transformed values. The body ends with
            // Unit once id.c_2.a returns.
            val collector = FlowLambda(model, 8)
            resumeLabel = 1
            if (id.c_2.a(collector, this, hd.j0_2.a, hd.g0_2(null as Continuation<*>?, transform as (Any?, Any?, Any?, Any?) -> Any?), flows) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun invokeAfterFrame(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            resumeLabel = 1
            if (ed.e0_2.k(16L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        // The cast checks only that receiver is a Function1; the Long parameter type is not
        // checked. The handler's return value becomes the coroutine's result instead of Unit.
        val handler = receiver as Function1<Long, Any?>
        // nanoTime is read after the 16L call returns, not when the body starts.
        return handler.invoke(System.nanoTime())
    }

    private fun collectSnapshotChanges(result: Result<Any?>): Any? {
        val owner = receiver as p5.i_2
        if (resumeLabel == 0) {
            result.getOrThrow()
            // SnapshotBlock index 15 and StartBlock index 15 both use the same owner, and the
            // result is collected into p5.g_2(owner).
            val changes = p0.d_2.S(SnapshotBlock(owner, 15))
            val onStart = StartBlock(owner, null, 15)
            hd.y_2.a
            val started = hd.g0_2(onStart as Function2<*, *, *>, null as Continuation<*>?)
            // -2 with BufferOverflow.SUSPEND is the kotlinx.coroutines BUFFERED capacity, with
            // senders suspending when the buffer is full.
            val flow = id.j_2(started, changes, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
            resumeLabel = 1
            if (flow.collect(p5.g_2(owner), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun runReceiverAction(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val owner = receiver as q.v0_2
            resumeLabel = 1
            // Delegates wholly to q.v0_2.w and discards its value.
            if (q.v0_2.w(owner, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun reviewViewModelCoroutine(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val model = receiver as ReviewViewModel
            val queueRepository = model.getDailyReviewQueueUseCase.reviewRepository as ReviewRepositoryImpl
            // The timestamp is captured once when the body starts, so the due-today query keeps
            // using this moment for as long as it is collected.
            val currentTimeMillis = System.currentTimeMillis()
            val itemsDueToday = queueRepository.reviewItemDao.getItemsDueToday(currentTimeMillis)
            val dueItems = s_2(itemsDueToday, queueRepository, 6)
            val dueFlow = hd.j_2(dueItems, 4)
            val reviewRepository = model.reviewRepository as ReviewRepositoryImpl
            // These seven category keys are handed to MistakesByCategoryTransform in this fixed
            // order, and mistakes are combined with every quiz attempt.
            val categories = listOf("hangul", "grammar", "vocabulary", "conversation", "listening", "reading", "writing")
            val mistakes = reviewRepository.reviewItemDao.getByType("mistake")
            val attempts = reviewRepository.quizAttemptDao.getAll()
            val mistakesByCategory = hd.i0(mistakes, attempts, MistakesByCategoryTransform(categories, null))
            // getByType("mistake") is called a second time, giving a separate source for
            // MappedFlow index 27.
            val mistakeItems = (model.reviewRepository as ReviewRepositoryImpl).reviewItemDao.getByType("mistake")
            val mistakeFlow = MappedFlow(mistakeItems, 27)
            val statsRepository = model.reviewRepository as ReviewRepositoryImpl
            val quizAttemptDao: QuizAttemptDao = statsRepository.quizAttemptDao
            val totalAttempts = quizAttemptDao.getTotalAttempts()
            val averageScore = quizAttemptDao.getAverageScore()
            val reviewItemDao: ReviewItemDao = statsRepository.reviewItemDao
            val masteredCount = reviewItemDao.getMasteredCount()
            val totalCount = reviewItemDao.getTotalCount()
            val totalReviews = reviewItemDao.getTotalReviews()
            val statsFlows = arrayOf<Flow<*>>(totalAttempts, averageScore, masteredCount, totalCount, totalReviews)
            // Five counters (attempts, average score, mastered, total items, total reviews) are
            // folded by hd.h0_2 with ReviewStatsTransform into one stats source.
            val stats = hd.h0_2(statsFlows, ReviewStatsTransform(0, null))
            val activeFilter = model._activeFilter
            val transform = ReviewStateTransform(null)
            // The five sources, in this order, are combined by id.c_2.a with ReviewStateTransform
            // and sent to FlowLambda index 9.
            val flows = arrayOf<Flow<*>>(dueFlow, mistakesByCategory, mistakeFlow, stats, activeFilter)
            val collector = FlowLambda(model, 9)
            resumeLabel = 1
            if (id.c_2.a(collector, this, hd.j0_2.a, hd.g0_2(null as Continuation<*>?, transform as sc.i_2), flows) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun collectGestureEvents(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val first = kotlin.jvm.internal.w_2()
            val second = kotlin.jvm.internal.w_2()
            val third = kotlin.jvm.internal.w_2()
            // Three separate w_2 instances are made fresh per run and passed with node and index 3
            // to m1_2, which receives node.x.a.
            val node = receiver as r.u_2
            val flow = node.x.a
            resumeLabel = 1
            flow.collect(m1_2(first, second, third, node, 3), this)
            return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        return Unit
    }

    private fun runGestureBlock(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val node = receiver as r.a0_2
            resumeLabel = 1
            // The call passes node and null to a.a_2.z and ignores the returned value.
            if (a.a_2.z(node, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    private fun frameLoop(result: Result<Any?>): Any? {
        val node = receiver as r.s0_2
        // Label 2 means the call on p0.d_2.F(context) suspended. On resume, C.d() still has to run
        // before the body waits on H again.
        if (resumeLabel == 0 || resumeLabel == 2) {
            result.getOrThrow()
            if (resumeLabel == 2) {
                (node.C as r.e1_2?)?.d()
            }
            val channel = node.H
            if (channel != null) {
                resumeLabel = 1
                if (channel.a(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        // Runs until cancelled: wait for a frame while there is work, then for the next signal.
        while (true) {
            // C and H are reread on every pass, so a change made while suspended takes effect on
            // the next iteration.
            if (node.C != null) {
                resumeLabel = 2
                // The step after this call matches the label-2 resume branch above, so both paths
                // run C.d() once per completed wait.
                if (p0.d_2.F(context).Q(this, p0.q0_2(r.j_2.d, 0)) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                (node.C as r.e1_2?)?.d()
            }
            val channel = node.H
            if (channel != null) {
                resumeLabel = 1
                if (channel.a(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
    }

    private fun awaitReceiverResult(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            resumeLabel = 1
            // Returns a.b's value directly. A value produced without suspending ends the body at
            // once, and after suspension the resumed value is returned in place of Unit.
            return (receiver as t4.a_2).a.b(this)
        }
        if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result.getOrThrow()
    }

    private fun runPointerInputBlock(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val node = receiver as u1.d0_2
            val block = node.z
            resumeLabel = 1
            // The stored block z is invoked with node as its first argument, and its value is
            // discarded.
            if (block.invoke(node, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Takes one step, not a loop. For example, if e() returns 3, the body passes 1000L to
     * ed.e0_2.k and then calls f(2).
     */
    private fun countdownTick(result: Result<Any?>): Any? {
        val counter = receiver as p0.y0_2
        if (resumeLabel == 0) {
            result.getOrThrow()
            // A value of 0 or below ends the body at once without any wait or write.
            if (counter.e() <= 0) return Unit
            resumeLabel = 1
            if (ed.e0_2.k(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        // e() is read again after the wait, so a change made during the wait is the one
        // decremented.
        counter.f(counter.e() - 1)
        return Unit
    }

    private fun refreshEveryFourHours(result: Result<Any?>): Any? {
        val clock = receiver as p0.z0_2
        if (resumeLabel == 0) {
            result.getOrThrow()
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
            // Nothing is written before the first wait. Each wake-up writes the current time,
            // whether it arrives through this resume branch or synchronously inside the loop.
            clock.f(System.currentTimeMillis())
        }
        while (true) {
            // Sleep until the next four-hour boundary, but at least one second.
            val currentTime = System.currentTimeMillis()
            // 14400000 ms is four hours, and boundaries are counted from the epoch. Example: at
            // 10,000,000 the delay is 4,400,000; at 14,399,500 it would be 500, which is raised to
            // 1000.
            var delayMillis = (currentTime / 14400000L + 1L) * 14400000L - currentTime
            if (delayMillis < 1000L) {
                delayMillis = 1000L
            }
            resumeLabel = 1
            if (ed.e0_2.k(delayMillis, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            clock.f(System.currentTimeMillis())
        }
    }

    private fun homeViewModelCoroutine(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            val preferencesManager = (receiver as HomeViewModel).preferencesManager
            resumeLabel = 1
            // Same as appNavigationViewModelCoroutine except for argument 4 to hd.a1_2.
            if (j0.c_2.x(dataStore(preferencesManager.context), hd.a1_2(2, null, 4), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } else {
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Also handles every caseIndex not listed in resume. l's value, or the value delivered on
     * resume, is returned as the coroutine result.
     */
    private fun awaitDeferred(result: Result<Any?>): Any? {
        if (resumeLabel == 0) {
            result.getOrThrow()
            resumeLabel = 1
            return (receiver as ed.t_2).l(this)
        }
        if (resumeLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result.getOrThrow()
    }

    /**
     * Produces a new machine with resumeLabel 0 that shares receiver and caseIndex. The scope
     * argument is not kept, since no body reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k1_2(receiver, completion as Continuation<Any?>, caseIndex)

    /**
     * Runs the freshly created instance, never this one, so the same k1_2 can be invoked
     * repeatedly and each run gets its own label.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as k1_2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Entry point for both the first run and every resumption; resumeLabel decides which branch
     * each body takes.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return resume(result)
    }
}
