// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: only the members the
// app calls, in the form of the real library, with plain behaviour (every change redraws the list).
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Told when a group's contents change. */
public interface GroupDataObserver {
    void onChanged(@NonNull Group group);

    void onItemChanged(@NonNull Group group, int position);
}
