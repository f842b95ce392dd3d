// Stand-in for drake serialize (not served by Maven Central): `by serial(default)` persists to SharedPreferences.
package com.drake.serialize.serialize

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in SharedPreferences under its name; it reads default until first written and
 * reads the store on every access. Writing null removes it. Int, String and Boolean are stored as
 * such, any other (java.io.Serializable) value as Base64 of its Java serialization.
 */
inline fun <reified T> serial(default: T): ReadWriteProperty<Any, T> =
    SerialDelegate(T::class.java, default)

class SerialDelegate<T>(private val type: Class<*>, private val default: T) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val prefs = Serialize.prefs
        val key = property.name
        if (!prefs.contains(key)) return default
        return when (type) {
            Int::class.javaObjectType -> prefs.getInt(key, 0)
            Boolean::class.javaObjectType -> prefs.getBoolean(key, false)
            String::class.java -> prefs.getString(key, null)
            else -> {
                val bytes = Base64.decode(prefs.getString(key, null), Base64.NO_WRAP)
                ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
            }
        } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val key = property.name
        val editor = Serialize.prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> {
                val bytes = ByteArrayOutputStream()
                ObjectOutputStream(bytes).use { it.writeObject(value) }
                editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
            }
        }
        editor.commit()
    }
}
