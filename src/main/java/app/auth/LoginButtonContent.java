/*
 * Composable content lambdas for three auth buttons, each bound to the auth view model and a
 * label. Kind 0 draws the full-width login button, kind 1 a small text button wired to
 * onForgetClick, and any other kind the send button. The large buttons read their color LiveData,
 * and for send its enabled LiveData, through the composer. Each click goes through an
 * AuthActionReference whose kind matches: 0, 1 or 2.
 */
package app.auth;

import C.p_2;

import D0.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import l0.Composer;
import l0.ComposerImpl;
import l0.k1_2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import x0.o_2;

public final class LoginButtonContent extends Lambda implements Function2 {

    public final int kind;

    public final String text;

    public final YLAuthViewModel viewModel;

    /**
     * The two-argument form always builds kind 1, the small text button.
     */
    public LoginButtonContent(String text, YLAuthViewModel viewModel) {
        super(2);
        this.kind = 1;
        this.text = text;
        this.viewModel = viewModel;
    }

    public LoginButtonContent(YLAuthViewModel viewModel, String text, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override // W9.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry: it casts the arguments to the composer and the changed-flags
        // int, then delegates to the typed overload. All branches are the same.
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int changed) {
        String str;
        x0.l_2 baseModifier = x0.l_2.X;
        YLAuthViewModel yLAuthViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                str = this.text;
                // When (changed & 11) equals 2 and the composer check passes, the method returns
                // without emitting the button.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                k1_2 textColorState = p_2.k(yLAuthViewModel.getLoginButtonTextColor(), composer);
                k1_2 buttonColorState = p_2.k(yLAuthViewModel.getLoginButtonColor(), composer);
                o_2 modifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f);
                Integer textColor = (Integer) textColorState.getValue();
                // A null color in the view model is passed on as null. Otherwise the int goes
                // through a_2.b and is wrapped in q_2.
                q_2 textColorValue = textColor != null ? new q_2(androidx.compose.ui.graphics.a_2.b(textColor.intValue())) : null;
                Integer buttonColor = (Integer) buttonColorState.getValue();
                // The click action is AuthActionReference kind 0, which calls onLoginClick on this
                // view model.
                BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, str, textColorValue, false, null, null, buttonColor != null ? new q_2(androidx.compose.ui.graphics.a_2.b(buttonColor.intValue())) : null, null, 0.0f, 0L, null, new AuthActionReference(0, yLAuthViewModel), composer, 6, 0, 1976);
                return;
            }
            case 1: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                o_2 modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13);
                q_2 textColorValue = new q_2(q_2.g);
                d1.m_2 unspecified = d1.m_2.Z;
                // The text color is the fixed q_2.g constant rather than a value read from the
                // view model. The click calls onForgetClick through reference kind 1.
                BasicTextButtonKt.SmallTextButton_QG9pRTs(modifier, this.text, textColorValue, false, null, null, null, null, 0.0f, 0L, unspecified, new AuthActionReference(1, yLAuthViewModel), composer, 390, 6, 1016);
                return;
            }
            default: {
                str = this.text;
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                k1_2 enabledState = p_2.k(yLAuthViewModel.getSendEnabled(), composer);
                k1_2 textColorState = p_2.k(yLAuthViewModel.getSendButtonTextColor(), composer);
                k1_2 buttonColorState = p_2.k(yLAuthViewModel.getSendButtonColor(), composer);
                o_2 modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13);
                Boolean enabled = (Boolean) enabledState.getValue();
                // A null enabled value counts as disabled, so the send button stays off until the
                // view model posts true.
                boolean isEnabled = enabled != null ? enabled.booleanValue() : false;
                Integer textColor = (Integer) textColorState.getValue();
                q_2 textColorValue = textColor != null ? new q_2(androidx.compose.ui.graphics.a_2.b(textColor.intValue())) : null;
                Integer buttonColor = (Integer) buttonColorState.getValue();
                // Clicking calls onSendClick through reference kind 2.
                BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, str, textColorValue, isEnabled, null, null, buttonColor != null ? new q_2(androidx.compose.ui.graphics.a_2.b(buttonColor.intValue())) : null, null, 0.0f, 0L, null, new AuthActionReference(2, yLAuthViewModel), composer, 6, 0, 1968);
                return;
            }
        }
    }
}
