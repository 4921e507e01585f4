// Bridge: kotlin.jvm.functions.Function6 under the recovered name app.functions.SuspendFunction6.
package app.functions

/** Stands for kotlin.jvm.functions.Function6, the type a six-argument suspend lambda (five values and the continuation) implements. */
interface SuspendFunction6 : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
