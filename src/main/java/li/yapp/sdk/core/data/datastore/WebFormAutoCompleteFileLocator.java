/*
 * Zero-argument Kotlin function that recomputes the file each time it is invoked, using the
 * context captured at construction.
 */
package li.yapp.sdk.core.data.datastore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Resolves against the application context's files directory, so the path is the same
        // whichever context was captured, for example filesDir/datastore/webFormAutoComplete. A
        // null context fails the check above first.
        return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", "webFormAutoComplete"));
    }
}
