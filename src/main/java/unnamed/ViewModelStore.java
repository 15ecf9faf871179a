/*
 * Creates a HandlesViewModel on the first getOrCreate call and returns that same instance on later
 * calls.
 */
package unnamed;

public class ViewModelStore {
    public HandlesViewModel viewModel;

    public HandlesViewModel getOrCreate() {
        if (viewModel == null) {
            viewModel = new HandlesViewModel();
        }
        return viewModel;
    }
}
