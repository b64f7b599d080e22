/*
 * Predicate over KotlinType that is true only when the type's constructor has a classifier that is
 * a TypeAliasDescriptor whose containing declaration is a ClassDescriptor. Plain classes, aliases
 * declared elsewhere and types without a classifier all give false.
 */
package app.typecheck;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import types.TypeBase;
import types.KotlinType;

import descriptors.ClassifierDescriptor;
import descriptors.TypeAliasDescriptor;
import descriptors.ClassDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class IsAliasOfClassPredicate extends Lambda implements Function1 {
    public static final IsAliasOfClassPredicate INSTANCE = new IsAliasOfClassPredicate(1);

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        TypeBase kotlinType = (KotlinType) obj;
        Intrinsics.checkNotNullParameter(kotlinType, "it");
        ClassifierDescriptor classifier = kotlinType.getConstructor().getClassifier();
        // Example: an alias whose containing declaration is not a ClassDescriptor passes the first
        // two tests but fails the third, so the result is false.
        return (classifier == null || !(classifier instanceof TypeAliasDescriptor) || !(((TypeAliasDescriptor) classifier).getContainingDeclaration() instanceof ClassDescriptor)) ? false : true;
    }

    public IsAliasOfClassPredicate(int i) {
        super(i);
    }
}
