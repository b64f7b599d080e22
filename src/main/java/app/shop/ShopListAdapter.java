/*
 * RecyclerView adapter that shows check-in shops as rows with a title and an address.
 * onCreateViewHolder inflates the cell layout, and onBindViewHolder fills it from the
 * CheckinShopData at that position. It stores the shop as the row tag and attaches the one shared
 * click listener, which reads the tag to learn which shop was tapped. The item list is kept by
 * reference, so its current size drives getItemCount.
 */
package app.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;
import li.yapp.sdk.features.shop.presentation.view.ShopListAdapterViewHolder;

public final class ShopListAdapter extends RecyclerView.Adapter {

    static {
        // Static block runs once at class load to set up the class-reference object; it is not
        // kept.
        Reflection.getOrCreateKotlinClass(YLShopListDialog.class).getSimpleName();
    }

    public final View.OnClickListener entryClickListener;
    /**
     * Assigned directly from the constructor argument, so the adapter reads whatever that list
     * holds when it binds.
     */
    public final List items;

    public ShopListAdapter(List list, CheckinClickListener checkinClickListener) {
        super();
        Intrinsics.checkNotNullParameter(checkinClickListener, "shopEntryClickListener");
        this.items = list;
        this.entryClickListener = checkinClickListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopListAdapterViewHolder shopHolder = (ShopListAdapterViewHolder) holder;
        Intrinsics.checkNotNullParameter(shopHolder, "holder");
        shopHolder.toString();
        List checkinShops = items;
        // With no items the row is reset: its listener is removed and both texts are cleared, so a
        // recycled view keeps no stale shop or click target.
        if (checkinShops.isEmpty()) {
            Objects.toString(shopHolder);
            shopHolder.itemView.setOnClickListener(null);
            TextView titleTextView = (TextView) shopHolder.itemView.findViewById(R.id.title_text);
            TextView addressTextView = (TextView) shopHolder.itemView.findViewById(R.id.address_text);
            titleTextView.setText("");
            addressTextView.setText("");
        } else {
            CheckinShopData checkinShop = (CheckinShopData) checkinShops.get(position);
            // All rows share this one listener, so the tag set on the next line is what identifies
            // the tapped shop.
            shopHolder.itemView.setOnClickListener(entryClickListener);
            shopHolder.itemView.setTag(checkinShop);
            TextView titleTextView = (TextView) shopHolder.itemView.findViewById(R.id.title_text);
            TextView addressTextView = (TextView) shopHolder.itemView.findViewById(R.id.address_text);
            titleTextView.setText(checkinShop.getTitle());
            addressTextView.setText(checkinShop.getAddress());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        viewGroup.toString();
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the cell's layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_checkin_shop_list, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ShopListAdapterViewHolder(inflate);
    }
}
