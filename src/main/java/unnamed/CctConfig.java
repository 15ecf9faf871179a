package unnamed;

/**
 * Transport settings; dataEncoder.value is the EncodingConfig used to write the body.
 */
public class CctConfig {
    public final int readTimeout;
    public final ActivityResult dataEncoder;

    public CctConfig(int readTimeout, ActivityResult dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }
}
