/*
 * Hilt creation callback for the book reader: given the assisted factory, it creates the
 * BookReaderViewModel from the activity's getBookData result. BookDataLambda passes it to
 * withCreationCallback in its default branch, so the view model gets the book data the activity
 * returns when this callback runs.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ViewModelFactoryLambda extends Lambda implements Function1 {
    public final YLBookReaderActivity activity;

    public ViewModelFactoryLambda(YLBookReaderActivity yLBookReaderActivity) {
        super(1);
        this.activity = yLBookReaderActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        BookReaderViewModel.ViewModelAssistedFactory viewModelAssistedFactory = (BookReaderViewModel.ViewModelAssistedFactory) obj;
        Intrinsics.checkNotNullParameter(viewModelAssistedFactory, "factory");
        return viewModelAssistedFactory.create(this.activity.getBookData());
    }
}
