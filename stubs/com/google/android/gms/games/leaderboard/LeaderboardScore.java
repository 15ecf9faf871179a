// Stand-in for Play Games' LeaderboardScore: one entry of a leaderboard.
package com.google.android.gms.games.leaderboard;

import android.net.Uri;

import com.google.android.gms.games.Player;

public interface LeaderboardScore {
    long getRank();

    String getDisplayScore();

    long getRawScore();

    long getTimestampMillis();

    String getScoreHolderDisplayName();

    Player getScoreHolder();

    Uri getScoreHolderIconImageUri();

    String getScoreTag();
}
