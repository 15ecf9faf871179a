/*
 * Receives a result code together with the Intent that came with it.
 */
package unnamed;

import android.content.Intent;

public interface IntentResultCallback {
    void onResult(int code, Intent intent);
}
