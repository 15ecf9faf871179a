/*
 * The two network kinds that NetworkInfoImpl records: mobile or Wi-Fi.
 */
package unnamed;

public enum NetworkType {
    MOBILE, WIFI
}
