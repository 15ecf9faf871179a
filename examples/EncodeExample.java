import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import unnamed.ClientMetrics;
import unnamed.ClientMetricsEncoder;
import unnamed.EncodingException;
import unnamed.JsonEncoder;
import unnamed.NetworkInfoEncoder;
import unnamed.NetworkInfoImpl;
import unnamed.NetworkType;

/**
 * Writes a ClientMetrics holding a NetworkInfoImpl as JSON and prints it. Run after the build:
 * java -cp target/classes examples/EncodeExample.java
 */
public class EncodeExample {
    public static void main(String[] args) throws Exception {
        NetworkInfoImpl network = new NetworkInfoImpl(NetworkType.MOBILE, "LTE");
        // window is null and left out, since nulls are ignored below.
        ClientMetrics metrics = new ClientMetrics(null, List.of(Map.of("logSource", "game_events")), network, "com.example.game");
        StringWriter out = new StringWriter();
        JsonEncoder encoder = new JsonEncoder(out,
                Map.of(ClientMetrics.class, ClientMetricsEncoder.INSTANCE, NetworkInfoImpl.class, NetworkInfoEncoder.INSTANCE),
                Map.of(), (value, ctx) -> {
                    throw new EncodingException("No encoder for " + value.getClass());
                }, true);
        encoder.encode(metrics);
        encoder.finish();
        System.out.println(out);
    }
}
