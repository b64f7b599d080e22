/*
 * One Function2 whose behaviour is chosen by kind. Kind 0 composes a Box whose graphics layer is
 * driven by a float animation of a Transition toward the state held in second, and places the
 * Function3 content inside it. Kind 1 picks slider or thumbnails content from the BookPagesData
 * paging type and passes it the page read from a MutableState. Any other kind parses one zip
 * extra-field record from a BufferedSource and writes the modified, accessed and created times
 * into three SerializableHolder objects. The two-argument invoke sends the Composer kinds to
 * invoke(Composer, int) and runs the zip parsing inline.
 */
package app.atom.composable;

import app.border.AnimatedFloatState;
import androidx.compose.animation.core.Transition;
import app.border.TransitionData;
import app.border.TransitionDefaults;
import app.border.TransitionLambda;
import app.border.TransitionSpecs;
import app.border.TransitionUpdater;
import app.border.ValueConverter;

import java.io.IOException;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import okio.BufferedSource;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import common.SerializableHolder;
import composition.MeasurePolicyInvoker;
import foundation.BoxKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layer.GraphicsLayerBlock;
import markers.ComposerContextHolder;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeUiNodeApplier;
import node.ForceUpdateBlock;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import util.FloatHashUtil;

public final class BookReaderContentLambda extends Lambda implements Function2 {
    /** Selects which body this lambda runs. */
    public final int kind;
    /**
     * Kind 0 holds the Transition, kind 1 the BookPagesData, and other kinds the BufferedSource
     * being read.
     */
    public final Object subject;
    /**
     * Kind 0 holds the TransitionData animation spec, kind 1 the thumbnails content, and other
     * kinds the holder for the modified time.
     */
    public final Object first;
    /**
     * Kind 0 holds the state value the float animates toward, which is also passed to content;
     * kind 1 holds the MutableState with the page; other kinds hold the holder for the accessed
     * time.
     */
    public final Object second;
    /**
     * Kind 0 holds the Function3 content placed in the Box, kind 1 the slider content, and other
     * kinds the holder for the created time.
     */
    public final Object third;

