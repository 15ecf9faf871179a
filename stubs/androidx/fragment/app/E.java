// Stand-in for androidx.fragment's obfuscated special-effects operation: completes effects.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class E {
    public o c;
    /** Effects passed to c(c), in call order. */
    public final List<c> calls = new ArrayList<>();

    public void c(c effect) {
        calls.add(effect);
    }
}
