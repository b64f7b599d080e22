/*
 * Counterpart of the id handler, for the password field. Login is enabled only when the new
 * password and the id stored in the view model are both non-empty, and the button colors follow
 * that state. The show-password icon is visible whenever the password is non-empty.
 */
package app.auth;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class PasswordTextChangedHandler extends Lambda implements Function1 {

    public final YLAuthFragment fragment;

    public PasswordTextChangedHandler(YLAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // W9.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        YLAuthFragment yLAuthFragment = this.fragment;
        CharSequence inputId;
        // The id is read only if the password is non-empty; null and empty both disable login.
        if (str != null && str.length() != 0 && (inputId = (CharSequence) yLAuthFragment.getViewModel().getInputId().getValue()) != null && inputId.length() != 0) {
            yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
            MutableLiveData loginButtonColor = yLAuthFragment.getViewModel().getLoginButtonColor();
            AuthData data = yLAuthFragment.getViewModel().getData();
            AuthData.Design design;
            // Uses the design button color from the loaded auth data, or null if the data or the
            // design is missing.
            loginButtonColor.setValue(data != null && (design = data.getDesign()) != null ? design.getButtonColor() : null);
            yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
        } else {
            yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            // Disabled colors come from app resources with no theme.
            yLAuthFragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        }
        if (str != null && str.length() != 0) {
            // 0 shows the icon and 8 removes it from layout (View.VISIBLE and View.GONE).
            yLAuthFragment.getViewModel().getPasswordShowIconVisibility().setValue(0);
        } else {
            yLAuthFragment.getViewModel().getPasswordShowIconVisibility().setValue(8);
        }
        return Unit.INSTANCE;
    }
}
