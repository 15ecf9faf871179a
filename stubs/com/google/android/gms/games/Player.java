// Stand-in for Play Games' Player: a signed-in or listed player.
package com.google.android.gms.games;

import android.net.Uri;

public interface Player {
    String getDisplayName();

    String getPlayerId();

    Uri getIconImageUri();

    Uri getHiResImageUri();
}
