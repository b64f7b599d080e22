/*
 * Twenty-four shared function objects with fixed classId values 0 to 23. Ids 0 to 11 draw a sample
 * through HorizontalItemContentLayoutKt and ids 12 to 23 through VerticalItemContentLayoutKt.
 * Invoking one with a composer and a flag word runs the same bitmask early-return test in every
 * branch, then calls either SampleImage or SampleText for that id. Fields named image map to
 * SampleImage and fields named text map to SampleText, following the id order assigned in the
 * static block.
 */
package app.ui.item;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

public final class ItemContentPreviewLambda extends Lambda implements Function2 {
    /**
     * The class holds no state besides classId, so each static instance can be shared by every
     * caller that needs that sample.
     */
    public static final ItemContentPreviewLambda horizontalImagePreview1;
    public static final ItemContentPreviewLambda horizontalImagePreview2;
    public static final ItemContentPreviewLambda horizontalImagePreview3;
    public static final ItemContentPreviewLambda horizontalImagePreview4;
    public static final ItemContentPreviewLambda horizontalImagePreview5;
    public static final ItemContentPreviewLambda horizontalImagePreview6;
    public static final ItemContentPreviewLambda horizontalTextPreview1;
    public static final ItemContentPreviewLambda horizontalTextPreview2;
    public static final ItemContentPreviewLambda horizontalTextPreview3;
    public static final ItemContentPreviewLambda horizontalTextPreview4;
    public static final ItemContentPreviewLambda horizontalTextPreview5;
    public static final ItemContentPreviewLambda horizontalTextPreview6;
    public static final ItemContentPreviewLambda verticalImagePreview1;
    public static final ItemContentPreviewLambda verticalImagePreview2;
    public static final ItemContentPreviewLambda verticalImagePreview3;
    public static final ItemContentPreviewLambda verticalImagePreview4;
    public static final ItemContentPreviewLambda verticalImagePreview5;
    public static final ItemContentPreviewLambda verticalImagePreview6;
    public static final ItemContentPreviewLambda verticalTextPreview1;
    public static final ItemContentPreviewLambda verticalTextPreview2;
    public static final ItemContentPreviewLambda verticalTextPreview3;
    public static final ItemContentPreviewLambda verticalTextPreview4;
    public static final ItemContentPreviewLambda verticalTextPreview5;
    public static final ItemContentPreviewLambda verticalTextPreview6;
    /**
     * classId selects the switch branch in invoke. Ids 0 to 22 have their own case, and 23 along
     * with any other value falls into default.
     */
    public final int classId;

