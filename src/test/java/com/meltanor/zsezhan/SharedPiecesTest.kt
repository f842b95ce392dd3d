/*
 * Robolectric tests of small shared pieces. The loading dialog that PictureSelectActivity shows at
 * start must close once its list loads, and the activity must not finish. TipsDialog must show its
 * tips, report action and cancel taps to its callback, and close on action. MyPermissAdapter rows
 * must show each bean's granted status, colour the ungranted one red, and report the clicked row.
 * Three beans must come back equal from a Parcel round trip, and the KB and MB extensions must
 * multiply by 1024.
 */
package com.meltanor.zsezhan

import android.os.Parcel
import android.os.Parcelable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.zsezhan.base.KB
import com.meltanor.zsezhan.base.MB
import com.meltanor.zsezhan.clean.LoadingDialog
import com.meltanor.zsezhan.clean.TipsDialog
import com.meltanor.zsezhan.clean.TipsDialogCallBack
import com.meltanor.zsezhan.clean.activity.PictureSelectActivity
import com.meltanor.zsezhan.homepage.MailItemBean
import com.meltanor.zsezhan.homepage.bean.UpgradeBean
import com.meltanor.zsezhan.login.bean.LoginTokenBean
import com.meltanor.zsezhan.mine.MyPermissAdapter
import com.meltanor.zsezhan.mine.bean.MypermissBean
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SharedPiecesTest {

    @Test
    fun loadingDialogShowsUntilTheListArrives() {
        val activity = Robolectric.buildActivity(PictureSelectActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.loading), dialog.findViewById<TextView>(R.id.loadTxt).text.toString())
        // Each poll idles the main looper over a second of clock time, so delayed posts also run;
        // between polls waitFor sleeps so background work can finish.
        waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); !dialog.isShowing }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun tipsDialogButtonsCallBackAndClose() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val dialog = TipsDialog(activity)
        dialog.setContentView(R.layout.permission_dialog_layout)
        dialog.setTips("tips")
        dialog.setTipsDialogCallBack(object : TipsDialogCallBack {
            override fun onCancel() { calls.add("cancel") }
            override fun onAction() { calls.add("action") }
        })
        dialog.show()
        assertEquals("tips", dialog.findViewById<TextView>(R.id.dialogTips).text.toString())
        dialog.findViewById<TextView>(R.id.action).performClick()
        // Action is expected to dismiss the dialog, so it is shown again before the cancel tap;
        // the callback records both taps in order.
        assertFalse(dialog.isShowing)
        dialog.show()
        dialog.findViewById<TextView>(R.id.cancel).performClick()
        assertEquals(listOf("action", "cancel"), calls)
    }

    @Test
    fun permissionRowsShowStatusAndReportClicks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val clicked = mutableListOf<MypermissBean>()
        val rows = listOf(MypermissBean("相册", true), MypermissBean("存储", false))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MyPermissAdapter(rows) { clicked.add(it) }
        }
        // A 1000x1000 area lets the list lay out both rows, and idling the looper runs that layout
        // so that getChildAt(0) and getChildAt(1) exist.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1000, 1000) })
        ShadowLooper.idleMainLooper()
        val status = (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_status) }
        // The first bean is granted (true) and the second is not, so the status texts follow that
        // order.
        assertEquals(listOf("已授权", "未授权"), status.map { it.text.toString() })
        assertEquals(ContextCompat.getColor(activity, R.color.red), status[1].currentTextColor)
        list.getChildAt(1).performClick()
        assertEquals(listOf(rows[1]), clicked)
    }

    private fun <T : Parcelable> roundTrip(bean: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        bean.writeToParcel(parcel, 0)
        // The read position must be rewound to 0 after writing, or createFromParcel would start
        // reading at the end of the data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun beansSurviveParcelsAndUnitsConvert() {
        val mail = MailItemBean("u", "t", "th", "c", "ht", "h", "i1", "i2", "i3")
        assertEquals(mail, roundTrip(mail, MailItemBean.CREATOR))
        val upgrade = UpgradeBean(1, "2.0", "note", 3, "path")
        assertEquals(upgrade, roundTrip(upgrade, UpgradeBean.CREATOR))
        val token = LoginTokenBean("abc", 60)
        assertEquals(token, roundTrip(token, LoginTokenBean.CREATOR))
        // 2.KB is 2 * 1024 = 2048 and 3.MB is 3 * 1024 * 1024 = 3145728, both as Long.
        assertEquals(2048L, 2.KB)
        assertEquals(3L * 1024 * 1024, 3.MB)
    }
}
