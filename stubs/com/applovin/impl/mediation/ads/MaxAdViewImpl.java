// Stand-in for AppLovin MAX's MaxAdViewImpl: records the calls it gets.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i;

public class MaxAdViewImpl {
    public Object[] lArgs;

    public static void l(MaxAdViewImpl t, a_2.a_3 listener, i ad) {
        t.lArgs = new Object[]{listener, ad};
    }
}
