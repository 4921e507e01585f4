/*
 * Renders a pair of editable text fields bound to two u0_2 states, in one of two layouts chosen by
 * variant. Variant 0 emits a "Name" ProfileField and an "Email" ProfileField directly into the
 * caller's layout. Each has a StateSetterLambda (kinds 3 and 4) cached in the composer and rebuilt
 * when composer.f reports its state changed. Any other variant builds its own column of two u1_2.a
 * fields labelled singleLineFieldLabel and multiLineFieldLabel, with setters of kinds 6 and 7.
 * Those setters are created once per slot, and the second field is fixed at 140 units tall.
 */
package app.notes.ui

import app.ui.lambdas.StateSetterLambda
import m0.u1_2
import p0.o0_2
import p0.u0_2
import p0.*
import m0.*

class ProfileFieldsContent(
    nameState: u0_2,
    emailState: u0_2,
    variant: Int
) : (Any?, Any?) -> Any? {
    // 0 selects the ProfileField pair. Every other value selects the column layout.
    @JvmField val variant: Int = variant
    @JvmField val nameState: u0_2 = nameState
    @JvmField val emailState: u0_2 = emailState

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val name = nameState
                    val value = name.value as String
                    val nameChanged = composer.f(name)
                    // The setter in the slot from composer.G() is replaced when nameState reports
                    // a change or the slot holds p0.l_2.a. The new StateSetterLambda(3, name) is
                    // stored with composer.Z.
                    var onNameChange = composer.G()
                    val empty: o0_2 = p0.l_2.a
                    if (nameChanged || onNameChange === empty) {
                        onNameChange = StateSetterLambda(3, name)
                        composer.Z(onNameChange)
                    }
                    val onChange = onNameChange as (String) -> Unit
                    val nameIcon = uc.a_2.z()
                    val companion = b1.l_2.a
                    ProfileField(
                        "Name", value, onChange, nameIcon, androidx.compose.foundation.layout.b_2.b(companion, 1.0f), false, composer,
                        24582, 32
                    )
                    val email = emailState
                    // The email text is not read straight from email.value. It comes from
                    // m4.c_2.g, which also receives the companion and a 12f value, and is cast to
                    // String.
                    val emailValue = m4.c_2.g(companion, 12f, composer, email) as String
                    val emailIcon = a.a_2.u()
                    val emailModifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0f)
                    val emailChanged = composer.f(email)
                    var onEmailChange = composer.G()
                    if (emailChanged || onEmailChange === empty) {
                        onEmailChange = StateSetterLambda(4, email)
                        composer.Z(onEmailChange)
                    }
                    // The email field passes true where the name field passes false, and it uses
                    // its own flags 221190 and 0.
                    ProfileField("Email", emailValue, onEmailChange as (String) -> Unit, emailIcon, emailModifier, true, composer, 221190, 0)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val companion = b1.l_2.a
                    val columnModifier = b1.a_2.c(companion, composer)
                    val factory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, a2.k_2.f)
                    p0.d_2.R(columnLocals, composer, a2.k_2.e)
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != columnKey) {
                        m4.c_2.t(columnKey, composer, columnKey, setKeyHash)
                    }
                    p0.d_2.R(columnModifier, composer, a2.k_2.d)
                    val first = nameState
                    val firstValue = first.value as String
                    val firstModifier = androidx.compose.foundation.layout.b_2.b(companion, 1.0f)
                    var onFirstChange = composer.G()
                    val empty: o0_2 = p0.l_2.a
                    // No change check on the state is made here, so the setter is created only
                    // when the slot holds p0.l_2.a and is reused on later passes. The second
                    // field's setter follows the same rule.
                    if (onFirstChange === empty) {
                        onFirstChange = StateSetterLambda(6, first)
                        composer.Z(onFirstChange)
                    }
                    u1_2.a(
                        firstValue, onFirstChange as (String) -> Unit, firstModifier, false, null, singleLineFieldLabel, null, null, null, null, null, true, 0, 0,
                        null, null, composer, 1573296, 12582912, 8257464
                    )
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, 10f), composer)
                    val second = emailState
                    val secondValue = second.value as String
                    // Unlike the first field, the second field is given a 140-unit height on top
                    // of the full width, and the value passed where the first field passes true is
                    // false.
                    val secondModifier = androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.b_2.b(companion, 1.0f), 140f
                    )
                    var onSecondChange = composer.G()
                    if (onSecondChange === empty) {
                        onSecondChange = StateSetterLambda(7, second)
                        composer.Z(onSecondChange)
                    }
                    u1_2.a(
                        secondValue, onSecondChange as (String) -> Unit, secondModifier, false, null, multiLineFieldLabel, null, null, null, null, null, false, 0, 0,
                        null, null, composer, 1573296, 0, 8388536
                    )
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
