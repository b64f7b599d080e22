/*
 * Compares two objects by a rule chosen with kind, using target as the reference value, delegate
 * comparator, owning group or key function the rule needs. Kinds 0, 1, 6, 8 and the default read
 * target; the others compare fields or array elements of the two arguments directly. Most cases
 * cast their arguments, so an argument of the wrong type throws ClassCastException.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.util.Rational;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import checks.TypeChecks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import items.Item;

import model.SharedValue;

import node.IndexedNode;

import ranking.RankedEntry;

import shared.Shared;

import weighted.WeightedEntry;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SwitchComparator implements Comparator {
    public final int kind;
    /**
     * Its type depends on kind: a Rational for 0, a Comparator for 1, a MaterialButtonToggleGroup
     * for 6, a Function2 for 8 and a Function1 for the default.
     */
    public final Object target;

    public SwitchComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Object obj = this.target;
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0:
                Rational rational = (Rational) o1;
                Rational rational2 = (Rational) o2;
                if (!rational.equals(rational2)) {
                    float floatValue = rational.floatValue();
                    Rational rational3 = (Rational) obj;
                    // Orders by distance from target: with target 4/3, 3/2 (0.17 away) sorts
                    // before 16/9 (0.44 away); equal distances or equal rationals give 0.
                    i = (int) Math.signum(Math.abs(floatValue - rational3.floatValue()) - Math.abs(rational2.floatValue() - rational3.floatValue()));
                }
                return i;
            case 1:
                int compare = ((Comparator) obj).compare(o1, o2);
                // Ties from the delegate fall back to IndexedNode.index ascending, so equal
                // elements keep a fixed order.
                if (compare == 0) {
                    return ComparisonsKt.compareValues(Integer.valueOf(((IndexedNode) o1).index), Integer.valueOf(((IndexedNode) o2).index));
                }
                return compare;
            case 2:
                RankedEntry entry = (RankedEntry) o1;
                RankedEntry entry2 = (RankedEntry) o2;
                return entry.rank - entry2.rank;
            case 3:
                TypeChecks.check(o1);
                TypeChecks.check(o2);
                throw null;
            case 4:
                // Orders int arrays by their first element only.
                return ((int[]) o1)[0] - ((int[]) o2)[0];
            case 6:
                MaterialButton materialButton = (MaterialButton) o1;
                MaterialButton materialButton2 = (MaterialButton) o2;
                // False sorts before true, so unchecked buttons come first, then unpressed ones,
                // and remaining ties go by position among the group's children.
                int compareTo = Boolean.valueOf(materialButton.checked).compareTo(Boolean.valueOf(materialButton2.checked));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                        compareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }
                return compareTo;
            case 7:
                WeightedEntry weighted = (WeightedEntry) o1;
                WeightedEntry weighted2 = (WeightedEntry) o2;
                return weighted.weight - weighted2.weight;
            case 8:
                Function2 function2 = (Function2) obj;
                // Reading the field makes sure its class is initialized.
                SharedValue sharedValue = Shared.DEFAULT;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                // The Function2 result is used as the comparison value, so only its sign decides
                // the order.
                return ((Number) function2.invoke(o1, o2)).intValue();
            default:
                Item item = (Item) o1;
                Function1 function1 = (Function1) obj;
                Intrinsics.checkNotNull(item);
                // Compares the string forms of each item's key, so numeric keys order as text: 10
                // sorts before 9.
                String key = function1.invoke(item).toString();
                Item item2 = (Item) o2;
                Intrinsics.checkNotNull(item2);
                return ComparisonsKt.compareValues(key, function1.invoke(item2).toString());
        }
    }
}
