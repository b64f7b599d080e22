/*
 * Reacts to edits of the id field. Login is enabled only when the new id and the password stored
 * in the view model are both non-empty, and the button colors follow that state. The id clear
 * button is shown whenever the id is non-empty.
 */
package app.auth;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class IdTextChangedHandler extends Lambda implements Function1 {

    public final YLAuthFragment fragment;

    public IdTextChangedHandler(YLAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // W9.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        YLAuthFragment yLAuthFragment = this.fragment;
        CharSequence password;
        // Null and empty both count as missing, for the id and for the password. The password is
        // read only after the id passes.
        if (str != null && str.length() != 0 && (password = (CharSequence) yLAuthFragment.getViewModel().getInputPassword().getValue()) != null && password.length() != 0) {
            yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
            MutableLiveData loginButtonColor = yLAuthFragment.getViewModel().getLoginButtonColor();
            AuthData data = yLAuthFragment.getViewModel().getData();
            AuthData.Design design;
            // The enabled background comes from the design settings in the loaded auth data. If
            // the data or the design is absent, null is posted.
            loginButtonColor.setValue(data != null && (design = data.getDesign()) != null ? design.getButtonColor() : null);
            yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
        } else {
            yLAuthFragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            // Disabled colors are resolved from app resources with a null theme, so they do not
            // depend on the design settings.
            yLAuthFragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            yLAuthFragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        }
        if (str != null && str.length() != 0) {
            // 0 and 8 are the Android View visibility values VISIBLE and GONE.
            yLAuthFragment.getViewModel().getIdDeleteVisibility().setValue(0);
        } else {
            yLAuthFragment.getViewModel().getIdDeleteVisibility().setValue(8);
        }
        return Unit.INSTANCE;
    }
}
