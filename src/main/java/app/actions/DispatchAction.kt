/*
 * Bundles many small zero-argument actions into one class. The constructor stores an integer kind
 * and two captured values, and invoke() switches on kind, casts the two values and runs the
 * matching body. Kinds whose body only has an effect are handed to run(), and invoke() then
 * returns Unit. The other kinds compute and return a value in invoke() itself, and kinds 22 and 25
 * read the defaultType property. Instances share no state beyond their two fields, and every cast
 * depends on the caller pairing each kind with values of the types that branch expects.
 */
package app.actions

import android.content.Context
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// kind selects which body invoke() runs; first and second are its captured values
class DispatchAction(@JvmField val kind : Int, @JvmField val first : Any?, @JvmField val second : Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind-9 action with the arguments swapped, so first holds the result reference and
     * second the layout node, which is the order the kind-9 branch of run() casts them in.
     */
    constructor(layoutNode: LayoutNode, result: Ref.ObjectRef<Any?>) : this(9, result, layoutNode)

    /**
     * Holds the bodies that invoke() forwards here. Any kind without its own branch, kind 16 among
     * them, reaches the final branch, which removes a LiveData observer.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun run() {
        when (kind) {
            0 -> {
                val self = first as Ref.ObjectRef<Any?>
                // The resolved value goes out through the shared reference, because invoke()
                // returns Unit for this kind.
                val value = second as ValueNode?
                self.element = app.encoding.Preconditions2.currentValueOf(value, app.ui.compose.LayoutLocals.current)
            }
            4 -> {
                val receiver = first as app.ui.compose.ComposerHolder
                val valueObj = second as app.ui.compose.ComposerImpl
                receiver.cleanup(null, null)
            }
            5 -> {
                val valueObj = first as app.ui.compose.IdentitySet
                val result = second as app.ui.compose.MutableSetHolder?
                val values = valueObj.values
                val size = valueObj.size
                // Reads only the first size slots of the backing array, so slots past size are
                // never touched, and adds each value to the target composition. With size 0 the
                // target is never cast at all.
                for (i in 0 until size) {
                    val item = values[i] as Any
                    (result as app.ui.compose.CompositionImpl).add(item)
                }
            }
            6 -> {
                val self = first as app.ui.compose.Pointer
                // The event may be null and is passed to onChange unchanged.
                val value = second as app.ui.compose.Event?
                self.onChange.invoke(value)
            }
            7 -> {
                val self = first as Ref.ObjectRef<Any?>
                val value = second as app.graphics.Measurable

                // As with kind 0, the measured result goes out through the reference, not through
                // the return value.
                self.element = value.measure()
            }
            9 -> {
                val receiver = first as Ref.ObjectRef<Any?>
                val value = second as LayoutNode

                // walks the nodes carrying kind bit 8 and builds the merged configuration
                val element  = value.nodes.element
                // The flags held by nodes.element act as a quick filter: when bit 8 is clear
                // there, no node is visited at all.
                if (element.flags and 8 != 0) {
                    // Follows child links from head, so each node in the chain is looked at once.
                    var node = value.nodes.head
                    while (node != null) {
                        if (node.kind and 8 != 0) {
                            var self : app.ui.compose.ModifierNode? = node
                            // recurse is a stack of nodes still to be visited. It is created only
                            // when one delegating node has two or more delegates carrying bit 8.
                            var recurse : app.ui.compose.NodeStack? = null
                            while (self != null) {
                                // A focusable pointer input node replaces the reference's content
                                // with a fresh FocusState whose flag is set. A node that has focus
                                // marks the current state as merging. Both branches need
                                // receiver.element to already hold a FocusState when the node is
                                // not focusable, because the cast would otherwise fail. The node
                                // then adds its own part to that state.
                                if (self is app.ui.compose.PointerInputNode) {
                                    if (self.isFocusable()) {
                                        val s0 = app.ui.compose.FocusState()
                                        receiver.element = s0
                                        s0.flag = true
                                    }
                                    if (self.hasFocus()) {
                                        (receiver.element as app.ui.compose.FocusState).merging = true
                                    }
                                    self.onFocus(receiver.element as app.ui.compose.FocusState)
                                } else if (self.kind and 8 != 0 && self is app.ui.compose.DelegatingNode) {
                                    // Counts delegates that carry bit 8. The first match becomes
                                    // the next node to examine. From the second match on, the
                                    // pending node and each later match are pushed on the stack.
                                    // Example: delegates A (match), B (no), C (match) give a count
                                    // of 2, push A and C, and clear self.
                                    var count = 0
                                    var holder = self.delegate
                                    while (holder != null) {
                                        if (holder.kind and 8 != 0) {
                                            count++
                                            if (count == 1) {
                                                self = holder
                                            } else {
                                                if (recurse == null) {
                                                    recurse =
                                                        app.ui.compose.NodeStack(arrayOfNulls<app.ui.compose.ModifierNode>(16))
                                                }

                                                if (self != null) {
                                                    recurse.add(self)
                                                    self = null
                                                }
                                                recurse.add(holder)
                                            }
                                        }

                                        holder = holder.next
                                    }

                                    // With exactly one match, the loop restarts on that delegate
                                    // without popping. With zero or several matches, it falls
                                    // through and pops the next pending node. The inner loop ends
                                    // once self is null.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                self = app.encoding.Preconditions2.pop(recurse)
                            }
                        }

                        // Moves on to the next node in the chain after all matching delegates of
                        // the current node have been handled.
                        node = node.child
                    }
                }
            }
            10 -> {
                val receiver = first as app.graphics.NodeCoordinator

                // Uses the layout node's lookahead scope when it has one, and only otherwise falls
                // back to the placement scope of the owner.
                var scope = receiver.layoutNode().lookahead?.scope
                if (scope == null) {
                    scope = (app.encoding.Preconditions2.getOwner(receiver.node) as app.ui.compose.Owner).placementScope
                }

                val value = second as app.ui.compose.Placeable
                val layer = value.block
                // A placeable without a layer block is placed plainly. One that has a block is
                // placed through placeWithLayer, which receives that block.
                if (layer == null) {
                    scope.place(receiver.layoutNode(), value.position, value.zIndex)
                } else {
                    scope.placeWithLayer(
                        receiver.layoutNode(),
                        value.position,
                        value.zIndex,
                        layer
                    )
                }
            }
            11 -> {
                val self = first as app.graphics.LayoutNodeHolder
                // A null modifier is passed straight to setModifier.
                val value = second as app.graphics.Modifier?

                self.setModifier(value)
            }
            12 -> {
                val receiver = first as app.ui.compose.Owner
                val value = second as app.ui.compose.AndroidViewHolder?

                receiver.androidViewsHandler.removeViewInLayout(value)

                // Drops the holder from both maps. It first removes the holder-to-node entry, then
                // uses the node that removal returned as the key into the reverse map, so both
                // directions lose the same pair.
                val layoutNodeToHolder  = receiver.androidViewsHandler.layoutNodeToHolder
                val key = receiver.androidViewsHandler.holderToLayoutNode.remove(value)
                layoutNodeToHolder.remove(key)

                // After detaching, sets the holder's accessibility importance to 0.
                app.graphics.ViewAccess.setImportantForAccessibility(value, 0)
            }
            13 -> {
                val receiver = first as app.ui.compose.ScrollSnapshot

                // The delta for each axis is the current value minus the last recorded one. An
                // axis with no source or no recorded value contributes 0. Example: recorded valueX
                // 10 and a current x of 14 give deltaX 4.0, which triggers the update below.
                val x = receiver.x
                val y = receiver.y
                var deltaX = 0.0f
                var deltaY = 0.0f

                val valueX = receiver.valueX
                val valueY = receiver.valueY
                if (x != null && valueX != null) {
                    deltaX = (x.value.invoke() as Number).toFloat() - valueX.toFloat()
                }
                if (y != null && valueY != null) {
                    deltaY = (y.value.invoke() as Number).toFloat() - valueY.toFloat()
                }
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val value = second as app.ui.compose.ScrollView
                    val id = value.virtualId(receiver.id)

                    // Refreshes the screen bounds of the focused node. An IllegalStateException
                    // thrown while computing them is swallowed so the rest of the update still
                    // runs.
                    val focused = value.nodes[value.focusedId]
                    if (focused != null) {
                        try {
                            value.accessibilityInfo?.setBoundsInScreen(value.bounds(focused))
                        } catch (_: IllegalStateException) {
                        }
                    }

                    value.view.invalidate()

                    // Only a node backed by a layout node gets its scroll sources stored under its
                    // virtual id and its layout invalidated.
                    val newValue = value.nodes[id]
                    val layoutNode = newValue?.layout?.node
                    if (layoutNode != null) {
                        if (x != null) {
                            value.scrollX[id] = x
                        }
                        if (y != null) {
                            value.scrollY[id] = y
                        }
                        value.invalidateLayout(layoutNode)
                    }
                }
                // The recorded values are refreshed on every call, even when nothing moved, so the
                // next call measures its deltas from this one.
                if (x != null) {
                    receiver.valueX = x.value.invoke() as Float?
                }
                if (y != null) {
                    receiver.valueY = y.value.invoke() as Float?
                }
            }
            14 -> {
                val receiver = first as app.ui.compose.BooleanStateHolder

                // Flips the stored boolean and then marks the invalidator dirty. The holder must
                // contain a non-null Boolean, or the cast fails.
                receiver.value = !(receiver.value as Boolean)
                val value = second as app.ui.compose.Invalidator
                value.dirty = true
            }
            else -> {
                val liveData = first as LiveData<Any?>
                val observer = second as Observer<Any?>
                // Posts the removal on Dispatchers.Main.immediate, which runs it at once when
                // already on the main thread and dispatches it otherwise. LiveData only accepts
                // removeObserver on the main thread.
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    liveData.removeObserver(observer)
                }
            }
        }
    }

    /**
     * Kinds in the first list run their body in run() and yield Unit. The other listed kinds
     * compute their value here, and any kind not listed reaches the final branch.
     */
    override fun invoke() : Any? {
        return when (kind) {
            0, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 16 -> {
                run()
                Unit
            }
            1 -> {
                val stateObj = first as app.ui.compose.MutableState
                val value = stateObj.value as app.ui.compose.Value?
                val self = second as app.ui.compose.Lookup
                // Pairs the nearest-range value read from the lookup's state with the current
                // state value, then wraps the lookup, that value and the pair into a result. Kind
                // 2 does the same with the second set of types.
                val pair = Pair(self.state.nearestRange.value as app.ui.compose.Data?, value)
                app.ui.compose.Result(self, value, pair)
            }
            2 -> {
                val stateObj = first as app.ui.compose.MutableState
                val value = stateObj.value as app.ui.compose.Value2?
                val self = second as app.ui.compose.Lookup2
                val pair = Pair(self.state.nearestRange.value as app.ui.compose.Data?, value)
                app.ui.compose.Result2(self, value, pair)
            }
            3 -> {
                // Returns the existing value when it is non-null. Otherwise it builds a rect from
                // the origin with the unpacked size of the layout coordinates, or returns null
                // when there are no coordinates.
                val holder = first as app.lambdas.Existing?
                holder ?: (second as app.lambdas.Source2).layoutCoordinates()?.let {
                    val size = app.encoding.FrameUtils.unpackIntSize(it.size())

                    app.lambdas.Helper.rect(app.lambdas.Defaults.origin, size)
                }
            }
            15 -> {
                val context = first as Context
                val name = (second as app.datastore.PreferencesDelegate).name
                // Example: a delegate named settings gives
                // <filesDir>/datastore/settings.preferences_pb. The application context's files
                // directory is used, not that of the context passed in.
                val fileName = name + ".preferences_pb"
                val filesDir = context.applicationContext.filesDir
                File(filesDir, "datastore/" + fileName)
            }
            17 -> {
                // Resolves a function descriptor by its JVM signature. The name <init> searches
                // the container's constructors, and any other name searches functions with that
                // name. Each candidate's mapped signature is compared with the function's
                // signature.
                val function = first as app.reflect.FunctionImpl
                val container = function.container
                val name = second as String
                val signature = function.signature
                val members: Collection<*>
                val matches = ArrayList<Any?>()
                if (name == "<init>") {
                    members = container.constructorDescriptors().toList()
                    for (item in members) {
                        val constructor = item as app.descriptors.ConstructorDecl
                        val jvmSignature: String
                        if (constructor.isPrimary()) {
                            val owner = constructor.containingDeclaration
                            if (app.descriptors.InlineClasses.isInlineClass(owner)) {
                                val raw = app.reflect.SignatureMapper.mapSignature(constructor).asString()
                                // The primary constructor of an inline class must map to a
                                // constructor-impl method returning void. Any other mapping is
                                // rejected before the signature is rewritten.
                                if (!raw.startsWith("constructor-impl") || !raw.endsWith(")V")) {
                                    throw IllegalArgumentException("Invalid signature of " + constructor + ": " + raw)
                                }
                                // the constructor of an inline class returns the class itself instead of void
                                val prefix = raw.removeSuffix("V")
                                // Example: the raw signature constructor-impl(I)V becomes
                                // constructor-impl(I) followed by the descriptor built from the
                                // owning class id.
                                val classId = app.descriptors.DeclUtils.classId(constructor.containingDeclaration)!!
                                jvmSignature = prefix + app.reflect.TypeDescriptors.classDescriptor(classId.asString())
                            } else {
                                jvmSignature = app.reflect.SignatureMapper.mapSignature(constructor).asString()
                            }
                        } else {
                            jvmSignature = app.reflect.SignatureMapper.mapSignature(constructor).asString()
                        }
                        if (jvmSignature == signature) {
                            matches.add(item)
                        }
                    }
                } else {
                    members = container.getFunctions(app.names.SimpleName.identifier(name))
                    for (item in members) {
                        if (app.reflect.SignatureMapper.mapSignature(item as app.descriptors.FunctionDecl).asString() == signature) {
                            matches.add(item)
                        }
                    }
                }
                // Exactly one candidate must match. Zero or several matches raise a
                // ReflectionError that lists every candidate, or says that no members were found
                // when the list is empty.
                if (matches.size != 1) {
                    val allMembers = members.joinToString(
                        "\n",
                        transform = app.reflect.MemberRenderer.instance as (Any?) -> CharSequence
                    )
                    val message = "Function '" + name + "' (JVM signature: " + signature + ") not resolved in " +
                            container + ":" + (if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                    throw app.reflect.ReflectionError(message, 2)
                }
                matches.single() as app.descriptors.FunctionDecl
            }
            18 -> {
                val typeImpl = first as app.reflect.TypeImpl
                val arguments = typeImpl.type.arguments
                // A type without arguments yields an empty list and never builds the lazy Java
                // type arguments.
                if (arguments.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // PUBLICATION mode lets several threads compute the Java type arguments at the
                    // same time, but only the first result is stored and shared by every argument.
                    val javaTypeArguments = lazy(
                        LazyThreadSafetyMode.PUBLICATION,
                        app.reflect.ArgumentTypesProvider(typeImpl, 0) as () -> Any?
                    )
                    val computeJavaType = second as Function0<*>?
                    arguments.mapIndexed { index, item ->
                        val projection = item as app.types.TypeArgument
                        if (projection.isStar()) {
                            KTypeProjection.STAR
                        } else {
                            val type = projection.type
                            // An argument gets a Java type supplier only when computeJavaType was
                            // given. Otherwise its TypeImpl carries null.
                            val argumentJavaType = if (computeJavaType == null) null
                                else app.reflect.ArgumentJavaType(typeImpl, index, javaTypeArguments, 0)
                            val argumentType = app.reflect.TypeImpl(type, argumentJavaType)
                            // Variance ordinals 0, 1 and 2 map to invariant, in and out. Any other
                            // ordinal throws.
                            when (projection.variance().ordinal) {
                                0 -> KTypeProjection(KVariance.INVARIANT, argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            19 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                val builder = StringBuilder()
                // Example: annotation class a.Ann with one entry the formatter renders as x=1
                // gives @a.Ann(x=1). An empty map still gets its parentheses, giving @a.Ann().
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                values.entries.joinTo(
                    builder, ", ", "(", ")",
                    transform = app.reflect.EntryFormatter.instance as (Map.Entry<*, *>) -> CharSequence
                )
                builder.toString()
            }
            20 -> {
                val factory = first as app.lambdas.Factory
                val containingDeclarationProvider = factory.containingDeclarationProvider
                val module = factory.module
                // Builds an abstract interface declaration named Factory.cloneableName inside the
                // declaration the provider returns for the module, with the builtin Any type as
                // its only supertype.
                val containing = containingDeclarationProvider.invoke(module) as app.descriptors.DeclarationDecl
                val name = app.lambdas.Factory.cloneableName
                val supertypes = listOf(module.builtIns.anyType)
                val storage = second as app.lambdas.Source?
                val classDecl = app.descriptors.ClassDeclImpl(
                    containing,
                    name,
                    app.descriptors.DeclModality.ABSTRACT,
                    app.descriptors.DeclKind.INTERFACE,
                    supertypes,
                    storage
                )
                // Initializes the declaration before returning it, with a member scope built over
                // the same storage and this declaration, an empty set and null.
                classDecl.initialize(app.lambdas.CloneableScope(storage, classDecl), emptySet<Any?>(), null)
                classDecl
            }
            21 -> {
                val builtIns: app.builtins.BuiltIns = first as app.lambdas.PlatformBuiltIns
                val builtInsModule = builtIns.builtInsModule
                val storage = second as app.lambdas.Source?
                val settings = app.lambdas.SettingsSupplier(24, builtIns)
                app.lambdas.Holder(builtInsModule, storage, settings)
            }
            // Both kinds go through the defaultType getter, which tells them apart by kind.
            22, 25 -> defaultType
            23 -> {
                val descriptor = first as app.lambdas.JavaClassDecl
                val additionalSupertype = second as app.descriptors.ClassDecl?
                val context = descriptor.context
                val components = context.components as app.lambdas.Components
                // Rebuilds the components field by field into a new Components object. A new
                // Builder then combines it with the same type parameters and qualifiers, and a new
                // class declaration is made over that context with the same containing declaration
                // and Java class plus the given extra supertype.
                val copied = app.lambdas.Components(
                    components.storage,
                    components.finder,
                    components.classFinder,
                    components.deserializer,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.resolverCache,
                    components.propertyEvaluator,
                    components.samResolver,
                    components.sourceFactory,
                    components.moduleResolver,
                    components.packageParts,
                    components.loopChecker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.annotationResolver,
                    components.signatureEnhancement,
                    components.settings,
                    components.typeChecker,
                    components.typeState,
                    components.javaModuleResolver
                )
                val typeParameters = context.typeParameters as app.lambdas.TypeParameterResolver?
                val qualifiers = context.qualifiersDelegate as Lazy<*>?
                val copiedContext = app.graphics.Builder(copied, typeParameters, qualifiers)
                val containingDeclaration = descriptor.containingDeclaration
                app.lambdas.JavaClassDecl(copiedContext, containingDeclaration, descriptor.jClass, additionalSupertype)
            }
            26 -> {
                val context = first as app.graphics.Builder
                // Merges the context's default qualifiers with the annotations of the given node.
                // Reading value forces the lazy default qualifiers to be computed.
                val additionalAnnotations = (second as app.lambdas.Node2).annotations
                (context.components as app.lambdas.Components).qualifierResolver.merge(
                    (context.defaultQualifiers as Lazy<*>).value as app.lambdas.Qualifiers?,
                    additionalAnnotations
                )
            }
            27 -> {
                val context = first as app.graphics.Builder
                // Performs the same merge as kind 26, but with the annotations passed in directly.
                val additionalAnnotations = second as app.lambdas.Annotations
                (context.components as app.lambdas.Components).qualifierResolver.merge(
                    (context.defaultQualifiers as Lazy<*>).value as app.lambdas.Qualifiers?,
                    additionalAnnotations
                )
            }
            28 -> {
                // Builds a package scope over the holder's context. The Java package may be null.
                val context = (first as app.lambdas.Holder7).context
                val javaPackage = second as app.lambdas.Unit?
                app.lambdas.PackageScope(context, javaPackage)
            }
            else -> {
                val finder = ((first as app.graphics.Builder).components as app.lambdas.Components).finder
                val packageFqName = (second as app.lambdas.PackageFragment).jPackage.fqName
                // no class names are known for the package
                null
            }
        }
    }

    /**
     * Supplies the result of kinds 22 and 25. Kind 22 looks up the class with Factory.cloneableId
     * in the settings' owner module. Every other kind reads first and second as a builder and a
     * wrapper and takes the builtin class for the wrapper's type.
     */
    val defaultType : app.ui.compose.Type
        get() = when (kind) {
            22 -> {
                val holder = first as app.lambdas.Holder
                val module = holder.settings().ownerModule
                app.encoding.Lookups.findClass(
                    module,
                    app.lambdas.Factory.cloneableId,
                    app.lambdas.Closure(second as app.lambdas.Source?, holder.settings().ownerModule)
                ).defaultType
            }
            else -> {
                val builder = first as app.graphics.Builder
                val self = second as app.lambdas.Wrapper
                builder.module().builtIns.classFor(self.type).defaultType
            }
        }

}
