/*
 * Runs one of many unrelated collection behaviours in a single FlowCollector. The case chosen at
 * construction picks the behaviour in emit, and the code casts the two untyped slots to whatever
 * that case needs. Some cases transform values and forward them to a downstream collector held in
 * a slot. Others write into mutable holders such as Ref objects, a list or view-model state, which
 * the creating code can also read. Cases 4 and 5 end collection by throwing an exception built
 * from this collector, and case 7 hands the work to collectStart. Every slot is cast unchecked, so
 * a mismatched case and argument fails only when emit runs.
 */
package androidx.room

import androidx.datastore.preferences.protobuf.q1_2
import com.ixsanor.journey.data.room.entities.LessonProgressEntity
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.domain.models.ReviewItem
import com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel
import hangul.HangulCharacter
import hangul.HangulData
import hangul.PhonemeType
import java.io.Serializable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import app.journey.mapper.LessonDetailUiState
import m0.h3_2
import app.progress.LessonProgressRepositoryImpl
import app.progress.ReviewRepositoryImpl

/**
 * A flow collector whose behaviour is selected by [caseIndex]; [upstream] and [others]
 * hold the values that behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class r_2(

    val caseIndex: Int,

    val upstream: Any?,

    val others: Any?,

    ) : FlowCollector<Any?> {

    /**
     * The case is fixed at 6, so the action runs on each value before the value is forwarded to
     * the given collector.
     */
    constructor(upstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(6, upstream, action)

    /**
     * The argument order differs from the primary constructor: the Serializable goes into others,
     * the collector into upstream, and the case index comes last.
     */
    constructor(others: Serializable, upstream: FlowCollector<Any?>, caseIndex: Int) : this(caseIndex, upstream, others)

    override suspend fun emit(value: Any?) {

        // The case index is never range-checked, so any value outside 0..12 falls to the final
        // branch, which expects an interaction event and an ArrayList.
        when (caseIndex) {

            0 -> {
                val downstream = upstream as FlowCollector<Set<String>>


                val src = value as Set<String>


                val allowed = others as Array<String>


                // Case 0 keeps the allowed spellings, not the incoming ones, and compares without
                // regard to case. For example, allowed ["Foo","Bar"] with src {"foo","baz"} yields
                // {"Foo"}.
                val matched = buildSet {
                    for (a in allowed) {
                        for (s in src) {
                            if (a.equals(s, ignoreCase = true)) {
                                add(a)
                            }
                        }
                    }
                }



                // A set with no matches is not emitted, so downstream never receives an empty set.
                if (matched.isNotEmpty()) {
                    downstream.emit(matched)
                }
            }



            1 -> {
                // A null lesson leaves the UI state as it was.
                val lesson = value as Lesson?
                if (lesson != null) {

                    // Here upstream holds a lesson id. The four fixed ids select fixed character
                    // tables, and any other id builds characters from the lesson itself.
                    val items = when (upstream as String) {
                        "h1" -> HangulData.basicConsonants
                        "h2" -> HangulData.basicVowels
                        "h3" -> HangulData.doubleConsonants
                        "h4" -> HangulData.compoundVowels
                        else -> {
                            // A lesson with no examples becomes a single card built from its
                            // title, category id and content.
                            if (lesson.examples.isEmpty()) {
                                listOf(
                                    HangulCharacter(
                                        character = lesson.title,
                                        roman = lesson.categoryId,
                                        meaning = lesson.content,
                                        example = lesson.content,
                                        guideNumbers = emptyList(),
                                        guideDirections = "",
                                        type = PhonemeType.BASIC_CONSONANT,
                                    )
                                )
                            } else {
                                lesson.examples.map { line ->
                                    val parts = line.split(" — ", " → ", ": ", limit = 2)
                                    val char = parts.getOrElse(0) { line }.trim()
                                    val meaning = parts.getOrElse(1) { "" }.trim()
                                    HangulCharacter(
                                        character = char,
                                        roman = "",
                                        meaning = meaning,
                                        example = line,
                                        guideNumbers = emptyList(),
                                        guideDirections = lesson.content,
                                        type = PhonemeType.BASIC_CONSONANT,
                                    )
                                }
                            }
                        }
                    }
                    (others as LessonDetailViewModel)._uiState.value =
                        LessonDetailUiState(lesson = lesson, characters = items)
                }
            }

            2 -> {
                val ev = value as v.h_2
                val ctr = others as d0.d1_2
                val buf = upstream as n.x_2
                when (ev) {
                    is v.f_2,
                    is v.d_2,
                    is v.k_2 -> buf.a(ev)
                    is v.g_2 -> buf.c(ev.a)
                    is v.e_2 -> buf.c(ev.a)
                    is v.l_2 -> buf.c(ev.a)
                    is v.j_2 -> buf.c(ev.a)
                }
                // One bit for each kind of interaction that is still active
                val content = buf.a
                // The mask is rebuilt from the first size entries of the buffer on every event, so
                // it covers every buffered event and not only this one. For example, one v.f_2 and
                // one v.k_2 give 2 or 4 = 6.
                val size = buf.b
                var mask = 0
                for (i in 0 until size) {
                    val item = content[i] as v.h_2
                    when (item) {
                        is v.f_2 -> mask = mask or 2
                        is v.d_2 -> mask = mask or 1
                        is v.k_2 -> mask = mask or 4
                    }
                }

                // The mask is passed on after every event, even when it has not changed.
                ctr.a.f(mask)
            }

            3 -> {
                val incoming = (value as h1.c_2).a
                val p = upstream as q.c_2

                // A coroutine is launched only when both the stored and the incoming values pass
                // q1_2.K and their h1.c_2.e results differ. Otherwise p.e gets the continuation,
                // and emit stays suspended if p.e returns the suspended marker.
                if (q1_2.K((p.d() as h1.c_2).a) && q1_2.K(incoming) &&
                    h1.c_2.e((p.d() as h1.c_2).a) != h1.c_2.e(incoming)
                ) {
                    val scope = others as CoroutineScope
                    // The launched coroutine runs on its own, so emit returns without waiting for
                    // it.
                    scope.launch(block = h0.y_2(p, incoming, null, 0) as suspend CoroutineScope.() -> Unit)
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        p.e(continuation, h1.c_2(incoming))
                    }
                }
            }

            4 -> {
                val step = others as suspend (Any?) -> Boolean
                // Values are forwarded while the predicate holds. The first false result ends
                // collection by throwing, and that value is not forwarded.
                val ok = step(value)
                if (ok) {
                    (upstream as FlowCollector<Any?>).emit(value)
                } else {

                    throw id.a_2(this)
                }
            }

            5 -> {
                val half = upstream as suspend (Any?) -> Boolean
                val pass = half(value)
                // The first value that passes is stored in the ObjectRef, and the throw stops
                // collection, so later values are never seen. Values that fail are dropped.
                if (pass) {
                    (others as Ref.ObjectRef<Any?>).element = value
                    throw id.a_2(this)
                }
            }
            6 -> {
                val collector = upstream as FlowCollector<Any?>
                val action = others as suspend (Any?) -> Unit
                // The action runs before forwarding, so an exception from the action stops this
                // value from reaching the collector.
                action(value)
                collector.emit(value)
            }

            7 -> {
                // The number is truncated to Int, and counts of zero or below do nothing.
                val amount = (value as Number).toInt()
                collectStart(amount)
            }
            8 -> {
                val ev = value as v.h_2
                val holder = upstream as l0.a_2
                when (ev) {
                    is v.k_2 -> {
                        // Creates the factory once, then starts a new effect for this press
                        val engine = holder.r ?: l0.t_2.a(holder.q).also { holder.r = it }
                        val session = engine.a(holder)
                        session.b(
                            ev, holder.c, holder.u, holder.v,
                            (holder.e.value as i1.u_2).a, (holder.f.value as l0.f_2).d,
                            holder.w,
                        )
                        holder.s.value = session
                    }
                    is v.l_2, is v.j_2 -> {
                        // A release event with no stored session is ignored because of the safe
                        // call.
                        val session = holder.s.value as l0.n_2?
                        session?.d()
                    }
                    else -> {
                        holder.b.g(ev, others as CoroutineScope)
                    }
                }
            }
            9 -> {
                val ev = value as v.h_2
                val holder = upstream as l0.p_2
                if (ev is v.m_2) {
                    // The v.m_2 events go to H0 when holder.F is set and to G.a otherwise. All
                    // other events go to the stream in holder.C, which is created on first use and
                    // cached.
                    if (holder.F) holder.H0(ev)
                    else holder.G.a(ev)
                } else {
                    val scope = others as CoroutineScope
                    val stream = holder.C ?: d6.f_2(holder.B, holder.y).also { s ->
                        a2.g_2.m(holder); holder.C = s
                    }
                    stream.g(ev, scope)
                }
            }
            10 -> {
                val ev = value as v.h_2
                val count = upstream as Ref.IntRef
                when (ev) {
                    is v.k_2 -> count.element++
                    is v.l_2, is v.j_2 -> count.element--
                    else -> {}
                }
                // The count is the number of v.k_2 events minus the number of v.l_2 and v.j_2
                // events. For example, two v.k_2 followed by one v.l_2 leave 1, which is still
                // active.
                val active = count.element > 0
                val service = others as h3_2
                // Comparing first means a2.g_2.n runs only when the active state flips, not on
                // every event.
                if (service.z != active) {
                    service.z = active
                    a2.g_2.n(service)
                }
            }
            11 -> {

                val out = upstream as FlowCollector<List<Lesson>>

                val theList = value as List<LessonProgressEntity>

                // Every base lesson is kept, in its own order, and merged with its progress row. A
                // completed row scores 1f, an incomplete row keeps its quizScore, and a lesson
                // with no row scores 0f. For example, a row with isCompleted false and quizScore
                // 0.6 gives done false and score 0.6.
                val theBase = (others as LessonProgressRepositoryImpl).lessons() as Iterable<Lesson>

                val mapped = theBase.map { l ->
                    val r = theList.firstOrNull { it.lessonId == l.id }
                    val done = if (r != null) r.isCompleted else false
                    val sc = if (r != null && r.isCompleted) 1f
                    else r?.quizScore ?: 0f
                    l.copy(isCompleted = done, quizScore = sc)
                }

                out.emit(mapped)
            }
            12 -> {

                val out = upstream as FlowCollector<List<ReviewItem>>

                val row = value as List<ReviewItemEntity>


                // Arguments are passed by position in constructor order, so reordering
                // ReviewItem's parameters must be mirrored here. An empty list still emits an
                // empty list.
                val bulk = row.map { e ->
                    ReviewItem(
                        e.itemId,
                        e.itemType,

                        e.koreanText,

                        e.englishText,

                        e.romanization,

                        e.categoryId,
                        e.level,
                        e.easeFactor,
                        e.interval,

                        e.repetitions,
                        e.nextReviewDate,
                        e.lastReviewDate,
                        e.lastQuality,
                        e.totalReviews,
                        e.totalCorrect,

                        e.createdAt,
                    )
                }
                out.emit(bulk)
            }


            else -> {
                val ev = value as v.h_2
                val list = upstream as ArrayList<Any?>
                // List.remove drops only the first equal element, so duplicates added through
                // v.d_2 need one v.e_2 each before the flag turns false.
                when (ev) {
                    is v.d_2 -> list.add(ev)
                    is v.e_2 -> list.remove(ev.a)
                    else -> {}
                }
                (others as p0.u0_2).value = list.isNotEmpty()
            }
        }
    }

    suspend fun collectStart(count: Int) {
        if (count > 0) {
            // The BooleanRef must be shared with the code that creates the collector. Once it is
            // set, START is never sent again, even if the count later drops and rises.
            val ref = others as Ref.BooleanRef
            if (!ref.element) {
                // The flag is set before the suspending emit, so a re-entrant call during that
                // emit cannot send a second START.
                ref.element = true
                (upstream as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
