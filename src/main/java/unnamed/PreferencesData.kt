package unnamed

/** A preferences snapshot; once [frozen], put throws. */
class PreferencesData(private val map: MutableMap<PreferenceKey<*>, Any>, private val frozen: Boolean) {
    fun asMap(): Map<PreferenceKey<*>, Any> = map.toMap()

    fun <T : Any> put(key: PreferenceKey<T>, value: T) {
        check(!frozen) { "Do not mutate preferences once returned to DataStore." }
        map[key] = value
    }
}

/** Keys are equal by name; [T] is the type of the value stored under it. */
data class PreferenceKey<T>(val name: String)

fun booleanKey(name: String) = PreferenceKey<Boolean>(name)

fun longKey(name: String) = PreferenceKey<Long>(name)

fun stringKey(name: String) = PreferenceKey<String>(name)

fun stringSetKey(name: String) = PreferenceKey<Set<String>>(name)
