/*
 * Top-level helpers shared by the tests. They give access to the application and the media
 * permissions, register the test media provider and add rows to it, and poll the main looper until
 * a condition holds. They also click views with the clock moved past throttles, search a view
 * tree, open a clean-tab screen, tap a list row and confirm a delete dialog. Tests that touch
 * media call registerMediaStore first, because addMedia, inStore and the screens all use the media
 * authority.
 */
package com.meltanor.zsezhan

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaStoreProvider
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * The cast makes these tests require ContactAssistantApplication as the application class.
 */
val app: ContactAssistantApplication get() = RuntimeEnvironment.getApplication() as ContactAssistantApplication

val MEDIA_PERMISSIONS = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
    Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun grantMedia() = shadowOf(app).grantPermissions(*MEDIA_PERMISSIONS)

fun registerMediaStore() = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")

/** Writes a file of size bytes and lists it in the given MediaStore table. */
fun addMedia(table: Uri, file: File, size: Int = 1024, bytes: ByteArray? = null, modified: Long = file.lastModified()): Uri {
    file.parentFile!!.mkdirs()
    // Default content is size bytes counting 0, 1, 2 and so on, wrapped by toByte (256 becomes 0),
    // so files of equal size have equal bytes.
    file.writeBytes(bytes ?: ByteArray(size) { it.toByte() })
    // modified defaults to the file's time read before the write, which is 0 for a new file, so
    // the time is only set when it is positive.
    if (modified > 0) file.setLastModified(modified)
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DATA, file.absolutePath)
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        put(MediaStore.MediaColumns.SIZE, file.length())
        // MediaStore date columns hold seconds, so milliseconds are divided by 1000: 90500 ms
        // gives 90.
        put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000)
        put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
    }
    return app.contentResolver.insert(table, values)!!
}

/** Runs the main looper, and waits for background work, until done() or timeout. */
fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The condition is checked before the deadline, so one that holds after the last idle
        // still passes; otherwise the loop sleeps 50 ms so background threads can run.
        check(System.nanoTime() < end) { "timed out" }
        Thread.sleep(50)
    }
}

/** Moves the clock past the click throttles, then clicks. */
fun click(view: View) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

@Suppress("UNCHECKED_CAST")
fun <T : View> View.allOf(type: Class<T>): List<T> {
    val out = mutableListOf<T>()
    if (type.isInstance(this)) out.add(this as T)
    if (this is ViewGroup) for (i in 0 until childCount) out.addAll(getChildAt(i).allOf(type))
    return out
}

/** Starts MainActivity, taps the clean tab's row and builds the activity it starts. */
fun <T : Activity> openFromCleanTab(row: Int, type: Class<T>): T {
    grantMedia()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    click(main.findViewById(row))
    // The click must have started exactly the requested activity class, and that intent is reused
    // so the new activity gets the same extras.
    val intent = main.nextStarted()!!
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun Activity.tapRow(position: Int) =
    click(findViewById<RecyclerView>(R.id.pictureSelectRecycler).findViewHolderForAdapterPosition(position)!!.itemView)

/** Taps delete, checks the DialogX dialog's count text and confirms. */
fun Activity.confirmDelete(count: Int) {
    click(findViewById(R.id.deleteBtn))
    waitFor { window.decorView.findViewById<View>(R.id.action) != null }
    assertTrue(window.decorView.findViewById<TextView>(R.id.confirmTips).text.contains("$count"))
    click(window.decorView.findViewById(R.id.action))
}

fun inStore(table: Uri): Int = app.contentResolver.query(table, null, null, null, null)!!.use { it.count }

/**
 * The string is parsed in the default locale and time zone, so the same string gives different
 * epoch millis in different zones.
 */
fun day(date: String) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(date)!!.time
