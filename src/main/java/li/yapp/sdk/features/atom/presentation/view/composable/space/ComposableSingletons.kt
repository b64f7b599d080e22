/*
 * Holds two composable lambdas as object fields. Each is built from a key and a lambda body when
 * the object first initializes.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import spaceview.MainSpaceLambdas

// Cached composable lambda instances used by MainSpace
internal object ComposableSingletons {
    /**
     * The false argument creates the instance untracked.
     */
    internal var lambda_1: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(933657652, false, MainSpaceLambdas.LAMBDA_1)
    internal var lambda_2: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(2042120043, false, MainSpaceLambdas.LAMBDA_2)
}
