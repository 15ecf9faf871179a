package unnamed;

/**
 * The state the leaderboard coroutines are handed; they load images through ImageDataFetcher.
 */
public class ImageSourceHolder {
}
