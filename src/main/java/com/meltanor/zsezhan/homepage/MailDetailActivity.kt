/*
 * Shows one MailItemBean on a detail screen. start puts the bean into an Intent extra under the
 * key "bean", and initView reads it back with getParcelableExtra and copies its image URL and text
 * fields into the bound views. initData does nothing.
 */
package com.meltanor.zsezhan.homepage

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.EngineToolbarActivity
import com.meltanor.zsezhan.databinding.ActivityMailDetailBinding
import com.meltanor.zsezhan.utils.ImageLoadUtil

class MailDetailActivity :
    EngineToolbarActivity<ActivityMailDetailBinding>(layoutId = R.layout.activity_mail_detail) {
    private var bean: MailItemBean? = null

    companion object {
        @JvmStatic
        fun start(context: Context, bean: MailItemBean) {
            val intent = Intent(context, MailDetailActivity::class.java)
            // The key "bean" must match the one read in initView; if only one of them changes, the
            // detail screen shows nothing.
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        title = "资讯详情"
        // If the extra is missing, bean stays null and every bean?. access below yields null, so
        // the views show empty text.
        bean = intent?.getParcelableExtra("bean")
        ImageLoadUtil.showImgWithDefault8(binding.ivBg, bean?.imgUrl)
        binding.tvTitle.text = bean?.title
        binding.tvTheme.text = bean?.theme
        binding.tvCore.text = bean?.core
        binding.tvHighlightTitle.text = bean?.highlightTitle
        binding.tvHighlight.text = bean?.highlight
        binding.tvInnovate1.text = bean?.innovate1
        binding.tvInnovate2.text = bean?.innovate2
        binding.tvInnovate3.text = bean?.innovate3
    }

    override fun initData() {
    }
}
