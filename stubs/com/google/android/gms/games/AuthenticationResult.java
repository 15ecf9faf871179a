// Stand-in for Play Games' AuthenticationResult: the outcome of the sign-in check.
package com.google.android.gms.games;

public interface AuthenticationResult {
    boolean isAuthenticated();
}
