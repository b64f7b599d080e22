/*
 * Abstract callback for visiting members and override pairs. addMembers by default records the
 * overridden collection on the given member.
 */
package app.encoding;

import java.util.Collection;
import descriptors.CallableMember;
import kotlin.jvm.internal.Intrinsics;

public abstract class MemberVisitor {
    public abstract void visitMember(CallableMember member);

    public abstract void visitOverride(
            CallableMember selected, CallableMember overridden);

    /**
     * The null check reports the parameter as member. The collection is passed on as given.
     */
    public void addMembers(CallableMember fakeOverride, Collection overriddenMembers) {
        Intrinsics.checkNotNullParameter(fakeOverride, "member");
        fakeOverride.setOverridden(overriddenMembers);
    }
}
