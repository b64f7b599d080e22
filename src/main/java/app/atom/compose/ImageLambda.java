/*
 * Replays AtomImage with a captured modifier, image Uri, Image, RectDp bounds, content function
 * and two flag values whenever it is called with a composer. The generic invoke unboxes its
 * arguments and delegates to the typed invoke, which forwards everything to AtomImage.
 */
package app.atom.compose;

import android.net.Uri;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier2;
import kotlin.Unit;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;

public final class ImageLambda extends Lambda implements Function2 {
    public final int index;
    public final Modifier2 modifier;
    public final Uri imageUri;
    public final Image image;
    public final RectDp bounds;
    public final Function3 content;
    public final int changed;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches run the same call, so index has no effect on the outcome.
        switch (index) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void invoke(Composer composer, int i) {
        switch (index) {
            case 0:
                // changed gets its lowest bit set and is normalised through updateChangedFlags,
                // while changedFlags is forwarded as captured; the int argument is not used.
                AtomImageKt.AtomImage(modifier, imageUri, image, bounds, content, composer, ComposerUtils.updateChangedFlags(changed | 1), changedFlags);
                return;
            default:
                AtomImageKt.AtomImage(modifier, imageUri, image, bounds, content, composer, ComposerUtils.updateChangedFlags(changed | 1), changedFlags);
                return;
        }
    }

    /**
     * The constructor declares arity 2; its last argument becomes index, not a flag.
     */
    public ImageLambda(Modifier2 modifier2, Uri uri, Image image, RectDp rectDp, Function3 threeArgFunction, int i, int i2, int i3) {
        super(2);
        this.index = i3;
        this.modifier = modifier2;
        this.imageUri = uri;
        this.image = image;
        this.bounds = rectDp;
        this.content = threeArgFunction;
        this.changed = i;
        this.changedFlags = i2;
    }
}
