package unnamed

/** Told when the user of an ad session earned the reward. */
interface SessionRewardListener {
    fun onUserEarnedReward()
}

class RewardedAdSession(val listener: SessionRewardListener)

class RewardedInterstitialAdSession(val listener: SessionRewardListener)
