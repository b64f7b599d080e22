/*
 * Maps an integer index to one preview composable among the atom elements and items, and runs it
 * with a composer. The generic two-argument invoke unboxes the composer and int and hands them to
 * the typed invoke, whose switch on index picks the preview; the int argument itself is never
 * used. changedFlags captured at construction is the only other state and is passed, with its
 * lowest bit set and then normalised by updateChangedFlags, to whichever preview is chosen.
 */
package app.atom.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AccessoryKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicatorKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.TextItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemDKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemEKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

public final class PreviewLambda extends Lambda implements Function2 {
    /**
     * index is fixed at construction and alone chooses the preview.
     */
    public final int index;
    /**
     * changedFlags is never altered after construction; each call derives a fresh value from it,
     * so repeated calls pass the same flags.
     */
    public final int changedFlags;

    /**
     * Argument order is flags first and index second, the reverse of field order; e.g. new
     * PreviewLambda(0, 7) selects case 7 with flags 0.
     */
    public PreviewLambda(int changedFlags, int index) {
        super(2);
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every case, including default, makes the identical call, so this switch routes all
        // indexes the same way; adding a preview only needs a case in the typed switch below.
        switch (index) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 19:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 20:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 21:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 22:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 23:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 24:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 25:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 26:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 27:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 28:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            // Indexes above 28 or below 0 land here and then reach the default of the typed
            // switch.
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Indexes 0 to 28 each select one preview; any other value falls to default. E.g. index 7 with
     * changedFlags 0 calls PreviewAtomVideoLoaded with updateChangedFlags(0 | 1).
     */
    public final void invoke(Composer composer, int i) {
        switch (index) {
            // Index 0 runs the accessory preview. Every case passes changedFlags | 1 through
            // updateChangedFlags; e.g. flags 0 become updateChangedFlags(1) and flags 6 become
            // updateChangedFlags(7).
            case 0:
                AccessoryKt._access$PreviewAccessory(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Indexes 1 to 4 cover AtomButton: icon only, text only, icon on the left and icon on
            // the right.
            case 1:
                AtomButtonKt._access$PreviewIconOnly(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 2:
                AtomButtonKt._access$PreviewTextOnly(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 3:
                AtomButtonKt._access$PreviewWithLeftIcon(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 4:
                AtomButtonKt._access$PreviewWithRightIcon(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Index 5 is the no-image element and 6 the text element.
            case 5:
                AtomNoImageKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 6:
                AtomTextKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Indexes 7 to 9 give the loaded video previews and 10 to 12 the unloaded ones, each
            // trio in the order plain, error, loading progress.
            case 7:
                AtomVideoKt._access$PreviewAtomVideoLoaded(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 8:
                AtomVideoKt._access$PreviewAtomVideoLoadedError(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 9:
                AtomVideoKt._access$PreviewAtomVideoLoadedLoadingProgress(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 10:
                AtomVideoKt._access$PreviewAtomVideoUnloaded(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 11:
                AtomVideoKt._access$PreviewAtomVideoUnloadedError(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 12:
                AtomVideoKt._access$PreviewAtomVideoUnloadedLodingProgress(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Index 13 calls the disclosure indicator preview directly rather than through an
            // _access$ function.
            case 13:
                DisclosureIndicatorKt.PreviewDisclosureIndicator(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Indexes 14 to 16 are the CardItemA to CardItemC previews, each called through its
            // file's _access$Preview.
            case 14:
                CardItemAKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 15:
                CardItemBKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 16:
                CardItemCKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Indexes 17 to 19 follow with HorizontalItemA to HorizontalItemC.
            case 17:
                HorizontalItemAKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 18:
                HorizontalItemBKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 19:
                HorizontalItemCKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Index 20 is the image item and 21 the text item preview.
            case 20:
                ImageItemAKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 21:
                TextItemAKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Indexes 22 to 26 cover VerticalItemA through VerticalItemE in letter order.
            case 22:
                VerticalItemAKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 23:
                VerticalItemBKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 24:
                VerticalItemCKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 25:
                VerticalItemDKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 26:
                VerticalItemEKt._access$Preview(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // Indexes 27 and 28 are HorizontalItemContentLayout previews with the image at the
            // end, using disclosure indicator contents and none.
            case 27:
                HorizontalItemContentLayoutKt._access$Preview_ImageEnd_DisclosureIndicatorContents(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            case 28:
                HorizontalItemContentLayoutKt._access$Preview_ImageEnd_DisclosureIndicatorNone(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
            // The third HorizontalItemContentLayout variant, text contents, sits on default, so it
            // also receives every index above 28 or below 0.
            default:
                HorizontalItemContentLayoutKt._access$Preview_ImageEnd_DisclosureIndicatorTextContents(composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
                return;
        }
    }
}
