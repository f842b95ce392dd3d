/*
 * Launches MainActivity under Robolectric. It checks that the tab bar shows four labelled tabs in
 * order and that selecting each tab makes ViewPager2 show that tab's own fragment.
 */
package com.meltanor.zsezhan

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.meltanor.zsezhan.clean.CleanFragment
import com.meltanor.zsezhan.homepage.MailFragment
import com.meltanor.zsezhan.mine.MineFragment
import com.meltanor.zsezhan.pic.PicPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsFourTabsEachWithItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Confirms that the manifest runs the app's own Application class.
        assertTrue(activity.application is ContactAssistantApplication)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val pager = activity.findViewById<ViewPager2>(R.id.vp2)
        assertEquals(listOf("清理", "图片", "资讯", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val expected = listOf(CleanFragment::class, PicPageFragment::class, MailFragment::class, MineFragment::class)
        expected.forEachIndexed { index, type ->
            tabs.getTabAt(index)!!.select()
            // Tab selection moves the pager after the click, so the test waits for currentItem.
            waitFor { pager.currentItem == index }
            // ViewPager2 keeps other pages attached, so only the resumed, visible fragment counts.
            val shown = activity.supportFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }
            assertEquals(type, shown::class)
        }
    }
}
