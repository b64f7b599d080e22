// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: only the members the
// app calls, in the form of the real library, with plain behaviour (every change redraws the list).
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A group of items: a single Item or a Section of them. */
public interface Group {
    int getItemCount();

    @NonNull
    Item getItem(int position);

    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
