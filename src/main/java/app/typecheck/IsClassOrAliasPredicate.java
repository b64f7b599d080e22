/*
 * Predicate over KotlinType that is true when the type's constructor has a classifier that is
 * either a ClassDescriptor or a TypeAliasDescriptor; a null classifier or any other classifier
 * kind gives false.
 */
package app.typecheck;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import types.TypeBase;
import types.KotlinType;

import descriptors.ClassifierDescriptor;
import descriptors.ClassDescriptor;
import descriptors.TypeAliasDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class IsClassOrAliasPredicate extends Lambda implements Function1 {
    public static final IsClassOrAliasPredicate INSTANCE = new IsClassOrAliasPredicate(1);

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        TypeBase kotlinType = (KotlinType) obj;
        Intrinsics.checkNotNullParameter(kotlinType, "it");
        ClassifierDescriptor classifier = kotlinType.getConstructor().getClassifier();
        // Unlike IsAliasOfClassPredicate, an alias counts here no matter what declaration contains
        // it.
        return classifier != null && (classifier instanceof ClassDescriptor || classifier instanceof TypeAliasDescriptor);
    }

    public IsClassOrAliasPredicate(int i) {
        super(i);
    }
}
