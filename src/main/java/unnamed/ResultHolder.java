package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * A method-channel result kept until its value is ready.
 */
public class ResultHolder {
    public final MethodChannel.Result result;

    public ResultHolder(MethodChannel.Result result) {
        this.result = result;
    }
}
