/*
 * One controller covers five work constraints, chosen by kind. hasConstraint reads the WorkSpec to
 * tell whether the work needs this kind's constraint, and isConstrained reads the tracker's latest
 * value to tell whether that constraint is unmet right now. Kinds 0 and 1 and the default case
 * read a Boolean, while kinds 2 and 3 read a NetworkState.
 */
package unnamed;

import android.os.Build;

// Checks one of several work constraints, selected by kind.
public final class StateConstraint extends ConstraintController {
    public final int kind;

    public StateConstraint(ConstraintTracker constraintTracker, int kind) {
        super(constraintTracker);
        this.kind = kind;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == 2;
            case 3:
                int networkType = workSpec.constraints.requiredNetworkType;
                if (networkType != 3) {
                    // From Android R, network type 6 also counts; below R only 3 does.
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == 6;
                }
                return true;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean constrained = true;
        switch (this.kind) {
            case 0:
                // A true value means the condition holds, so false is unmet; a null value throws
                // on unboxing.
                return !(Boolean) value;
            case 1:
                return !(Boolean) value;
            case 2:
                NetworkState networkState = (NetworkState) value;
                // From O on, a connection must also be validated; earlier versions check the
                // connection alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (networkState.isConnected && networkState.isValidated) {
                        constrained = false;
                    }
                } else {
                    return !networkState.isConnected;
                }
                return constrained;
            case 3:
                NetworkState networkState2 = (NetworkState) value;
                // Unmet when disconnected, or when connected but metered.
                return !networkState2.isConnected || networkState2.isMetered;
            default:
                return !(Boolean) value;
        }
    }
}
