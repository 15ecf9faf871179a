/*
 * Lets code check afterwards which posted tasks ran, and in what order, by holder and tag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Each run is recorded in {@link #ran}. */
public final class PostRunnable implements Runnable {
    /**
     * Shared by every instance in run order; a task run twice appears twice.
     */
    public static final List<PostRunnable> ran = new ArrayList<>();
    public final ResultCallbackHolder holder;
    public final int tag;

    public PostRunnable(ResultCallbackHolder holder, int tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void run() {
        ran.add(this);
    }
}