    static {
        // Ids interleave image and text rather than following field numbers:
        // horizontalTextPreview2 is 3, horizontalTextPreview3 is 4 and horizontalImagePreview3 is
        // 5. Reordering these assignments changes which sample each field draws.
        horizontalImagePreview1 = new ItemContentPreviewLambda(0);
        horizontalTextPreview1 = new ItemContentPreviewLambda(1);
        horizontalImagePreview2 = new ItemContentPreviewLambda(2);
        horizontalTextPreview2 = new ItemContentPreviewLambda(3);
        horizontalTextPreview3 = new ItemContentPreviewLambda(4);
        horizontalImagePreview3 = new ItemContentPreviewLambda(5);
        horizontalTextPreview4 = new ItemContentPreviewLambda(6);
        horizontalImagePreview4 = new ItemContentPreviewLambda(7);
        horizontalTextPreview5 = new ItemContentPreviewLambda(8);
        horizontalImagePreview5 = new ItemContentPreviewLambda(9);
        horizontalTextPreview6 = new ItemContentPreviewLambda(10);
        horizontalImagePreview6 = new ItemContentPreviewLambda(11);
        // The vertical set repeats the horizontal pattern offset by 12, so horizontalImagePreview1
        // at 0 pairs with verticalImagePreview1 at 12.
        verticalImagePreview1 = new ItemContentPreviewLambda(12);
        verticalTextPreview1 = new ItemContentPreviewLambda(13);
        verticalImagePreview2 = new ItemContentPreviewLambda(14);
        verticalTextPreview2 = new ItemContentPreviewLambda(15);
        verticalTextPreview3 = new ItemContentPreviewLambda(16);
        verticalImagePreview3 = new ItemContentPreviewLambda(17);
        verticalTextPreview4 = new ItemContentPreviewLambda(18);
        verticalImagePreview4 = new ItemContentPreviewLambda(19);
        verticalTextPreview5 = new ItemContentPreviewLambda(20);
        verticalImagePreview5 = new ItemContentPreviewLambda(21);
        verticalTextPreview6 = new ItemContentPreviewLambda(22);
        verticalImagePreview6 = new ItemContentPreviewLambda(23);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a Number or the cast throws ClassCastException; the return
        // value is always Unit.INSTANCE.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Every branch repeats the same mask test before its one call; only the target function
        // and its arguments differ by id.
        switch (this.classId) {
            case 0:
                // Mask 11 covers bits 1, 2 and 8, and the test asks for bit 2 alone among them:
                // changed = 2 or 6 passes (6 & 11 = 2), while 3 gives 3 and 10 gives 10, so both
                // fall through. Only when the test passes and B() returns true is Q() called and
                // the sample skipped.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalImagePreview1 uses this branch; the horizontal SampleImage gets flag
                // word 0 and no other argument.
                HorizontalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 1:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalTextPreview1 passes 0 and 20 with flag word 54. Every horizontal text
                // id (1, 3, 4, 6, 8, 10) makes this identical call.
                HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            case 2:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalImagePreview2; the same call as id 0.
                HorizontalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 3:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalTextPreview2 repeats the call made for id 1.
                HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            case 4:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalTextPreview3 follows directly after id 3 with the same arguments;
                // there are two text ids in a row here.
                HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            case 5:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalImagePreview3, placed after two text ids, repeats the SampleImage
                // call.
                HorizontalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 6:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalTextPreview4, arguments 0 and 20 as for every horizontal text.
                HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            case 7:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalImagePreview4; same SampleImage call.
                HorizontalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 8:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalTextPreview5; same arguments and flags as the other horizontal text
                // ids.
                HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            case 9:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalImagePreview5; same SampleImage call.
                HorizontalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 10:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalTextPreview6 is the last horizontal text id.
                HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            case 11:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // horizontalImagePreview6 is the last id that calls HorizontalItemContentLayoutKt;
                // from 12 on, the vertical functions are used.
                HorizontalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 12:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalImagePreview1 calls the vertical SampleImage with flag word 0, mirroring
                // id 0.
                VerticalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 13:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalTextPreview1 passes 20 then 0, the reverse of the horizontal order.
                // Vertical text ids alternate: 13, 16 and 20 use (20, 0), while 15, 18 and 22 use
                // (0, 20).
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, composer, 54);
                return;
            case 14:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalImagePreview2; same vertical SampleImage call as id 12.
                VerticalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 15:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalTextPreview2 uses (0, 20), unlike id 13 before it.
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            case 16:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalTextPreview3 goes back to (20, 0).
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, composer, 54);
                return;
            case 17:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalImagePreview3; same vertical SampleImage call.
                VerticalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 18:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalTextPreview4 uses (0, 20).
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            case 19:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalImagePreview4; same vertical SampleImage call.
                VerticalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 20:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalTextPreview5 uses (20, 0).
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(20, 0, composer, 54);
                return;
            case 21:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalImagePreview5; same vertical SampleImage call.
                VerticalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
            case 22:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // verticalTextPreview6 uses (0, 20) and is the last explicit case.
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(0, 20, composer, 54);
                return;
            default:
                // Reached by id 23, verticalImagePreview6, and by any id outside 0 to 22 that the
                // public constructor is given.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // Any unlisted id therefore draws the vertical SampleImage instead of failing.
                VerticalItemContentLayoutKt._access$SampleImage(composer, 0);
                return;
        }
    }

    /**
     * No range check is made here, so an out-of-range id quietly takes the default branch in
     * invoke.
     */
    public ItemContentPreviewLambda(int classId) {
        super(2);
        this.classId = classId;
    }
}
