/*
 * Loads audio files into month-grouped rows and deletes the selected ones. The query runs on the
 * IO dispatcher inside viewModelScope and posts to audioList; deletion maps selected names to
 * MediaStore Uris for FileUtils.deleteFiles.
 */
package com.meltanor.zsezhan.clean.viewmodel

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.base.BaseViewModel
import com.meltanor.zsezhan.clean.utils.FileType
import com.meltanor.zsezhan.clean.utils.FileUtils
import com.meltanor.zsezhan.utils.DateUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioViewModel : BaseViewModel() {

    val audioList = MutableLiveData<List<FileDataBean>>()

    /**
     * Audio files that still exist, newest first, each month led by a title row. Title and file
     * rows share timeTag; a title keeps date 0.
     */
    fun queryAudioList(context: Context) {
        viewModelScope.launch {
            // Query, file checks and grouping all run on IO; postValue hands the list to the main
            // thread.
            val list = withContext(Dispatchers.IO) {
                val files = mutableListOf<FileDataBean>()
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                    MediaStore.Audio.Media.DATE_ADDED + " DESC"
                )?.use {
                    while (it.moveToNext()) {
                        val path = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                        val file = File(path)
                        if (file.exists()) {
                            files.add(FileDataBean(file.parent ?: "", path, file.name, file.length()).apply {
                                date = file.lastModified()
                                timeTag = DateUtils.long2Mouth(date)
                            })
                        }
                    }
                }
                groupByMonth(files)
            }
            audioList.postValue(list)
        }
    }

    /**
     * Deletes the selected file rows, reports their total size, then calls deleteSuccess.
     */
    fun deleteFiles(
        activity: Activity,
        list: List<FileDataBean>,
        result: (Long) -> Unit,
        deleteSuccess: () -> Unit = {},
    ) {
        // Titles are left out even when selected, since no file stands behind them.
        val selected = list.filter { it.isSelected && !it.isTitle }
        val uriList = mutableListOf<Uri>()
        selected.forEach {
            // Lookup is by name only; a selected row whose name has no MediaStore entry gets no
            // Uri and is not deleted.
            FileUtils.getFilesUri(activity, it.fileName, FileType.AUDIO)?.let { uri -> uriList.add(uri) }
        }
        // Reported before any file is removed, summed over every selected row: 3,000,000 and
        // 5,000,000 bytes give 8,000,000.
        result.invoke(selected.sumOf { it.fileSize })
        FileUtils.deleteFiles(activity, uriList) {
            // Not called when the system confirmation opens; that outcome reaches the activity's
            // onActivityResult.
            deleteSuccess.invoke()
        }
    }
}

/**
 * Puts a title row before each month's files, keeping their order.
 */
fun groupByMonth(files: List<FileDataBean>): List<FileDataBean> {
    // groupBy keeps months in order of first appearance and files in input order: tags A, A, B
    // give title A, a1, a2, title B, b1.
    val rows = mutableListOf<FileDataBean>()
    files.groupBy { it.timeTag }.forEach { (tag, group) ->
        rows.add(FileDataBean("", "", tag).apply {
            isTitle = true
            timeTag = tag
        })
        rows.addAll(group)
    }
    return rows
}
