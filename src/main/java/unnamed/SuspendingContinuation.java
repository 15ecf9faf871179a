/*
 * Saves the state of one suspended call. On resume it stores the result and re-enters
 * CoroutineUtils.runWithTimeout with itself, so the call continues from its label.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public SuspendFunction2 scope;
    public Object result;
    public int label;
    public PlayerDataRef job;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.runWithTimeout(0L, null, this);
    }
}
