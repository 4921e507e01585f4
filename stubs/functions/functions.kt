// Bridge: the plain Kotlin function types behind functions.Action0, Action1, Function2 and
// Function3 (Java interfaces the recovered Java classes implement), for Kotlin callers to import
// under those names (import functions.KAction0 as Action0), so that Java callers can pass any
// kotlin.jvm.functions.FunctionN.
package functions

typealias KAction0 = () -> Any?
typealias KAction1 = (Any?) -> Any?
typealias KFunction2 = (Any?, Any?) -> Any?
typealias KFunction3 = (Any?, Any?, Any?) -> Any?
