/*
 * Tabs are taken in pager page order, so each name in the list must match its index for the file
 * names to fit. Each page is set without smooth scrolling and given 1.5 seconds of wall time, with
 * waitFor idling the main looper meanwhile; then the whole decor view is drawn into an ARGB bitmap
 * at the fixed 360x640dp xhdpi size.
 */
package com.meltanor.zsezhan

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): launches the app's launcher activity and writes a screenshot of
 * each tab to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // The media provider is registered first, so that tabs which query media find a table.
        registerMediaStore()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val pager = activity.findViewById<ViewPager2>(R.id.vp2)
        listOf("clean", "pictures", "news", "mine").forEachIndexed { index, name ->
            pager.setCurrentItem(index, false)
            val end = System.currentTimeMillis() + 1500
            waitFor { System.currentTimeMillis() > end }
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val out = File("target/screenshots/$name.png")
            out.parentFile!!.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $out")
        }
    }
}
