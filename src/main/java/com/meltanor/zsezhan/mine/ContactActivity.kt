/*
 * Contact screen on top of EngineToolbarActivity: it only makes the status bar transparent with
 * dark icons and sets the title, and loads no data.
 */
package com.meltanor.zsezhan.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.EngineToolbarActivity
import com.meltanor.zsezhan.databinding.ActivityContactBinding

class ContactActivity : EngineToolbarActivity<ActivityContactBinding>(R.layout.activity_contact) {
    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        setTitle(getString(R.string.mine_message))
    }

    override fun initData() {
    }

    companion object {
        /**
         * Launches with a plain Intent carrying no extras; any Context works.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }

    }
}
