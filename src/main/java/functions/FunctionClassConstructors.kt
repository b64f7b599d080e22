/*
 * Supplies the constructor list for a function class descriptor: plain function kinds get one
 * constructor, suspend kinds get one built with the flag set to true, and every other kind gets
 * none.
 */
package functions

import descriptors.ClassConstructorDescriptor
import descriptors.ClassDescriptor
import reflection.ReflectionUtils
import scopes.ClassConstructorsBase
import storage.StorageManager

internal class FunctionClassConstructors(
    storageManager: StorageManager,
    containingClass: ClassDescriptor
) : ClassConstructorsBase(storageManager, containingClass) {

    override fun getConstructors(): List<ClassConstructorDescriptor> {
        // Throws ClassCastException if the base class holds any other descriptor type.
        val containingClass = containingClass as FunctionClassDescriptor
        return when (containingClass.functionKind) {
            FunctionTypeKind.Function -> listOf(ReflectionUtils.createConstructor(containingClass, false))
            FunctionTypeKind.SuspendFunction -> listOf(ReflectionUtils.createConstructor(containingClass, true))
            else -> emptyList()
        }
    }
}
