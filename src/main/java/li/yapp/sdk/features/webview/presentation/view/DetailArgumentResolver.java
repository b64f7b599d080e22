/*
 * Maps the arguments Bundle of a YLPDFFragment to an ActionWrapper, choosing the wrapped value
 * from the keys present. A "url" key takes precedence over a "path" key. A path is accepted only
 * when its absolute form starts with the activity's cache directory path, and then the file is
 * also stored on the fragment. Every other Bundle yields a default action.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Bundle;

import java.io.File;

import actions.ActionWrapper;
import app.dispatch.TaskDispatcher;
import defaults.DefaultLambda;
import handlers.BundleLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DetailArgumentResolver extends Lambda implements Function1 {
    public final YLPDFFragment fragment;
    public DetailArgumentResolver(YLPDFFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        final Bundle bundle = (Bundle) p1;
        // A null Bundle fails here with an exception naming the "bundle" parameter.
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // When both keys are present, url is used and path is ignored.
        if (bundle.containsKey("url")) {
            return new ActionWrapper(0, new BundleLambda(27, bundle, fragment));
        }else if (bundle.containsKey("path")) {
            String pathString = bundle.getString("path");
            // A "path" key mapped to null falls through to the default action.
            if(pathString != null){
                File pathFile = new File(pathString);
                File cacheDir = fragment.requireActivity().getCacheDir();
                String absolutePath = pathFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                String absolutePath2 = cacheDir.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                // Only files inside the activity's cache directory are accepted
                if (StringsKt.startsWith(absolutePath, absolutePath2,false)) {
                    final File tempFile = pathFile;
                    final String TAG = YLPDFFragment.TAG;
                    tempFile.length();
                    // The file is stored on the fragment before the action is returned, so the
                    // fragment holds it whether or not the action ever runs.
                    fragment.tempFile = tempFile;
                    TaskDispatcher taskDispatcher = new TaskDispatcher(25,tempFile);
                    return new ActionWrapper(0, taskDispatcher);
                }
            }
        }
        // Reached when neither key exists, when path is null, or when the file lies outside the
        // cache directory.
        return new ActionWrapper(0, new DefaultLambda(12));
    }
}
