/*
 * Function0 whose result depends on kind. Kind 0 reads the api_uri argument of a
 * FragmentPopupDialog and returns it as a Uri. Any other kind dismisses the popup's underlying
 * Dialog and returns Unit.
 */
package app.dialog;

import app.shop.ArgumentExtractors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;

public final class PopupDialogUriOrDismiss extends Lambda implements Function0 {
    public final int kind;
    public final FragmentPopupDialog dialog;

    public PopupDialogUriOrDismiss(FragmentPopupDialog fragmentPopupDialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = fragmentPopupDialog;
    }

    @Override // Function0
    public final Object invoke() {
        FragmentPopupDialog fragmentPopupDialog = this.dialog;
        switch (this.kind) {
            case 0:
                Bundle arguments = fragmentPopupDialog.getArguments();
                Uri uri = null;
                if (arguments != null) {
                    Parcelable parcelable;
                    // From API 33 the argument goes through ArgumentExtractors.getApiUri. Older
                    // releases use the untyped getParcelable and drop any value that is not a Uri.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) ArgumentExtractors.getApiUri(arguments);
                    } else {
                        Parcelable apiUri = arguments.getParcelable("api_uri");
                        parcelable = (Uri) (!(apiUri instanceof Uri) ? null : apiUri);
                    }
                    uri = (Uri) parcelable;
                    if (uri != null) {
                        return uri;
                    }
                }
                // Missing arguments, a missing key or a non-Uri value all fall back to Uri.EMPTY,
                // so callers never get null.
                uri = Uri.EMPTY;
                Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                return uri;
            default:
                Dialog dialog = fragmentPopupDialog.getDialog();
                // A null Dialog is skipped, and the call still returns Unit.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
