/*
 * Chooses what a horizontal scroll block shows, based on its content. With no content yet, it
 * shows a placeholder sized from the blueprint's item width hint. With an empty item list, it
 * shows a different placeholder. Otherwise it shows an AtomContainer styled by the blueprint,
 * whose content is HorizontalScrollContentLambda. Each branch opens its own replaceable group key,
 * so switching between branches does not reuse another branch's slots.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import composable.ComposableLambdas;
import composableimpl.ComposableLambdaImpl;

import runtime.Composer;
import runtime.ComposerImpl;

import ui.EmptyModifier;
import ui.Modifier;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class HorizontalScrollBlockLambda extends Lambda implements Function3 {
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final Function4 innerContent;
    public HorizontalScrollBlockLambda(HorizontalScrollBlockViewBlueprint blueprint, Function4 innerContent) {
        super(3);
        this.blueprint = blueprint;
        this.innerContent = innerContent;
    }
    @Override
    public Object invoke(Object content1, Object composer1, Object i) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content)content1;
        Composer composer = (Composer)composer1;
        int $dirty = (((Number)i).intValue());
        ComposerImpl skippingComposer;
        // add the content's change state to the flags when the caller left it undecided
        if ((((($dirty & 14) == 0) ? $dirty | (((ComposerImpl)composer).changed(content) ? 4 : 2) : $dirty) & 91) == 18
                && (skippingComposer = (ComposerImpl)composer).getSkipping()) {
            // Skipping leaves the earlier output in place, and neither blueprint nor content is
            // read.
            skippingComposer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            HorizontalScrollBlockViewBlueprint blueprint2 = blueprint;

            // The null case passes the reciprocal of getItemWidthFractionHint to the inner call;
            // for example, a hint of 0.25 gives 4.
            if (content == null) {
                ComposerImpl composer2 = (ComposerImpl)composer;
                composer2.startReplaceableGroup(911104561);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0F), 1 / blueprint2.getItemWidthFractionHint()), composer2);
                composer2.end(false);
            } else if (content.getItems().isEmpty()) {
                ComposerImpl composer2 = (ComposerImpl)composer;
                composer2.startReplaceableGroup(911104861);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0F)), composer2);
                composer2.end(false);
            } else {
                ComposerImpl composer2 = (ComposerImpl)composer;
                composer2.startReplaceableGroup(911105083);
                Modifier modifier3 = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);

                ComposableLambdaImpl innerContent1 = ComposableLambdas.composableLambda(composer2, -665113128, new HorizontalScrollContentLambda(blueprint2, content, innerContent));
                // Background, border, margin, corner radius and elevation come from the blueprint.
                // Vertical alignment is fixed to Top, and the RectDp argument after the margin is
                // always RectDp.EMPTY. The flag ints are passed as literals.
                AtomContainerKt.AtomContainer_FB47Q2w(modifier3, null, blueprint2.getBackground(), VerticalAlignment.Top,
                        blueprint2.getBorder(), blueprint2.getMargin(), RectDp.Companion.getEMPTY(),
                        blueprint2.getCornerRadius_La96OBg(), blueprint2.getElevation_La96OBg(), null,
                        innerContent1, composer2, 1575942, 6, 514);
                composer2.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
