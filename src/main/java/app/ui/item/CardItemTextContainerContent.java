/*
 * Emits two nested box layout nodes and then the accessory content, as the body of a
 * three-argument function that takes a scope, a composer and change flags. The outer box gets an
 * offset argument read from the captured text state. The inner box is aligned by the captured
 * VerticalAlignment and carries a remembered CardItemTextOffsetLambda that writes into the
 * captured offset state. Inside the inner box, a non-empty accessories list goes through
 * OuterAccessoryContainer with an OuterAccessoryContentLambda wrapper. An empty list runs the
 * accessory content in a column built here. In both cases the content is called with
 * ColumnScopeInstance.INSTANCE and flags 6.
 */
package app.ui.item;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class CardItemTextContainerContent extends Lambda implements Function3 {
    public final Function3 $accessoryContent;
    public final List $accessories;
    public final VerticalAlignment $alignment;
    public final Density $density;
    /**
     * The offset state is handed to the remembered offset function, which writes into it, while
     * the text state below is only read for the outer box; both have the same l0.g0_2 type, so
     * swapping them still compiles but reverses which state is read and which is written.
     */
    public final l0.g0_2 $offsetState;
    public final l0.g0_2 $textState;

    public CardItemTextContainerContent(l0.g0_2 textState, VerticalAlignment verticalAlignment, Density density, l0.g0_2 offsetState, List accessories, Function3 accessoryContent) {
        // Arity 3 matches the three-argument invoke below.
        super(3);
        this.$textState = textState;
        this.$alignment = verticalAlignment;
        this.$density = density;
        this.$offsetState = offsetState;
        this.$accessories = accessories;
        this.$accessoryContent = accessoryContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The third argument must be a Number or the cast throws ClassCastException; the typed
        // invoke does all the work and the result is always Unit.INSTANCE.
        invoke((Y.v_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Y.v_2 scope, Composer composer, int changed) {
        // A null scope throws here before anything is emitted, and the message names the
        // OuterAccessoryContainer receiver.
        Intrinsics.checkNotNullParameter(scope, "$this$OuterAccessoryContainer");
        // Mask 81 covers bits 1, 16 and 64, and the test asks for bit 16 alone among them: changed
        // = 16 or 18 passes (18 & 81 = 16), while 17 gives 17 and 80 gives 80, so both fall
        // through. Only when the test passes and B() returns true does the method call Q() and
        // return without emitting either box.
        if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return;
            }
        }
        x0.l_2 modifier = x0.l_2.X;
        Modifier fillMaxHeight = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f));
        l0.g0_2 textState = this.$textState;
        // The second argument is computed from the text state through lambda$18, so a new value
        // there changes the outer box's modifier on the next call.
        Modifier offset = androidx.compose.foundation.layout.d_2.e(fillMaxHeight, CardItemTextContainerKt._access$CardItemTextContainer$lambda$18(textState), 0.0f, 2);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.W(733328855);
        x0.g_2 boxAlignment = x0.a_2.X;
        MeasurePolicy measurePolicy = Y.r_2.c(boxAlignment, false, composerImpl2);
        composerImpl2.W(-1323940314);
        int keyHash = composerImpl2.P;
        l0.r0_2 localMap = composerImpl2.p();
        S0.j_2 constructor = S0.k_2.b;
        t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(offset);
        // The Applier check is read once here and reused for the inner box and the column further
        // down; all three node setups go through the same composer.
        boolean hasApplier = composerImpl2.a instanceof Applier;
        if (!hasApplier) {
            // If the call on the line above returns, throw null raises a NullPointerException, so
            // execution never continues into the node setup without an Applier.
            com.bumptech.glide.h_2.w();
            throw null;
        }
        composerImpl2.Z();
        if (composerImpl2.O) {
            composerImpl2.o(constructor);
        } else {
            composerImpl2.l0();
        }
        S0.i_2 setMeasurePolicy = S0.k_2.e;
        com.bumptech.glide.h_2.H(composerImpl2, measurePolicy, setMeasurePolicy);
        S0.i_2 setLocalMap = S0.k_2.d;
        com.bumptech.glide.h_2.H(composerImpl2, localMap, setLocalMap);
        S0.i_2 setKeyHash = S0.k_2.f;
        // The key hash is passed on only when O is set or the value returned by L() differs from
        // it. For example, L() returning 42 with keyHash 42 and O false skips the call, while a
        // differing value or O true runs it.
        if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.L(), keyHash)) {
            A7.j_2.v(keyHash, composerImpl2, keyHash, setKeyHash);
        }
        S.m_2.o(0, materializer, new l0.J0_2(composerImpl2), composerImpl2, 2058660585);
        // The inner box reuses the same d_2.c and d_2.q chain as the outer box, then applies the
        // alignment mapped from the captured VerticalAlignment.
        Modifier aligned = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)), VerticalAlignmentExtKt.getComposeAlignment(this.$alignment));
        composerImpl2.W(2099285413);
        Density density = this.$density;
        // The function object is rebuilt only when g(density) is true or L() yields the l0.l_2.X
        // marker. Otherwise the object handed to i0 on an earlier pass is reused, so the same
        // instance survives while the density is unchanged.
        boolean densityChanged = composerImpl2.g(density);
        Object remembered = composerImpl2.L();
        if (densityChanged || remembered == l0.l_2.X) {
            // classId 2 lands in the default branch of CardItemTextOffsetLambda, which writes
            // through lambda$8. The offset state is passed into the parameter that class names
            // textState.
            remembered = new CardItemTextOffsetLambda(density, this.$offsetState, 2);
            composerImpl2.i0(remembered);
        }
        Function1 onOffsetChanged = (Function1) remembered;
        composerImpl2.t(false);
        // The inner box's modifier carries the callback, so whatever a_2.m reports for this box
        // reaches the offset state through it.
        Modifier layout = androidx.compose.ui.layout.a_2.m(aligned, onOffsetChanged);
        composerImpl2.W(733328855);
        MeasurePolicy measurePolicy2 = Y.r_2.c(boxAlignment, false, composerImpl2);
        composerImpl2.W(-1323940314);
        int keyHash2 = composerImpl2.P;
        l0.r0_2 localMap2 = composerImpl2.p();
        t0.b_2 materializer2 = androidx.compose.ui.layout.a_2.j(layout);
        if (!hasApplier) {
            com.bumptech.glide.h_2.w();
            throw null;
        }
        composerImpl2.Z();
        if (composerImpl2.O) {
            composerImpl2.o(constructor);
        } else {
            composerImpl2.l0();
        }
        com.bumptech.glide.h_2.H(composerImpl2, measurePolicy2, setMeasurePolicy);
        com.bumptech.glide.h_2.H(composerImpl2, localMap2, setLocalMap);
        if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.L(), keyHash2)) {
            A7.j_2.v(keyHash2, composerImpl2, keyHash2, setKeyHash);
        }
        S.m_2.o(0, materializer2, new l0.J0_2(composerImpl2), composerImpl2, 2058660585);
        List list = this.$accessories;
        Function3 accessoryContent = this.$accessoryContent;
        // Each branch passes its own key to W (1887934277 and 1887934773), so the two kinds of
        // content do not share a group key.
        if (!list.isEmpty()) {
            composerImpl2.W(1887934277);
            // The content is wrapped with classId 0, whose branch builds the same column as the
            // else branch and calls the content the same way. The list itself goes to
            // OuterAccessoryContainer, and the flag word is 454.
            OuterAccessoryContainerKt.OuterAccessoryContainer(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)), list, fa.c_2.h(composerImpl2, -672055459, new OuterAccessoryContentLambda(accessoryContent, 0)), composerImpl2, 454);
            composerImpl2.t(false);
        } else {
            composerImpl2.W(1887934773);
            composerImpl2.W(-483455358);
            // These are the same measure-policy arguments that OuterAccessoryContentLambda uses
            // for classId 0, so an empty list lays the content out in the same kind of column
            // without the container.
            MeasurePolicy columnMeasurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl2);
            composerImpl2.W(-1323940314);
            int keyHash3 = composerImpl2.P;
            l0.r0_2 localMap3 = composerImpl2.p();
            t0.b_2 materializer3 = androidx.compose.ui.layout.a_2.j(modifier);
            if (!hasApplier) {
                com.bumptech.glide.h_2.w();
                throw null;
            }
            composerImpl2.Z();
            if (composerImpl2.O) {
                composerImpl2.o(constructor);
            } else {
                composerImpl2.l0();
            }
            com.bumptech.glide.h_2.H(composerImpl2, columnMeasurePolicy, setMeasurePolicy);
            com.bumptech.glide.h_2.H(composerImpl2, localMap3, setLocalMap);
            if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.L(), keyHash3)) {
                A7.j_2.v(keyHash3, composerImpl2, keyHash3, setKeyHash);
            }
            S.m_2.o(0, materializer3, new l0.J0_2(composerImpl2), composerImpl2, 2058660585);
            accessoryContent.invoke(ColumnScopeInstance.INSTANCE, composerImpl2, 6);
            composerImpl2.t(false);
            S.m_2.t(composerImpl2, true, false, false, false);
        }
        // Two identical closing calls end the method, one after each of the two box setups opened
        // above, with the inner box's coming first.
        S.m_2.t(composerImpl2, false, true, false, false);
        S.m_2.t(composerImpl2, false, true, false, false);
    }
}
