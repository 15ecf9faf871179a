// Stand-in for Firebase's FirebaseCommonRegistrar: records the installer package name it is given and returns it.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String installer;

    public static String a(String installer) {
        FirebaseCommonRegistrar.installer = installer;
        return installer;
    }
}
