package unnamed;

/**
 * Base of hand-written state machines: resumeWith calls invokeSuspend(result) and hands what it
 * returns, unless COROUTINE_SUSPENDED, on to the completion.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements Continuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
