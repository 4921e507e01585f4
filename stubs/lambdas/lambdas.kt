// Bridge: lambdas is the recovered code's name for androidx.compose.runtime.internal's composable
// lambdas: ComposableLambdaImpl(key, block, tracked) builds one (composableLambdaInstance; the
// class itself is internal), ComposableLambdas.rememberLambda remembers one in the composition
// (rememberComposableLambda, through x0.f_2).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

object ComposableLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = x0.f_2.c(key, block, composer)
}
