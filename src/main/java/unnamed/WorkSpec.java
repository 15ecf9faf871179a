/*
 * Keeps the Constraints given at construction in a final field.
 */
package unnamed;

public class WorkSpec {
    public final Constraints constraints;

    public WorkSpec(Constraints constraints) {
        this.constraints = constraints;
    }
}
