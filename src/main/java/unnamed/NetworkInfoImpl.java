package unnamed;

/**
 * The network type and, for mobile networks, the subtype.
 */
public class NetworkInfoImpl implements NetworkInfo {
    public final NetworkType networkType;
    public final Object mobileSubtype;

    public NetworkInfoImpl(NetworkType networkType, Object mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
