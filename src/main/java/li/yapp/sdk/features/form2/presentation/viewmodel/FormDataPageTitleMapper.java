/*
 * When the screen changes, publishes the title of the matching form page to a MediatorLiveData,
 * reading the current layout from the view model's data. An Input screen picks its page by index,
 * and any other screen, or null, uses page 0. It is the counterpart of PageTitleMapper, which runs
 * when the layout changes and reads the current screen instead.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class FormDataPageTitleMapper extends Lambda<Unit> implements Function1<Form2ViewModel.Screen, Unit> {
    public final MediatorLiveData $titleLiveData;
    public final Form2ViewModel $viewModel;

    public FormDataPageTitleMapper(MediatorLiveData liveData, Form2ViewModel form2ViewModel) {
        super(1);
        this.$titleLiveData = liveData;
        this.$viewModel = form2ViewModel;
    }

    @Override
    public final Unit invoke(Form2ViewModel.Screen screen) {
        Form2ViewModel.Screen.Input input;
        String str;
        List<FormLayoutInfo.Page> pages;
        FormLayoutInfo.Page page;
        Object value = this.$viewModel.getData().getValue();
        if (screen instanceof Form2ViewModel.Screen.Input) {
            input = (Form2ViewModel.Screen.Input) screen;
        } else {
            input = null;
        }
        int i = 0;
        if (input != null) {
            i = input.getIndex();
        }
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) value;
        // A missing layout, page list, page or title gives an empty string. The index must be
        // below the page count, since List.get throws for an index out of range. Example: an Input
        // screen with index 2 and a three-page layout gives the third page's title.
        if (formLayoutInfo == null || (pages = formLayoutInfo.getPages()) == null || (page = pages.get(i)) == null
                || (str = page.getTitle()) == null) {
            str = "";
        }
        // setValue on a MediatorLiveData must be called on the main thread.
        this.$titleLiveData.setValue(str);
        return Unit.INSTANCE;
    }
}
