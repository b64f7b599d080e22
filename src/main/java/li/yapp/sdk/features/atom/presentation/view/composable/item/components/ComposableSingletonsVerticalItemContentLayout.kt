/*
 * Holds twelve parameterless composable lambdas, each only calling one vertical image or text
 * preview function, stored as object fields so one lambda instance is shared by every use.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.runtime.Composable

/**
 * Field numbers don't match preview numbers: lambda_1 calls VerticalImagePreview1 and lambda_10
 * calls VerticalTextPreview1, so read each body before reusing a field.
 */
internal object `ComposableSingletons$VerticalItemContentLayoutKt` {
    internal val lambda_1: @Composable () -> Unit = {
        VerticalImagePreview1()
    }

    internal val lambda_2: @Composable () -> Unit = {
        VerticalTextPreview3()
    }

    internal val lambda_3: @Composable () -> Unit = {
        VerticalImagePreview3()
    }

    internal val lambda_4: @Composable () -> Unit = {
        VerticalTextPreview4()
    }

    internal val lambda_5: @Composable () -> Unit = {
        VerticalImagePreview4()
    }

    internal val lambda_6: @Composable () -> Unit = {
        VerticalTextPreview5()
    }

    internal val lambda_7: @Composable () -> Unit = {
        VerticalImagePreview5()
    }

    internal val lambda_8: @Composable () -> Unit = {
        VerticalTextPreview6()
    }

    internal val lambda_9: @Composable () -> Unit = {
        VerticalImagePreview6()
    }

    internal val lambda_10: @Composable () -> Unit = {
        VerticalTextPreview1()
    }

    internal val lambda_11: @Composable () -> Unit = {
        VerticalImagePreview2()
    }

    internal val lambda_12: @Composable () -> Unit = {
        VerticalTextPreview2()
    }
}
