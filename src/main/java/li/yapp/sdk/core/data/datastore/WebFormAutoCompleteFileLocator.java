package li.yapp.sdk.core.data.datastore;

import L4.A_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.File;

/* Supplies the DataStore file for web form auto-complete under the app's files directory. */
public final class WebFormAutoCompleteFileLocator extends Lambda implements Function0 {
    public final Context $context;

    public WebFormAutoCompleteFileLocator(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final File invoke() {
        Context context = this.$context;
        // Fails fast if the captured Context is null.
        A_2.e(context, "<this>");
        return new File(context.getApplicationContext().getFilesDir(), A_2.w("webFormAutoComplete", "datastore/"));
    }
}
