/*
 * One-argument callback that builds a MyPageTwoViewModel by calling the given factory's create
 * with the captured path segment. ViewModelCreationProvider attaches it to the creation extras so
 * the view model receives that segment.
 */
package li.yapp.sdk.features.point1.presentation.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

public final class CreateViewModelAction extends Lambda<MyPageTwoViewModel> implements Function1<MyPageTwoViewModel.Factory, MyPageTwoViewModel> {
    public final String $lastPathSegment;
    
    public CreateViewModelAction(final String $lastPathSegment) {
        super(1);
        this.$lastPathSegment = $lastPathSegment;
    }

    @Override
    public final MyPageTwoViewModel invoke(MyPageTwoViewModel.Factory factory) {
        return factory.create($lastPathSegment);
    }
}
