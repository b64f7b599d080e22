/*
 * Binds a date input row to five variables: three visibility switches, a field-data object and an
 * appearance object. The row has day, month and year EditText fields, their labels, a floating
 * label, and error and info messages. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes only the view properties whose source bits are set. The bit 0x20 means a full
 * pass and sits inside every mask tested, so invalidateAll, called at the end of construction,
 * makes the first pass write everything, including the text watchers that report edits of the
 * three fields to the three listener objects.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Concrete binding that hands the located views to ItemForm2InputDateComponentBinding and
 * implements the variable setters it declares.
 */
public class ItemForm2InputDateComponentBindingImpl extends ItemForm2InputDateComponentBinding  {

    /**
     * Maps the two views that have an id but no bound property to slots 10 and 11 of the array
     * mapBindings fills, so the constructor can read them as bindings[10] and bindings[11]; slots
     * 0 to 9 hold the views that carry bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_container, 10);
        sViewsWithIds.put(R.id.sub_components, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final InputDateDayChangeListener dayListener;
    public final InputDateMonthChangeListener monthListener;
    public final InputDateYearListener yearListener;
    // bits: 0x1 showDay, 0x2 showMonth, 0x4 appearance, 0x8 showYear, 0x10 fieldInfo, 0x20 everything
    public long mDirtyFlags = -1L;

    public ItemForm2InputDateComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the bound views at 0 to 9 plus the two id-only views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemForm2InputDateComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views by position, so the slot read for each argument
        // must stay in step with the parameter it fills; the 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (FloatingLabelLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The listeners are built before invalidateAll below, because the full pass it schedules
        // hands them to the text watchers.
        this.dayListener = new InputDateDayChangeListener(this);this.monthListener = new InputDateMonthChangeListener(this);this.yearListener = new InputDateYearListener(this);
        // Each bound view's tag is cleared once mapBindings has located the view.
        this.editDay.setTag(null);
        this.editMonth.setTag(null);
        this.editYear.setTag(null);
        this.errorMessage.setTag(null);
        this.floatingLabelLayout.setTag(null);
        this.infoMessage.setTag(null);
        this.labelDay.setTag(null);
        this.labelMonth.setTag(null);
        this.labelYear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views keep the values from the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing: 0x20 is part of every mask
                // executeBindings tests, so it already covers any single-variable bits it
                // replaces.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.showDay == variableId) {
            setShowDay((boolean) variable);
        }
        else if (BR.showMonth == variableId) {
            setShowMonth((boolean) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((InputDateComponentInfo.Appearance) variable);
        }
        else if (BR.showYear == variableId) {
            setShowYear((boolean) variable);
        }
        else if (BR.fieldInfo == variableId) {
            setFieldInfo((InputDateComponentInfo.Field) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFieldInfo(InputDateComponentInfo.Field FieldInfo) {
        this.mFieldInfo = FieldInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fieldInfo);
        super.requestRebind();
    }
    @Override
    public void setAppearance(InputDateComponentInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setShowDay(boolean ShowDay) {
        this.mShowDay = ShowDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDay);
        super.requestRebind();
    }
    @Override
    public void setShowMonth(boolean ShowMonth) {
        this.mShowMonth = ShowMonth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showMonth);
        super.requestRebind();
    }
    @Override
    public void setShowYear(boolean ShowYear) {
        this.mShowYear = ShowYear;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showYear);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the pending bits in one locked step, so a setter that runs while the
        // views are being written sets a fresh bit and triggers another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        boolean showDay = this.mShowDay;
        boolean showMonth = this.mShowMonth;
        InputDateComponentInfo.Appearance appearance = this.mAppearance;
        boolean showYear = this.mShowYear;
        InputDateComponentInfo.Field fieldInfo = this.mFieldInfo;
        // These defaults are what the views receive when a source object or one of its nested
        // parts is null: for example, a null appearance binds text size 0 and color 0 wherever
        // they are used.
        int dayVisibility = 0;
        int monthVisibility = 0;
        int yearVisibility = 0;
        float appearanceTextSize = 0;
        int appearanceTextColor = 0;
        int appearanceTextTintColor = 0;
        int appearancePlaceholderTextColor = 0;
        int appearanceTextViewStyle = 0;
        int appearanceMarginTop = 0;
        int appearanceMarginBottom = 0;
        float appearanceItemTitleSize = 0;
        int appearanceItemTitleColor = 0;
        int appearancePaddingLeft = 0;
        int appearancePaddingTop = 0;
        int appearancePaddingRight = 0;
        int appearancePaddingBottom = 0;
        float appearanceErrorTextSize = 0;
        int appearanceErrorColor = 0;
        int appearanceErrorTextAlign = 0;
        int appearanceErrorViewStyle = 0;
        BackgroundShapeAppearance appearanceBackgroundShape = null;
        BackgroundShapeAppearance appearanceBackgroundTintShape = null;
        java.lang.String fieldInfoDayPlaceholder = null;
        java.lang.String fieldInfoMonthPlaceholder = null;
        java.lang.String fieldInfoYearPlaceholder = null;
        java.lang.String fieldInfoDay = null;
        java.lang.String fieldInfoMonth = null;
        java.lang.String fieldInfoYear = null;
        java.lang.String fieldInfoName = null;
        boolean fieldInfoEnabled = false;

        // Mask 0x21 means showDay changed or a full pass; true gives VISIBLE and false gives GONE,
        // so a hidden part takes no space in the layout.
        if ((dirtyFlags & 0x21L) != 0) {
            dirtyFlags |= showDay ? 0x80L : 0x40L;
            dayVisibility = showDay ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            dirtyFlags |= showMonth ? 0x800L : 0x400L;
            monthVisibility = showMonth ? View.VISIBLE : View.GONE;
        }
        // Entered when appearance, fieldInfo or a full pass is pending: the hint binding at the
        // end needs the text weight from appearance and the placeholders from fieldInfo, so a
        // change to either recomputes both.
        if ((dirtyFlags & 0x34L) != 0) {
            // Everything in here depends on appearance alone, so a fieldInfo-only change (flags
            // 0x10) skips it.
            if ((dirtyFlags & 0x24L) != 0) {
                MarginAppearance appearanceMargin = null;
                TextAppearance appearanceItemTitle = null;
                PaddingAppearance appearancePadding = null;
                ErrorAppearance appearanceError = null;
                // Each level of the chain is checked for null; a missing level leaves all values
                // below it at their zero or null defaults.
                if (appearance != null) {
                    appearanceMargin = appearance.getMargin();
                    appearanceItemTitle = appearance.getItemTitle();
                    appearancePadding = appearance.getPadding();
                    appearanceError = appearance.getError();
                    appearanceBackgroundShape = appearance.getBackgroundShape();
                    appearanceTextTintColor = appearance.getTextTintColor();
                    appearanceBackgroundTintShape = appearance.getBackgroundTintShape();
                    appearancePlaceholderTextColor = appearance.getPlaceholderTextColor();
                }
                if (appearanceMargin != null) {
                    appearanceMarginBottom = appearanceMargin.getBottom();
                    appearanceMarginTop = appearanceMargin.getTop();
                }
                if (appearanceItemTitle != null) {
                    appearanceItemTitleSize = appearanceItemTitle.getSize();
                    appearanceItemTitleColor = appearanceItemTitle.getColor();
                }
                if (appearancePadding != null) {
                    appearancePaddingTop = appearancePadding.getTop();
                    appearancePaddingRight = appearancePadding.getRight();
                    appearancePaddingBottom = appearancePadding.getBottom();
                    appearancePaddingLeft = appearancePadding.getLeft();
                }
                // The error style sits three levels down, under appearance, error and text; its
                // align and weight are turned into a view text-alignment value and a typeface
                // style.
                TextAppearance appearanceErrorText = null;
                if (appearanceError != null) {
                    appearanceErrorText = appearanceError.getText();
                }
                TextAppearance.Align appearanceErrorTextAlignValue = null;
                TextAppearance.Weight appearanceErrorTextWeight = null;
                if (appearanceErrorText != null) {
                    appearanceErrorTextAlignValue = appearanceErrorText.getAlign();
                    appearanceErrorColor = appearanceErrorText.getColor();
                    appearanceErrorTextSize = appearanceErrorText.getSize();
                    appearanceErrorTextWeight = appearanceErrorText.getWeight();
                }
                if (appearanceErrorTextAlignValue != null) {
                    appearanceErrorTextAlign = appearanceErrorTextAlignValue.getViewTextAlign();
                }
                if (appearanceErrorTextWeight != null) {
                    appearanceErrorViewStyle = appearanceErrorTextWeight.getViewStyle();
                }
            }
            // appearanceText is read outside the appearance-only block because its weight style is
            // still needed on a fieldInfo-only pass.
            TextAppearance appearanceText = null;
            if (appearance != null) {
                appearanceText = appearance.getText();
            }
            if (fieldInfo != null) {
                fieldInfoDayPlaceholder = fieldInfo.getDayPlaceholder();
                fieldInfoYearPlaceholder = fieldInfo.getYearPlaceholder();
                fieldInfoMonthPlaceholder = fieldInfo.getMonthPlaceholder();
            }
            // Size and color, by contrast, are applied only in the 0x24 block, so they are read
            // only when that mask matches.
            if ((dirtyFlags & 0x24L) != 0 && appearanceText != null) {
                appearanceTextSize = appearanceText.getSize();
                appearanceTextColor = appearanceText.getColor();
            }
            TextAppearance.Weight appearanceTextWeight = null;
            if (appearanceText != null) {
                appearanceTextWeight = appearanceText.getWeight();
            }
            if (appearanceTextWeight != null) {
                appearanceTextViewStyle = appearanceTextWeight.getViewStyle();
            }
            // The entered value of each input, the name and the enabled state come from fieldInfo
            // alone. With a null fieldInfo, readonly stays false, so the inputs end up enabled and
            // their text is set to null.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean fieldInfoReadonly = false;
                if (fieldInfo != null) {
                    fieldInfoDay = fieldInfo.getDay();
                    fieldInfoName = fieldInfo.getName();
                    fieldInfoYear = fieldInfo.getYear();
                    fieldInfoReadonly = fieldInfo.getReadonly();
                    fieldInfoMonth = fieldInfo.getMonth();
                }
                // Example: readonly true gives enabled false, which then disables all three inputs
                // together.
                fieldInfoEnabled = !fieldInfoReadonly;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            dirtyFlags |= showYear ? 0x200L : 0x100L;
            yearVisibility = showYear ? View.VISIBLE : View.GONE;
        }
        // Writes the day, month and year values into their inputs and the name into the floating
        // label; all three inputs share one enabled state.
        if ((dirtyFlags & 0x30L) != 0) {
            this.editDay.setEnabled(fieldInfoEnabled);
            TextViewBindingAdapter.setText(this.editDay, fieldInfoDay);
            this.editMonth.setEnabled(fieldInfoEnabled);
            TextViewBindingAdapter.setText(this.editMonth, fieldInfoMonth);
            this.editYear.setEnabled(fieldInfoEnabled);
            TextViewBindingAdapter.setText(this.editYear, fieldInfoYear);
            this.floatingLabelLayout.setLabel(fieldInfoName);
        }
        // The three inputs share text size, text color, tint and placeholder color, while their
        // labels take only the text color.
        if ((dirtyFlags & 0x24L) != 0) {
            this.editDay.setHintTextColor(appearancePlaceholderTextColor);
            this.editDay.setTextSize(appearanceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.editDay, appearanceTextColor, appearanceTextTintColor, null);
            this.editMonth.setHintTextColor(appearancePlaceholderTextColor);
            this.editMonth.setTextSize(appearanceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.editMonth, appearanceTextColor, appearanceTextTintColor, null);
            this.editYear.setHintTextColor(appearancePlaceholderTextColor);
            this.editYear.setTextSize(appearanceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.editYear, appearanceTextColor, appearanceTextTintColor, null);
            // The error and info messages both use the error text style: typeface, size, color and
            // alignment.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.errorMessage, appearanceErrorViewStyle);
            this.errorMessage.setTextSize(appearanceErrorTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.errorMessage, appearanceErrorColor, null, null);
            ViewBindingAdapter.setPaddingLeft(this.floatingLabelLayout, appearancePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.floatingLabelLayout, appearancePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.floatingLabelLayout, appearancePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.floatingLabelLayout, appearancePaddingBottom);
            // The floating label uses the item title size when collapsed and the input text size
            // when expanded.
            this.floatingLabelLayout.setCollapsedLabelTextSize(appearanceItemTitleSize);
            this.floatingLabelLayout.setExpandLabelTextSize(appearanceTextSize);
            this.floatingLabelLayout.setLabelTextColor(appearanceItemTitleColor);
            li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.floatingLabelLayout, appearanceBackgroundShape, appearanceBackgroundTintShape);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.infoMessage, appearanceErrorViewStyle);
            this.infoMessage.setTextSize(appearanceErrorTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.infoMessage, appearanceErrorColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.labelDay, appearanceTextColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.labelMonth, appearanceTextColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.labelYear, appearanceTextColor, null, null);
            // Only the root's top and bottom margins come from the appearance; start and end are
            // passed as null.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, appearanceMarginTop, null, appearanceMarginBottom);
            // View.setTextAlignment exists from API level 17, so on older devices both messages
            // keep the alignment from the layout.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                    this.errorMessage.setTextAlignment(appearanceErrorTextAlign);
                    this.infoMessage.setTextAlignment(appearanceErrorTextAlign);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.editDay.setVisibility(dayVisibility);
            this.labelDay.setVisibility(dayVisibility);
        }
        // Runs only on a full pass, which comes from construction or invalidateAll: none of these
        // settings depends on a variable, so they are attached there instead of on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setDisplayKeyboardWhenGettingFocus(this.editDay, true);
            // The listener goes in the text-changed slot with the before, on and after hooks left
            // null, so it hears of every edit to the day field.
            TextViewBindingAdapter.setTextWatcher(this.editDay, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.dayListener);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setDisplayKeyboardWhenGettingFocus(this.editMonth, true);
            TextViewBindingAdapter.setTextWatcher(this.editMonth, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.monthListener);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setDisplayKeyboardWhenGettingFocus(this.editYear, true);
            TextViewBindingAdapter.setTextWatcher(this.editYear, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.yearListener);
            // Both message views are told to hide themselves when their text is empty.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.errorMessage, true);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.infoMessage, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The weight style and the placeholder are applied in one call, which is why this
            // block runs when either appearance or fieldInfo changed.
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.editDay, appearanceTextViewStyle, fieldInfoDayPlaceholder, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.editMonth, appearanceTextViewStyle, fieldInfoMonthPlaceholder, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.editYear, appearanceTextViewStyle, fieldInfoYearPlaceholder, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Month and year follow the same rule as day: the input and its label always share one
            // visibility.
            this.editMonth.setVisibility(monthVisibility);
            this.labelMonth.setVisibility(monthVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.editYear.setVisibility(yearVisibility);
            this.labelYear.setVisibility(yearVisibility);
        }
    }
}
