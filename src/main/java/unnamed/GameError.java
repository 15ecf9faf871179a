package unnamed;

/**
 * Games-services failures; the constant names are the error codes Dart sees.
 */
public enum GameError {
    FailedToAuthenticate,
    FailedToIncrementAchievements,
    FailedToSendAchievement,
    FailedToShowAchievements,
    FailedToLoadAchievements,
    FailedToGetScore,
    FailedToGetPlayerProfileImage,
    FailedToGetAuthCode,
    FailedToSendScore
}
