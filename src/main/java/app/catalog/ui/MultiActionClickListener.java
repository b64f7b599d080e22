/*
 * Handles a dialog button press in one of three ways, chosen by kind. With 0, it dials a phone URI
 * from a product detail fragment. With 1, it writes a string into a form text input. With any
 * other value, it passes an address component to a callback. f1 and f2 carry the arguments for the
 * chosen action and are cast only at click time, so their types must match kind.
 */
package app.catalog.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

import kotlin.text.StringsKt;

public final class MultiActionClickListener implements DialogInterface.OnClickListener{

    public final int kind;

    public final Object f1;
    public final Object f2;


    public MultiActionClickListener(int kind, Object f1, Object f2) {
        this.kind = kind;
        this.f1 = f1;
        this.f2 = f2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                Uri number = (Uri) this.f1;
                YLProductDetailFragment fragment = (YLProductDetailFragment) this.f2;
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent("android.intent.action.DIAL");
                String uri = number.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                intent.setData(Uri.parse(StringsKt.replace(StringsKt.replace(uri, "//", "", false), "-", "", false)));
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                InputTextComponentItem input = (InputTextComponentItem) this.f1;
                String str = (String) this.f2;
                Form2InputPageFragment.Companion companion2 = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter(input, "$it");
                input.updateText(str);
                break;
            }
            default:
                ((Function1) this.f1).invoke((InputAddressComponentInfo) this.f2);
                break;
        }


    }
}
