// Stand-in for Unity Ads' AndroidWebViewContainer: receives window insets for its web view.
package com.unity3d.ads.adplayer;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.WindowInsetsCompat;

public class AndroidWebViewContainer {
    /** Arguments (view, insets) of each b call. */
    public final List<Object[]> calls = new ArrayList<>();

    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        container.calls.add(new Object[] {view, insets});
        return insets;
    }
}
