/*
 * Wraps a bound receiver as a one-argument function and picks its behavior by the selector a, so
 * one class serves several unrelated callbacks. Case 0 sends a set of changed table ids to the
 * receiver's observers. Case 1 registers a callback. Cases 2, 6 and the last move focus with
 * FocusFinder and the g1 helpers. Case 3 turns a key event into a text commit or an edit command.
 * Case 4 passes an error on, and case 5 applies a theme preset. Each case casts receiver and
 * argument to the types it needs, so a mismatched pairing fails with a cast error.
 */
package androidx.room

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import d0.l2_2
import app.theme.ThemePreset
import app.theme.ThemeRepository

class o_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val a: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (a) {
            0 -> {
                val changedTables = argument as Set<*>
                val receiver = this.receiver as p_2
                val lock = receiver.e
                lock.lock()
                // The observers are read through fc.k_2.v0 while receiver.e is held; the loop and
                // every callback below run after the lock is released.
                val list: List<c0_2> = try {
                    fc.k_2.v0(receiver.d.values)
                } finally {
                    lock.unlock()
                }
                // Each observer is told only about the entries whose table ids are in the changed set.
                for (observer in list) {
                    // observer.b holds the table ids and observer.c the entries at the same
                    // positions; position always equals i.
                    val tableIds = observer.b
                    val length = tableIds.size
                    var affected: Set<*> = fc.u_2.a
                    if (length != 0) {
                        // Example: ids [3, 7] with the changed set {7} collect observer.c[1]; a
                        // single id uses the prebuilt observer.d set whole, and an empty id array
                        // leaves fc.u_2.a.
                        if (length != 1) {
                            val matched = gc.h_2()
                            var position = 0
                            for (i in 0 until length) {
                                val tableId = tableIds[i]
                                if (changedTables.contains(tableId)) {
                                    matched.add(observer.c[position])
                                }
                                position++
                            }
                            affected = uc.a_2.i(matched)
                        } else if (changedTables.contains(tableIds[0])) {
                            affected = observer.d
                        }
                    }
                    // Observers with nothing matched get no call.
                    if (affected.isNotEmpty()) {
                        observer.a.a(affected)
                    }
                }
                return Unit
            }
            1 -> {
                val callback = argument as () -> Any?
                val callbacks = (this.receiver as b2.y_2).A0
                if (!callbacks.i(callback)) {
                    callbacks.b(callback)
                }
                return Unit
            }
            2 -> {
                val direction = (argument as g1.b_2).a
                val receiver = this.receiver as b2.y_2
                val moved: Boolean
                // Directions 7 and 8 never search and give false; any other value must map through
                // g1.d_2.I, or control reaches the error call.
                if (direction != 7 && direction != 8) {
                    val number = g1.d_2.I(direction)
                    if (number == null) {
                        okhttp3.a_2.B("Invalid focus direction")
                        return null
                    }
                    val intValue = number.toInt()
                    val focusRect = receiver.v()
                    // With a rectangle from receiver.v() the search starts from that area; without
                    // one it starts from the view that holds focus now.
                    val rect: Rect? = if (focusRect != null) i1.l0_2.t(focusRect) else null
                    val instance = FocusFinder.getInstance()
                    val view: View? = if (rect == null) {
                        instance.findNextFocus(receiver, receiver.findFocus(), intValue)
                    } else {
                        instance.findNextFocusFromRect(receiver, rect, intValue)
                    }
                    // With no candidate view the result is false; otherwise g1.d_2.D decides it,
                    // using the same direction and rectangle.
                    moved = if (view != null) g1.d_2.D(view, intValue, rect) else false
                } else {
                    moved = false
                }
                return moved
            }
            3 -> {
                val keyEvent = (argument as s1.b_2).a
                val receiver = this.receiver as d0.r1_2
                val inputState = receiver.f
                val editable = receiver.d
                val action = keyEvent.action
                var handled = true
                val commitCommand: p2.a_2?
                if (action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyState = receiver.i
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    // A combining accent is remembered and merged with the next typed character.
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        deadKeyState.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pendingDeadChar = deadKeyState.a
                        if (pendingDeadChar != null) {
                            deadKeyState.a = null
                            // Example: a stored accent followed by a letter commits the combined
                            // character; when getDeadChar returns 0 there is no combination, so
                            // the plain letter is committed and the accent is dropped.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            var combined: Int? = deadChar
                            if (deadChar == 0) {
                                combined = null
                            }
                            codePoint = combined ?: unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // The commit holds one code point as text, so a character outside the basic
                    // plane becomes a surrogate pair.
                    commitCommand = if (codePoint != null) {
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        p2.a_2(text, 1)
                    } else {
                        null
                    }
                } else {
                    commitCommand = null
                }
                if (commitCommand != null) {
                    // On a read-only field the commit is skipped and the event reported as
                    // unhandled; on an editable one inputState.a is cleared after the commit.
                    if (editable) {
                        receiver.a(l8.b_2.B(commitCommand))
                        inputState.a = null
                    } else {
                        handled = false
                    }
                } else if (s1.c_2.s(keyEvent) == 2) {
                    val keyCommand = receiver.j.a(keyEvent)
                    if (keyCommand != 0) {
                        // 1 marks commands that change the text and need an editable field.
                        var editing = 1
                        // Codes 1 to 17 and 26 to 43 run even on a read-only field, 18 to 25 and
                        // 44 to 48 need an editable one, and any other code throws.
                        when (keyCommand) {
                            in 1..17, in 26..43 -> editing = 0
                            in 18..25, in 44..48 -> {}
                            else -> throw NullPointerException()
                        }
                        if (editing == 0 || editable) {
                            val handledRef = kotlin.jvm.internal.u_2()
                            handledRef.a = true
                            val commandBlock = d0.q1_2(keyCommand, receiver, handledRef)
                            val currentValue = receiver.c
                            // The command runs on editState, which is built from receiver.c,
                            // receiver.g, receiver.a.d() and inputState.
                            val editState = h0.e0_2(currentValue, receiver.g, receiver.a.d(), inputState)
                            commandBlock.invoke(editState)
                            // receiver.k is called only when the selection or the text in
                            // editState differs from the current value, so a command that changes
                            // nothing sends no update.
                            if (!j2.i0.a(editState.f, currentValue.b) || !kotlin.jvm.internal.l_2.a(editState.g, currentValue.a)) {
                                val onValueChange = receiver.k
                                val newSelection = editState.f
                                onValueChange.invoke(p2.x_2.a(currentValue, editState.g, newSelection, 4))
                            }
                            val fieldState: l2_2? = receiver.h
                            if (fieldState != null) {
                                fieldState.e = true
                            }
                            // handledRef starts true and is passed into the command block; its
                            // value after the run is the returned flag.
                            handled = handledRef.a
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            4 -> {
                val error = argument as Throwable
                (this.receiver as ed.i1_2).k(error)
                return Unit
            }
            5 -> {
                val preset = argument as ThemePreset
                val receiver = this.receiver as ThemeRepository
                val state = receiver.state
                // The state takes the preset at once, before the a0.f_2 block is launched in
                // receiver.scope, so the change does not wait for that work.
                state.i(null, preset)
                ed.e0_2.z(receiver.scope, null, null, a0.f_2(receiver, preset, null, 5), 3)
                return Unit
            }
            6 -> {
                val direction = (argument as g1.b_2).a
                val receiver = this.receiver as y2.k_2
                val view = y2.h_2.c(receiver)
                val result: g1.o_2
                // A view that is focused, or holds focus in a child, gives g1.o_2.b without
                // moving; otherwise g1.d_2.D tries to focus it from the host's rectangle, giving b
                // on success and c on failure.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (a2.g_2.v(receiver) as b2.y_2).focusOwner
                    val hostView = a2.g_2.v(receiver) as View
                    result = if (g1.d_2.D(view, g1.d_2.I(direction), y2.h_2.b(focusOwner, hostView, view))) g1.o_2.b else g1.o_2.c
                } else {
                    result = g1.o_2.b
                }
                return result
            }
            else -> {
                val direction = (argument as g1.b_2).a
                val receiver = this.receiver as y2.k_2
                val view = y2.h_2.c(receiver)
                val result: g1.o_2?
                if (!view.hasFocus()) {
                    result = g1.o_2.b
                } else {
                    val focusOwner = (a2.g_2.v(receiver) as b2.y_2).focusOwner
                    val hostView = a2.g_2.v(receiver) as View
                    // For a view that is not a ViewGroup, focus goes straight back to the host
                    // view.
                    if (view !is ViewGroup) {
                        if (hostView.requestFocus()) {
                            return g1.o_2.b
                        }
                        okhttp3.a_2.B("host view did not take focus")
                    } else {
                        val rect = y2.h_2.b(focusOwner, hostView, view)
                        val integer = g1.d_2.I(direction)
                        // A direction that g1.d_2.I cannot map falls back to 130.
                        val intValue = integer ?: 130
                        val instance = FocusFinder.getInstance()
                        val focused = receiver.x
                        // The search runs over the host view, starting from receiver.x when it is
                        // set and otherwise from the rectangle.
                        val next: View? = if (focused != null) {
                            instance.findNextFocus(hostView as ViewGroup, focused, intValue)
                        } else {
                            instance.findNextFocusFromRect(hostView as ViewGroup, rect, intValue)
                        }
                        // A found view counts only if y2.h_2.a(view, next) holds; it then takes
                        // focus and c is returned, otherwise the host takes focus and b is
                        // returned.
                        if (next != null && y2.h_2.a(view, next)) {
                            next.requestFocus(intValue, rect)
                            return g1.o_2.c
                        }
                        if (hostView.requestFocus()) {
                            return g1.o_2.b
                        }
                        okhttp3.a_2.B("host view did not take focus")
                    }
                    // Reached only after the error call, so the result is null.
                    result = null
                }
                return result
            }
        }
    }
}
