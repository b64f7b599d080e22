/*
 * Composes the scrolling row of a horizontal scroll block. It builds a modifier from the scroll
 * offset state and the content's top and bottom padding, adds a remembered size callback bound to
 * scrollState, and passes a remembered row builder to LazyRow together with the captured list
 * state. The row builder is rebuilt only when content, blueprint or innerContent change, while the
 * size callback is created once.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import lazylist.LazyListState;
import lazyrow.LazyRows;

import measure.ScrollSizeLambda;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Remembered;
import runtime.StateHolder;
import runtime.ValueState;

import sentinel.EmptyValue;

import ui.EmptyModifier;
import ui.Modifier;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class HorizontalScrollContainerLambda extends Lambda implements Function2 {
    public final LazyListState listState;
    public final ValueState scrollOffsetState;
    public final StateHolder containerState;
    public final StateHolder scrollState;
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final Function4 innerContent;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public HorizontalScrollContainerLambda(HorizontalScrollBlockViewBlueprint.Content content, LazyListState listState, HorizontalScrollBlockViewBlueprint blueprint, Function4 innerContent, ValueState scrollOffsetState, StateHolder scrollState, StateHolder containerState) {
        super(2);
        this.content = content;
        this.listState = listState;
        this.blueprint = blueprint;
        this.innerContent = innerContent;
        this.scrollOffsetState = scrollOffsetState;
        this.scrollState = scrollState;
        this.containerState = containerState;
    }
    @Override
    public Object invoke(Object composer1, Object i) {
        Composer composer = (Composer)composer1;
        int $changed = (((Number)i).intValue());
        ComposerImpl skippingComposer;

        // When the flags mark this lambda as unchanged and the composer allows skipping, nothing
        // below runs and no state is read.
        if (($changed & 11) == 2 && (skippingComposer = (ComposerImpl)composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0F),
                    HorizontalScrollKt._access$InnerHorizontalScroll$lambda$4(scrollOffsetState));
            HorizontalScrollBlockViewBlueprint.Content content = this.content;
            // content must be non-null here, because its padding is read without a check. Only top
            // and bottom are used, each converted to Compose dp.
            float top = Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg());
            float bottom = Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg());

            // The first and third values are zero, so padding applies only with the content's top
            // and bottom; for example, a top of 8 and a bottom of 12 give (0, 8, 0, 12).
            Modifier modifier2 = androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, top, 0.0F, bottom, 5);
            ComposerImpl composer2 = (ComposerImpl)composer;
            composer2.startReplaceableGroup(-1731608279);
            Object mutableState = composer2.rememberedValue();
            EmptyValue empty = Remembered.EMPTY;
            // The callback is built once for this group with no keys, so it stays bound to the
            // scrollState of the first composition.
            if (mutableState == empty) {
                mutableState = new ScrollSizeLambda(scrollState, 1);
                composer2.updateRememberedValue(mutableState);
            }
            Function1 sizeCallback = (Function1)mutableState;
            composer2.end(false);
            Modifier modifier3 = androidx.compose.ui.layout.a_2.k(modifier2, sizeCallback);
            composer2.startReplaceableGroup(-1731608158);

            // the LazyRow content is rebuilt only when its inputs change
            boolean invalid$iv = composer2.changed(content);
            HorizontalScrollBlockViewBlueprint blueprint = this.blueprint;
            // blueprint is compared with changed, while innerContent is compared with
            // changedInstance. containerState is not one of the keys, so a new containerState
            // alone does not rebuild the row builder.
            invalid$iv = invalid$iv | composer2.changed(blueprint);
            Function4 innerContent = this.innerContent;
            invalid$iv = invalid$iv | composer2.changedInstance(innerContent);
            Object value$iv = composer2.rememberedValue();
            if (invalid$iv || value$iv == empty) {
                value$iv = new HorizontalScrollLazyRowLambda(content, blueprint, innerContent, containerState);
                composer2.updateRememberedValue(value$iv);
            }
            Function1 block = (Function1)value$iv;
            composer2.end(false);

            // listState is passed in from outside, so the row's scroll position lives in the
            // caller's state and is kept when the row builder is rebuilt.
            LazyRows.LazyRow(modifier3, listState, null, false, null, null, null, false, block, composer2, 0, 252);
        }

        return Unit.INSTANCE;
    }
}
