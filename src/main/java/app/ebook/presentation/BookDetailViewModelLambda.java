/*
 * Creation callback for Hilt view model extras: given a BookDetailViewModel.Factory, it creates
 * the view model from the path segment and id fixed at construction. FragmentActionLambda builds
 * it from the tab bar link's last path segment and "id" query parameter, each empty when absent.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

public final class BookDetailViewModelLambda extends Lambda implements Function1 {
    public final String pathSegment;
    public final String idParameter;

    public BookDetailViewModelLambda(String str, String str2) {
        super(1);
        this.pathSegment = str;
        this.idParameter = str2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        BookDetailViewModel.Factory factory = (BookDetailViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(this.pathSegment, this.idParameter);
    }
}
