/*
 * Supplies the form page that the complete fragment received in its arguments. It throws
 * IllegalStateException when the arguments or the page are missing.
 */
package app.form2.presentation;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import li.yapp.sdk.core.presentation.view.ExtrasAccessor;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment;

public final class CompletePageProvider extends Lambda implements Function0 {
    public final Form2CompleteFragment $fragment;

    public CompletePageProvider(Form2CompleteFragment form2CompleteFragment) {
        super(0);
        this.$fragment = form2CompleteFragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$fragment.getArguments();
        if (arguments != null) {
            FormLayoutInfo.Page page;
            // From API 33 the page is read through ExtrasAccessor.getPage. Earlier versions read
            // the "page" parcelable and drop any value that is not a FormLayoutInfo.Page, which
            // then ends in the exception below.
            if (Build.VERSION.SDK_INT >= 33) {
                page = (FormLayoutInfo.Page) ExtrasAccessor.getPage(arguments);
            } else {
                Parcelable parcelable = arguments.getParcelable("page");
                page = parcelable instanceof FormLayoutInfo.Page ? (FormLayoutInfo.Page) parcelable : null;
            }
            if (page != null) {
                return page;
            }
        }
        throw new IllegalStateException();
    }
}
