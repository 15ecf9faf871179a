/*
 * Keeps a context as a left-leaning chain of nodes, each with one element and the rest of the
 * chain, ending in a bare element. Lookup walks from the newest element leftward, while fold
 * visits the oldest first. Removal rebuilds only the nodes above the removed element. Equality
 * compares sizes, then finds each element of one chain by key in the other.
 */
package unnamed

import java.io.Serializable

class CombinedContext(
    private val element: ContextElement,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <R> fold(
        initial: R,
        operation: SuspendFunction2<R, ContextElement, R>
    ): R = operation(left.fold(initial, operation), element)

    override fun get(key: ContextKey): ContextElement? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // The end of the chain is not combined, so its own get finishes the lookup.
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun minusKey(key: ContextKey): CoroutineContext {
        element[key]?.let { return left }
        val r = left.minusKey(key)
        return when {
            // An unchanged left means the key was absent, so this instance is reused.
            r === left -> this
            // Removing the only other element collapses this node to its bare element.
            r === EmptyCoroutineContext -> element
            else -> CombinedContext(element, r)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold(this, ContextOperation(1)) as CoroutineContext

    private fun size(): Int {
        var cur = this
        // The innermost node holds two elements, so a chain of A, B and C counts 3.
        var n = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return n
            n++
        }
    }

    private fun contains(e: ContextElement): Boolean = get(e.getKey()) == e

    private fun containsAll(ctx: CombinedContext): Boolean {
        var cur = ctx
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next !is CombinedContext) return contains(next as ContextElement)
            cur = next
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext
                && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("", ContextOperation(0)) + "]"

}
