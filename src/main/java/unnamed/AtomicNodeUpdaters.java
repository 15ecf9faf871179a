/*
 * Provides compare-and-set and lazy writes on the fields of future and waiter nodes by delegating
 * to five injected AtomicReferenceFieldUpdater instances, one per field. The methods override
 * operations declared in PreferenceKeys, so callers reach these atomic primitives through that
 * base type without touching the node fields directly.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdaters extends PreferenceKeys {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater itemUpdater;

    /**
     * Nothing here checks which field each updater targets, so callers must pass them in parameter
     * order, with threadUpdater first rather than in field-declaration order.
     */
    public AtomicNodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater itemUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
        this.itemUpdater = itemUpdater;
    }

    @Override
    public final boolean compareAndSetItem(FutureBase future, Object expected, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The CAS is retried only while the field still reads expected, so a failed attempt is
        // repeated only if no other thread has changed the value. Example: if the item holds X and
        // expected is X, the loop ends with true; if another thread already wrote Y, the read
        // after the failure sees Y and the method returns false.
        do {
            atomicReferenceFieldUpdater = this.itemUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean compareAndSetState(FutureBase future, ListenerNode expected, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry-while-unchanged pattern as compareAndSetItem, applied to the state field.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean compareAndSetTail(FutureBase future, WaiterNode expected, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry-while-unchanged pattern, applied to the tail field.
        do {
            atomicReferenceFieldUpdater = this.tailUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // lazySet makes an ordered write whose visibility to other threads may be delayed; it is
        // cheaper than a volatile write and, unlike the CAS methods, does not detect a concurrent
        // writer.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        // Same lazy ordered write, for the waiter's thread field.
        this.threadUpdater.lazySet(waiter, thread);
    }
}
