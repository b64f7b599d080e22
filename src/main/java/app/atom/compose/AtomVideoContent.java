/*
 * Holds every argument of one StatelessAtomVideo call: modifier, image, uri, the playing, muted
 * and controls-visible flags, an overlay function, a click callback and the changed flags. It
 * replays that call when invoked with a Composer. The int given to invoke is unboxed but plays no
 * part, and only the stored flags, with bit 1 added, reach the call. Unlike AtomNoImageContent, no
 * default mask is kept, so every parameter is always passed explicitly.
 */
package app.atom.compose;

import android.net.Uri;

import l0.Composer;

import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import x0.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AtomVideoContent extends Lambda implements Function2 {
    public final int $$changed;
    public final boolean $controlsVisible;
    public final Image $image;
    public final Modifier $modifier;
    public final boolean $muted;
    public final Function0 $onClick;
    public final Function3 $overlay;
    public final boolean $playing;
    public final Uri $uri;

    public AtomVideoContent(Modifier modifier, Image image, Uri uri, boolean playing, boolean muted, boolean controlsVisible, Function3 overlay, Function0 onClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$image = image;
        this.$uri = uri;
        this.$playing = playing;
        this.$muted = muted;
        this.$controlsVisible = controlsVisible;
        this.$overlay = overlay;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is added before l0.r_2.p, so a stored 0 becomes 1 and a stored 1 stays 1, whatever
        // the caller passed as the second argument.
        int changedFlags = l0.r_2.p(this.$$changed | 1);
        Function3 overlay = this.$overlay;
        Function0 onClick = this.$onClick;
        AtomVideoKt.StatelessAtomVideo(this.$modifier, this.$image, this.$uri, this.$playing, this.$muted, this.$controlsVisible, overlay, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
