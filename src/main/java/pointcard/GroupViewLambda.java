/*
 * Rebuilds a container's views from a point-card group: the container is emptied, then one
 * inflated cell per component is added in list order, each bound to the fragment's view model and
 * its component. Point and gauge components get an extra view added by the fragment, and only
 * cells whose link has a non-empty URL react to clicks.
 */
package pointcard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.CellPointCardBinding;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

public final class GroupViewLambda extends Lambda implements Function1 {
    public final ViewGroup $container;
    public final YLPointCardContentFragment this$0;

    public GroupViewLambda(ViewGroup viewGroup, YLPointCardContentFragment yLPointCardContentFragment) {
        super(1);
        this.$container = viewGroup;
        this.this$0 = yLPointCardContentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PointCardLayout.Group group = (PointCardLayout.Group) obj;
        ViewGroup viewGroup = this.$container;
        // Clearing first means a null group, or one without components, leaves the container empty
        // instead of showing stale cells.
        viewGroup.removeAllViews();
        YLPointCardContentFragment yLPointCardContentFragment = this.this$0;
        if (group != null) {
            List<PointCardLayout.Component> components = group.getComponents();
            if (components != null) {
                for (PointCardLayout.Component component : components) {
                    // Inflated without attaching, so the cell is added explicitly at the end of
                    // the loop, after it is fully set up.
                    CellPointCardBinding cellPointCardBindingInflate = CellPointCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    cellPointCardBindingInflate.setViewModel(yLPointCardContentFragment.getViewModel());
                    cellPointCardBindingInflate.setComponent(component);
                    // An empty URL leaves the cell without a click listener; the link and its URL
                    // are expected to be non-null here.
                    if (component.getLink().getUrl().length() > 0) {
                        cellPointCardBindingInflate.cellContainer.setOnClickListener(v -> yLPointCardContentFragment.getViewModel().onCellClick(component));
                    }
                    yLPointCardContentFragment.setCellImage(cellPointCardBindingInflate, component);
                    // A component that is neither a point nor a gauge component gets only the cell
                    // and its image.
                    if (component instanceof PointCardLayout.PointComponent) {
                        yLPointCardContentFragment.addPointTextView(cellPointCardBindingInflate, (PointCardLayout.PointComponent) component);
                    }
                    if (component instanceof PointCardLayout.GaugeComponent) {
                        yLPointCardContentFragment.addGaugeView(cellPointCardBindingInflate, (PointCardLayout.GaugeComponent) component);
                    }
                    viewGroup.addView(cellPointCardBindingInflate.getRoot());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
