/*
 * Captures one page-control button call for the carousel, from its container scope receiver
 * through onClick, and replays it with a composer so that button can be recomposed alone.
 */
package app.atom.block;

import android.net.Uri;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import layout.ContainerScope;
import app.ui.compose.PaddingValues;

import runtime.Composer;
import runtime.ComposerUtils;

import ui.Alignment;
import ui.Modifier;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselPageControlButtonLambda extends Lambda implements Function2 {
    public final ContainerScope scope;
    public final Alignment alignment;
    public final Uri imageUri;
    public final float size;
    public final PaddingValues padding;
    public final int changed;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int pageIndex;
    /**
     * scope comes first because it is the receiver of the button call. onClick is stored as given
     * and is not called here, only passed on.
     */
    public CarouselPageControlButtonLambda(ContainerScope scope, Modifier modifier, boolean enabled, Alignment alignment, Uri imageUri, float size, PaddingValues padding, int pageIndex, Function0 onClick, int changed) {
        super(2);
        this.scope = scope;
        this.modifier = modifier;
        this.enabled = enabled;
        this.alignment = alignment;
        this.imageUri = imageUri;
        this.size = size;
        this.padding = padding;
        this.pageIndex = pageIndex;
        this.onClick = onClick;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer1, Object i) {
        Composer composer = (Composer)composer1;
        ((Number)i).intValue();
        // The passed int is ignored. The captured flags with the lowest bit set, run through
        // updateChangedFlags, are what the button call receives.
        CarouselKt._access$PageControlButton_eHTjO5g(scope, modifier, enabled, alignment, imageUri, size, padding, pageIndex, onClick, composer, ComposerUtils.updateChangedFlags(changed|1));
        return Unit.INSTANCE;
    }
}
