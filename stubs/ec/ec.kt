// Bridge: ec is the recovered code's name for the kotlin package; z_2 and Unit stand for kotlin.Unit.
@file:Suppress("unused")

package ec

/** kotlin.Unit */
object z_2 {
    @JvmField val a: kotlin.Unit = kotlin.Unit
}

/** kotlin.Unit under its other recovered name, ec.Unit */
object Unit {
    @JvmField val a: kotlin.Unit = kotlin.Unit
}
