/*
 * Continuation for PageLoader.load that keeps the resumed result and a label. On resume, it
 * re-enters load with a null first argument and itself.
 */
package ebook.reader.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public PageLoader L$0;
    public Object result;
    public int label;
    public final PageLoader this$0;

    public LoadPageContinuation(PageLoader pageLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before load is re-entered; the lower bits are left as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
