/*
 * Declares the view fields and the two layout variables, a PointCardLayout.Component and a
 * YLPointCardViewModel, for the cell_point_card layout. A subclass supplies the setters and the
 * binding logic. The static inflate and bind methods go through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind. These pick the concrete binding for the layout and return it cast to
 * this type. Callers set the variables through the abstract setters and read them back through the
 * getters.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class CellPointCardBinding extends ViewDataBinding {

    public final CardView cellContainer;

    public final FrameLayout contentContainer;

    public final ImageView image;

    public final LinearLayout pointContainer;

    public final ComposeView pointGaugeLayout;

    public final TextView text;

    /**
     * Written by the subclass's setComponent and read back by getComponent and during binding.
     */
    protected PointCardLayout.Component mComponent;

    /**
     * Holds whatever setViewModel last stored, returned as is by getViewModel.
     */
    protected YLPointCardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will track, and the view
     * arguments are kept in the matching final fields.
     */
    public CellPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cellContainer, FrameLayout contentContainer, ImageView image, LinearLayout pointContainer, ComposeView pointGaugeLayout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellContainer = cellContainer;
        this.contentContainer = contentContainer;
        this.image = image;
        this.pointContainer = pointContainer;
        this.pointGaugeLayout = pointGaugeLayout;
        this.text = text;
    }

    public abstract void setComponent(@Nullable PointCardLayout.Component component);

    @Nullable
    public PointCardLayout.Component getComponent() {
        return mComponent;
    }

    public abstract void setViewModel(@Nullable YLPointCardViewModel viewModel);

    @Nullable
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Passes a null binding component, so the default one is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated

    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this abstract type. The returned object is the implementation
        // registered for cell_point_card.
        return (CellPointCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_point_card, root, attachToRoot, component);
    }

    @NonNull
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null);
    }


    @NonNull
    @Deprecated

    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return (CellPointCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_point_card, null, false, component);
    }

    public static CellPointCardBinding bind(@NonNull View view) {

        // Delegates with a null component, as the inflate overloads do.
        return (CellPointCardBinding) bind(view, null);
    }

    @Deprecated
    public static CellPointCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one, and the view must come
        // from the cell_point_card layout.
        return (CellPointCardBinding) ViewDataBinding.bind(component, view, R.layout.cell_point_card);
    }
}
