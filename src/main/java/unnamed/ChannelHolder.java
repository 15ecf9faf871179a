package unnamed;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * The games plug-in's activity binding and the encoder for what it sends to Dart.
 */
public class ChannelHolder {
    public final ActivityPluginBinding pluginBinding;
    public final JsonConverter encoder;

    public ChannelHolder(ActivityPluginBinding pluginBinding, JsonConverter encoder) {
        this.pluginBinding = pluginBinding;
        this.encoder = encoder;
    }
}
