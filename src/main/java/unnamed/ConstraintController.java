package unnamed;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    /** True while the tracked value keeps the work waiting. */
    public abstract boolean isConstrained(Object value);
}
