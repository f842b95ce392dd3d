/*
 * Opens the fourth tab, the MineFragment page, and checks that its about, message, privacy and
 * user-agreement rows start the right screens. It then checks that the records database exists and
 * that ComicDateDao.deleteAll empties comic_date.
 */
package com.meltanor.zsezhan

import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.meltanor.zsezhan.mine.MineFragment
import com.meltanor.zsezhan.room.SQLDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Test
    fun eachRowOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        // The fragment's views exist only once its page is built, so the test waits until rlAbout
        // is shown.
        waitFor { activity.findViewById<android.view.View>(R.id.rlAbout)?.isShown == true }

        click(activity.findViewById(R.id.rlAbout))
        // The started activity is resolved by class name from the intent and then launched for
        // real.
        val about = Robolectric.buildActivity(Class.forName(activity.nextStarted()!!.component!!.className)
            .asSubclass(android.app.Activity::class.java)).setup().get()
        assertEquals("当前版本：1.0.0", about.findViewById<TextView>(R.id.versionName).text.toString())
        assertEquals("关于我们", about.findViewById<TextView>(R.id.actionTitle).text.toString())
        click(about.findViewById(R.id.actionLeft))
        // The left action-bar button finishes the screen.
        assertTrue(about.isFinishing)

        click(activity.findViewById(R.id.rlMessage))
        val contact = Robolectric.buildActivity(Class.forName(activity.nextStarted()!!.component!!.className)
            .asSubclass(android.app.Activity::class.java)).setup().get()
        assertEquals(app.getString(R.string.mine_message), contact.findViewById<TextView>(R.id.actionTitle).text.toString())

        for ((row, page) in listOf(R.id.rlPrivacy to "privacy.html", R.id.rlClean to "user.html")) {
            click(activity.findViewById(row))
            val intent = activity.nextStarted()!!
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            // Launching WebViewActivity with the captured intent shows which page address it
            // loads.
            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals("https://docs.example/$page", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun recordsDatabaseSizeAndDeleteAll() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        lateinit var mine: MineFragment
        // Waits for MineFragment to resume, keeping a reference to it in mine through also.
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it }?.isResumed == true }
        // mine.getDatabaseSize must report more than zero once the tab is open.
        assertTrue(mine.getDatabaseSize() > 0)
        val db = SQLDatabase.getSQLDatabase(app)
        // ComicDateDao has no insert, so a row goes in through raw SQL on the open helper.
        db.openHelper.writableDatabase.execSQL("INSERT INTO comic_date(date) VALUES(?)", arrayOf<Any>(1L))
        db.comicDateDao().deleteAll()
        // use closes the cursor, and the count must be 0 after deleteAll.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM comic_date").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
