/*
 * Continuation for UriUtil.insertToMediaStore that carries a state label and slots for a context,
 * media type, URI and ContentValues. Resuming it calls insertToMediaStore again with this object.
 */
package li.yapp.sdk.core.util;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public final class MediaStoreContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public UriUtil.MediaStoreType mediaType;
    public Object result;
    public Uri uri;
    public final UriUtil util;
    public ContentValues values;

    public MediaStoreContinuation(UriUtil uriUtil, Continuation continuation) {
        super(continuation);
        util = uriUtil;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks that the suspended call is being resumed
        label |= Integer.MIN_VALUE;
        // Re-enters insertToMediaStore with null arguments and this continuation, which holds the
        // call's state.
        return util.insertToMediaStore(null, null, null, null, null, null, this);
    }
}
