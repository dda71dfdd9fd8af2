/*
 * Wraps single SharedPreferences keys as Kotlin property delegates and as observable LiveData.
 * Each Preference subclass reads with the typed getter, which falls back to the default when the
 * key is absent, and writes through an editor with apply. PreferenceLiveData reads its Preference
 * at construction, and while it is active it listens for store changes and re-reads when its own
 * key changes.
 */
package com.dalvenix.android.apps.lilayaware.utility

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Typed entries of a SharedPreferences, used as property delegates (`var x by pref`): every read
 * and write goes to the stored value. PreferenceLiveData follows the stored value.
 */
object PrefUtil {
    abstract class Preference<T>(
        val pref: SharedPreferences,
        val key: String,
        protected val default: T
    ) : ReadWriteProperty<Any?, T> {
        abstract fun get(): T
        abstract fun set(value: T)

        /**
         * thisRef and property are unused, so only the key given at construction decides what is
         * read and written.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = get()
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)
    }

    class BooleanPreference(pref: SharedPreferences, key: String, default: Boolean = false) :
        Preference<Boolean>(pref, key, default) {
        override fun get() = pref.getBoolean(key, default)
        /**
         * apply updates the in-memory values at once and writes to disk in the background, so a
         * get right after set returns the new value.
         */
        override fun set(value: Boolean) = pref.edit().putBoolean(key, value).apply()
    }

    class StringPreference(pref: SharedPreferences, key: String, default: String = "") :
        Preference<String>(pref, key, default) {
        /**
         * getString is declared nullable, and the elvis operator keeps the result a non-null
         * String by falling back to the default.
         */
        override fun get() = pref.getString(key, default) ?: default
        override fun set(value: String) = pref.edit().putString(key, value).apply()
    }

    class IntPreference(pref: SharedPreferences, key: String, default: Int = 0) :
        Preference<Int>(pref, key, default) {
        override fun get() = pref.getInt(key, default)
        override fun set(value: Int) = pref.edit().putInt(key, value).apply()
    }

    /**
     * Holds the stored value from the start, and takes each change of its key while observed.
     */
    class PreferenceLiveData<T>(private val preference: Preference<T>) : LiveData<T>(preference.get()) {
        /**
         * The listener is kept in a field because SharedPreferences holds registered listeners
         * only weakly, and an unreferenced lambda could be collected.
         */
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == preference.key) value = preference.get()
        }

        override fun onActive() {
            // Changes made while inactive were not heard, so the value is re-read on activation
            // and assigned only when it differs, which avoids a repeat dispatch to observers.
            preference.get().let { if (it != value) value = it }
            preference.pref.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            preference.pref.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
