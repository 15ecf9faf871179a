// Stand-in for games_services' PlayerData: a player as sent to Dart (the names are Gson keys).
package com.abedalkareem.games_services.models

data class PlayerData(val displayName: String?, val playerID: String?, val imageUrl: String?) {
    companion object {
        @JvmStatic
        fun a(data: PlayerData, imageUrl: String?): PlayerData = data.copy(imageUrl = imageUrl)
    }
}
