/*
 * Two-argument function that picks the label for a form's next button from the layout and the
 * current page index. It returns an empty string when there is no layout yet.
 */
package app.form2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import android.app.Application;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class NextButtonLabelProvider extends Lambda implements Function2 {
    public final Application application;

    public NextButtonLabelProvider(Application application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String String;
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
        int intValue = ((Number) obj2).intValue();
        if (formLayoutInfo != null) {
            // The send label is used only when both the list and confirm screens are off and this
            // is the last page or beyond. Example: three pages, index 2 gives 2 >= 2, so send;
            // index 1 gives the configured next-button string.
            if (!formLayoutInfo.getAppearance().getShowList() && !formLayoutInfo.getAppearance().getShowConfirm() && intValue >= formLayoutInfo.getPages().size() - 1) {
                String = this.application.getString(R.string.send);
                Intrinsics.checkNotNull(String);
            } else {
                String = formLayoutInfo.getAppearance().getInput().getNextButtonString();
            }
        } else {
            // A null layout yields an empty label instead of failing.
            String = "";
        }
        return String;
    }
}
