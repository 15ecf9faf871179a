package unnamed;

/**
 * The device's network state, as sent with events (not android.net.NetworkInfo).
 */
public interface NetworkInfo {
}
