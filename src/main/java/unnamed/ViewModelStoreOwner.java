/*
 * Implemented by objects that can supply a ViewModelStore through getViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
