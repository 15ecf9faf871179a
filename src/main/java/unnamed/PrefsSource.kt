package unnamed

import android.content.SharedPreferences

/** Shared preferences to migrate; a null [allowedKeys] lets every key through. */
class PrefsSource(val prefs: SharedPreferences, val allowedKeys: Set<String>?)
