package unnamed

import android.app.Activity

import com.abedalkareem.games_services.models.LeaderboardScoreData
import com.abedalkareem.games_services.models.PlayerData
import com.google.android.gms.games.LeaderboardsClient

import io.flutter.plugin.common.MethodChannel

/**
 * Coroutine that converts a [LeaderboardsClient.LeaderboardScores] collection
 * into a JSON-serialized list and returns it to Flutter.
 *
 * Loads each entry's player icon in turn.
 */
suspend fun LeaderboardScoresJsonCoroutine(
    data   : LeaderboardsClient.LeaderboardScores,
    result : MethodChannel.Result,
    state  : ImageSourceHolder,
    context: Activity
) {

    // Entries keep the order of data.scores.
    val entities = mutableListOf<LeaderboardScoreData>()

    // Process each leaderboard entry (score + player icon)
    for (record in data.scores) {

        val source  = record.scoreHolderIconImageUri
        // An entry without an icon URI gets no image.
        val imgData = source?.let { ImageDataFetcher.fetch(context, it) }

        entities += LeaderboardScoreData(
            record.rank,
            record.displayScore,
            record.rawScore,
            record.timestampMillis,
            PlayerData(
                record.scoreHolderDisplayName,
                record.scoreHolder?.playerId,
                imgData
            ),
            record.scoreTag
        )

    }

    // Convert list of parsed leaderboard entries into JSON string
    val json = com.google.gson.Gson().toJson(entities) ?: ""

    // release resources before returning result
    data.release()
    // Sent only after every icon has loaded.
    result.success(json)

}
