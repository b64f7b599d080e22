/*
 * Wraps one of several composable calls as a two-argument Kotlin function. The constructor
 * captures a target, three argument objects, a flags int and a switch index. The Object-typed
 * invoke unboxes the composer and the int and passes them to the typed invoke. The typed invoke
 * picks the call by switch index and casts each captured object to the type that call needs, so
 * what each field holds depends on the index. Index 0 calls ActivityHolder.invoke, 1 to 26 call
 * Content on a view builder, and 27, 28 and any other value call top-level video composables.
 */
package app.atom.compose3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import l0.r_2;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import x0.o_2;

import y2.s_2;

// switchIndex selects which composable call this lambda runs with the captured values.
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Passed through uncast for index 0 and cast to o_2 for 1 to 26. For 27 and the default branch
     * it is an ExoPlayerInstancePool, and for 28 an Image.
     */
    public final Object modifier;
    /**
     * Fixed at construction. Values 0 to 28 each have their own branch in the typed invoke, and
     * any other value, including negatives, falls to the VideoItemA call.
     */
    public final int switchIndex;
    /**
     * For 0 to 26 this is the receiver of the call, either ActivityHolder or a view builder. For
     * 27, 28 and the default branch it is the o_2 passed as the first argument.
     */
    public final Object target;
    /**
     * A ViewBlueprint for 1 to 26, a VideoPlayerBlockViewBlueprint for 27, an s_2 for 28 and a
     * VideoItemAViewBlueprint for the default branch. Index 0 passes it on uncast.
     */
    public final Object blueprint;
    /**
     * Cast to AtomInterface in every branch except 0, which passes it uncast, and 28, where it is
     * the Uri handed to AtomVideo.
     */
    public final Object atomInterface;
    /**
     * Forwarded on every call through r_2.p with bit 0 set.
     */
    public final int flags;

    /**
     * This is the entry point Function2 callers use. Every branch of this switch does the same
     * thing: it casts the first argument to l0.m_2, unboxes the second through Number.intValue,
     * runs the typed invoke and returns Unit. Arguments of other types end in ClassCastException,
     * or NullPointerException for a null second argument.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (switchIndex) {
            case 28:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 27:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 26:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 25:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 24:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 23:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 22:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 21:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 20:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 19:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 18:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 17:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 16:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 15:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 14:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 13:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 12:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 11:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 10:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 9:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 8:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 7:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 6:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            // Index 0 and any value above 28 land here and still reach the typed invoke, which
            // does its own dispatch on the same index.
            default:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * The fields are read into locals and only cast inside the chosen branch. A field holding the
     * wrong type for its index therefore fails with ClassCastException here, when the lambda runs,
     * not when it is constructed.
     */
    public final void invoke(l0.m_2 composer, int changed) {
        int switchIndex = this.switchIndex;
        Object atomInterface = this.atomInterface;
        Object modifier = this.modifier;
        Object blueprint = this.blueprint;
        int flags = this.flags;
        Object target = this.target;
        switch (switchIndex) {
            // ActivityHolder.invoke takes the blueprint, modifier and atomInterface fields without
            // casts. In this branch the 1 is OR'd onto the result of r_2.p rather than onto flags
            // before the call, unlike every other branch.
            case 0:
                ((ActivityHolder) target).invoke(this.blueprint, this.modifier, this.atomInterface, composer, r_2.p(flags) | 1);
                return;
            // Cases 1 to 26 share one shape: target is the view builder, and its Content gets the
            // blueprint, the modifier, the AtomInterface, the composer and the adjusted flags.
            case 1:
                ((ErrorViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 2:
                ((ProgressViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            // Cases 3 to 9 select builders from the block builder package.
            case 3:
                ((ButtonBlockViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 4:
                ((CarouselBlockViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 5:
                ((HorizontalScrollBlockViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 6:
                ((PointCardBlockViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 7:
                ((TitleBlockViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 8:
                ((TitleButtonBlockViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 9:
                ((VideoPlayerBlockViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            // Cases 10 to 24 select builders from the item builder package.
            case 10:
                ((CardItemAComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 11:
                ((CardItemBComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 12:
                ((CardItemCComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 13:
                ((EmptyItemViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 14:
                ((HorizontalItemAComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 15:
                ((HorizontalItemBComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 16:
                ((HorizontalItemCComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 17:
                ((ImageItemAComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 18:
                ((TextItemAComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 19:
                ((VerticalItemAComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 20:
                ((VerticalItemBComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 21:
                ((VerticalItemCComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 22:
                ((VerticalItemDComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 23:
                ((VerticalItemEComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 24:
                ((VideoItemAComposeViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            // Case 25 uses the page builder and case 26 the space builder, the last two Content
            // calls.
            case 25:
                ((BasicPageViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            case 26:
                ((MainSpaceViewBuilder) target).Content((ViewBlueprint) blueprint, (o_2) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            // From here on the target field holds the o_2 passed first, and the call is a
            // top-level function. The modifier field carries an ExoPlayerInstancePool instead of a
            // modifier.
            case 27:
                VideoPlayerKt.VideoPlayer((o_2) target, (VideoPlayerBlockViewBlueprint) blueprint, (ExoPlayerInstancePool) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
            // This is the one branch whose fourth object is a Uri rather than an AtomInterface,
            // with an Image in the modifier slot and an s_2 as the blueprint.
            case 28:
                AtomVideoKt.AtomVideo((o_2) target, (s_2) blueprint, (Image) modifier, (Uri) atomInterface, composer, r_2.p(flags | 1));
                return;
            // Covers 29 and every index not listed above, so an unexpected index still calls
            // VideoItemA and fails only if the captured objects do not cast.
            default:
                VideoItemAKt.VideoItemA((o_2) target, (VideoItemAViewBlueprint) blueprint, (ExoPlayerInstancePool) modifier, (AtomInterface) atomInterface, composer, r_2.p(flags | 1));
                return;
        }
    }

    /**
     * Parameters come in the order target, blueprint, modifier, atomInterface, flags, switchIndex,
     * which differs from the field order. super(2) sets the arity to the two arguments invoke
     * takes.
     */
    public ContentLambda(Object target, Object blueprint, Object modifier, Object atomInterface, int flags, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.target = target;
        this.blueprint = blueprint;
        this.modifier = modifier;
        this.atomInterface = atomInterface;
        this.flags = flags;
    }
}
