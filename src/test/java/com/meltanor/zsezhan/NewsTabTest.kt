/*
 * Loads assets/info.json with Gson as reference data and opens the third tab. It checks that the
 * news list shows a page of 10, grows to 20 on load-more and returns to 10 on refresh, and that
 * tapping a row opens MailDetailActivity showing that item's fields.
 */
package com.meltanor.zsezhan

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.meltanor.zsezhan.homepage.MailDetailActivity
import com.meltanor.zsezhan.homepage.MailItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    @Test
    fun tenRandomItemsRefreshLoadMoreAndDetail() {
        val all = Gson().fromJson(app.assets.open("info.json").reader(), Array<MailItemBean>::class.java).toList()
        // At least ten items are needed to fill one page.
        assertTrue(all.size >= 10)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        lateinit var list: RecyclerView
        waitFor {
            // Other tabs hold lists too, so the shown list with 10 items is picked.
            list = activity.window.decorView.allOf(RecyclerView::class.java).first { it.adapter?.itemCount == 10 && it.isShown }
            list.childCount > 0
        }
        val title = list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString()
        // The item is found by title, so the test does not depend on which items the page picked.
        val bean = all.first { it.title == title }

        val page = activity.window.decorView.allOf(PageRefreshLayout::class.java).first { it.isShown }
        page.autoLoadMore()
        waitFor { list.adapter!!.itemCount == 20 }
        // Each check idles the main looper for a second, and refresh starts only once load-more
        // has settled to None.
        waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); page.state == RefreshState.None }
        page.autoRefresh()
        waitFor { list.adapter!!.itemCount == 10 }

        click(list.getChildAt(0).findViewById(R.id.ll_layout))
        val intent = activity.nextStarted()!!
        assertEquals(MailDetailActivity::class.java.name, intent.component!!.className)
        // The detail screen is built from the captured intent, so the item reaches it through that
        // intent.
        val detail = Robolectric.buildActivity(MailDetailActivity::class.java, intent).setup().get()
        val shown = listOf(R.id.tv_title, R.id.tv_theme, R.id.tv_core, R.id.tv_highlightTitle, R.id.tv_highlight,
            R.id.tv_innovate1, R.id.tv_innovate2, R.id.tv_innovate3).map { detail.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(bean.title, bean.theme, bean.core, bean.highlightTitle, bean.highlight,
            bean.innovate1, bean.innovate2, bean.innovate3), shown)
        assertEquals("资讯详情", detail.findViewById<TextView>(R.id.actionTitle).text.toString())
    }
}
