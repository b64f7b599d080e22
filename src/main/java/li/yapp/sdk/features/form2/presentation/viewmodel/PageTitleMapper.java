/*
 * When the form layout changes, publishes the title of the current page to a MediatorLiveData,
 * taking the page index from the view model's screen value. A screen that is not an Input, or no
 * screen at all, uses page 0.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class PageTitleMapper extends Lambda<Unit> implements Function1<FormLayoutInfo, Unit> {
    public final MediatorLiveData $titleLiveData;
    public final Form2ViewModel $viewModel;

    public PageTitleMapper(MediatorLiveData liveData, Form2ViewModel form2ViewModel) {
        super(1);
        this.$titleLiveData = liveData;
        this.$viewModel = form2ViewModel;
    }

    @Override
    public final Unit invoke(FormLayoutInfo formLayoutInfo) {
        Form2ViewModel.Screen.Input input;
        String str;
        List<FormLayoutInfo.Page> pages;
        FormLayoutInfo.Page page;
        Object value = this.$viewModel.getScreen().getValue();
        if (value instanceof Form2ViewModel.Screen.Input) {
            input = (Form2ViewModel.Screen.Input) value;
        } else {
            input = null;
        }
        int i = 0;
        if (input != null) {
            i = input.getIndex();
        }
        // A null layout, page list, page or title gives an empty string instead of null, so
        // observers always receive a String. The index must still be below the page count, because
        // List.get throws otherwise. For example, index 3 on a two-page layout throws here.
        if (formLayoutInfo == null || (pages = formLayoutInfo.getPages()) == null || (page = pages.get(i)) == null
                || (str = page.getTitle()) == null) {
            str = "";
        }
        this.$titleLiveData.setValue(str);
        return Unit.INSTANCE;
    }
}
