package unnamed

/**
 * The project's own context chain: elements looked up by key, folded left to right, combined by
 * [CombinedContext].
 */
interface CoroutineContext {
    fun <R> fold(initial: R, operation: SuspendFunction2<R, ContextElement, R>): R

    operator fun get(key: ContextKey): ContextElement?

    fun minusKey(key: ContextKey): CoroutineContext

    /** Elements of [context] replace those of the same key, and are added after the rest. */
    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold(this, ContextOperation(1)) as CoroutineContext
}

/** Keys compare by identity. */
interface ContextKey

/** A single element is a context of its own. */
interface ContextElement : CoroutineContext {
    fun getKey(): ContextKey

    override fun get(key: ContextKey): ContextElement? = if (getKey() == key) this else null

    override fun <R> fold(initial: R, operation: SuspendFunction2<R, ContextElement, R>): R =
        operation(initial, this)

    override fun minusKey(key: ContextKey): CoroutineContext =
        if (getKey() == key) EmptyCoroutineContext else this
}

object EmptyCoroutineContext : CoroutineContext {
    override fun <R> fold(initial: R, operation: SuspendFunction2<R, ContextElement, R>): R = initial

    override fun get(key: ContextKey): ContextElement? = null

    override fun minusKey(key: ContextKey): CoroutineContext = this

    override fun plus(context: CoroutineContext): CoroutineContext = context
}
