/*
 * A two-argument lambda that calls AtomContainer_FB47Q2w again with every argument captured at
 * construction. Each time it is called, it takes the composer from its first argument and converts
 * the stored flags through r_2.p. The lowest bit of changed is forced on before conversion, and
 * defaultMask is passed through untouched. The fields mirror AtomContainer's parameters in the
 * order they are forwarded.
 */
package app.ui.predicates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import l0.r_2;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Background;
import li.yapp.sdk.features.atom.domain.entity.appearance.Border;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

import x0.d_2;
import x0.o_2;

/**
 * Calls AtomContainer with the captured arguments and updated change flags.
 */
public final class AtomContainerInvoker extends Lambda implements Function2 {
    public final o_2 content;
    public final d_2 modifier;
    public final Background background;
    public final VerticalAlignment alignment;
    public final Border border;
    public final RectDp padding;
    public final RectDp margin;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final Function3 childContent;
    public final int changed;
    public final int changedDefault;
    public final int defaultMask;

    public AtomContainerInvoker(o_2 content, d_2 modifier, Background background, VerticalAlignment alignment, Border border, RectDp padding, RectDp margin, float width, float height, Function0 onClick, Function3 childContent, int changed, int changedDefault, int defaultMask) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.background = background;
        this.alignment = alignment;
        this.border = border;
        this.padding = padding;
        this.margin = margin;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.childContent = childContent;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.m_2 composer = (l0.m_2) obj;
        ((Number) obj2).intValue();

        // The second argument is only converted to an int and then ignored. changed is ORed with 1
        // before r_2.p, so the value converted always has bit 0 set, while changedDefault is
        // converted as stored.
        int p = r_2.p(this.changed | 1);
        int i2 = r_2.p(this.changedDefault);

        // Uses the composer passed into this call, not a stored one, so the content runs in
        // whichever composition invoked the lambda.
        AtomContainerKt.AtomContainer_FB47Q2w(content, modifier, background, alignment, border, padding, margin, width, height, onClick, childContent, composer, p, i2, defaultMask);
        return Unit.INSTANCE;
    }
}
