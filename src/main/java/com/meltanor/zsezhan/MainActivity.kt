/*
 * Hosts the main pages in a ViewPager2 tied to a TabLayout; tabs gives both the page count and
 * each tab's label.
 */
package com.meltanor.zsezhan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.meltanor.zsezhan.clean.CleanFragment
import com.meltanor.zsezhan.databinding.ActivityMainBinding
import com.meltanor.zsezhan.homepage.MailFragment
import com.meltanor.zsezhan.mine.MineFragment
import com.meltanor.zsezhan.pic.PicPageFragment

/**
 * Launcher: the four tabs clean, picture tools, news and mine, each showing its fragment.
 */
class MainActivity : AppCompatActivity() {
    private val tabs = listOf("清理", "图片", "资讯", "我的")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // Swiping is off, so pages change only through the tabs.
        binding.vp2.isUserInputEnabled = false
        // With the limit equal to the tab count, every page stays created beside the current one,
        // so switching tabs does not recreate fragments.
        binding.vp2.offscreenPageLimit = tabs.size
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Positions follow the order of tabs; any position past 2 falls to MineFragment, so a
            // new tab needs its own branch here.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> CleanFragment()
                1 -> PicPageFragment()
                2 -> MailFragment()
                else -> MineFragment()
            }
        }
        // attach labels tab i with tabs[i] and links it to page i; it needs the adapter already
        // set.
        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position -> tab.text = tabs[position] }.attach()
    }
}
