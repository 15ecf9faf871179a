package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The delayed profile-installer work; each run is recorded in {@link #ran}. */
public final class ContextRunnable implements Runnable {
    public static final List<ContextRunnable> ran = new ArrayList<>();
    public final Context context;
    public final int tag;

    public ContextRunnable(Context context, int tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void run() {
        ran.add(this);
    }
}
