/*
 * Drives the picture, video and audio cleaning screens opened from the clean tab, using files
 * registered in MediaStore. It checks listing order, month grouping under title rows, select-all
 * and row selection, and that deletion removes both the file and its store row. Two further tests
 * tie adapter view types to each row's isTitle flag and check BigFileViewModel.deleteFile on audio
 * and document files.
 */
package com.meltanor.zsezhan

import android.app.Activity
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.adapter.AudioSelectAdapter
import com.meltanor.zsezhan.clean.adapter.VideoSelectAdapter
import com.meltanor.zsezhan.clean.viewmodel.BigFileViewModel
import com.meltanor.zsezhan.clean.activity.AudioSelectActivity
import com.meltanor.zsezhan.clean.activity.PictureSelectActivity
import com.meltanor.zsezhan.clean.activity.VideoSelectActivity
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaCleanTest {
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * A getter, so the path is read on each access rather than when the test object is built.
     */
    private val dir get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)

    @Before
    fun setUp() {
        registerMediaStore()
    }

    /**
     * Title rows become # plus their month, e.g. #2024-05, and content rows become their file
     * name, so one list shows both grouping and order.
     */
    private fun names(rows: List<FileDataBean>) = rows.map { if (it.isTitle) "#" + it.timeTag else it.fileName }

    @Test
    fun picturesListNewestFirstAndDeleteTheSelectedOne() {
        val pics = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val old = File(pics, "old.jpg")
        addMedia(images, old, modified = day("2024-03-10 12:00"))
        addMedia(images, File(pics, "new.jpg"), modified = day("2024-05-10 12:00"))
        // gone.jpg stays in the store but not on disk, and it is the newest; its absence from the
        // list below shows that rows without a file are left out.
        File(pics, "gone.jpg").also { addMedia(images, it, modified = day("2024-06-10 12:00")) }.delete()
        val activity = openFromCleanTab(R.id.rlImage, PictureSelectActivity::class.java)
        waitFor { activity.mFileList.isNotEmpty() }
        // Newest modification comes first.
        assertEquals(listOf("new.jpg", "old.jpg"), activity.mFileList.map { it.fileName })
        val recycler = activity.findViewById<RecyclerView>(R.id.pictureSelectRecycler)
        assertEquals(2, recycler.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_empty).visibility)

        val selectAll = activity.findViewById<View>(R.id.selectedAll)
        click(selectAll)
        // Select-all marks every row and lights selectedAllImg; a second click clears them all.
        assertTrue(activity.mFileList.all { it.isSelected } && activity.findViewById<View>(R.id.selectedAllImg).isSelected)
        click(selectAll)
        assertTrue(activity.mFileList.none { it.isSelected })
        // Nothing selected: the delete button opens no dialog.
        click(activity.findViewById(R.id.deleteBtn))
        waitFor { true }
        assertNull(activity.window.decorView.findViewById<View>(R.id.action))

        activity.tapRow(1)
        assertTrue(activity.mFileList[1].isSelected)
        activity.confirmDelete(1)
        waitFor { activity.mFileList.size == 1 }
        assertEquals("new.jpg", activity.mFileList.single().fileName)
        assertFalse(old.exists())
        // Three rows were registered; deleting old.jpg removed its row, leaving new.jpg and
        // gone.jpg.
        assertEquals(2, inStore(images))
    }

    @Test
    fun emptyPictureStoreShowsEmptyView() {
        val activity = openFromCleanTab(R.id.rlImage, PictureSelectActivity::class.java)
        // With nothing registered, only the empty view can appear.
        waitFor { activity.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
    }

    @Test
    fun videosOver10MbGroupedByMonthAndAMonthDeleted() {
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // FileManager scans getExternalStorageDirectory(), which Robolectric keeps apart from the public dirs.
        val movies = File(Environment.getExternalStorageDirectory(), "Movies")
        fun video(name: String, date: String) = File(movies, name).also {
            addMedia(videos, it)
            // 11 shl 20 is 11,534,336 bytes, just over the 10 MB limit; small.mp4 is 1 KB and
            // unregistered, so it must not appear.
            RandomAccessFile(it, "rw").use { f -> f.setLength(11L shl 20) }
            // Set after the length change, because writing to the file updates its modification
            // time.
            it.setLastModified(day(date))
        }
        val march = video("march.mp4", "2024-03-15 12:00")
        val may = video("may.mp4", "2024-05-15 12:00")
        File(movies, "small.mp4").writeBytes(ByteArray(1024))
        val activity = openFromCleanTab(R.id.rlVideo, VideoSelectActivity::class.java)
        // The 20-second wait covers the storage scan.
        waitFor(20000) { activity.mFileList.isNotEmpty() }
        // May sorts before March, and each month sits under its own title row.
        assertEquals(listOf("#2024-05", "may.mp4", "#2024-03", "march.mp4"), names(activity.mFileList))

        activity.tapRow(2)
        // Tapping the March title selects it together with its file and leaves May untouched.
        assertEquals(listOf(false, false, true, true), activity.mFileList.map { it.isSelected })
        activity.confirmDelete(1)
        waitFor(20000) { activity.mFileList.size == 2 }
        assertEquals(listOf("#2024-05", "may.mp4"), names(activity.mFileList))
        assertFalse(march.exists())
        assertTrue(may.exists())
        // small.mp4 was never registered, so only may.mp4's row remains.
        assertEquals(1, inStore(videos))
    }

    @Test
    fun audioMonthTitleFollowsItsFilesAndSelectedFilesDeleted() {
        val audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        fun song(name: String, date: String) = File(dir, name).also { addMedia(audio, it, modified = day(date)) }
        val old = song("old.mp3", "2024-03-10 12:00")
        val first = song("first.mp3", "2024-05-10 12:00")
        val second = song("second.mp3", "2024-05-20 12:00")
        val activity = openFromCleanTab(R.id.rlAudio, AudioSelectActivity::class.java)
        waitFor { activity.mFileList.isNotEmpty() }
        val rows = activity.mFileList
        // Within May, second.mp3 (the 20th) comes before first.mp3 (the 10th).
        assertEquals(listOf("#2024-05", "second.mp3", "first.mp3", "#2024-03", "old.mp3"), names(rows))

        activity.tapRow(0)
        // A title tap selects the title and every file of its month.
        assertEquals(listOf(true, true, true, false, false), rows.map { it.isSelected })
        activity.tapRow(2)
        // Clearing one of May's files also clears May's title.
        assertEquals(listOf(false, true, false, false, false), rows.map { it.isSelected })
        activity.tapRow(2)
        // Reselecting it makes the month complete again, so the title is selected again.
        assertTrue(rows[0].isSelected)
        click(activity.findViewById(R.id.selectedAll))
        assertTrue(rows.all { it.isSelected } && activity.findViewById<View>(R.id.selectedAllImg).isSelected)
        activity.tapRow(4)
        // Clearing old.mp3 clears its title and the select-all mark.
        assertFalse(rows[3].isSelected || activity.findViewById<View>(R.id.selectedAllImg).isSelected)

        activity.confirmDelete(2)
        waitFor { activity.mFileList.size == 2 }
        // May's title row goes with its last file.
        assertEquals(listOf("#2024-03", "old.mp3"), names(activity.mFileList))
        assertFalse(first.exists() || second.exists())
        assertTrue(old.exists())
        assertEquals(1, inStore(audio))
    }

    @Test
    fun rowKindsFollowEachRowNotItsPosition() {
        // Rows differ only in isTitle, so view types must come from that flag.
        fun row(title: Boolean) = FileDataBean("", "", "f").apply { isTitle = title; timeTag = "2024-05" }
        val parent = FrameLayout(app)
        val audio = AudioSelectAdapter().apply { setNewData(listOf(row(true), row(true), row(false))) }
        // Two titles in a row both get TitleViewHolder, so the type is not derived from position.
        val kinds = (0..2).map { audio.onCreateViewHolder(parent, audio.getItemViewType(it)).javaClass }
        assertEquals(listOf(AudioSelectAdapter.TitleViewHolder::class.java, AudioSelectAdapter.TitleViewHolder::class.java,
            AudioSelectAdapter.ContentViewHolder::class.java), kinds)
        val video = VideoSelectAdapter().apply { setNewData(listOf(row(false))) }
        // A content row at position 0 still gets ContentViewHolder.
        assertSame(VideoSelectAdapter.ContentViewHolder::class.java, video.onCreateViewHolder(parent, video.getItemViewType(0)).javaClass)
    }

    @Test
    fun bigFilesOfEveryTypeDeleted() {
        val song = File(dir, "big.mp3")
        addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song)
        // The document is never registered in MediaStore.
        val doc = File(dir, "big.pdf").apply { writeBytes(ByteArray(8)) }
        val beans = listOf(song to "AUDIO", doc to "DOC").map { (file, type) ->
            FileDataBean(file.path, file.path, file.name).apply { fileType = type }
        }
        var ended = false
        BigFileViewModel().deleteFile(Robolectric.setupActivity(Activity::class.java), beans) { ended = true }
        // The callback has run by the time deleteFile returns.
        assertTrue(ended)
        assertFalse(song.exists() || doc.exists())
        // The audio file's store row is removed along with the file.
        assertEquals(0, inStore(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI))
    }
}
