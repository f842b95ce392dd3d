/*
 * Loads device images into pictureList and deletes selected ones. queryPictureList reads the
 * MediaStore images table on the IO dispatcher, then posts the result from viewModelScope.
 * queryPictureListByDir rebuilds the list from entries already held in pictureDirList, so it posts
 * an empty list until that holds data. deleteFiles acts only on beans whose isSelected flag is
 * set.
 */
package com.meltanor.zsezhan.clean.viewmodel

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.FileUtils
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.base.BaseViewModel
import com.meltanor.zsezhan.clean.utils.FileType
import com.meltanor.zsezhan.utils.DateUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PictureViewModel : BaseViewModel() {

    val pictureDirList = MutableLiveData<List<FileDataBean>>()
    val pictureList = MutableLiveData<List<FileDataBean>>()

    fun queryPictureList(context: Context) {
        val files = mutableListOf<FileDataBean>()
        val monthTags = mutableListOf<String>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val cursor: Cursor? =
                    context.contentResolver.query(uri, null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")
                var count = 0
                try {
                    cursor?.let {
                        it.moveToFirst()
                        // Newest first, at most 500 images that still exist on disk
                        do {
                            val path: String = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                            val file = File(path)
                            if (file.exists()) {
                                // count rises only for files found on disk, so missing ones do not
                                // use up the cap. The loop condition advances the cursor and then
                                // stops once count reaches 500, right after the 500th existing
                                // file is added.
                                count++
                                val fileData = FileDataBean(file.absolutePath, path, file.name, file.length())
                                fileData.date = file.lastModified()
                                monthTags.add(DateUtils.long2Mouth(file.lastModified()))
                                files.add(fileData)
                            }
                        } while (it.moveToNext() && count < 500)
                    }
                } catch (e: Exception) {
                    // Any failure while reading ends the scan, and the files gathered up to then
                    // are still posted below.
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            }
            pictureList.postValue(files)
        }
    }

    fun queryPictureListByDir(dirPath: String) {
        val fileList = mutableListOf<FileDataBean>()
        // With no directory data there is nothing to look up, so an empty list is posted and
        // observers still get an update.
        if (pictureDirList.value.isNullOrEmpty()){
            pictureList.postValue(fileList)
            return
        }
        // Only the first directory with an exactly equal dirPath is used; with no match fileList
        // stays empty.
        val filterBeanList = pictureDirList.value!!.firstOrNull { it.dirPath == dirPath }
        if (filterBeanList != null) {
            filterBeanList.fileData!!.forEach {
                // Each fileData entry is treated as a name inside dirPath, so dirPath /a and entry
                // b.jpg give /a/b.jpg. Entries no longer on disk are dropped.
                val file = FileUtils.getFileByPath(dirPath + File.separator + it)
                if (file.exists()) {
                    val fileBean = FileDataBean(dirPath + File.separator + it, dirPath + File.separator + it, file.name)
                    fileBean.date = file.lastModified()
                    fileBean.fileSize = file.length()
                    fileList.add(fileBean)
                }
            }
        }
        pictureList.postValue(fileList)
    }

    fun deleteFiles(
        activity: Activity,
        mFileList: List<FileDataBean>,
        totalCallBack: (fileSize: Long) -> Unit,
        action: () -> Unit = {},
    ) {
        //批量删除选中的文件
        val list = mutableListOf<FileDataBean>()
        val uriList = mutableListOf<Uri>()
        var fileSize = 0L
        mFileList.forEach {
            if (it.isSelected) {
                fileSize += it.fileSize
                list.add(it)
            }
        }
        list.forEach {
            // Uris are looked up by file name in the image table. A selected file with no match is
            // left out of uriList, but its size is still in the total.
            com.meltanor.zsezhan.clean.utils.FileUtils.getFilesUri(
                activity,
                it.fileName,
                FileType.IMAGE
            )?.let { it1 -> uriList.add(it1) }
        }
        // The total is reported before deletion starts, whatever its outcome.
        totalCallBack.invoke(fileSize)
        com.meltanor.zsezhan.clean.utils.FileUtils.deleteFiles(activity, uriList){
            action.invoke()
        }
    }

}
