/*
 * Binds the footer row of a list screen: a register button and a skip button, styled from a
 * ListScreenAppearance and wired to a Form2ViewModel. The setters store their variable, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the flags and
 * clears them, then reads appearance values with null checks. It applies text, typeface, size,
 * color, background, alignment and skip-button visibility whenever the appearance bit or the
 * initial bit is set. Both buttons share one listener path, _internalCallbackOnClick, which
 * dispatches on a source id to the view model read at click time.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ItemForm2ListFooterBindingImpl extends ItemForm2ListFooterBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views that have no binding expression to slots in the bindings array, so
     * mapBindings can find them by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The space view lands in slot 3, which the constructor passes to the parent as its third
        // view argument.
        sViewsWithIds.put(li.yapp.sdk.R.id.prev_btn_space, 3);
    }
    // views
    @NonNull
    public final android.widget.Button mboundView2;
    // listeners
    public final OnClickListener mCallback2;
    /**
     * mCallback2 and mCallback3 wrap this binding with source ids 1 and 2, so one callback method
     * serves both buttons.
     */
    public final OnClickListener mCallback3;

    public ItemForm2ListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 4 views, the three tagged slots plus the id-mapped slot 3,
        // and hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemForm2ListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; slot 1 is the register button, slot 0 the footer
        // layout, slot 3 the space.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, and
        // setRootTag then links the root view back to this binding.
        this.btnRegister.setTag(null);
        this.footer.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x4, and executeBindings tests 0x4 in both of its masks, so the first pass
        // attaches listeners and also applies appearance values, defaults included if no
        // appearance is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is the only flag executeBindings needs besides 0x4 to restyle both buttons;
     * notifyPropertyChanged tells property listeners before the rebind is scheduled.
     */
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests alone, so the pass triggered here
     * applies nothing; the new view model still takes effect because the click callback reads
     * mViewModel when a click happens.
     */
    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventArgsAppearanceRegisterButtonTextString = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance eventArgsAppearanceSkipButtonText = null;
        // The appearance is read once into a local, so the whole pass works from one object even
        // if setAppearance runs meanwhile.
        li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance eventArgsAppearance = mAppearance;
        li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance eventArgsAppearanceRegisterButtonBackground = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance eventArgsAppearanceRegisterButtonText = null;
        java.lang.String eventArgsAppearanceSkipButtonTextString = null;
        boolean eventArgsAppearanceSkipButtonEnabled = false;
        int booleanViewGONEAppearanceSkipButtonEnabled = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align eventArgsAppearanceSkipButtonTextAlign = null;
        int eventArgsAppearanceSkipButtonTextWeightViewStyle = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight eventArgsAppearanceSkipButtonTextWeight = null;
        float eventArgsAppearanceSkipButtonTextSize = 0.0f;
        int eventArgsAppearanceSkipButtonTextColor = 0;
        int eventArgsAppearanceRegisterButtonTextWeightViewStyle = 0;
        int eventArgsAppearanceRegisterButtonTextAlignViewTextAlign = 0;
        float eventArgsAppearanceRegisterButtonTextSize = 0.0f;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight eventArgsAppearanceRegisterButtonTextWeight = null;
        int eventArgsAppearanceRegisterButtonTextColor = 0;
        int eventArgsAppearanceSkipButtonTextAlignViewTextAlign = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align eventArgsAppearanceRegisterButtonTextAlign = null;

        // Mask 0x5 is the appearance bit 0x1 or the initial bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null appearance every value keeps its default: null texts, size 0, color
                // 0, skip enabled false, so the skip button ends up GONE.
                if (eventArgsAppearance != null) {
                    // read eventArgs.appearance.registerButtonTextString
                    eventArgsAppearanceRegisterButtonTextString = eventArgsAppearance.getRegisterButtonTextString();
                    // read eventArgs.appearance.registerButtonBackground
                    eventArgsAppearanceRegisterButtonBackground = eventArgsAppearance.getRegisterButtonBackground();
                    // read eventArgs.appearance.skipButtonText
                    eventArgsAppearanceSkipButtonText = eventArgsAppearance.getSkipButtonText();
                    // read eventArgs.appearance.registerButtonText
                    eventArgsAppearanceRegisterButtonText = eventArgsAppearance.getRegisterButtonText();
                    // read eventArgs.appearance.skipButtonEnabled
                    eventArgsAppearanceSkipButtonEnabled = eventArgsAppearance.getSkipButtonEnabled();
                    // read eventArgs.appearance.skipButtonTextString
                    eventArgsAppearanceSkipButtonTextString = eventArgsAppearance.getSkipButtonTextString();
                }


            if ((dirtyFlags & 0x5L) != 0) {
                if(eventArgsAppearanceSkipButtonEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the skip button is only shown when it is enabled
                booleanViewGONEAppearanceSkipButtonEnabled = eventArgsAppearanceSkipButtonEnabled ? View.VISIBLE : View.GONE;

                // Each nested object is checked on its own; a null skipButtonText leaves its
                // align, weight, size and color at null or 0 while the register button is still
                // styled.
                if (eventArgsAppearanceSkipButtonText != null) {
                    // read eventArgs.appearance.skipButtonText.align
                    eventArgsAppearanceSkipButtonTextAlign = eventArgsAppearanceSkipButtonText.getAlign();
                    // read eventArgs.appearance.skipButtonText.weight
                    eventArgsAppearanceSkipButtonTextWeight = eventArgsAppearanceSkipButtonText.getWeight();
                    // read eventArgs.appearance.skipButtonText.size
                    eventArgsAppearanceSkipButtonTextSize = eventArgsAppearanceSkipButtonText.getSize();
                    // read eventArgs.appearance.skipButtonText.color
                    eventArgsAppearanceSkipButtonTextColor = eventArgsAppearanceSkipButtonText.getColor();
                }
                if (eventArgsAppearanceRegisterButtonText != null) {
                    // read eventArgs.appearance.registerButtonText.weight
                    eventArgsAppearanceRegisterButtonTextWeight = eventArgsAppearanceRegisterButtonText.getWeight();
                    // read eventArgs.appearance.registerButtonText.size
                    eventArgsAppearanceRegisterButtonTextSize = eventArgsAppearanceRegisterButtonText.getSize();
                    // read eventArgs.appearance.registerButtonText.color
                    eventArgsAppearanceRegisterButtonTextColor = eventArgsAppearanceRegisterButtonText.getColor();
                    // read eventArgs.appearance.registerButtonText.align
                    eventArgsAppearanceRegisterButtonTextAlign = eventArgsAppearanceRegisterButtonText.getAlign();
                }
                // Align and weight are turned into the int values that setTextAlignment and
                // setTypeFace take; a null align or weight leaves 0.
                if (eventArgsAppearanceSkipButtonTextAlign != null) {
                    // read eventArgs.appearance.skipButtonText.align.viewTextAlign
                    eventArgsAppearanceSkipButtonTextAlignViewTextAlign = eventArgsAppearanceSkipButtonTextAlign.getViewTextAlign();
                }
                if (eventArgsAppearanceSkipButtonTextWeight != null) {
                    // read eventArgs.appearance.skipButtonText.weight.viewStyle
                    eventArgsAppearanceSkipButtonTextWeightViewStyle = eventArgsAppearanceSkipButtonTextWeight.getViewStyle();
                }
                if (eventArgsAppearanceRegisterButtonTextWeight != null) {
                    // read eventArgs.appearance.registerButtonText.weight.viewStyle
                    eventArgsAppearanceRegisterButtonTextWeightViewStyle = eventArgsAppearanceRegisterButtonTextWeight.getViewStyle();
                }
                if (eventArgsAppearanceRegisterButtonTextAlign != null) {
                    // read eventArgs.appearance.registerButtonText.align.viewTextAlign
                    eventArgsAppearanceRegisterButtonTextAlignViewTextAlign = eventArgsAppearanceRegisterButtonTextAlign.getViewTextAlign();
                }

        }
        // Listeners do not depend on any variable, so they are attached only on the initial or
        // full-invalidate pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRegister.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Example: an appearance with skipButtonEnabled true shows the skip button as VISIBLE;
        // false, or a null appearance, sets it to GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btnRegister, eventArgsAppearanceRegisterButtonTextString);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.btnRegister, eventArgsAppearanceRegisterButtonTextWeightViewStyle);
            this.btnRegister.setTextSize(eventArgsAppearanceRegisterButtonTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.btnRegister, eventArgsAppearanceRegisterButtonTextColor, null, null);
            // The register button's background shape comes straight from the appearance and may be
            // null when the appearance is null.
            li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.btnRegister, eventArgsAppearanceRegisterButtonBackground, null);
            TextViewBindingAdapter.setText(this.mboundView2, eventArgsAppearanceSkipButtonTextString);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.mboundView2, eventArgsAppearanceSkipButtonTextWeightViewStyle);
            this.mboundView2.setVisibility(booleanViewGONEAppearanceSkipButtonEnabled);
            this.mboundView2.setTextSize(eventArgsAppearanceSkipButtonTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.mboundView2, eventArgsAppearanceSkipButtonTextColor, null, null);
            // setTextAlignment exists from API 17, so on older builds neither button gets the
            // alignment value.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.btnRegister.setTextAlignment(eventArgsAppearanceRegisterButtonTextAlignViewTextAlign);
                this.mboundView2.setTextAlignment(eventArgsAppearanceSkipButtonTextAlignViewTextAlign);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local; when it is null the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Source 1, the register button, sends the input values; source 2, the skip button
            // mboundView2, skips the form input; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.sendInputValues();
                    break;
                }
                case 2: {
                    viewModel.skipFormInput();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): appearance.skipButtonEnabled ? View.VISIBLE : View.GONE
        flag 4 (0x10L): appearance.skipButtonEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
