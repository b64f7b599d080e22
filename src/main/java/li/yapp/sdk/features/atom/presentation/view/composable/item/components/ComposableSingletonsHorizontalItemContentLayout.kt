/*
 * Holds twelve composable lambdas with no parameters, each of which only calls one horizontal
 * image or text preview function, kept as object fields so the same lambda instance is reused
 * wherever it is passed.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.runtime.Composable

/**
 * Field numbers don't follow preview numbers: lambda_1 calls HorizontalImagePreview1 while
 * lambda_10 calls HorizontalTextPreview1, so check each field's body before reusing it.
 */
internal object `ComposableSingletons$HorizontalItemContentLayoutKt` {
    internal val lambda_1: @Composable () -> Unit = {
        HorizontalImagePreview1()
    }

    internal val lambda_2: @Composable () -> Unit = {
        HorizontalTextPreview3()
    }

    internal val lambda_3: @Composable () -> Unit = {
        HorizontalImagePreview3()
    }

    internal val lambda_4: @Composable () -> Unit = {
        HorizontalTextPreview4()
    }

    internal val lambda_5: @Composable () -> Unit = {
        HorizontalImagePreview4()
    }

    internal val lambda_6: @Composable () -> Unit = {
        HorizontalTextPreview5()
    }

    internal val lambda_7: @Composable () -> Unit = {
        HorizontalImagePreview5()
    }

    internal val lambda_8: @Composable () -> Unit = {
        HorizontalTextPreview6()
    }

    internal val lambda_9: @Composable () -> Unit = {
        HorizontalImagePreview6()
    }

    internal val lambda_10: @Composable () -> Unit = {
        HorizontalTextPreview1()
    }

    internal val lambda_11: @Composable () -> Unit = {
        HorizontalImagePreview2()
    }

    internal val lambda_12: @Composable () -> Unit = {
        HorizontalTextPreview2()
    }
}
