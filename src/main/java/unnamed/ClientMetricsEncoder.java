/*
 * Serialises a ClientMetrics value field by field through an EncoderContext. Four static FieldInfo
 * descriptors, built once in the static initialiser, each pair a field name with a field number
 * stored as a ProtoTag under the ProtoField.class key. encode writes the four fields in number
 * order, 1 to 4.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ValueEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldInfo windowDescriptor;
    public static final FieldInfo logSourceMetricsDescriptor;
    public static final FieldInfo globalMetricsDescriptor;
    public static final FieldInfo appNamespaceDescriptor;

    static {
        // Each property map is copied and wrapped as unmodifiable, so later changes to the local
        // HashMap cannot reach the descriptor; changing a number here changes how that field is
        // identified in the encoded output.
        ProtoTag windowTag = new ProtoTag(1);
        HashMap map = new HashMap();
        map.put(ProtoField.class, windowTag);
        windowDescriptor = new FieldInfo("window", Collections.unmodifiableMap(new HashMap(map)));
        ProtoTag logSourceMetricsTag = new ProtoTag(2);
        HashMap map2 = new HashMap();
        map2.put(ProtoField.class, logSourceMetricsTag);
        logSourceMetricsDescriptor = new FieldInfo("logSourceMetrics", Collections.unmodifiableMap(new HashMap(map2)));
        ProtoTag globalMetricsTag = new ProtoTag(3);
        HashMap map3 = new HashMap();
        map3.put(ProtoField.class, globalMetricsTag);
        globalMetricsDescriptor = new FieldInfo("globalMetrics", Collections.unmodifiableMap(new HashMap(map3)));
        ProtoTag appNamespaceTag = new ProtoTag(4);
        HashMap map4 = new HashMap();
        map4.put(ProtoField.class, appNamespaceTag);
        appNamespaceDescriptor = new FieldInfo("appNamespace", Collections.unmodifiableMap(new HashMap(map4)));
    }

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // The casts throw ClassCastException if this encoder receives a different value type or a
        // different context type.
        ClientMetrics metrics = (ClientMetrics) value;
        EncoderContext context = (EncoderContext) ctx;
        context.add(windowDescriptor, metrics.window);
        context.add(logSourceMetricsDescriptor, metrics.logSourceMetrics);
        context.add(globalMetricsDescriptor, metrics.globalMetrics);
        context.add(appNamespaceDescriptor, metrics.appNamespace);
    }
}
