// Stand-in for Play Games' LeaderboardsClient: only its loaded-scores result type.
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

public interface LeaderboardsClient {
    /** Loaded scores; release() is recorded in {@link #released}. */
    class LeaderboardScores {
        private final Iterable<LeaderboardScore> scores;
        public boolean released;

        public LeaderboardScores(Iterable<LeaderboardScore> scores) {
            this.scores = scores;
        }

        public Iterable<LeaderboardScore> getScores() {
            return scores;
        }

        public void release() {
            released = true;
        }
    }
}
