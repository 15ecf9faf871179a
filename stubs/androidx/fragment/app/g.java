// Stand-in for androidx.fragment's obfuscated transition effect: pop flag and operation.
package androidx.fragment.app;

public class g extends c {
    public boolean o;
    public E a;
}
