/*
 * Holds the eleven arguments of one CardItemTextContainer call and replays that call each time it
 * is invoked with a composer. It passes its own stored flag word, derived from the original one,
 * rather than the int it receives.
 */
package app.ui.item;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;

public final class CardItemTextContainerLambda extends Lambda implements Function2 {
    /**
     * This is the flag word from the original call, stored unchanged; it is only altered when the
     * call is replayed.
     */
    public final int $$changed;
    public final Function3 $accessoryContent;
    public final VerticalAlignment $alignment;
    public final List $bottomAccessories;
    public final Modifier $modifier;
    public final Image $image;
    public final Uri $imageUri;
    public final OverlayColor $overlayColor;
    public final Y.v_2 $scope;
    public final RectDp $padding;
    public final List $topAccessories;

    public CardItemTextContainerLambda(Y.v_2 scope, Modifier modifier, Uri uri, Image image, VerticalAlignment verticalAlignment, OverlayColor overlayColor, RectDp rectDp, List topAccessories, List bottomAccessories, Function3 accessoryContent, int changed) {
        super(2);
        this.$scope = scope;
        this.$modifier = modifier;
        this.$imageUri = uri;
        this.$image = image;
        this.$alignment = verticalAlignment;
        this.$overlayColor = overlayColor;
        this.$padding = rectDp;
        this.$topAccessories = topAccessories;
        this.$bottomAccessories = bottomAccessories;
        this.$accessoryContent = accessoryContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a Number or the cast throws ClassCastException.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The incoming changed value is unused. $$changed with its lowest bit forced on goes
        // through l0.r_2.p, so 6 becomes 7 and 7 stays 7.
        CardItemTextContainerKt.CardItemTextContainer(this.$scope, this.$modifier, this.$imageUri, this.$image, this.$alignment, this.$overlayColor, this.$padding, this.$topAccessories, this.$bottomAccessories, this.$accessoryContent, composer, l0.r_2.p(this.$$changed | 1));
    }
}
