package unnamed;

import kotlin.jvm.functions.Function0;

public final class OwnerFunction implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public OwnerFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 3, the only one in use: the owner's saved-state handles view model. */
    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) owner).getViewModelStore().getOrCreate();
    }
}
