package unnamed;

/**
 * Gives the leaderboard coroutines their image loader.
 */
public class ImageSourceHolder {
    public final ImageDataFetcher imageDataFetcher = ImageDataFetcher.INSTANCE;
}
