/*
 * Renders one point card component into a card cell. The component type picks which child is
 * shown: text, point container or gauge. Its appearance values drive the card's color, corner
 * radius, elevation, margins and padding, and the text's size, color, alignment and style.
 * setComponent stores the component, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x4. executeBindings clears the pending bits and, when either bit is set, recomputes every
 * value and writes it to the views. It adds extra bits to its local copy to record which component
 * kind is present.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.ComponentAppearance;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.entity.TextAppearance;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public class CellPointCardBindingImpl extends CellPointCardBinding {

    /**
     * Only the image view has no binding expression, so it is placed in slot 5 by id rather than
     * by tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.image, 5);
    }

    /**
     * Bit 0x1 means the component changed and bit 0x4 means a full refresh. The starting value -1
     * counts as all dirty until invalidateAll sets it to 4.
     */
    public long pendingFlags = -1L;

    public CellPointCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 4 come from tagged views and slot 5 from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private CellPointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (FrameLayout) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[3], (ComposeView) bindings[4], (TextView) bindings[2]);
        // After mapping, the tags used to locate the views are cleared.
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.pointContainer.setTag(null);
        this.pointGaugeLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which passes the 0x5 mask, so the first pass after construction writes
            // every view even with no component set.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for component and viewModel, and false for any other id.
        if (BR.component == variableId) {
            setComponent((PointCardLayout.Component) value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((YLPointCardViewModel) value);
        }
        return true;
    }

    @Override
    public void setComponent(PointCardLayout.Component Component) {
        this.mComponent = Component;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass picks up the new
            // component.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable YLPointCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setComponent during binding mark
            // a later pass instead of being dropped.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        PointCardLayout.Component Component = mComponent;
        float textAppearanceSize = 0;
        int textAppearanceColor = 0;
        int textAppearanceAlign = 0;
        int textAppearanceStyle = 0;
        boolean isTextComponent = false;
        boolean isPointComponent = false;
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        int marginLeft = 0;
        int marginTop = 0;
        int marginRight = 0;
        int marginBottom = 0;
        int componentAppearanceColor = 0;
        float componentAppearanceElevation = 0;
        float componentAppearanceCornerRadius = 0;
        String componentText = null;
        int pointGaugeLayoutVisibility = 0;
        int componentTextVisibility = 0;
        int pointContainerVisibility = 0;
        int textVisibility = 0;
        // Mask 0x5 is true for a component change (0x1) or a full refresh (0x4). The bits added
        // below exist only in this local copy and never reach pendingFlags.
        if ((dirtyFlags & 0x5L) != 0) {
            isTextComponent = Component instanceof PointCardLayout.TextComponent;
            isPointComponent = Component instanceof PointCardLayout.PointComponent;
            boolean isGaugeComponent = Component instanceof PointCardLayout.GaugeComponent;
            // 0x40 and 0x10 mark that the component's text visibility is needed below
            dirtyFlags |= isTextComponent ? 0x40L : 0x20L;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isPointComponent ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isGaugeComponent ? 0x100L : 0x80L;
            }
            TextAppearance textAppearance = null;
            ComponentAppearance componentAppearance = null;
            // A null component fails every instanceof check, so text, point container and gauge
            // all end up GONE. Every appearance value stays 0, which makes the card color fully
            // transparent and sets margins and padding to zero.
            if (Component != null) {
                componentText = Component.getText();
                textAppearance = Component.getTextAppearance();
                componentAppearance = Component.getComponentAppearance();
            }
            // Only a GaugeComponent shows the gauge view. Its visibility does not depend on the
            // component's text visibility.
            pointGaugeLayoutVisibility = isGaugeComponent ? View.VISIBLE : View.GONE;
            if (textAppearance != null) {
                textAppearanceSize = textAppearance.getSize();
                textAppearanceColor = textAppearance.getColor();
                textAppearanceAlign = textAppearance.getAlign();
                textAppearanceStyle = textAppearance.getStyle();
            }
            Rect componentAppearancePadding = null;
            Rect componentAppearanceMargin = null;
            if (componentAppearance != null) {
                componentAppearancePadding = componentAppearance.getPadding();
                componentAppearanceColor = componentAppearance.getColor();
                componentAppearanceElevation = componentAppearance.getElevation();
                componentAppearanceCornerRadius = componentAppearance.getCornerRadius();
                componentAppearanceMargin = componentAppearance.getMargin();
            }
            // A missing padding or margin Rect leaves all four sides at 0 instead of keeping
            // earlier values.
            if (componentAppearancePadding != null) {
                paddingLeft = componentAppearancePadding.left;
                paddingTop = componentAppearancePadding.top;
                paddingRight = componentAppearancePadding.right;
                paddingBottom = componentAppearancePadding.bottom;
            }
            if (componentAppearanceMargin != null) {
                marginTop = componentAppearanceMargin.top;
                marginLeft = componentAppearanceMargin.left;
                marginBottom = componentAppearanceMargin.bottom;
                marginRight = componentAppearanceMargin.right;
            }
        }
        // Text visibility is read only for text or point components. For example, a TextComponent
        // adds 0x40, 0x8 and 0x80, so it passes. A GaugeComponent adds 0x20, 0x8 and 0x100, so it
        // fails and componentTextVisibility stays 0.
        if ((dirtyFlags & 0x50L) != 0 && Component != null) {
            componentTextVisibility = Component.getTextVisibility();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each child takes the component's own text visibility only when its kind matches and
            // is GONE otherwise. A TextComponent whose getTextVisibility is VISIBLE shows the
            // text, while the point container and gauge stay GONE.
            pointContainerVisibility = isPointComponent ? componentTextVisibility : View.GONE;
            textVisibility = isTextComponent ? componentTextVisibility : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cellContainer.setCardBackgroundColor(componentAppearanceColor);
            CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.cellContainer, componentAppearanceCornerRadius);
            CardViewBindingAdapterKt.setCardElevationDp(this.cellContainer, componentAppearanceElevation);
            // Margins are applied to the card itself, while the padding below insets the content
            // container inside it.
            ViewBindingAdapterKt.setMarginsRelative2(this.cellContainer, marginLeft, marginTop, marginRight, marginBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.contentContainer, paddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentContainer, paddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.contentContainer, paddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contentContainer, paddingBottom);
            this.pointContainer.setVisibility(pointContainerVisibility);
            // The same align value serves as the point container's layout gravity and as the text
            // view's gravity.
            ViewBindingAdapterKt.setLayoutGravity(this.pointContainer, textAppearanceAlign);
            this.pointGaugeLayout.setVisibility(pointGaugeLayoutVisibility);
            this.text.setGravity(textAppearanceAlign);
            TextViewBindingAdapter.setText(this.text, componentText);
            this.text.setVisibility(textVisibility);
            // TextView.setTextSize(float) interprets the size in scaled pixels.
            this.text.setTextSize(textAppearanceSize);
            TextViewBindingAdapterKt.setTextStyle(this.text, textAppearanceStyle);
            // The two trailing nulls are passed straight to the adapter along with the color.
            TextViewBindingAdapterKt.setTextColor(this.text, textAppearanceColor, null, null);
        }
    }
}
