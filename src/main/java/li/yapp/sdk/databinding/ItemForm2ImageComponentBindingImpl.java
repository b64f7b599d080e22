package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo;

/**
 * Binds the image component: loads componentInfo.imageUrl into the image, sizes it to
 * appearance.widthPercent of the row, aligns it and applies the vertical margins.
 */
public class ItemForm2ImageComponentBindingImpl extends ItemForm2ImageComponentBinding {

    /**
     * The image has no binding tag, so it is found by id into slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemForm2ImageComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemForm2ImageComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.componentInfo == variableId) {
            setComponentInfo((ImageComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentInfo(@Nullable ImageComponentInfo ComponentInfo) {
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageComponentInfo componentInfo = mComponentInfo;
        android.net.Uri componentInfoImageUrl = null;
        float appearanceWidthPercent = 1f;
        int appearanceGravity = Gravity.START;
        int appearanceMarginTop = 0;
        int appearanceMarginBottom = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (componentInfo != null) {
                componentInfoImageUrl = componentInfo.getImageUrl();
                ImageComponentInfo.Appearance appearance = componentInfo.getAppearance();
                appearanceWidthPercent = appearance.getWidthPercent();
                TextAppearance.Align align = appearance.getAlign();
                appearanceGravity = align == TextAppearance.Align.Center ? Gravity.CENTER_HORIZONTAL
                        : align == TextAppearance.Align.Right ? Gravity.END : Gravity.START;
                MarginAppearance margin = appearance.getMargin();
                appearanceMarginTop = margin.getTop();
                appearanceMarginBottom = margin.getBottom();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setGravity(appearanceGravity);
            ViewBindingAdapterKt.setMargin(this.image, null, appearanceMarginTop, null, appearanceMarginBottom);
            ImageViewBindingAdapterKt.loadImage(this.image, componentInfoImageUrl);
            applyWidthPercent(appearanceWidthPercent);
        }
    }

    /**
     * The image takes widthPercent of the row's width, once the row has been measured.
     */
    private void applyWidthPercent(float widthPercent) {
        View row = this.mboundView0;
        if (row.getWidth() > 0) {
            ViewGroup.LayoutParams params = this.image.getLayoutParams();
            params.width = (int) ((row.getWidth() - row.getPaddingLeft() - row.getPaddingRight()) * widthPercent);
            this.image.setLayoutParams(params);
        } else {
            row.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    if (v.getWidth() > 0) {
                        applyWidthPercent(widthPercent);
                    }
                }
            });
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
