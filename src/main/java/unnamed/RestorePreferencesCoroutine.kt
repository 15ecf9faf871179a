/*
 * Merges shared preferences into a snapshot, and the snapshot's values win when keys clash. Only
 * allowed keys are copied, or every key when the allowed set is null. Each value's runtime type
 * picks its key kind.
 */
package unnamed

internal suspend fun restorePreferences(source: PrefsSource, snapshot: PreferencesData): PreferencesData {
    // Compared by name because the preferences map has plain string keys.
    val snapshotKeys = snapshot.asMap().keys.map { it.name }

    // Values already present in the snapshot win over the shared preferences
    val filtered = source.prefs.all
        .filterKeys { key -> source.allowedKeys == null || key in source.allowedKeys }
        .mapValues { entry -> if (entry.value is Set<*>) (entry.value as Set<*>).toSet() else entry.value }
        .filterKeys { key -> key !in snapshotKeys }

    val result = PreferencesData(snapshot.asMap().toMutableMap(), false)
    for ((key, value) in filtered) {
        // Values of any other type are skipped.
        when (value) {
            is Boolean -> result.put(booleanKey(key), value)
            is Float -> result.put(PreferenceKey(key), value)
            is Int -> result.put(PreferenceKey(key), value)
            is Long -> result.put(longKey(key), value)
            is String -> result.put(stringKey(key), value)
            is Set<*> -> result.put(stringSetKey(key), (value as Set<String>))
        }
    }
    return PreferencesData(result.asMap().toMutableMap(), true)
}
