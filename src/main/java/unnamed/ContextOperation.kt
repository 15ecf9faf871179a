package unnamed

/**
 * Fold step of [CombinedContext]: mode 0 joins the elements' texts with ", " (toString), mode 1
 * adds an element to the accumulated context, replacing the one of its key (plus).
 */
class ContextOperation(private val mode: Int) : SuspendFunction2<Any?, ContextElement, Any?> {
    override fun invoke(p1: Any?, p2: ContextElement): Any? {
        if (mode == 0) return if ((p1 as String).isEmpty()) "$p2" else "$p1, $p2"
        val rest = (p1 as CoroutineContext).minusKey(p2.getKey())
        return if (rest === EmptyCoroutineContext) p2 else CombinedContext(p2, rest)
    }
}
