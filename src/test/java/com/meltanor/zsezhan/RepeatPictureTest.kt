/*
 * Duplicate-picture tests run with native graphics, so bitmaps are really drawn and PNG-encoded.
 * png paints a 64x64 image of coloured horizontal stripes. photo writes such bytes under DCIM with
 * a modified time offset from t0 and lists the file in the images table. print fingerprints bytes
 * with RepeatUtil through a temporary file. The first test expects two near-identical photos to
 * form one group, with one kept as best and the other preselected, and then deletes the extra; the
 * second checks the similarity rule and the time window.
 */
package com.meltanor.zsezhan

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.zsezhan.clean.RepeatPictureBean
import com.meltanor.zsezhan.clean.activity.RepeatPictureActivity
import com.meltanor.zsezhan.clean.utils.PictureUtils
import com.meltanor.zsezhan.clean.utils.RepeatUtil
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepeatPictureTest {
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    /**
     * photo adds its seconds to this base, so offsets 0, 60 and 120 give shots one minute apart.
     */
    private val t0 = day("2024-05-10 12:00")

    @Before
    fun setUp() {
        registerMediaStore()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    /** A 64x64 PNG of horizontal stripes (color to row count), its left whiteCols columns white. */
    private fun png(vararg stripes: Pair<Int, Int>, whiteCols: Int = 0): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        var y = 0
        // Rows fill from the top in the given order; the counts must add up to 64, because
        // setPixel throws past row 63 and unpainted rows stay transparent.
        for ((color, rows) in stripes) repeat(rows) {
            for (x in 0 until 64) bitmap.setPixel(x, y, if (x < whiteCols) Color.WHITE else color)
            y++
        }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun photo(name: String, bytes: ByteArray, seconds: Long) =
        File(dcim, name).also { addMedia(images, it, bytes = bytes, modified = t0 + seconds * 1000) }

    private fun print(bytes: ByteArray) = RepeatUtil().apply {
        val file = File.createTempFile("print", ".png", app.cacheDir).apply { writeBytes(bytes) }
        calculateImgSimilar(file.path)
    }

    @Test
    fun nearIdenticalPicturesGroupedBestKeptOtherDeleted() {
        val a = photo("a.png", png(Color.RED to 45, Color.GREEN to 19), 0)
        val b = photo("b.png", png(Color.RED to 46, Color.GREEN to 18), 60)
        val other = photo("c.png", png(Color.BLUE to 64), 120)
        val activity = openFromCleanTab(R.id.re_pic, RepeatPictureActivity::class.java)
        val recycler = activity.findViewById<RecyclerView>(R.id.pictureSelectRecycler)
        waitFor { recycler.adapter!!.itemCount == 3 }
        // single() also asserts that the all-blue c.png formed no group of its own.
        val group = activity.mViewModel.mList.single().childData!!
        assertEquals(setOf(a.path, b.path), group.map { it.path }.toSet())
        val best = group.single { it.isBest }
        val extra = group.single { !it.isBest }
        assertTrue(extra.isSelect && !best.isSelect)
        // With one group of two photos the adapter holds three items, and the two photos are read
        // at positions 1 and 2.
        val marks = (1..2).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.beast) }
        assertEquals(1, marks.count { it.visibility == View.VISIBLE })
        assertTrue(activity.findViewById<View>(R.id.selectedAllImg).isSelected)

        // Select all toggles to none (delete then opens nothing) and back to the preselection.
        click(activity.findViewById(R.id.selectedAll))
        waitFor { group.none(RepeatPictureBean::isSelect) }
        click(activity.findViewById(R.id.deleteBtn))
        // waitFor { true } idles the main looper once, so the delete click is processed before the
        // check that no confirm dialog opened.
        waitFor { true }
        assertNull(activity.window.decorView.findViewById<View>(R.id.action))
        click(activity.findViewById(R.id.selectedAll))
        waitFor { extra.isSelect }

        // The reselected extra is the only selection, so the dialog text must name 1.
        activity.confirmDelete(1)
        waitFor { activity.mViewModel.mList.isEmpty() && recycler.adapter!!.itemCount == 0 }
        assertFalse(File(extra.path!!).exists())
        assertTrue(File(best.path!!).exists() && other.exists())
        assertEquals(2, inStore(images))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_empty).visibility)
    }

    @Test
    fun similarityRulesAndThreeMinuteWindow() {
        assertFalse(print(png(Color.RED to 64)).isSimilar(print(png(Color.BLUE to 64))))
        // Cosine about 0.97: similar, but not when over 40 % of each picture is white.
        val one = arrayOf(Color.RED to 45, Color.GREEN to 19)
        val two = arrayOf(Color.RED to 45, Color.GREEN to 11, Color.BLUE to 8)
        assertTrue(print(png(*one)).isSimilar(print(png(*two))))
        // 32 of 64 columns white is 50% of each picture, above the 40% named above, so the same
        // pair is no longer similar.
        assertFalse(print(png(*one, whiteCols = 32)).isSimilar(print(png(*two, whiteCols = 32))))

        photo("x.png", png(*one), 0)
        // The two photos are 240 s apart, more than three minutes (180 s), so no group is
        // expected.
        photo("y.png", png(*one), 240)
        var groups: List<RepeatPictureBean>? = null
        runBlocking { PictureUtils.getInstance()!!.getSimilarImageData(mutableListOf(), t0) { groups = it } }
        assertEquals(emptyList<RepeatPictureBean>(), groups)
    }
}
