package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The component built from a container: its context, app key, dependencies, provider and executor.
 */
public class TransportRegistrar {
    public final Context context;
    public final String key;
    public final Set dependencies;
    public final Object provider;
    public final Executor executor;

    public TransportRegistrar(Context context, String key, Set dependencies, Object provider, Executor executor) {
        this.context = context;
        this.key = key;
        this.dependencies = dependencies;
        this.provider = provider;
        this.executor = executor;
    }
}
