// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: only the members the
// app calls, in the form of the real library, with plain behaviour (every change redraws the list).
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A RecyclerView adapter over a list of groups; each item's layout is its view type. */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                return spanCount;
            }
        }
    };

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(layoutResId, parent, false);
        return (VH) itemForViewType(layoutResId).createViewHolder(itemView);
    }

    private Item itemForViewType(int viewType) {
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) return item;
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        getItem(position).bind(holder, position, onItemClickListener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.getItem();
        if (item != null) item.unbind(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull VH holder) {
        Item item = holder.getItem();
        return item == null || item.isRecyclable();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        Item item = holder.getItem();
        if (item != null) item.onViewAttachedToWindow(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        Item item = holder.getItem();
        if (item != null) item.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @NonNull
    public Item getItem(@NonNull VH holder) {
        return holder.getItem();
    }

    @NonNull
    public Item getItem(int position) {
        int previous = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < previous + size) return group.getItem(position - previous);
            previous += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + previous + " items");
    }

    public int getAdapterPosition(@NonNull Item item) {
        int previous = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) return previous + position;
            previous += group.getItemCount();
        }
        return -1;
    }

    public int getGroupCount() {
        return groups.size();
    }

    @NonNull
    public Group getTopLevelGroup(int position) {
        return groups.get(position);
    }

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyDataSetChanged();
    }

    public void add(int index, @NonNull Group group) {
        group.registerGroupDataObserver(this);
        groups.add(index, group);
        notifyDataSetChanged();
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : newGroups) group.registerGroupDataObserver(this);
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    public void remove(@NonNull Group group) {
        group.unregisterGroupDataObserver(this);
        groups.remove(group);
        notifyDataSetChanged();
    }

    public void clear() {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        notifyDataSetChanged();
    }

    /** In the library this computes a diff; here the groups are replaced and the list redrawn. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        for (Group group : newGroups) group.registerGroupDataObserver(this);
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    @Override
    public void onChanged(@NonNull Group group) {
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        notifyDataSetChanged();
    }
}
