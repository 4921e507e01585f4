// Bridge: ec is the recovered code's name for the kotlin package; z_2 stands for kotlin.Unit.
@file:Suppress("unused")

package ec

/** kotlin.Unit */
object z_2 {
    @JvmField val a: Unit = Unit
}
