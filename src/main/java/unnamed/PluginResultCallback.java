/*
 * Answers a pending Flutter MethodChannel call when an asynchronous operation finishes. A single
 * instance can act as a task failure listener, a task completion listener and an AppLovin CMP
 * completion listener. callbackType is fixed at construction and picks which error code or success
 * value is sent. onFailure and onComplete each call the stored result exactly once per invocation.
 */
package unnamed;

import com.applovin.applovin_max.AppLovinMAX;
import com.applovin.sdk.AppLovinCmpError;
import com.applovin.sdk.AppLovinCmpService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodChannel;

public final class PluginResultCallback implements OnFailureListener, AppLovinCmpService.OnCompletedListener, OnCompleteListener {
    /**
     * Selects the branch in onFailure and onComplete: onFailure tells apart values 0 to 10, while
     * onComplete singles out only 7.
     */
    public final int callbackType;
    public final MethodChannel.Result result;

    public PluginResultCallback(int callbackType, MethodChannel.Result result) {
        this.callbackType = callbackType;
        this.result = result;
    }

    @Override
    public void onCompleted(AppLovinCmpError appLovinCmpError) {
        // The consent-flow outcome is handed to AppLovinMAX.a together with the channel result,
        // without being inspected here.
        AppLovinMAX.a(this.result, appLovinCmpError);
    }

    @Override
    public void onFailure(Exception exc) {
        // Every branch calls result.error with the GameError name as the code, an exception
        // message as the text, and null details.
        switch (this.callbackType) {
            case 0:
                Checks.checkNotNullParameter(exc, "it");
                this.result.error(ErrorNames.nameOf(GameError.FailedToIncrementAchievements), exc.getLocalizedMessage(), null);
                break;
            case 1:
                Checks.checkNotNullParameter(exc, "it");
                this.result.error(ErrorNames.nameOf(GameError.FailedToSendAchievement), exc.getLocalizedMessage(), null);
                break;
            case 2:
                Checks.checkNotNullParameter(exc, "it");
                this.result.error(ErrorNames.nameOf(GameError.FailedToShowAchievements), exc.getLocalizedMessage(), null);
                break;
            case 3:
                Checks.checkNotNullParameter(exc, "it");
                this.result.error(ErrorNames.nameOf(GameError.FailedToLoadAchievements), exc.getLocalizedMessage(), null);
                break;
            // Types 4, 7 and 8, and any unknown value, share the FailedToGetScore code, the same
            // code type 10 sends.
            case 4:
            case 7:
            case 8:
            default:
                Checks.checkNotNullParameter(exc, "it");
                this.result.error(ErrorNames.nameOf(GameError.FailedToGetScore), exc.getLocalizedMessage(), null);
                break;
            case 5:
                Checks.checkNotNullParameter(exc, "it");
                this.result.error(ErrorNames.nameOf(GameError.FailedToGetPlayerProfileImage), exc.getLocalizedMessage(), null);
                break;
            case 6:
                Checks.checkNotNullParameter(exc, "it");
                // Type 6 uses getMessage rather than the localized message and turns null into an
                // empty string, so its error message is never null.
                String message = exc.getMessage();
                if (message == null) {
                    message = "";
                }
                this.result.error(ErrorNames.nameOf(GameError.FailedToGetAuthCode), message, null);
                break;
            case 9:
                Checks.checkNotNullParameter(exc, "it");
                this.result.error(ErrorNames.nameOf(GameError.FailedToSendScore), exc.getLocalizedMessage(), null);
                break;
            case 10:
                Checks.checkNotNullParameter(exc, "it");
                this.result.error(ErrorNames.nameOf(GameError.FailedToGetScore), exc.getLocalizedMessage(), null);
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.callbackType) {
            // Type 7 reports the task outcome as a boolean success value, so the caller receives
            // false rather than an error when the task failed.
            case 7:
                Checks.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    this.result.success(Boolean.TRUE);
                } else {
                    this.result.success(Boolean.FALSE);
                }
                break;
            // Every other type answers success with null whether or not the task succeeded, so a
            // failed task is not signalled through this path.
            default:
                Checks.checkNotNullParameter(task, "it");
                this.result.success(null);
                break;
        }
    }
}
