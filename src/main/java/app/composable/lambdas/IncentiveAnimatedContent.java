/*
 * Builds the incentive button. It computes a full-width modifier, with extra top spacing when
 * there is text above the button. It parses the button colours from the incentive and keeps a
 * click wrapper for onButtonClick across calls. It then passes all of these to O4_2.c, with
 * IncentiveButtonContent supplying the label.
 */
package app.composable.lambdas;

import U.h0_2;

import Y.Z_2;

import app.encoding.O4_2;

import j0.I_2;
import j0.W_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.extension.ColorExtKt;
import li.yapp.sdk.features.healthcare.domain.entity.HealthData;

/** Draws the incentive button inside the animated visibility block. */
public final class IncentiveAnimatedContent extends Lambda implements Function3 {
    public final HealthData.Incentive $incentive;
    public final Function0 $onButtonClick;

    public IncentiveAnimatedContent(HealthData.Incentive incentive, Function0 onButtonClick) {
        super(3);
        this.$incentive = incentive;
        this.$onButtonClick = onButtonClick;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedFlags) {
        l0.m_2 composer = (l0.m_2) obj;
        x0.l_2 companion = x0.l_2.X;
        // Base modifier from the companion with a fraction of 1.0f. Both branches below extend it.
        x0.o_2 fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0f);
        HealthData.Incentive incentive = this.$incentive;
        // Extra top spacing only when a title or body is shown above the button.
        x0.o_2 modifier = androidx.compose.foundation.layout.d_2.e(incentive.getTitle().length() > 0
                || incentive.getBody().length() > 0
                ? fillWidth.then(androidx.compose.foundation.layout.a_2.r(companion, 0.0f, 12, 0.0f, 0.0f, 13)) : fillWidth.then(companion), 48,
                0.0f, 2);
        // Shape built from the value 4, used as the button outline.
        f0.e_2 shape = f0.f_2.a(4);
        Z_2 contentPadding = I_2.a;
        D0.p_2 colorCompanion = D0.q_2.b;
        // Both colours come from strings on the incentive's button and are converted with
        // ColorExtKt.parse against the D0.q_2.b companion.
        W_2 defaultButtonColors = I_2.a(ColorExtKt.parse(colorCompanion, incentive.getButton().getColor()), ColorExtKt.parse(colorCompanion, incentive.getButton().getLabelColor()), composer, 0, 12);
        l0.q_2 composerImpl = (l0.q_2) composer;
        // The lines from here to composerImpl.t(false) form a group keyed by a fixed integer. The
        // group must be closed on every path, so no early return may be added inside it.
        composerImpl.W(964651463);
        Function0 onButtonClick = this.$onButtonClick;
        boolean clickChanged = composerImpl.i(onButtonClick);
        Object remembered = composerImpl.L();
        // A new h0_2 wrapping onButtonClick is built only when composerImpl.i reports true for
        // onButtonClick or the stored value read by L is the l0.l_2.X marker. Otherwise the
        // earlier wrapper is reused. Only a newly built wrapper is handed to i0.
        if (clickChanged || remembered == l0.l_2.X) {
            remembered = new h0_2(25, onButtonClick);
            composerImpl.i0(remembered);
        }
        composerImpl.t(false);
        // The label lambda is created through fa.c_2.h with a fixed key and an
        // IncentiveButtonContent holding the same incentive, so the label always matches the
        // button colours chosen above.
        O4_2.c((Function0) remembered, modifier, false, null, null, shape, null, defaultButtonColors, null, fa.c_2.h(composerImpl, 1601683428, new IncentiveButtonContent(incentive)), composerImpl, 805330944, 332);
        return Unit.INSTANCE;
    }
}
