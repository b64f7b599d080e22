/*
 * Provides an abstract touch-selection base whose hasSelectionKey accepts a MotionEvent only when
 * the subclass's getItemDetails gives details with a valid adapter position and a non-null
 * selection key. Its companion holds unrelated static helpers. Some are checked casts to mutable
 * collection types and a function-arity check, which fail through throwClassCastException. Others
 * build and read function types whose argument list is laid out as context receivers, then an
 * optional receiver, then parameters, then the return type. The rest are a dependency-cycle check
 * over components and string and hash utilities. Because the function-type readers share that
 * layout, getReceiverType and getValueParameterArguments both offset by contextReceiverCount.
 */
package app.melreza

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import java.util.Arrays
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet

abstract class TouchSelectionHandler {

    /**
     * 与えられた motionEvent から選択肢オブジェクトを取り出せるかどうかを判定する
     */
    open fun hasSelectionKey(motionEvent: MotionEvent): Boolean {
        // The result is false when the lookup gives null, when the details report
        // RecyclerView.NO_POSITION, or when the selection key is null; subclasses decide what the
        // lookup returns.
        val itemDetails = getItemDetails(motionEvent)
        return itemDetails != null
                && itemDetails.position != RecyclerView.NO_POSITION
                && getItemDetails(motionEvent)?.selectionKey !== null
    }

    /** 選択肢オブジェクトを取り出すための抽象メソッド */
    abstract fun getItemDetails(motionEvent: MotionEvent): ItemDetailsLookup.ItemDetails<Long>?

