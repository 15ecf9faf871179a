// Stand-in for AppLovin's ImageViewUtils: records the calls it gets.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.applovin.impl.sdk.k;

public class ImageViewUtils {
    public static Object[] bArgs;
    public static Object[] gArgs;

    public static void b(ImageView view, Bitmap bitmap) {
        bArgs = new Object[]{view, bitmap};
    }

    public static void g(k sdk, Bitmap bitmap, ImageView view) {
        gArgs = new Object[]{sdk, bitmap, view};
    }
}
