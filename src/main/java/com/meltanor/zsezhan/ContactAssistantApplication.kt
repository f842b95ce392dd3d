/*
 * Stores the application as the shared context that getString and SharedPreferencesUtil read, then
 * initializes Serialize and DialogX.
 */
package com.meltanor.zsezhan

import android.app.Application
import android.content.Context
import com.drake.serialize.serialize.Serialize
import com.kongzue.dialogx.DialogX

class ContactAssistantApplication : Application() {

    companion object {
        /**
         * lateinit: reading it before onCreate throws.
         */
        lateinit var mContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        Serialize.initialize(this)
        DialogX.init(this)
    }
}
