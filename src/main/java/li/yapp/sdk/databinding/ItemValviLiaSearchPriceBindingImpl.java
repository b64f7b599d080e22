/*
 * Binds a price-range search row to two values: a SearchPriceInfo for the title and styling, and a
 * SearchPriceItem for the two price LiveData values and input handling. The row holds minimum and
 * maximum price EditTexts with labels and backgrounds, a range text and a title. Setters and
 * LiveData notifications OR bits into mDirtyFlags and request a rebind; executeBindings snapshots
 * and clears the bits and refreshes only the views those bits cover. The bits are 0x1 minPrice
 * changed, 0x2 maxPrice changed, 0x4 priceInfo set, 0x8 priceItem set and 0x10 full invalidation,
 * which alone wires the listeners. Editor-action and focus events return through the two
 * _internalCallback methods to the bound item.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;

public class ItemValviLiaSearchPriceBindingImpl extends ItemValviLiaSearchPriceBinding implements OnEditorActionListener.Listener, OnFocusChangeListener.Listener {

    /**
     * The single editor-action callback, source id 2, is attached to maxPrice; its events arrive
     * at _internalCallbackOnEditorAction.
     */
    public final OnEditorActionListener mCallback13;
    /**
     * Focus callback with source id 3, attached to maxPrice and routed to onMaxPriceFocusChange.
     */
    public final OnFocusChangeListener mCallback17;
    /**
     * Focus callback with source id 1, attached to minPrice and routed to onMinPriceFocusChange.
     */
    public final OnFocusChangeListener mCallback12;
    /**
     * Passed as the text-attribute-changed listener of maxPrice's text watcher, so it is notified
     * when that field's text changes.
     */
    public final SearchPriceTextChangeListener mboundView2androidTextAttrChanged = new SearchPriceTextChangeListener(this,0);
    /**
     * Plays the same role for minPrice's text watcher.
     */
    public final SearchPriceTextChangeListener mboundView4androidTextAttrChanged = new SearchPriceTextChangeListener(this,1);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemValviLiaSearchPriceBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // mapBindings fills 9 view slots from the layout; the private constructor casts each slot
        // to its view type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, null));
    }

    private ItemValviLiaSearchPriceBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        // Slot order is 7 maxPrice, 6 maxPriceBackground, 8 maxPriceLabel, 3 minPrice, 2
        // minPriceBackground, 4 minPriceLabel, 0 priceContainer, 5 range and 1 title. The 2 local
        // fields are the minPrice and maxPrice LiveData registrations.
        super(component, root, 2
                ,(EditText) bindings[7]
                ,(View) bindings[6]
                ,(TextView) bindings[8]
                ,(EditText) bindings[3]
                ,(View) bindings[2]
                ,(TextView) bindings[4]
                ,(ConstraintLayout) bindings[0]
                ,(TextView) bindings[5]
                ,(TextView) bindings[1]
                );
        // Each mapped view has already been collected into its field, so its tag is reset to null.
        this.maxPrice.setTag(null);
        this.maxPriceBackground.setTag(null);
        this.maxPriceLabel.setTag(null);
        this.minPrice.setTag(null);
        this.minPriceBackground.setTag(null);
        this.minPriceLabel.setTag(null);
        this.priceContainer.setTag(null);
        this.range.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnEditorActionListener(this, 2);
        mCallback17 = new OnFocusChangeListener(this, 3);
        mCallback12 = new OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that rewires listeners, and it also matches every other mask in
            // executeBindings, so a full invalidation refreshes everything.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than priceInfo and priceItem return false, so the caller learns the variable
        // was not accepted.
        if (BR.priceInfo == variableId) {
            setPriceInfo((SearchPriceInfo) variable);
        }
        else if (BR.priceItem == variableId) {
            setPriceItem((SearchPriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(SearchPriceInfo PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            // Bit 0x4 makes the next pass reapply the title and styling but not the price texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }
    @Override
    public void setPriceItem(SearchPriceItem PriceItem) {
        this.mPriceItem = PriceItem;
        synchronized(this) {
            // Bit 0x8 re-reads both LiveData fields and moves the observers to the new item's
            // LiveData. For example, 0x8 & 0x14 is 0, so styling is left alone, while 0x8 & 0x19
            // and 0x8 & 0x1a are nonzero, so both price texts are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for minPrice, 1
        // for maxPrice; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePriceItemMinPrice((MutableLiveData) object, fieldId);
            case 1 :
                return onChangePriceItemMaxPrice((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceItemMinPrice(MutableLiveData<String> PriceItemMinPrice, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which lets the base
        // class schedule a rebind; any other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceItemMaxPrice(MutableLiveData<String> PriceItemMaxPrice, int fieldId) {
        // Works like the minPrice handler but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> priceItemMinPrice = null;
        androidx.lifecycle.LiveData<String> priceItemMaxPrice = null;
        java.lang.String priceItemMinPriceGetValue = null;
        java.lang.String priceItemMaxPriceGetValue = null;
        int priceItemAppearancePriceTextStyle = 0;
        android.graphics.drawable.Drawable priceInfoPriceBackground = null;
        int priceItemAppearanceRangeColor = 0;
        int priceItemAppearancePriceTextColor = 0;
        int priceItemAppearanceSectionStyle = 0;
        float priceInfoSectionSize = 0;
        java.lang.String priceInfoSectionName = null;
        float priceInfoPriceTextSize = 0;
        int priceItemAppearanceSectionColor = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent.Price priceItemAppearance = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo priceInfo = mPriceInfo;
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;

        // Mask 0x14 means priceInfo was set or a full invalidation ran. With a null priceInfo or a
        // null appearance, the locals keep their defaults, so the views receive null text, a size
        // of 0, a null background and color and style 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (priceInfo != null) {
                    // read priceInfo.sectionName
                    priceInfoSectionName = priceInfo.getSectionName();
                    // read priceInfo.appearance
                    priceItemAppearance = priceInfo.getAppearance();
                    // read priceInfo.getPriceBackground(getRoot().getContext().getResources())
                    priceInfoPriceBackground = priceInfo.getPriceBackground(getRoot().getContext().getResources());
                    // read priceInfo.getSectionSize(getRoot().getContext().getResources())
                    priceInfoSectionSize = priceInfo.getSectionSize(getRoot().getContext().getResources());
                    // read priceInfo.getPriceTextSize(getRoot().getContext().getResources())
                    priceInfoPriceTextSize = priceInfo.getPriceTextSize(getRoot().getContext().getResources());
                }


                if (priceItemAppearance != null) {
                    // read priceInfo.appearance.rangeColor
                    priceItemAppearanceRangeColor = priceItemAppearance.getRangeColor();
                    // read priceInfo.appearance.priceTextColor
                    priceItemAppearancePriceTextColor = priceItemAppearance.getPriceTextColor();
                    // read priceInfo.appearance.sectionStyle
                    priceItemAppearanceSectionStyle = priceItemAppearance.getSectionStyle();
                    // read priceInfo.appearance.priceTextStyle
                    priceItemAppearancePriceTextStyle = priceItemAppearance.getPriceTextStyle();
                    // read priceInfo.appearance.sectionColor
                    priceItemAppearanceSectionColor = priceItemAppearance.getSectionColor();
                }
        }
        // Mask 0x1b covers both LiveData bits, priceItem and full invalidation. The inner masks
        // split it, so a minPrice emission (0x1) skips the maxPrice branch and the reverse.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (priceItem != null) {
                        // read priceItem.minPrice
                        priceItemMinPrice = priceItem.getMinPrice();
                    }
                    // Re-registers slot 0 on the current item's minPrice, replacing any earlier
                    // observation; with no item, null is registered and slot 0 is left unobserved.
                    updateLiveDataRegistration(0, priceItemMinPrice);


                    // A missing LiveData leaves the text null, as does a LiveData that holds no
                    // value.
                    if (priceItemMinPrice != null) {
                        // read priceItem.minPrice.getValue()
                        priceItemMinPriceGetValue = priceItemMinPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (priceItem != null) {
                        // read priceItem.maxPrice
                        priceItemMaxPrice = priceItem.getMaxPrice();
                    }
                    // Registers slot 1 the same way, using maxPrice.
                    updateLiveDataRegistration(1, priceItemMaxPrice);


                    if (priceItemMaxPrice != null) {
                        // read priceItem.maxPrice.getValue()
                        priceItemMaxPriceGetValue = priceItemMaxPrice.getValue();
                    }
            }
        }
        // Mask 0x1a means a maxPrice emission, a new priceItem or a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.maxPrice, priceItemMaxPriceGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Sizes are applied with COMPLEX_UNIT_PX, so the getters' floats are taken as pixels.
            // Both price fields, their labels and range share the same size, style and text color,
            // except that range takes rangeColor.
            this.maxPrice.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.maxPrice, priceItemAppearancePriceTextStyle, null, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.maxPrice, priceItemAppearancePriceTextColor, null, null);
            this.maxPriceBackground.setBackground(priceInfoPriceBackground);
            this.maxPriceLabel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.maxPriceLabel, priceItemAppearancePriceTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.maxPriceLabel, priceItemAppearancePriceTextColor, null, null);
            this.minPrice.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.minPrice, priceItemAppearancePriceTextStyle, null, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.minPrice, priceItemAppearancePriceTextColor, null, null);
            this.minPriceBackground.setBackground(priceInfoPriceBackground);
            this.minPriceLabel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.minPriceLabel, priceItemAppearancePriceTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.minPriceLabel, priceItemAppearancePriceTextColor, null, null);
            this.range.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.range, priceItemAppearancePriceTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.range, priceItemAppearanceRangeColor, null, null);

            // The title is the only view fed from the section values: name, size, style and color.
            TextViewBindingAdapter.setText(this.title, priceInfoSectionName);
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoSectionSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, priceItemAppearanceSectionStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, priceItemAppearanceSectionColor, null, null);
        }
        // Listeners are wired only on a full invalidation because the callback objects never
        // change; they read mPriceItem when fired, so a new item needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setEditorActionListener(this.maxPrice, mCallback13);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.maxPrice, mCallback17);
            // The last argument is the text-attribute-changed listener; the three per-phase
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.maxPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.minPrice, mCallback12);
            TextViewBindingAdapter.setTextWatcher(this.minPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
        }
        // Mask 0x19 means a minPrice emission, a new priceItem or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.minPrice, priceItemMinPriceGetValue);
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // priceItem
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
        // priceItem.onMaxPriceEditorAction(callbackArg_0, callbackArg_1)
        boolean priceItemOnMaxPriceEditorActionCallbackArg_0Int = false;
        // priceItem != null
        boolean priceItemJavaLangObjectNull = false;



        // sourceId is not checked because 2 is the only editor-action source; with no item bound
        // the method returns false, otherwise it returns the item's result.
        priceItemJavaLangObjectNull = (priceItem) != (null);
        if (priceItemJavaLangObjectNull) {


            priceItemOnMaxPriceEditorActionCallbackArg_0Int = priceItem.onMaxPriceEditorAction(callbackArg_0, callbackArg_1);
        }
        return priceItemOnMaxPriceEditorActionCallbackArg_0Int;
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // priceItem != null
        boolean priceItemJavaLangObjectNull = false;
        // priceItem
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;



        // Source 1 is the minPrice focus listener and 3 the maxPrice one; any other id does
        // nothing, and so does either case when no item is bound.
        switch(sourceId) {
            case 1: {
                // priceItem != null
                priceItemJavaLangObjectNull = (priceItem) != (null);
                if (priceItemJavaLangObjectNull) {

                    priceItem.onMinPriceFocusChange(callbackArg_1);
                }
                break;
            }
            case 3: {
                // priceItem != null
                priceItemJavaLangObjectNull = (priceItem) != (null);
                if (priceItemJavaLangObjectNull) {

                    priceItem.onMaxPriceFocusChange(callbackArg_1);
                }
                break;
            }
        }
    }
}
