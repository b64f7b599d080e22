/*
 * Continuation state for BookReaderViewModel's thumbnail update: when resumed, it stores the
 * incoming result and calls _access$updateThumbnail again, passing itself as the continuation.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThumbnailUpdateContinuation extends ContinuationImpl {
    public int label;
    /**
     * Holds the value passed to invokeSuspend so that the re-invoked call can read it from this
     * object.
     */
    public Object result;
    public final BookReaderViewModel this$0;

    public ThumbnailUpdateContinuation(BookReaderViewModel bookReaderViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = bookReaderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ラベルの最上位ビットを立ててから再呼び出しする
        this.label |= Integer.MIN_VALUE;
        return BookReaderViewModel._access$updateThumbnail(this.this$0, null, false, 0, this);
    }
}
