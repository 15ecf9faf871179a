// Stand-in for Play Games' PlayGames: hands out the players client set by a run.
package com.google.android.gms.games;

import android.app.Activity;

public class PlayGames {
    public static PlayersClient playersClient;
    public static Activity activity;

    public static PlayersClient getPlayersClient(Activity activity) {
        PlayGames.activity = activity;
        return playersClient;
    }
}
