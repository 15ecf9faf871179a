/*
 * Encodes a network info object as two named fields, networkType and then mobileSubtype, into the
 * object encoder context it is given. A single shared INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // Both arguments are cast without checks, so any other value or context type throws
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        NetworkInfoImpl networkInfoImpl = (NetworkInfoImpl) value;
        objectEncoderContext.add(networkTypeKey, networkInfoImpl.networkType);
        objectEncoderContext.add(mobileSubtypeKey, networkInfoImpl.mobileSubtype);
    }
}
