/*
 * Exercises the cleaning tab of MainActivity: a score that survives a relaunch, the looping ring
 * animation, the cache-size label, and the clean dialog's cancel and confirm buttons. It also
 * covers the rows that open media screens and the permission dialog that guards them when access
 * is missing.
 */
package com.meltanor.zsezhan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.meltanor.zsezhan.clean.activity.AudioSelectActivity
import com.meltanor.zsezhan.clean.activity.PictureSelectActivity
import com.meltanor.zsezhan.clean.activity.RepeatPictureActivity
import com.meltanor.zsezhan.clean.activity.VideoSelectActivity
import com.meltanor.zsezhan.clean.utils.PerMissionDialog
import com.meltanor.zsezhan.dial.CustomDialog
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowValueAnimator

@RunWith(RobolectricTestRunner::class)
class CleanTabTest {
    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun MainActivity.label() = findViewById<TextView>(R.id.txtSize).text.toString()

    /** 3 KB at the top of the cache dir and 2 KB in a sub-folder. */
    private fun fillCache(): List<File> {
        // 3072 + 2048 = 5120 bytes, which is the 5 KB that every size check expects; the nested
        // file shows that sub-folders are counted.
        val top = File(app.cacheDir, "a.bin").apply { writeBytes(ByteArray(3072)) }
        val nested = File(app.cacheDir, "sub/b.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        return listOf(top, nested)
    }

    @Test
    fun scoreKeptAcrossStartsLoopingAnimationAndCacheSize() {
        fillCache()
        val first = start()
        val number = first.findViewById<TextView>(R.id.tvNumber).text.toString()
        // Any listed value passes here, and the relaunch at the end must then show the same one.
        assertTrue(number, number in listOf("90", "94", "96", "98", "95", "97"))
        val lottie = first.findViewById<LottieAnimationView>(R.id.circleLotteView)
        // The composition loads after start, so the check waits for it.
        waitFor { lottie.composition != null }
        val asset = LottieCompositionFactory.fromAssetSync(app, "home_circle/data.json").value!!
        // Matching bounds and duration against the asset loaded directly shows that the view plays
        // home_circle/data.json.
        assertEquals(asset.bounds to asset.duration, lottie.composition!!.bounds to lottie.composition!!.duration)
        // Robolectric reports every window GONE, so Lottie waits for its drawable to be shown.
        lottie.drawable.setVisible(true, false)
        assertTrue(lottie.isAnimating)
        // Robolectric caps infinite animators; its shadow keeps the count the app asked for.
        val animator = LottieDrawable::class.java.getDeclaredField("animator").apply { isAccessible = true }.get(lottie.drawable)
        assertEquals(LottieDrawable.INFINITE, Shadow.extract<ShadowValueAnimator>(animator).actualRepeatCount)
        assertEquals("5 KB", first.label())
        // A second launch must show the same score as the first.
        assertEquals(number, start().findViewById<TextView>(R.id.tvNumber).text.toString())
    }

    @Test
    fun fileCleanDialogCancelKeepsFilesOkEmptiesCache() {
        val files = fillCache()
        val activity = start()
        click(activity.findViewById(R.id.file_clean))
        var dialog = ShadowDialog.getLatestDialog() as CustomDialog
        // The confirmation text states the current cache size.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains("5 KB"))
        click(dialog.findViewById(R.id.cancel))
        assertFalse(dialog.isShowing)
        // Cancel closes the dialog without deleting anything or changing the label.
        assertTrue(files.all { it.exists() })
        assertEquals("5 KB", activity.label())

        click(activity.findViewById(R.id.file_clean))
        dialog = ShadowDialog.getLatestDialog() as CustomDialog
        click(dialog.findViewById(R.id.ok))
        assertFalse(dialog.isShowing)
        assertTrue(files.none { it.exists() })
        // Only files are removed; the emptied sub folder stays.
        assertTrue(File(app.cacheDir, "sub").isDirectory)
        // The label is recomputed after deleting.
        assertEquals("0 KB", activity.label())
    }

    @Test
    fun grantedRowsOpenTheirScreens() {
        // grantMedia runs before launch, so each row opens its screen without a permission dialog.
        grantMedia()
        val activity = start()
        mapOf(
            R.id.rlImage to PictureSelectActivity::class, R.id.rlVideo to VideoSelectActivity::class,
            R.id.rlAudio to AudioSelectActivity::class, R.id.re_pic to RepeatPictureActivity::class
        ).forEach { (id, screen) ->
            click(activity.findViewById(id))
            // The intent started by the click must name the row's activity.
            assertEquals(screen.java.name, activity.nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun permissionDialogCancelDenyAndGrant() {
        val activity = start()
        val shadow = shadowOf(activity)
        // Taps the video row, expects the permission dialog, presses the given button and expects
        // the dialog to close.
        fun tapVideoThen(button: Int) {
            click(activity.findViewById(R.id.rlVideo))
            val dialog = ShadowDialog.getLatestDialog() as PerMissionDialog
            assertTrue(dialog.isShowing)
            click(dialog.findViewById(button))
            assertFalse(dialog.isShowing)
        }
        // Answers the system's permission screen the way the system does (this also ends the
        // activity's pending request, which a direct onRequestPermissionsResult call does not).
        fun answer(result: Int) {
            val asked = shadow.lastRequestedPermission!!
            // The request must list exactly MEDIA_PERMISSIONS, in order.
            assertEquals(MEDIA_PERMISSIONS.toList(), asked.requestedPermissions.toList())
            val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(4) { result })
            shadow.receiveResult(activity.nextStarted()!!, Activity.RESULT_OK, data)
        }
        tapVideoThen(R.id.cancel)
        // Cancel requests no permission and starts nothing.
        assertNull(shadow.lastRequestedPermission)
        assertNull(activity.nextStarted())

        tapVideoThen(R.id.action)
        // Pressing the action button has stored accept_app_list in app_config by the time the
        // request is pending.
        assertTrue(app.getSharedPreferences("app_config", Context.MODE_PRIVATE).getBoolean("accept_app_list", false))
        answer(PackageManager.PERMISSION_DENIED)
        // A denial opens no screen.
        assertNull(activity.nextStarted())

        tapVideoThen(R.id.action)
        grantMedia()
        answer(PackageManager.PERMISSION_GRANTED)
        // The video screen opens only after a granted answer.
        assertEquals(VideoSelectActivity::class.java.name, activity.nextStarted()!!.component!!.className)
    }
}
