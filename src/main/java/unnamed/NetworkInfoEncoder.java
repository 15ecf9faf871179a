package unnamed;

import java.io.IOException;

/**
 * Writes networkType and then mobileSubtype. The value must be a NetworkInfoImpl, or the cast
 * throws ClassCastException.
 */
public final class NetworkInfoEncoder implements Encoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object next) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) next;
        NetworkInfoImpl networkInfoImpl = (NetworkInfoImpl) networkInfo;
        NetworkType networkType = networkInfoImpl.networkType;
        objectEncoderContext.add(networkTypeKey, networkType);
        objectEncoderContext.add(mobileSubtypeKey, networkInfoImpl.mobileSubtype);
    }
}
