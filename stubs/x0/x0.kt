// Bridge: x0 is the recovered code's name for androidx.compose.runtime.internal. a_2 stands for
// ComposableLambdaImpl: the public ComposableLambda type, built by composableLambdaInstance.
// f_2 (ComposableLambdaKt) is the Java class beside this file.
@file:Suppress("unused")
@file:JvmName("ComposableLambdaBridge")

package x0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

/** ComposableLambdaImpl(key, block, tracked) */
fun a_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
