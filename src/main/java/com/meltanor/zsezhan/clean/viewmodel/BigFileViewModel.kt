package com.meltanor.zsezhan.clean.viewmodel

import android.app.Activity
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.base.BaseViewModel
import com.meltanor.zsezhan.clean.utils.FileManager
import com.meltanor.zsezhan.clean.utils.FileType
import com.meltanor.zsezhan.clean.utils.FileUtils

/**
 * Keeps the scan result in mList so each per-type list can be derived from it without rescanning.
 */
class BigFileViewModel : BaseViewModel() {

    private val mList = ArrayList<FileDataBean>()

    val allFileList by lazy { MutableLiveData<List<FileDataBean>>() }

    val audioList by lazy { MutableLiveData<List<FileDataBean>>() }
    val videoList by lazy { MutableLiveData<List<FileDataBean>>() }
    val imageList by lazy { MutableLiveData<List<FileDataBean>>() }
    val docList by lazy { MutableLiveData<List<FileDataBean>>() }
    val otherList by lazy { MutableLiveData<List<FileDataBean>>() }


    /**
     * Each delivery is posted and replaces mList, so a second scan does not add to the first. The
     * type getters only see what has been delivered so far.
     */
    fun getFileModel() {
        FileManager.instance.scanFileList {
            allFileList.postValue(it)
            mList.clear()
            mList.addAll(it)
        }
    }

    fun queryAudioList() {
        // Matching is an exact, case-sensitive string compare. An item whose fileType is none of
        // the five values shows up only in allFileList.
        audioList.postValue(mList.filter { it.fileType == "AUDIO" })
    }

    fun queryVideoList() {
        videoList.postValue(mList.filter { it.fileType == "VIDEO" })
    }

    fun queryImageList() {
        imageList.postValue(mList.filter { it.fileType == "IMAGE" })
    }

    fun queryDocList() {
        docList.postValue(mList.filter { it.fileType == "DOC" })
    }

    fun queryOtherList() {
        otherList.postValue(mList.filter { it.fileType == "OTHER" })
    }

    fun deleteFile(
        activity: Activity,
        list: List<FileDataBean>,
        deleteEnd: () -> Unit
    ) {
        val uriList = mutableListOf<Uri>()
        // Media is looked up in the MediaStore table of its own type; a document or other file has
        // no such table and is deleted by path. A file whose Uri cannot be resolved is skipped
        // without notice.
        for (fileDataBean in list) {
            val type = FileType.values().firstOrNull { it.name == fileDataBean.fileType }
            if (type == null) {
                deleteFiles(listOf(fileDataBean.filePath))
                continue
            }
            val filesUri = FileUtils.getFilesUri(
                activity,
                fileDataBean.fileName,
                type
            )
            filesUri?.let { uriList.add(it) }
        }
        FileUtils.deleteFiles(
            activity,
            uriList
        ) {
            // deleteEnd runs once, when FileUtils.deleteFiles calls back, not once per file.
            deleteEnd.invoke()
        }
    }

    private fun deleteFiles(pathList: List<String>) {
        for (path in pathList) {
            FileUtils.delete(path)
        }
    }
}
