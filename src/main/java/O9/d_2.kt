package O9

import W9.n_2
import java.io.Serializable

/**
 * Context made of a left context [X] and one element [Y] added to it; longer contexts form a chain
 * of these nodes.
 */
class d_2(element: h_2, left: j_2) : j_2, Serializable {
    @JvmField
    val X: j_2 = left

    @JvmField
    val Y: h_2 = element

    override fun <R> C(initial: R, operation: n_2<R, h_2, R>): R {
        // The left context is folded first, so elements reach the operation in order from the
        // innermost left to this node's Y.
        return operation.invoke(X.C(initial, operation), Y)
    }

    override fun <E : h_2> r(key: i_2<E>): E? {
        var cur = this
        while (true) {
            // Y is checked before walking further left, so for a duplicate key the rightmost
            // element wins.
            cur.Y.r(key)?.let { return it }
            val next = cur.X
            if (next is d_2) { 
                cur = next 
                continue
            }
            // The chain ends in a non-d_2 context, which answers the lookup itself.
            return next.r(key)
        }
    }

    override fun E(key: i_2<*>): j_2 {
        // When Y has the key, removing it leaves just X.
        Y.r(key)?.let { return X }
        val newLeft = X.E(key)
        return when {
            // Nothing was removed from the left, so this node is returned unchanged.
            newLeft === X -> this
            newLeft === k_2.X -> Y
            else -> d_2(Y, newLeft)
        }
    }

    /** Number of elements in this chain. */
    fun e() : Int {
        var cur = this
        // The smallest chain has two elements: Y and a left context that is not d_2.
        var size = 2
        while (true) {
            cur = cur.X as? d_2 ?: return size
            size++
        }
    }

    // Equal when both chains have the same size and every element of this chain is found in the other one.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is d_2 || other.e() != e()) return false
        var cur = this
        while (true) {
            if (other.r(cur.Y.key) != cur.Y) return false
            val next = cur.X
            if (next is d_2) {
                cur = next
            } else {
                // The chain's innermost left context is always a single element here.
                next as h_2
                return other.r(next.key) == next
            }
        }
    }

    override fun hashCode(): Int {
        // A sum, so the hash does not depend on element order, matching equals.
        return Y.hashCode() + X.hashCode()
    }

    override fun m(context: j_2): j_2 =
            if (context !== k_2.X) context.C(this, c_2.Z) as j_2 else this

    override fun toString(): String = buildString {
        append('[')
        append(C("", c_2.Y) as String)
        append(']')
    }
}
