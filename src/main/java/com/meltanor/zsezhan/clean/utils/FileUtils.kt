/*
 * Storage helpers: name-to-Uri lookup in MediaStore, deletion through the ContentResolver with the
 * system confirmation fallback, extension classification, size formatting and photo folder paths.
 * Delete callers first map names to Uris with getFilesUri, then pass the batch to deleteFiles.
 */
package com.meltanor.zsezhan.clean.utils

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.meltanor.zsezhan.base.GB
import com.meltanor.zsezhan.base.KB
import com.meltanor.zsezhan.base.MB
import java.io.File
import java.text.DecimalFormat
import java.util.Locale

object FileUtils {

    private val IMAGE = setOf("JPG", "JPEG", "PNG", "GIF", "BMP", "WEBP", "HEIC")
    private val VIDEO = setOf("MP4", "3GP", "AVI", "MKV", "MOV", "WMV", "FLV", "RMVB", "M4V", "TS", "WEBM")
    private val AUDIO = setOf("MP3", "WAV", "AAC", "FLAC", "M4A", "OGG", "AMR", "WMA", "MID")
    private val DOC = setOf("TXT", "PDF", "DOC", "DOCX", "XLS", "XLSX", "PPT", "PPTX", "WPS")

    private fun tableUri(type: FileType): Uri = when (type) {
        FileType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        FileType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        FileType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Content Uri of the first file of that type with this display name, or null.
     */
    @JvmStatic
    fun getFilesUri(context: Context, fileName: String, type: FileType): Uri? {
        // Only _ID is read; the result is the table Uri with that id appended.
        val table = tableUri(type)
        // DISPLAY_NAME must match exactly and no sort order is given, so among same-named files in
        // different folders the provider decides which comes first.
        context.contentResolver.query(
            table, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DISPLAY_NAME + " = ?", arrayOf(fileName), null
        )?.use {
            if (it.moveToFirst()) {
                return ContentUris.withAppendedId(table, it.getLong(0))
            }
        }
        return null
    }

    /**
     * Deletes through the ContentResolver, then calls callback. Files the platform will not delete
     * directly are handed to the user's confirmation (request code 100), whose result the screens
     * handle in onActivityResult.
     */
    @JvmStatic
    fun deleteFiles(activity: Activity, uris: List<Uri>, callback: () -> Unit) {
        val refused = mutableListOf<Uri>()
        for (uri in uris) {
            try {
                // The returned row count is ignored, so a Uri that matches nothing passes without
                // notice.
                activity.contentResolver.delete(uri, null, null)
            } catch (e: SecurityException) {
                // From Q on, a file owned by another app throws RecoverableSecurityException;
                // those Uris are gathered for one batch request, while any other SecurityException
                // is logged and that file is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                    refused.add(uri)
                } else {
                    e.printStackTrace()
                }
            }
        }
        // createDeleteRequest exists from R on; on Q the gathered Uris are left as they are and
        // callback still runs.
        if (refused.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val request = MediaStore.createDeleteRequest(activity.contentResolver, refused)
            // The outcome arrives in activity.onActivityResult with request code 100; callback is
            // not called on this path.
            activity.startIntentSenderForResult(request.intentSender, 100, null, 0, 0, 0)
            return
        }
        callback()
    }

    /**
     * Deletes on disk by path, recursing into folders; false when any entry could not be removed.
     */
    @JvmStatic
    fun delete(path: String): Boolean = File(path).deleteRecursively()

    /**
     * The part after the last dot, "" when there is none.
     */
    @JvmStatic
    fun getFileEXT(fileName: String): String = fileName.substringAfterLast('.', "")

    /**
     * "IMAGE", "VIDEO", "AUDIO", "DOC" or "OTHER" for an upper-case extension.
     */
    @JvmStatic
    fun getFileType(ext: String): String = when (ext.uppercase(Locale.ROOT)) {
        in IMAGE -> "IMAGE"
        in VIDEO -> "VIDEO"
        in AUDIO -> "AUDIO"
        in DOC -> "DOC"
        else -> "OTHER"
    }

    /**
     * Each step up divides by 1024 once more and keeps two decimals: 1536 / 1024.0 formats as
     * 1.50.
     */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        // DecimalFormat follows the default locale, so some locales print a comma as separator.
        val df = DecimalFormat("0.00")
        return when {
            size < 1.KB -> "${size}B"
            size < 1.MB -> df.format(size / 1024.0) + "KB"
            size < 1.GB -> df.format(size / 1024.0 / 1024) + "MB"
            else -> df.format(size / 1024.0 / 1024 / 1024) + "GB"
        }
    }

    /**
     * The returned File is not checked for existence; neither are the other folder paths below.
     */
    @JvmStatic
    fun getDcimPath(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    /** DCIM on a second (removable) card. */
    @JvmStatic
    fun getExtraDcimPath(): File = File("/storage/sdcard1/" + Environment.DIRECTORY_DCIM)

    /** Camera folder some phones keep beside DCIM. */
    @JvmStatic
    fun getVivoDcimPath(): File = File(Environment.getExternalStorageDirectory(), "相机")

    @JvmStatic
    fun getPicturesPath(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
}
