package unnamed;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;

/**
 * Player state of the games plug-in: where player updates go and the call waiting for one.
 */
public class PlayerHandler {
    public final ActivityPluginBinding activityProvider;
    public final EventChannel.EventSink eventSink;
    public final JsonConverter converter;
    public ResultHolder pendingResult;

    public PlayerHandler(ActivityPluginBinding activityProvider, EventChannel.EventSink eventSink, JsonConverter converter) {
        this.activityProvider = activityProvider;
        this.eventSink = eventSink;
        this.converter = converter;
    }
}
