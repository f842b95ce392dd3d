/*
 * Robolectric tests of the picture tab. openTools starts MainActivity, selects the second tab,
 * waits until the pager has switched and the PicPageFragment's grid has a bound holder at position
 * 3, then returns the activity and the grid. With storage read permission granted, the first test
 * expects seven tools with the listed names in order, and a tap on the fourth to start an
 * image-pick intent for result with request code 3. Without that permission, the second test
 * expects the same tap to show a PerMissionDialog and to start nothing.
 */
package com.meltanor.zsezhan

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.meltanor.zsezhan.clean.utils.PerMissionDialog
import com.meltanor.zsezhan.pic.PicPageFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PicToolsTest {
    private fun openTools(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor { activity.findViewById<ViewPager2>(R.id.vp2).currentItem == 1 }
        val fragment = activity.supportFragmentManager.fragments.first { it is PicPageFragment }
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Both tests tap position 3, and the second one does so without scrolling, so this wait
        // makes sure that holder is bound; the lookup gives null until it is.
        waitFor { grid.findViewHolderForAdapterPosition(3) != null }
        return activity to grid
    }

    @Test
    fun sevenToolsAndTapOpensPickerForPosition() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val (activity, grid) = openTools()
        assertEquals(7, grid.adapter!!.itemCount)
        val names = listOf(R.string.pic_name1, R.string.pic_name2, R.string.pic_name3, R.string.pic_name4,
            R.string.pic_name5, R.string.pic_name6, R.string.pic_name7).map { app.getString(it) }
        names.forEachIndexed { i, name ->
            grid.scrollToPosition(i)
            // Each row is scrolled into view and then waited for, because a holder exists only for
            // rows the layout has bound.
            waitFor { grid.findViewHolderForAdapterPosition(i) != null }
            assertEquals(name, grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_name).text)
        }
        grid.scrollToPosition(3)
        waitFor { grid.findViewHolderForAdapterPosition(3) != null }
        click(grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.layout))
        val started = shadowOf(activity).nextStartedActivityForResult!!
        assertEquals(3, started.requestCode)
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, started.intent.data)
        assertEquals("image/*", started.intent.type)
    }

    @Test
    fun withoutStoragePermissionTapShowsDialog() {
        val (activity, grid) = openTools()
        click(grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.layout))
        assertTrue((ShadowDialog.getLatestDialog() as PerMissionDialog).isShowing)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
