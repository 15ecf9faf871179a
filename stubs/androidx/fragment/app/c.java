// Stand-in for androidx.fragment's obfuscated effect: reaches its operation through c.a.
package androidx.fragment.app;

public class c {
    public g c;
}
