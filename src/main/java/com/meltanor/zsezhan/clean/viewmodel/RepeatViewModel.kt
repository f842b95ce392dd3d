/*
 * Keeps groups of pictures from PictureUtils.getSimilarImageData, tracks which files in each group
 * are selected, and deletes the selected ones. queryImages stores the groups in mList and either
 * publishes them to repeatListData at once or first runs loadBestData, which preselects every
 * non-best file. The select flags and each group's selectSize live on the shared mList objects and
 * are changed in place, so every later method reads whatever state the last call left. Deletion
 * turns each selected file's name into a content Uri and hands the list to FileUtils.
 */
package com.meltanor.zsezhan.clean.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meltanor.zsezhan.clean.RepeatFileBean
import com.meltanor.zsezhan.clean.RepeatPictureBean
import com.meltanor.zsezhan.clean.base.BaseViewModel
import com.meltanor.zsezhan.clean.utils.FileType
import com.meltanor.zsezhan.clean.utils.FileUtils
import com.meltanor.zsezhan.clean.utils.PictureUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepeatViewModel : BaseViewModel() {

    /**
     * Written only by getCleanStateListener: true when every group has childData and, in each
     * group, best files are unselected and all other files are selected. An empty mList leaves it
     * true.
     */
    private var hasBestSelect: Boolean = false

    //业务数据
    val repeatListData: MutableLiveData<List<RepeatPictureBean>> by lazy { MutableLiveData() }
    var mList: List<RepeatPictureBean> = ArrayList()

    fun queryImages(hasScreen: Boolean) {
        val file: MutableList<RepeatFileBean> = ArrayList()
       viewModelScope.launch {
           PictureUtils.getInstance()?.getSimilarImageData(file, System.currentTimeMillis()) {
               mList = it
               // Either branch ends in exactly one postValue, because loadBestData posts mList
               // itself after preselecting.
               if (hasScreen) {
                   loadBestData()
               } else {
                   repeatListData.postValue(it)
               }
           }
       }
    }

    val isBestSelect get() = hasBestSelect

    /**
     * Returns true if some group before the first group with null childData has selectSize above
     * zero. An empty list returns false.
     */
    fun getCleanStateListener(): Boolean {
        var isCheckedStatus = false
        hasBestSelect = true
        mList.forEach {
            if (it.childData == null) {
                hasBestSelect = false
                return@getCleanStateListener isCheckedStatus
            }
            for (childData in it.childData!!) {
                // && binds tighter than ||, so this catches a selected best file or an unselected
                // non-best file. break only leaves the inner loop, so selectSize is still checked.
                if (childData.isBest && childData.isSelect || !childData.isBest && !childData.isSelect) {
                    hasBestSelect = false
                    break
                }
            }
            if (it.selectSize > 0) {
                isCheckedStatus = true
            }
        }
        return isCheckedStatus
    }

    fun cancelAllData() {
        mList.forEach {
            // selectSize is reset so the group total matches the cleared flags.
            it.selectSize = 0L
            it.childData?.forEach { childData ->
                childData.isSelect = false
            }
        }
        repeatListData.postValue(mList)
    }

    suspend fun getDeleteSize(): Long = withContext(Dispatchers.IO) {
        var deleteSize = 0L
        // Only the outer list is copied; the child objects whose flags are read are still the
        // shared ones.
        val parentList = ArrayList(mList)
        if (parentList.isEmpty()) return@withContext deleteSize
        parentList.forEach {
            it.childData?.let { childList ->
                if (childList.size > 0) {
                    childList.forEach { childData ->
                        if (childData.isSelect) {
                            deleteSize += childData.fileSize
                        }
                    }
                }
            }
        }
        return@withContext deleteSize
    }

    suspend fun getSelectCount() = withContext(Dispatchers.IO) {
        var count = 0
        mList.forEach {
            it.childData?.forEach { data ->
                if (data.isSelect) {
                    count += 1
                }
            }
        }
        return@withContext count
    }


    /**
     * For a group with a best file of 3 and others of 5 and 7, the 5 and 7 become selected and
     * selectSize ends at 12.
     */
    fun loadBestData() {
        mList.forEach {
            it.selectSize = 0L
            it.childData?.forEach { item ->
                if (item.isBest) {
                    item.isSelect = false
                } else {
                    item.isSelect = true
                    it.selectSize += item.fileSize
                }
            }
        }
        repeatListData.postValue(mList)
    }

    fun deleteFiles(activity: Activity, action: () -> Unit = {}) {
        val uris = ArrayList<Uri>()
        for (i in mList.indices) {
            val item = mList[i].childData!!
            if (item.isNotEmpty()) {
                for (j in item.indices) {
                    val file = item[j]
                    val realPath = file.path
                    if (file.isSelect) {
                        val sFile = File(realPath.toString())
                        // The lookup uses only the file name and the image type. A null result is
                        // dropped, so that file is not passed on for deletion.
                        val uri = FileUtils.getFilesUri(activity, sFile.name, FileType.IMAGE)
                        uri?.let {
                            uris.add(uri)
                        }
                    }
                }
            }
        }
        // action runs inside the completion lambda given to FileUtils.deleteFiles, not directly
        // here.
        FileUtils.deleteFiles(activity, uris) {
            action.invoke()
        }
    }
}
