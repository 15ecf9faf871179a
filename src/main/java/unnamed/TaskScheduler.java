package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps each scheduled task with the holder it was scheduled for, in order. */
public final class TaskScheduler {
    public static final TaskScheduler instance = new TaskScheduler();
    public final List<WebViewHolder> holders = new ArrayList<>();
    public final List<Runnable> tasks = new ArrayList<>();

    public void schedule(WebViewHolder holder, Runnable task) {
        holders.add(holder);
        tasks.add(task);
    }
}