    /**
     * Positional constructor. Callers must pass objects that fit the field roles for the chosen
     * kind, because invoke casts them without checks and a mismatch fails with ClassCastException.
     */
    public BookReaderContentLambda(Object subject, Object first, Object second, Object third, int kind) {
        super(2);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For kinds 0 and 1, param is unboxed as the change flags. Every other kind treats input as a
     * zip extra-field header id and param as its data size.
     */
    @Override
    public final Object invoke(Object input, Object param) {
        try {
            long required;
            switch (this.kind) {
                case 0:
                    invoke((Composer) input, ((Number) param).intValue());
                    return Unit.INSTANCE;
                case 1:
                    invoke((Composer) input, ((Number) param).intValue());
                    return Unit.INSTANCE;
                default:
                    int intValue = ((Number) input).intValue();
                    long longValue = ((Number) param).longValue();
                    // 0x5455: zip extended timestamp extra field
                    if (intValue == 21589) {
                        // The record needs at least its one flags byte, so a data size of 0 is
                        // rejected before anything is read.
                        if (longValue >= ((long) 1)) {
                            BufferedSource bufferedSource = (BufferedSource) this.subject;
                            byte readByte = bufferedSource.readByte();
                            boolean hasCreated = false;
                            // Bit 0 marks a modified time, bit 1 an accessed time and bit 2 a
                            // created time; any higher bits are ignored.
                            boolean hasModified = (readByte & 1) == 1;
                            boolean hasAccessed = (readByte & 2) == 2;
                            if ((readByte & 4) == 4) {
                                hasCreated = true;
                            }
                            // required counts the flags byte plus four bytes for each time
                            // present. Flags 0x07 give 1+4+4+4 = 13, flags 0x01 give 5, and flags
                            // 0x00 give 1.
                            if (hasModified) {
                                required = 5;
                            } else {
                                required = 1;
                            }
                            if (hasAccessed) {
                                required += 4;
                            }
                            if (hasCreated) {
                                required += 4;
                            }
                            // Values are read only when the declared size covers every flagged
                            // field. With flags 0x07 and a size of 9, 9 < 13, so it throws instead
                            // of reading part of the record.
                            if (longValue >= required) {
                                // Present times are read in flag order (modified, then accessed,
                                // then created) and each is multiplied by 1000 before storing.
                                // Absent times leave their holder untouched, and bytes beyond
                                // required are not consumed: size 20 with flags 0x01 reads only 5
                                // bytes.
                                if (hasModified) {
                                    ((SerializableHolder) this.first).value = bufferedSource.x0() * 1000L;
                                }
                                if (hasAccessed) {
                                    ((SerializableHolder) this.second).value = bufferedSource.x0() * 1000L;
                                }
                                if (hasCreated) {
                                    ((SerializableHolder) this.third).value = bufferedSource.x0() * 1000L;
                                }
                            } else {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                        } else {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                    }
                    // Header ids other than 0x5455 consume no bytes from the source and just
                    // return Unit.
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // rethrow lets the checked IOException escape this invoke, which declares no
            // exceptions, without wrapping it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Kind 1 constructor. sliderContent goes to third and thumbnailsContent to first, matching the
     * reads in the kind 1 branch of invoke(Composer, int).
     */
    public BookReaderContentLambda(BookPagesData bookPagesData, Function3 sliderContent, Function3 thumbnailsContent, MutableState pageState) {
        super(2);
        this.kind = 1;
        this.subject = bookPagesData;
        this.third = sliderContent;
        this.first = thumbnailsContent;
        this.second = pageState;
    }

    /**
     * The default branch serves kind 1. The zip kinds never reach this method from the
     * two-argument invoke.
     */
    public final void invoke(Composer composer, int changed) {
        int kind = this.kind;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                // The body is skipped, and Q() called instead, only when the masked flags equal 2
                // and B() returns true. Changed 2 gives 2 & 11 = 2 and defers to B(), while
                // changed 3 gives 3 and always runs the body.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).B()) {
                    Transition transition = (Transition) subject;
                    TransitionData spec = (TransitionData) first;
                    AtomComposableLambda specLambda = new AtomComposableLambda(1, spec);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.W(-1338768149);
                    ValueConverter transitionUtils = TransitionSpecs.FLOAT;
                    composerImpl.W(-142660079);
                    Object currentState = transition.getCurrentState();
                    composerImpl.W(-438678252);
                    // The value is 1 when the current state equals second and 0 otherwise. The
                    // target value below is derived the same way, so the float goes 0 to 1 as the
                    // transition heads to second and 1 to 0 as it leaves.
                    float f = Intrinsics.areEqual(currentState, second) ? 1.0f : 0.0f;
                    composerImpl.t(false);
                    Float initialValue = Float.valueOf(f);
                    Object targetState = transition.targetState.getValue();
                    composerImpl.W(-438678252);
                    float f2 = Intrinsics.areEqual(targetState, second) ? 1.0f : 0.0f;
                    composerImpl.t(false);
                    Float targetValue = Float.valueOf(f2);
                    // AtomComposableLambda tag 1, wrapping spec, supplies the animation spec for
                    // the transition's current segment.
                    TransitionData animationSpec = (TransitionData) specLambda.invoke(transition.getSegment(), composerImpl, 0);
                    composerImpl.W(-304821198);
                    composerImpl.W(1157296644);
                    // A new TransitionUpdater, seeded with the initial value and a reset vector
                    // built from the target value, is made only when g(transition) reports true or
                    // the slot from L() still holds EMPTY. Otherwise the stored updater is reused.
                    boolean transitionChanged = composerImpl.g(transition);
                    Object rememberedUpdater = composerImpl.L();
                    ComposerContextHolder empty = ComposerEmpty.EMPTY;
                    if (transitionChanged || rememberedUpdater == empty) {
                        AnimatedFloatState vector = (AnimatedFloatState) TransitionDefaults.FLOAT_TO_VECTOR.invoke(targetValue);
                        vector.reset();
                        rememberedUpdater = new TransitionUpdater(transition, initialValue, vector, transitionUtils);
                        composerImpl.i0(rememberedUpdater);
                    }
                    composerImpl.t(false);
                    TransitionUpdater updater = (TransitionUpdater) rememberedUpdater;
                    // While the transition is seeking, both the initial and target values are
                    // reset from the computed ones. Otherwise only the target value and the spec
                    // are updated.
                    if (transition.isSeeking()) {
                        updater.updateInitialAndTargetValue(initialValue, targetValue, animationSpec);
                    } else {
                        updater.updateTargetValue(targetValue, animationSpec);
                    }
                    // The effect lambda, TransitionLambda tag 4 over transition and updater, is
                    // rebuilt when either input changes and is then registered through
                    // disposableEffect keyed on updater.
                    composerImpl.W(1951134899);
                    boolean eitherChanged = composerImpl.g(transition) | composerImpl.g(updater);
                    Object rememberedEffect = composerImpl.L();
                    if (eitherChanged || rememberedEffect == empty) {
                        rememberedEffect = new TransitionLambda(4, transition, updater);
                        composerImpl.i0(rememberedEffect);
                    }
                    Function1 effect = (Function1) rememberedEffect;
                    composerImpl.t(false);
                    RecomposeScopeImplKt.disposableEffect(updater, effect, composerImpl);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
                    composerImpl.W(-928915735);
                    boolean updaterChanged = composerImpl.g(updater);
                    Object rememberedLayer = composerImpl.L();
                    // The GraphicsLayerBlock that reads updater is cached the same way, so the
                    // modifier gets a new block only when the updater changes.
                    if (updaterChanged || rememberedLayer == empty) {
                        rememberedLayer = new GraphicsLayerBlock(1, updater);
                        composerImpl.i0(rememberedLayer);
                    }
                    Function1 layerBlock = (Function1) rememberedLayer;
                    composerImpl.t(false);
                    Modifier modifier = androidx.compose.ui.graphics.a_2.h(modifierCompanion, layerBlock);
                    Function3 content = (Function3) third;
                    composerImpl.W(733328855);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.X, false, composerImpl);
                    composerImpl.W(-1323940314);
                    int keyHash = composerImpl.P;
                    ComposerState localMap = composerImpl.p();
                    ComposeUiNode.COMPANION.getClass();
                    ComposeUiNodeApplier constructor = ComposeUiNode.Companion.CONSTRUCTOR;
                    MeasurePolicyInvoker materialized = androidx.compose.ui.layout.a_2.j(modifier);
                    if (!(composerImpl.a instanceof Applier)) {
                        com.bumptech.glide.h_2.w();
                        throw null;
                    }
                    composerImpl.Z();
                    // If O is set, o(constructor) is called with the ComposeUiNode constructor;
                    // otherwise l0() runs instead.
                    if (composerImpl.O) {
                        composerImpl.o(constructor);
                    } else {
                        composerImpl.l0();
                    }
                    // The measure policy and the local map are pushed to the node through the
                    // ComposeUiNode SET_ setters.
                    com.bumptech.glide.h_2.H(composerImpl, measurePolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
                    com.bumptech.glide.h_2.H(composerImpl, localMap, ComposeUiNode.Companion.SET_LOCALS);
                    ForceUpdateBlock setKeyHash = ComposeUiNode.Companion.SET_KEY_HASH;
                    // The key hash is written only when O is set or the stored slot differs from
                    // keyHash, so a matching hash is not written again.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(keyHash))) {
                        FloatHashUtil.updateNode(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    materialized.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.W(2058660585);
                    // content receives second, the state value this animated child stands for,
                    // inside the Box.
                    content.invoke(second, composerImpl, 0);
                    ComposerGroups.endGroups(composerImpl, false, true, false, false);
                    return;
                }
                ((ComposerImpl) composer).Q();
                return;
            default:
                // This uses the same skip test as kind 0: Q() runs only when the masked flags
                // equal 2 and B() is true.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).B()) {
                    // Slider and Thumbnails each invoke their Function3 with the page taken from
                    // the MutableState. Any other paging type only calls W and t, with nothing
                    // composed between them.
                    switch (((BookPagesData) subject).getPagingType()) {
                        case Slider:
                            ComposerImpl sliderComposer = (ComposerImpl) composer;
                            sliderComposer.W(1489598679);
                            ((Function3) third).invoke(BookReaderContainerKt._access$PageSwitcher_eTUwhTE$lambda$15((MutableState) second), sliderComposer, 0);
                            sliderComposer.t(false);
                            return;
                        case Thumbnails:
                            ComposerImpl thumbnailsComposer = (ComposerImpl) composer;
                            thumbnailsComposer.W(1489598762);
                            ((Function3) first).invoke(BookReaderContainerKt._access$PageSwitcher_eTUwhTE$lambda$15((MutableState) second), thumbnailsComposer, 0);
                            thumbnailsComposer.t(false);
                            return;
                        default:
                            ((ComposerImpl) composer).W(1489598820);
                            ((ComposerImpl) composer).t(false);
                            return;
                    }
                } else {
                    ((ComposerImpl) composer).Q();
                    return;
                }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so the Throwable is thrown unchanged
        // whether it is checked or not. The RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
