/*
 * Screen that shows the app's version inside an EngineToolbarActivity layout. It makes the status
 * bar transparent with dark icons and sets the toolbar title in initView.
 */
package com.meltanor.zsezhan.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.EngineToolbarActivity
import com.meltanor.zsezhan.databinding.ActivityAboutUsBinding
import com.meltanor.zsezhan.utils.CommonUtils

class AboutUsActivity : EngineToolbarActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {
    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        // The version string resource is used as a format pattern, with CommonUtils.appVersionName
        // filled into its placeholder.
        binding.versionName.text = String.format(getString(R.string.version), CommonUtils.appVersionName)
        setTitle(getString(R.string.about_version))
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }

    }
}
