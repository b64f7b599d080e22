/*
 * invoke defers everything to loadItems, so nothing is computed until the lambda runs. Both
 * branches first obtain the same value from the owner and then differ only in which method is
 * called on ((m_2) owner.a.a).e. Case 0 also copies the result into a new List.
 */
package app.lambdas;

import Ya.D_2;
import Ya.b_2;
import Ya.m_2;
import Ya.z_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the item list of a source for the owner's container. The case index picks the loader.
 * Falls back to an empty list when there is no container or nothing was loaded.
 */
public final class AnnotationsLambda extends Lambda implements Function0 {
    public final z_2 owner;
    public final Ma.b_2 source;
    public final b_2 receiver;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Both cases call the same method; the split happens inside loadItems.
        switch (this.caseIndex) {
            case 0:
                return loadItems();
            default:
                return loadItems();
        }
    }
    public final List loadItems() {
        List emptyList = EmptyList.INSTANCE;
        int i = this.caseIndex;
        List list = null;
        b_2 activityHolder = this.receiver;
        Ma.b_2 itemSource = this.source;
        z_2 itemOwner = this.owner;
        switch (i) {
            case 0: {
                // If this returns null, the call below is skipped and list stays null.
                D_2 fragmentComponent = itemOwner.a((na.l_2) itemOwner.a.c);
                if (fragmentComponent != null) {
                    // Case 0 copies the returned Iterable into a List with toList, so any Iterable
                    // works here; the other branch uses its result as it is.
                    list = CollectionsKt.toList((Iterable) ((m_2) itemOwner.a.a).e.h(fragmentComponent, itemSource, activityHolder));
                }
                // Both branches always return a non-null list.
                return list != null ? list : emptyList;
            }
            default: {
                D_2 fragmentComponent2 = itemOwner.a((na.l_2) itemOwner.a.c);
                if (fragmentComponent2 != null) {
                    list = ((m_2) itemOwner.a.a).e.j(fragmentComponent2, itemSource, activityHolder);
                }
                return list != null ? list : emptyList;
            }
        }
    }

    /**
     * super(0) declares a zero-argument function.
     */
    public AnnotationsLambda(z_2 itemOwner, Ma.b_2 itemSource, b_2 activityHolder, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = itemOwner;
        this.source = itemSource;
        this.receiver = activityHolder;
    }
}
