// Bridge: ec is the recovered code's name for the kotlin package; j_2 stands for Pair, o_2 for Triple.
@file:Suppress("unused")

package ec

/** kotlin.Pair; its fields first and second under their recovered names a and b. */
typealias j_2<A, B> = Pair<A, B>
val <A, B> Pair<A, B>.a: A get() = first
val <A, B> Pair<A, B>.b: B get() = second

/** kotlin.Triple; its fields first, second and third under their recovered names a, b and c. */
typealias o_2<A, B, C> = Triple<A, B, C>
val <A, B, C> Triple<A, B, C>.a: A get() = first
val <A, B, C> Triple<A, B, C>.b: B get() = second
val <A, B, C> Triple<A, B, C>.c: C get() = third
