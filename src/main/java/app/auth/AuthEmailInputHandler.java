/*
 * Updates the auth screen's send controls whenever the email text changes. An empty or null text
 * disables sending and applies the disabled colors; any other text enables sending and takes the
 * button color from the loaded design. All state goes through the fragment's view model live data,
 * so the view only has to observe it.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class AuthEmailInputHandler extends Lambda implements Function1 {
    public final YLAuthFragment fragment;

    public AuthEmailInputHandler(YLAuthFragment yLAuthFragment) {
        super(1);
        this.fragment = yLAuthFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        YLAuthFragment yLAuthFragment = this.fragment;
        // Null and "" take the same branch, so clearing the field resets every send control at
        // once.
        if (str == null || str.length() == 0) {
            yLAuthFragment.getViewModel().getEmailDeleteVisibility().setValue(8);
            yLAuthFragment.getViewModel().getSendEnabled().setValue(Boolean.FALSE);
            yLAuthFragment.getViewModel().getSendButtonColor().setValue(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_background, null));
            yLAuthFragment.getViewModel().getSendButtonTextColor().setValue(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_text, null));
        } else {
            yLAuthFragment.getViewModel().getEmailDeleteVisibility().setValue(0);
            yLAuthFragment.getViewModel().getSendEnabled().setValue(Boolean.TRUE);
            MutableLiveData sendButtonColor = yLAuthFragment.getViewModel().getSendButtonColor();
            AuthData data = yLAuthFragment.getViewModel().getData();
            AuthData.Design design;
            // When no data or no design is loaded yet, the button color is set to null rather than
            // to a resource color.
            sendButtonColor.setValue((data == null || (design = data.getDesign()) == null) ? null : design.getButtonColor());
            yLAuthFragment.getViewModel().getSendButtonTextColor().setValue(yLAuthFragment.getResources().getColor(R.color.auth_login_button_enabled_text, null));
        }
        return Unit.INSTANCE;
    }
}
