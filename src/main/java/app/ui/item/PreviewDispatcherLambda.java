/*
 * Lets one lambda class stand in for many preview and sample composables across several feature
 * screens, picking the target with an int. The Function2 invoke unboxes its arguments and calls
 * the typed invoke. That method switches on variant and calls exactly one target with the composer
 * and the stored changed value with bit 0 set.
 */
package app.ui.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.LeftLabelKt;

public final class PreviewDispatcherLambda extends Lambda implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Arguments arrive as (changed, variant), the reverse of the field order; swapping them at a
     * call site still compiles but selects a different preview.
     */
    public PreviewDispatcherLambda(int changed, int variant) {
        super(2);
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        invoke((l0.m_2) composer, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Every branch passes l0.r_2.p(changed | 1) built from the stored field: a stored 0 gives
     * p(1), and 6 gives p(7).
     */
    public final void invoke(l0.m_2 $composer, int changedArg) {
        switch (variant) {
            // Variants 0 to 2 are HorizontalItemContentLayoutKt image-start previews that differ
            // in the disclosure indicator, and 3 is its sample image.
            case 0:
                HorizontalItemContentLayoutKt._access$Preview_ImageStart_DisclosureIndicatorContents($composer, l0.r_2.p(changed | 1));
                break;
            case 1:
                HorizontalItemContentLayoutKt._access$Preview_ImageStart_DisclosureIndicatorNone($composer, l0.r_2.p(changed | 1));
                break;
            case 2:
                HorizontalItemContentLayoutKt._access$Preview_ImageStart_DisclosureIndicatorTextContents($composer, l0.r_2.p(changed | 1));
                break;
            case 3:
                HorizontalItemContentLayoutKt._access$SampleImage($composer, l0.r_2.p(changed | 1));
                break;
            // Variants 4 and 5 are the inner and outer accessory container previews.
            case 4:
                InnerAccessoryContainerKt._access$PreviewInnerAccessoryContainer($composer, l0.r_2.p(changed | 1));
                break;
            case 5:
                OuterAccessoryContainerKt._access$PreviewOuterAccessoryContainer($composer, l0.r_2.p(changed | 1));
                break;
            // Variants 6 to 11 are VerticalItemContentLayoutKt previews, three image-bottom then
            // three image-top, each set in the same indicator order as the horizontal group; 12 is
            // its sample image.
            case 6:
                VerticalItemContentLayoutKt._access$Preview_ImageBottom_DisclosureIndicatorContents($composer, l0.r_2.p(changed | 1));
                break;
            case 7:
                VerticalItemContentLayoutKt._access$Preview_ImageBottom_DisclosureIndicatorNone($composer, l0.r_2.p(changed | 1));
                break;
            case 8:
                VerticalItemContentLayoutKt._access$Preview_ImageBottom_DisclosureIndicatorTextContents($composer, l0.r_2.p(changed | 1));
                break;
            case 9:
                VerticalItemContentLayoutKt._access$Preview_ImageTop_DisclosureIndicatorContents($composer, l0.r_2.p(changed | 1));
                break;
            case 10:
                VerticalItemContentLayoutKt._access$Preview_ImageTop_DisclosureIndicatorNone($composer, l0.r_2.p(changed | 1));
                break;
            case 11:
                VerticalItemContentLayoutKt._access$Preview_ImageTop_DisclosureIndicatorTextContents($composer, l0.r_2.p(changed | 1));
                break;
            case 12:
                VerticalItemContentLayoutKt._access$SampleImage($composer, l0.r_2.p(changed | 1));
                break;
            // Variants 13 to 15 call BarcodeReaderScreenKt functions directly rather than through
            // _access$ wrappers.
            case 13:
                BarcodeReaderScreenKt.PreviewBarcodeHistoryButton($composer, l0.r_2.p(changed | 1));
                break;
            case 14:
                BarcodeReaderScreenKt.PreviewBarcodeReaderScreen($composer, l0.r_2.p(changed | 1));
                break;
            case 15:
                BarcodeReaderScreenKt.PreviewCaptureFrame($composer, l0.r_2.p(changed | 1));
                break;
            // Variants 16 to 18 each call one ebook class: the grid list container, the reader
            // container and the thumbnail.
            case 16:
                BookGridListContainerKt._access$ThumbnailItemPreview($composer, l0.r_2.p(changed | 1));
                break;
            case 17:
                BookReaderContainerKt._access$TestRowReader($composer, l0.r_2.p(changed | 1));
                break;
            case 18:
                BookThumbnailKt._access$TestThumbnail($composer, l0.r_2.p(changed | 1));
                break;
            // Variant 19 is the bar graph preview, and 20 and 21 are the health screen preview and
            // its Empty variant.
            case 19:
                BarGraphKt._access$PreviewGraphView($composer, l0.r_2.p(changed | 1));
                break;
            case 20:
                HealthScreenKt._access$HealthScreenPreview($composer, l0.r_2.p(changed | 1));
                break;
            case 21:
                HealthScreenKt._access$HealthScreenPreviewEmpty($composer, l0.r_2.p(changed | 1));
                break;
            // Variants 22 to 28 are seven IncentiveViewKt previews.
            case 22:
                IncentiveViewKt._access$PreviewIncentiveContentBodyEmpty($composer, l0.r_2.p(changed | 1));
                break;
            case 23:
                IncentiveViewKt._access$PreviewIncentiveContentBodyEmptyWithButton($composer, l0.r_2.p(changed | 1));
                break;
            case 24:
                IncentiveViewKt._access$PreviewIncentiveContentEmpty($composer, l0.r_2.p(changed | 1));
                break;
            case 25:
                IncentiveViewKt._access$PreviewIncentiveDisableView($composer, l0.r_2.p(changed | 1));
                break;
            case 26:
                IncentiveViewKt._access$PreviewIncentiveTitleEmpty($composer, l0.r_2.p(changed | 1));
                break;
            case 27:
                IncentiveViewKt._access$PreviewIncentiveView($composer, l0.r_2.p(changed | 1));
                break;
            case 28:
                IncentiveViewKt._access$PreviewIncentiveViewDisableButton($composer, l0.r_2.p(changed | 1));
                break;
            // Any other value, 29 and above or negative, lands here and shows LeftLabelPreview. A
            // wrong number therefore never fails, and a new target needs its own case before
            // default.
            default:
                LeftLabelKt._access$LeftLabelPreview($composer, l0.r_2.p(changed | 1));
                break;
        }
    }
}
