/*
 * Lazy singleton over the private app_config preferences file.
 */
package com.meltanor.zsezhan.clean.utils

import android.content.Context
import com.meltanor.zsezhan.ContactAssistantApplication

/**
 * The app's settings file.
 */
class SharedPreferencesUtil private constructor() {

    /**
     * Needs ContactAssistantApplication.mContext, so the first write must come after
     * Application.onCreate.
     */
    private val preferences by lazy {
        ContactAssistantApplication.mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun setBooleanValue(key: String, value: Boolean) {
        // apply updates memory at once and writes the file in the background.
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        const val NAME = "app_config"
        private val util by lazy { SharedPreferencesUtil() }

        @JvmStatic
        fun getInstance(): SharedPreferencesUtil = util
    }
}
