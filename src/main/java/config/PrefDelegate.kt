package config

import misc.MultiRoleHolder
import kotlin.reflect.KProperty

/**
 * A property stored in preferences under key, with default as the value for a missing key. The
 * reading and writing is done by MultiRoleHolder kind 0.
 */
class PrefDelegate<T>(key: String, default: T) {
    private val holder = MultiRoleHolder(key, default)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = holder.readValue(property) as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        holder.writeValue(property, value)
    }
}
