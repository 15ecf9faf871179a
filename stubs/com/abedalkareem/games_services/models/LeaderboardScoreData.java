// Stand-in for games_services' LeaderboardScoreData: a leaderboard entry as sent to Dart (field names are Gson keys).
package com.abedalkareem.games_services.models;

public class LeaderboardScoreData {
    private final long rank;
    private final String displayScore;
    private final long rawScore;
    private final long timestampMillis;
    private final PlayerData scoreHolder;
    private final String scoreTag;

    public LeaderboardScoreData(long rank, String displayScore, long rawScore, long timestampMillis, PlayerData scoreHolder, String scoreTag) {
        this.rank = rank;
        this.displayScore = displayScore;
        this.rawScore = rawScore;
        this.timestampMillis = timestampMillis;
        this.scoreHolder = scoreHolder;
        this.scoreTag = scoreTag;
    }
}
