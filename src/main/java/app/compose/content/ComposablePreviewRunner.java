/*
 * Runs one of thirty preview composables, chosen by an index fixed at construction, so one class
 * can serve as the recompose callback for many previews. The untyped invoke unboxes its two
 * arguments and hands them to the typed overload. That overload adds bit 0 to the saved changed
 * mask and dispatches on index to a preview function in the core or atom feature packages. Indexes
 * 0 to 28 each name one preview, and every other value, negative ones included, falls through to
 * the QR code preview.
 */
package app.compose.content;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.dialog.composable.MessageDialogKt;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.BarcodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardErrorKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.QRCodeKt;

public final class ComposablePreviewRunner extends Lambda implements Function2 {
    /**
     * Selects the preview; it is final, so one instance always renders the same preview.
     */
    public final int index;
    /**
     * Changed mask captured from the original call, combined with 1 before each replay.
     */
    public final int changed;

    /**
     * Parameters arrive as (changed, index), the reverse of the field order, so callers must pass
     * the mask first; swapping them would run the wrong preview with a wrong mask.
     */
    public ComposablePreviewRunner(int changed, int index) {
        super(2);
        this.index = index;
        this.changed = changed;
    }

    /**
     * Entry point used through Function2: p1 must be a Composer and p2 a Number, or the casts
     * throw ClassCastException. Every branch below, default included, makes the identical call and
     * returns Unit, so the preview is chosen only in the typed overload.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 9:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 10:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 11:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 12:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 13:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 14:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 15:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 16:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 17:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 18:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 19:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 20:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 21:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 22:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 23:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 24:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 25:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 26:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 27:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 28:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
            // Covers index 29 and any value outside 0 to 28, and behaves exactly like every
            // numbered case.
            default:
                invoke((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    /**
     * The int argument i is not read; only the stored mask decides the flags passed on. Example:
     * with changed 4 and index 7, p is updateChangedFlags(5) and goes to
     * LoadingIndicatorKt._access$Preview.
     */
    public final void invoke(Composer composer, int i) {
        int i2 = index;
        int p = ComposerUtils.updateChangedFlags(changed | 1);
        // Each index selects one preview composable.
        switch (i2) {
            // Indexes 0 to 2 call three previews of BasicTextButtonKt through its _access$ entry
            // points.
            case 0:
                BasicTextButtonKt._access$TestLargeTextButtonWithIcon(composer, p);
                return;
            case 1:
                BasicTextButtonKt._access$TestMediumTextButtonWithIcon(composer, p);
                return;
            case 2:
                BasicTextButtonKt._access$TextSmallTextButton(composer, p);
                return;
            // Indexes 3 to 5 call the three CloseButtonKt preview functions directly, without an
            // _access$ prefix.
            case 3:
                CloseButtonKt.PreviewDefaultErrorScreenCloseButton(composer, p);
                return;
            case 4:
                CloseButtonKt.PreviewDefaultFullscreenCloseButton(composer, p);
                return;
            case 5:
                CloseButtonKt.PreviewDefaultPopupCloseButton(composer, p);
                return;
            // Indexes 6 to 8 cover the error screen, loading indicator and loading screen
            // previews; 7 and 8 both call a method named _access$Preview, but on different
            // classes.
            case 6:
                ErrorScreenKt._access$PreviewErrorScreen(composer, p);
                return;
            case 7:
                LoadingIndicatorKt._access$Preview(composer, p);
                return;
            case 8:
                LoadingScreenKt._access$Preview(composer, p);
                return;
            // Indexes 9 to 12 are the four MoreScreenKt previews, for an item, its icon, its title
            // and the list.
            case 9:
                MoreScreenKt.PreviewMoreItem(composer, p);
                return;
            case 10:
                MoreScreenKt.PreviewMoreItemIcon(composer, p);
                return;
            case 11:
                MoreScreenKt.PreviewMoreItemTitle(composer, p);
                return;
            case 12:
                MoreScreenKt.PreviewMoreList(composer, p);
                return;
            // Indexes 13 to 15 call TabItemKt previews and 16 to 17 the MessageDialogKt previews.
            case 13:
                TabItemKt._access$TestStatelessTabItem(composer, p);
                return;
            case 14:
                TabItemKt._access$TestStatelessTabItemTextBold(composer, p);
                return;
            case 15:
                TabItemKt._access$TestStatelessTabItemTextNotShow(composer, p);
                return;
            case 16:
                MessageDialogKt._access$MessageDialogPreview(composer, p);
                return;
            case 17:
                MessageDialogKt._access$MessageDialogPreviewWithTitle(composer, p);
                return;
            // From 18 on, targets come from the atom feature: container and empty item at 18 and
            // 19, carousel indicators at 20 and 21, title button and title at 22 and 23.
            case 18:
                AtomContainerKt._access$Preview(composer, p);
                return;
            case 19:
                EmptyItemKt._access$Preview(composer, p);
                return;
            case 20:
                CarouselKt._access$PreviewCircleIndicator(composer, p);
                return;
            case 21:
                CarouselKt._access$PreviewLineIndicator(composer, p);
                return;
            case 22:
                TitleButtonKt.PreviewTitleButton(composer, p);
                return;
            case 23:
                TitleKt.PreviewTitle(composer, p);
                return;
            // Indexes 24 to 28 and the default are point card related previews: barcode, point
            // card barcode, error, no-login and point card QR code, with the plain QR code last.
            case 24:
                BarcodeKt._access$Preview(composer, p);
                return;
            case 25:
                PointCardBarcodeKt._access$Preview(composer, p);
                return;
            case 26:
                PointCardErrorKt._access$Preview(composer, p);
                return;
            case 27:
                PointCardNoLoginKt._access$Preview(composer, p);
                return;
            case 28:
                PointCardQRCodeKt._access$Preview(composer, p);
                return;
            // Because this is the default rather than a case, a misnumbered index renders the QR
            // code preview instead of failing.
            default:
                QRCodeKt._access$Preview(composer, p);
                return;
        }
    }
}
