/*
 * Sends text typed into the minimum or maximum price field back into the matching LiveData on the
 * bound SearchPriceItem. Each instance serves one field, chosen by the index passed at
 * construction. onChange reads the field's text with TextViewBindingAdapter.getTextString and sets
 * it only when both the price item and its LiveData are non-null.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;

// Writes edited price bounds back into the bound price item.
public final class SearchPriceTextChangeListener implements InverseBindingListener {
    /**
     * 0 selects the maximum price field; every other value selects the minimum price field.
     */
    public final int caseIndex;
    public final ItemValviLiaSearchPriceBindingImpl binding;

    public SearchPriceTextChangeListener(ItemValviLiaSearchPriceBindingImpl binding, int switchingCase) {
        this.caseIndex = switchingCase;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ItemValviLiaSearchPriceBinding impl = this.binding;
        switch (this.caseIndex) {
            case 0: {
                String textBindingAdapterPMaxPrice = TextViewBindingAdapter.getTextString(impl.maxPrice);
                // The item is looked up on each change, so a recycled row writes into whichever
                // item is bound now.
                SearchPriceItem priceItem = impl.mPriceItem;
                if (priceItem != null) {
                    MutableLiveData modelMaxPrice = priceItem.getMaxPrice();
                    if (modelMaxPrice != null) {
                        modelMaxPrice.setValue(textBindingAdapterPMaxPrice);
                    }
                }
                break;
            }
            // Reached for any index except 0, so for example 1 or -1 both update getMinPrice.
            default: {
                String textBindingAdapterPMinPrice = TextViewBindingAdapter.getTextString(impl.minPrice);
                SearchPriceItem priceItem = impl.mPriceItem;
                if (priceItem != null) {
                    MutableLiveData modelMinPrice = priceItem.getMinPrice();
                    if (modelMinPrice != null) {
                        modelMinPrice.setValue(textBindingAdapterPMinPrice);
                    }
                }
                break;
            }
        }
    }
}
