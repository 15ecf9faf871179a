/*
 * Holds one mutable flag, fetchUserAgent, which defaults to false.
 */
package unnamed;

public class WebViewHolder {
    public boolean fetchUserAgent;
}
