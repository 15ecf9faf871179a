// Stand-in for androidx.fragment's obfuscated Fragment: counts enter-transition callback reads.
package androidx.fragment.app;

public class o {
    public int enterTransitionCallbackReads;

    public void getEnterTransitionCallback() {
        enterTransitionCallbackReads++;
    }
}
