/*
 * Holds eight composable lambdas whose bodies do nothing. Each is wrapped once by
 * composableLambdaInstance with a fixed integer key and the flag false. That way every use gets
 * the same instance instead of a new lambda on each composition. lambda_2 takes only the Composer
 * and the Int; all the others take an extra Any? argument first.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas of AtomVideo, created once and shared.
internal object `ComposableSingletons$AtomVideoKt` {
    /**
     * The first argument is the fixed key identifying this lambda to the runtime. The false flag
     * marks it as not tracked.
     */
    internal val lambda_1: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-599288775, false) { _: Any?, _: Composer, _: Int -> }

    internal val lambda_2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(184688284, false) { _: Composer, _: Int -> }

    internal val lambda_3: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(1385837051, false) { _: Any?, _: Composer, _: Int -> }

    internal val lambda_4: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-931670028, false) { _: Any?, _: Composer, _: Int -> }

    internal val lambda_5: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-2127488563, false) { _: Any?, _: Composer, _: Int -> }

    internal val lambda_6: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(1890174625, false) { _: Any?, _: Composer, _: Int -> }

    internal val lambda_7: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(146717915, false) { _: Any?, _: Composer, _: Int -> }

    internal val lambda_8: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-309925246, false) { _: Any?, _: Composer, _: Int -> }
}
