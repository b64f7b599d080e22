/*
 * Decides whether a callable member is, or overrides, one of the builtin special members. It
 * checks the short name first, then the fully qualified name, then recurses through overridden
 * descriptors.
 */
package app.encoding;

import java.util.Collection;
import java.util.Iterator;
import signatures.SignatureUtils;
import overriding.BuiltinsUtils;
import descriptors.CallableMember;
import builtins.BuiltinSpecialNames;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpecialMemberUtils {

    public static boolean overridesSpecialMember(CallableMember callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        // Cheap short-name filter: a name outside the set ends the check at once, even for
        // overrides.
        if (!BuiltinSpecialNames.names.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        // A direct match needs both a listed fully qualified name and an empty parameter list.
        if (CollectionsKt.contains(
                (Iterable) BuiltinSpecialNames.fqNames, SignatureUtils.getFqName(callableMemberDescriptor))
                && callableMemberDescriptor.getValueParameters().isEmpty()) {
            return true;
        }
        // Only members that are builtin overrides are followed further up the hierarchy.
        if (!BuiltinsUtils.isBuiltinOverride(callableMemberDescriptor)) {
            return false;
        }
        Collection collection = callableMemberDescriptor.getOverriddenDescriptors();
        Intrinsics.checkNotNullExpressionValue(collection, "getOverriddenDescriptors(...)");
        Iterable iterable = (Iterable) collection;
        // With no overridden members there is nothing to recurse into.
        if (((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        // Depth-first search that returns true on the first overridden member that itself
        // qualifies. Each recursive call repeats the name filter.
        while (it.hasNext()) {
            CallableMember overridden = (CallableMember) it.next();
            Intrinsics.checkNotNull(overridden);
            if (overridesSpecialMember(overridden)) {
                return true;
            }
        }
        return false;
    }
}
