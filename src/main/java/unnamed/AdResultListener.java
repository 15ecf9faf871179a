package unnamed;

/**
 * Receives the ad or ad list an e1 call hands on.
 */
public interface AdResultListener {
    void onResult(Object result);
}
