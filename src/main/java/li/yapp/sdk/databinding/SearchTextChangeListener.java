/*
 * Writes text typed into a search box back into the model of one of three different layouts, using
 * a single listener class. The index given at construction chooses the layout and the target. 0 is
 * the PR search activity's view model, 1 is a bio search bar cell, and anything else is the
 * free-word search fragment's view model. In each case the box's text is read with
 * TextViewBindingAdapter.getTextString and written only when the model objects are non-null.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

// Writes edited search text back into the bound model.
public final class SearchTextChangeListener implements InverseBindingListener {
    public final int caseIndex;
    /**
     * Kept as the shared base type because the concrete binding class differs per case.
     */
    public final ViewDataBinding binding;

    public SearchTextChangeListener(ViewDataBinding binding, int switchingCase) {
        this.caseIndex = switchingCase;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.caseIndex) {
            case 0: {
                // The cast assumes index 0 was paired with an ActivityPrSearchBindingImpl; pairing
                // an index with another binding type throws ClassCastException here.
                ActivityPrSearchBinding impl = (ActivityPrSearchBindingImpl) this.binding;
                String textBindingAdapterGetSearchBarTextTrm = TextViewBindingAdapter.getTextString(impl.searchBarText);
                YLPrSearchViewModel viewModel = impl.mViewModel;
                if (viewModel != null) {
                    MutableLiveData modelSearchText = viewModel.getSearchText();
                    if (modelSearchText != null) {
                        modelSearchText.setValue(textBindingAdapterGetSearchBarTextTrm);
                    }
                }
                break;
            }
            case 1: {
                // Unlike the other two cases, the cell takes the text through a plain setter
                // rather than a LiveData.
                CellBioSearchBarBinding impl = (CellBioSearchBarBindingImpl) this.binding;
                String textBindingAdapterPSearch = TextViewBindingAdapter.getTextString(impl.search);
                YLBioSearchBarCell cell = impl.mCell;
                if (cell != null) {
                    cell.setSearchText(textBindingAdapterPSearch);
                }
                break;
            }
            // Every index except 0 and 1 lands here, so the binding must then be a
            // FragmentValviLiaFreeWordSearchBindingImpl.
            default: {
                FragmentValviLiaFreeWordSearchBinding impl = (FragmentValviLiaFreeWordSearchBindingImpl) this.binding;
                String textBindingAdapterPSearchText = TextViewBindingAdapter.getTextString(impl.searchText);
                YLValviLiaFreeWordSearchViewModel viewModel = impl.mViewModel;
                if (viewModel != null) {
                    MutableLiveData modelSearchText = viewModel.getSearchText();
                    if (modelSearchText != null) {
                        modelSearchText.setValue(textBindingAdapterPSearchText);
                    }
                }
                break;
            }
        }
    }
}
