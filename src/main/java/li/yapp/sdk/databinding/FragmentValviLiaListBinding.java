/*
 * Holds typed references to the views of the product list screen layout and two bindable
 * variables, a ListAppearance for styling and a YLValviLiaListViewModel for data and actions,
 * using the androidx data binding library. The static inflate and bind factories create an
 * instance either by inflating R.layout.fragment_ec_connect_list or by wrapping an existing view.
 * The one-argument and three-argument forms pass DataBindingUtil's default component to the
 * deprecated forms, which do the work. Setting the two variables is left to a concrete subclass,
 * so callers first obtain an instance here and then call setAppearance and setViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

public abstract class FragmentValviLiaListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cartButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView countHeader;
    @NonNull
    public final TextView filterButton;
    @NonNull
    public final EditText freeWordEdit;
    @NonNull
    public final ImageView headerBackground;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ConstraintLayout itemListHeader;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final ComposeView loadingScreen;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageView upwardsArrow;
    @Bindable
    protected ListAppearance mAppearance;
    @Bindable
    protected YLValviLiaListViewModel mViewModel;

    /**
     * The subclass resolves every view from the inflated hierarchy and passes it in, so none of
     * these fields is reassigned later; _localFieldCount tells the base class how many observable
     * sources the subclass will track.
     */
    public FragmentValviLiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cartButton, ConstraintLayout container, TextView countHeader, TextView filterButton,
            EditText freeWordEdit, ImageView headerBackground, ConstraintLayout headerContainer,
            ImageView headerImage, ConstraintLayout itemListHeader, RecyclerView list,
            FrameLayout listContainer, ComposeView loadingScreen, SwipeRefreshLayout refreshLayout,
            ImageView upwardsArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.container = container;
        this.countHeader = countHeader;
        this.filterButton = filterButton;
        this.freeWordEdit = freeWordEdit;
        this.headerBackground = headerBackground;
        this.headerContainer = headerContainer;
        this.headerImage = headerImage;
        this.itemListHeader = itemListHeader;
        this.list = list;
        this.listContainer = listContainer;
        this.loadingScreen = loadingScreen;
        this.refreshLayout = refreshLayout;
        this.upwardsArrow = upwardsArrow;
    }

    /**
     * The subclass stores the value, marks its dirty flags and schedules a rebind; passing null
     * makes the views fall back to default colours and visibility.
     */
    public abstract void setAppearance(@Nullable ListAppearance appearance);

    @Nullable
    public ListAppearance getAppearance() {
        return mAppearance;
    }

    /**
     * Like setAppearance, but a new view model also changes which LiveData objects are observed
     * and which object receives clicks.
     */
    public abstract void setViewModel(
            @Nullable YLValviLiaListViewModel viewModel);

    @Nullable
    public YLValviLiaListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
     * added to root at once.
     */
    @NonNull
    public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated; the view must be the root of this layout.
     */
    @NonNull
    public static FragmentValviLiaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding the library creates
        // for it, typed as this class.
        return ViewDataBinding.<FragmentValviLiaListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean no layout parameters from a parent are applied and
        // nothing is attached.
        return ViewDataBinding.<FragmentValviLiaListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the given view; the cast
        // narrows it to this type.
        return (FragmentValviLiaListBinding)bind(component, view, R.layout.fragment_ec_connect_list);
    }
}
