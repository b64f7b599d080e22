// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: only the members the
// app calls, in the form of the real library, with plain behaviour (every change redraws the list).
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An optional header, a list of child groups and an optional footer, flattened in that order. */
public class Section implements Group, GroupDataObserver {
    @Nullable
    private Group header;
    @Nullable
    private Group footer;
    private final List<Group> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();

    public Section() {
    }

    public Section(@Nullable Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(@NonNull Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        if (header != null) setHeader(header);
        addAll(children);
    }

    private List<Group> parts() {
        List<Group> parts = new ArrayList<>();
        if (header != null) parts.add(header);
        parts.addAll(children);
        if (footer != null) parts.add(footer);
        return parts;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : parts()) count += group.getItemCount();
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int previous = 0;
        for (Group group : parts()) {
            int size = group.getItemCount();
            if (position < previous + size) return group.getItem(position - previous);
            previous += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int previous = 0;
        for (Group group : parts()) {
            int position = group.getPosition(item);
            if (position >= 0) return previous + position;
            previous += group.getItemCount();
        }
        return -1;
    }

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyChanged();
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) group.registerGroupDataObserver(this);
        children.addAll(groups);
        notifyChanged();
    }

    public void remove(@NonNull Group group) {
        group.unregisterGroupDataObserver(this);
        children.remove(group);
        notifyChanged();
    }

    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        children.removeAll(groups);
        notifyChanged();
    }

    public void clear() {
        for (Group group : children) group.unregisterGroupDataObserver(this);
        children.clear();
        notifyChanged();
    }

    /** Replaces the children with the given ones. */
    public void replaceAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : children) group.unregisterGroupDataObserver(this);
        children.clear();
        for (Group group : groups) group.registerGroupDataObserver(this);
        children.addAll(groups);
        notifyChanged();
    }

    /** In the library this computes a diff; here the children are replaced and the list redrawn. */
    public void update(@NonNull Collection<? extends Group> groups) {
        replaceAll(groups);
    }

    @NonNull
    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    public void setHeader(@NonNull Group group) {
        if (header != null) header.unregisterGroupDataObserver(this);
        header = group;
        group.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void removeHeader() {
        if (header == null) return;
        header.unregisterGroupDataObserver(this);
        header = null;
        notifyChanged();
    }

    public void setFooter(@NonNull Group group) {
        if (footer != null) footer.unregisterGroupDataObserver(this);
        footer = group;
        group.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void removeFooter() {
        if (footer == null) return;
        footer.unregisterGroupDataObserver(this);
        footer = null;
        notifyChanged();
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.add(groupDataObserver);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    private void notifyChanged() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) observer.onChanged(this);
    }

    @Override
    public void onChanged(@NonNull Group group) {
        notifyChanged();
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemChanged(this, getPosition(group.getItem(position)));
        }
    }
}