    companion object {

        /** 読み取り専用としてマークされたコレクションを可変コレクションとして扱えない場合は例外を投げる */
        @JvmStatic
        fun asMutableCollection(collection: Collection<*>): Collection<*> {
            // Only a collection that carries KMappedMarker without KMutableCollection is rejected;
            // other collections pass through unchanged, and the throw happens before any return.
            if (collection is KMappedMarker && collection !is KMutableCollection) {
                throwClassCastException(collection, "kotlin.collections.MutableCollection")
            }
            try {
                return collection
            } catch (e: ClassCastException) {
                L4.A_2.o(TouchSelectionHandler::class.java.name, e)
                throw e
            }
        }

        // Applies the same marker check as asMutableCollection to maps: a map marked read-only
        // fails, and any other map is returned as it is.
        @JvmStatic
        fun asMutableMap(map: java.util.AbstractMap<*, *>): Map<*, *> {
            if (map is KMappedMarker && map !is KMutableMap) {
                throwClassCastException(map, "kotlin.collections.MutableMap")
            }
            return map
        }

        @JvmStatic
        fun asMutableSet(value: Any?): Set<*>? {
            // A null value and values without the marker skip this check.
            if (value is KMappedMarker && value !is KMutableSet) {
                throwClassCastException(value, "kotlin.collections.MutableSet")
            }
            try {
                // The nullable cast returns null for null and returns sets unchanged; any other
                // type throws ClassCastException, which is logged and rethrown.
                return value as Set<*>?
            } catch (e: ClassCastException) {
                L4.A_2.o(TouchSelectionHandler::class.java.name, e)
                throw e
            }
        }

        /** 関数オブジェクトの引数の数が arity と一致しない場合は例外を投げる */
        @JvmStatic
        fun checkFunctionArity(arity: Int, value: Any?) {
            // A null value is returned from without any check, so null satisfies every arity.
            if (value != null) {
                if (value is Function<*>) {
                    // A FunctionBase reports its own arity, and other functions are matched
                    // against the FunctionN interfaces in order. A Function with none of these
                    // shapes gets -1, which never equals a non-negative arity.
                    val actualArity = when (value) {
                        is FunctionBase<*> -> value.arity
                        is Function0<*> -> 0
                        is Function1<*, *> -> 1
                        is Function2<*, *, *> -> 2
                        is Function3<*, *, *, *> -> 3
                        is Function4<*, *, *, *, *> -> 4
                        is Function5<*, *, *, *, *, *> -> 5
                        is Function6<*, *, *, *, *, *, *> -> 6
                        is Function7<*, *, *, *, *, *, *, *> -> 7
                        is Function8<*, *, *, *, *, *, *, *, *> -> 8
                        is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                        is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                        is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                        else -> {
                            val isFunction12 = value is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>
                            when {
                                isFunction12 -> 12
                                value is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                                value is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                                value is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                                value is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                                value is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                                value is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                                value is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                                value is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                                value is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                                value is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                                else -> -1
                            }
                        }
                    }
                    if (actualArity == arity) {
                        return
                    }
                }
                // This is reached both for values that are not functions and for arity mismatches;
                // for example, a two-argument lambda checked against arity 3 throws with a message
                // ending in kotlin.jvm.functions.Function3.
                throwClassCastException(value, "kotlin.jvm.functions.Function$arity")
            }
        }

        /** 関数型に付与されたアノテーションからコンテキストレシーバーの数を取り出す */
        @JvmStatic
        fun contextReceiverCount(type: cb.A_2): Int {
            // Without the annotation found under ka.p_2.q the type has no context receivers and 0
            // is returned; otherwise the count stored under ka.q_2.e is read as a Number and
            // converted to Int.
            val annotation = type.s().q(ka.p_2.q) ?: return 0
            val countValue = annotation.b().getValue(ka.q_2.e) as Qa.l_2
            return (countValue.a as Number).toInt()
        }

        // The type arguments are built as context receivers, then the receiver, then each
        // parameter, then the return type. The class is picked by the count of all arguments
        // except the return type. For example, one context receiver, a receiver and two parameters
        // give parameterCount 4 and, for a non-suspend type, the class looked up by the name
        // Function4. The ka.p_2.p annotation marks a receiver and the ka.p_2.q annotation carries
        // the context count; getReceiverType and contextReceiverCount later read these.
        @JvmStatic
        fun createFunctionType(
            builtIns: ka.l_2,
            annotations: oa.i_2,
            receiverType: cb.A_2?,
            contextReceiverTypes: List<cb.A_2>,
            parameterTypes: ArrayList<cb.A_2>,
            returnType: cb.A_2,
            suspendFunction: Boolean
        ): cb.E_2 {
            var functionAnnotations = annotations
            val size = parameterTypes.size
            val count = contextReceiverTypes.size + size
            val receiverCount = if (receiverType != null) 1 else 0
            // The capacity covers every context receiver and parameter, the optional receiver and
            // one slot for the return type.
            val arguments = ArrayList<cb.f0_2>(count + receiverCount + 1)
            arguments.addAll(contextReceiverTypes.map { ea.F_2.f(it) })
            jb.j_2.b(if (receiverType != null) ea.F_2.f(receiverType) else null, arguments)
            val emptyAnnotations = oa.h_2.a
            parameterTypes.forEachIndexed { _, parameterType ->
                arguments.add(ea.F_2.f(parameterType))
            }
            arguments.add(ea.F_2.f(returnType))
            val parameterCount = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val classDescriptor = if (suspendFunction) {
                builtIns.v(parameterCount)
            } else {
                ka.q_2.a
                builtIns.j("Function$parameterCount")
            }!!
            if (receiverType != null) {
                val extensionName = ka.p_2.p
                if (!functionAnnotations.t0(extensionName)) {
                    val withExtension = functionAnnotations + oa.k_2(builtIns, extensionName, emptyMap<Any, Any>())
                    functionAnnotations = if (withExtension.isEmpty()) {
                        emptyAnnotations
                    } else {
                        oa.j_2(0, withExtension)
                    }
                }
            }
            if (!contextReceiverTypes.isEmpty()) {
                val contextCount = contextReceiverTypes.size
                val contextName = ka.q_2.let { ka.p_2.q }
                if (!functionAnnotations.t0(contextName)) {
                    // The context count stored here under ka.q_2.e is the value that
                    // contextReceiverCount reads back.
                    val countArgument = mapOf(Pair(ka.q_2.e, Qa.l_2(contextCount)))
                    val withContext = functionAnnotations + oa.k_2(builtIns, contextName, countArgument)
                    functionAnnotations = if (!withContext.isEmpty()) oa.j_2(0, withContext) else emptyAnnotations
                }
            }
            return cb.f_2.l(com.bumptech.glide.f_2.B(functionAnnotations), classDescriptor, arguments)
        }

        /** 依存関係に循環がある場合は例外を投げる */
        @JvmStatic
        fun detectDependencyCycles(components: ArrayList<*>) {
            // Each provided interface, keyed together with whether the component's e is non-zero,
            // maps to the nodes of the components that provide it.
            val nodesByDependency = HashMap<z7.k_2, MutableSet<z7.j_2>>(components.size)
            var processedCount = 0
            for (item in components) {
                val component = item as z7.b_2
                val node = z7.j_2(component)
                for (element in component.b as Set<*>) {
                    val providedInterface = element as z7.t_2
                    val isSet = !(component.e == 0)
                    val dependency = z7.k_2(providedInterface, isSet)
                    if (!nodesByDependency.containsKey(dependency)) {
                        nodesByDependency[dependency] = HashSet()
                    }
                    val nodes = nodesByDependency[dependency]!!
                    // A key built with e equal to 0 may have only one provider, and a second one
                    // throws; keys with a non-zero e collect any number of providers.
                    if (!nodes.isEmpty() && !isSet) {
                        throw IllegalArgumentException("Multiple components provide $providedInterface.")
                    }
                    nodes.add(node)
                }
            }
            for (nodes in nodesByDependency.values) {
                for (node in nodes) {
                    for (element in node.a.c as Set<*>) {
                        val dependency = element as z7.l_2
                        // Only dependencies whose c is 0 create edges, and a b equal to 2 selects
                        // the key built with the set flag. A dependency with no registered
                        // provider is skipped rather than reported. Each link records the provider
                        // in node.b and the node in provider.c.
                        if (dependency.c == 0) {
                            val isSet = dependency.b == 2
                            val dependencyInterface = dependency.a
                            val providers = nodesByDependency[z7.k_2(dependencyInterface, isSet)] ?: continue
                            for (provider in providers) {
                                node.b.add(provider)
                                provider.c.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<z7.j_2>()
            for (nodes in nodesByDependency.values) {
                allNodes.addAll(nodes)
            }
            // The walk starts from nodes whose c set is empty, meaning no linked node depends on
            // them.
            val roots = HashSet<z7.j_2>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            // Each processed node is removed from the c sets of its providers, and a provider
            // whose c set becomes empty is queued next. Nodes on a cycle keep a non-empty c set
            // and are never reached.
            while (!roots.isEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processedCount++
                for (element in node.b as Set<*>) {
                    val dependent = element as z7.j_2
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            // For example, take three components where A and B depend on each other and C stands
            // alone: only C is processed, so 1 differs from 3 and the error path follows.
            if (processedCount == components.size) {
                return
            }
            // Only nodes that still hold both dependents and providers after the walk are
            // reported, so a leftover provider with no providers of its own is left out.
            val cycle = ArrayList<Any?>()
            for (node in allNodes) {
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    cycle.add(node.a)
                }
            }
            throw z7.m_2("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 9)
        }

        /** 関数型の引数に付与されたアノテーションから引数名を取り出す */
        @JvmStatic
        fun extractParameterName(type: cb.A_2): La.f_2? {
            // The annotation must hold exactly one value; with none or several, singleOrNull gives
            // null and so does the method.
            val annotation = type.s().q(ka.p_2.r) ?: return null
            val value = (annotation.b().values as Iterable<*>).singleOrNull()
            val stringValue = if (value is Qa.x_2) value else null
            if (stringValue != null) {
                var name = stringValue.a as String?
                if (name != null) {
                    // A string rejected by La.f_2.f is dropped, so the method returns null instead
                    // of a name built from it.
                    if (!La.f_2.f(name)) {
                        name = null
                    }
                    if (name != null) {
                        return La.f_2.e(name)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getContextReceiverTypes(type: cb.A_2): List<cb.A_2> {
            isFunctionOrSuspendFunctionType(type)
            val count = contextReceiverCount(type)
            return if (count == 0) {
                emptyList()
            } else {
                // Context receivers lead the argument list, so they are the first count arguments;
                // for example, a count of 2 takes indices 0 and 1.
                type.G0().subList(0, count).map { (it as cb.f0_2).type }
            }
        }

        @JvmStatic
        fun getFunctionKind(descriptor: na.i_2): la.k_2? {
            var kind: la.k_2? = null
            // Only na.f_2 descriptors accepted by ka.l_2.H are looked up, and anything else gives
            // null.
            if (descriptor !is na.f_2) {
                return null
            }
            if (!ka.l_2.H(descriptor)) {
                return null
            }
            val fqName = Sa.d_2.h(descriptor)
            // The kind is found by class short name and package name; a name with no match leaves
            // the result null.
            if (fqName.d() && !fqName.a.isEmpty()) {
                val kindLookup = la.m_2.b
                val packageName = fqName.g().e()
                val className = fqName.f().b()
                val found = kindLookup.a(className, packageName)
                if (found != null) {
                    kind = found.a
                }
            }
            return kind
        }

        @JvmStatic
        fun getReceiverType(type: cb.A_2): cb.A_2? {
            isFunctionOrSuspendFunctionType(type)
            if (type.s().q(ka.p_2.p) != null) {
                // The receiver sits right after the context receivers, so its index equals their
                // count; with two context receivers it is argument 2.
                val index = contextReceiverCount(type)
                return (type.G0()[index] as cb.f0_2).type
            }
            return null
        }

        @JvmStatic
        fun getValueParameterArguments(type: cb.A_2): List<*> {
            isFunctionOrSuspendFunctionType(type)
            val arguments = type.G0()
            val count = contextReceiverCount(type)
            // Drops the leading context receivers and receiver and the trailing return type; for
            // example, five arguments with one context receiver and a receiver give subList(2, 4),
            // which holds the two parameters.
            return arguments.subList(
                (if (isFunctionOrSuspendFunctionType(type) && type.s().q(ka.p_2.p) != null) 1 else 0) + count,
                arguments.size - 1
            )
        }

        @JvmStatic
        fun isFunctionOrSuspendFunctionType(type: cb.A_2): Boolean {
            val descriptor = type.I0().p()
            var result = false
            if (descriptor != null) {
                val kind = getFunctionKind(descriptor)
                // Only these two kinds count here; isSuspendFunctionType below accepts just the
                // la.j_2.c one.
                if (kind == la.g_2.c || kind == la.j_2.c) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun isSuspendFunctionType(type: cb.A_2): Boolean {
            val descriptor = type.I0().p()
            return (if (descriptor != null) getFunctionKind(descriptor) else null) == la.j_2.c
        }

        /** 2つの文字列を1文字ずつ交互に連結する (first は second と同じ長さか1文字長いこと) */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // The first string must be as long as the second or one character longer; for example,
            // "abc" and "xy" give "axbyc", while "ab" and "xyz" throw.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(second.length + first.length)
            for (index in 0 until first.length) {
                builder.append(first[index])
                // This guard skips the second string once it runs out, which happens only at the
                // last index when the first string is longer.
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        /** ハッシュ値のビットを攪拌する */
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // Multiplies, rotates left by 15 bits and multiplies again in Long, keeping the low 32
            // bits each time; an input of 0 stays 0.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun smearedHash(value: Any?): Int {
            // A null value hashes as 0, so smearedHash(null) is 0.
            return smear(value?.hashCode() ?: 0)
        }

        @JvmStatic
        fun throwClassCastException(value: Any?, typeName: String): Nothing {
            // The message names the runtime class, or "null" for a null value, for example "null
            // cannot be cast to kotlin.collections.MutableSet"; the exception is logged before it
            // is thrown.
            val message = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + typeName
            val e = ClassCastException(message)
            L4.A_2.o(TouchSelectionHandler::class.java.name, e)
            throw e
        }

        /** template 内の %s を args で順に置き換える。余った引数は末尾に角括弧で付け加える */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Arguments are converted in place. When a toString throws, the failure is logged and
            // replaced by a marker naming the class, identity hash and exception type, so
            // formatting does not fail because of that argument.
            for (index in args.indices) {
                val arg = args[index]
                args[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + objectName, e
                            )
                        "<" + objectName + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            val builder = StringBuilder(template.length + args.size * 16)
            var templateStart = 0
            var argIndex = 0
            // Each %s uses one argument. Scanning stops when the arguments run out or no
            // placeholder remains, so any extra %s stays as literal text.
            while (argIndex < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // Leftover arguments are added at the end in brackets; for example, template "%s + %s"
            // with 1, 2 and 3 gives "1 + 2 [3]".
            if (argIndex < args.size) {
                builder.append(" [")
                builder.append(args[argIndex])
                for (index in argIndex + 1 until args.size) {
                    builder.append(", ")
                    builder.append(args[index])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
