/*
 * Serves as the content of the AtomContainer for a non-empty horizontal scroll block: given the
 * container scope, it composes the inner horizontal scroll with the captured blueprint, content
 * and innerContent.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import layout.ContainerScope;

import runtime.Composer;
import runtime.ComposerImpl;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class HorizontalScrollContentLambda extends Lambda implements Function3 {
    public final Function4 innerContent;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public HorizontalScrollContentLambda(HorizontalScrollBlockViewBlueprint blueprint, HorizontalScrollBlockViewBlueprint.Content content, Function4 innerContent) {
        super(3);
        this.blueprint = blueprint;
        this.content = content;
        this.innerContent = innerContent;
    }
    @Override
    public Object invoke(Object $this$AtomContainer, Object composer1, Object i) {
        ContainerScope $this$AtomContainer2 = (ContainerScope)$this$AtomContainer;
        Composer composer = (Composer)composer1;
        int $dirty = (((Number)i).intValue());

        // The receiver scope must be non-null, even though nothing else in this method uses it.
        Intrinsics.checkNotNullParameter($this$AtomContainer2, "$this$AtomContainer");
        ComposerImpl skippingComposer;
        // When the flags and the composer allow it, the call is skipped and the earlier inner
        // scroll is left untouched.
        if (($dirty & 81) == 16 && (skippingComposer = (ComposerImpl)composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The flags passed are zero, so the inner call receives no change information from
            // this container.
            HorizontalScrollKt._access$InnerHorizontalScroll(this.blueprint, this.content, innerContent, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
