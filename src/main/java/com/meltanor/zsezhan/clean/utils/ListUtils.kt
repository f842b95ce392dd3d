/*
 * Null-safe emptiness check, callable from Java as a static method.
 */
package com.meltanor.zsezhan.clean.utils

object ListUtils {
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
