/*
 * Lists audio files split into groups by timeTag, with title rows, and lets the user select single
 * files, whole groups or everything, then delete the selection after a confirm dialog. The view
 * model's audioList feeds both mFileList and the adapter. Every selection change flips isSelected
 * on the shared beans, notifies the adapter with an "updateSelected" or "updateSelectedAll"
 * payload, and then calls checkSelectAll. That method recomputes isSelectAll and selectNum, which
 * drive the select-all icon and the delete button. After a successful delete, or a result with
 * code 100, the state resets and the list is queried again.
 */
package com.meltanor.zsezhan.clean.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.throttleClick
import com.meltanor.zsezhan.clean.DeleteFileTipsDialog
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.OnItemClickListener
import com.meltanor.zsezhan.clean.adapter.AudioSelectAdapter
import com.meltanor.zsezhan.clean.base.BaseActivity
import com.meltanor.zsezhan.clean.utils.AppUtil
import com.meltanor.zsezhan.clean.utils.ListUtils
import com.meltanor.zsezhan.clean.viewmodel.AudioViewModel
import com.meltanor.zsezhan.databinding.ActivityAudioSelectBinding
import com.meltanor.zsezhan.utils.DateUtils
import kotlinx.coroutines.launch

class AudioSelectActivity : BaseActivity<AudioViewModel, ActivityAudioSelectBinding>() {
    private val mAudioSelectAdapter by lazy {
        AudioSelectAdapter()
    }

    /**
     * Number of selected non-title rows; set only by checkSelectAll and cleared by deleteSuccess.
     */
    private var selectNum: Int = 0
    var mFileList = mutableListOf<FileDataBean>()
    private var isSelectAll: Boolean = false
    /**
     * Filled by the deleteFiles result callback and zeroed again in deleteSuccess.
     */
    var deleteFileSize: Long = 0

    override fun initActivityView(savedInstanceState: Bundle?) {
        initView()
        initListener()
        // The loading indicator shown here stays up until the audioList observer dismisses it.
        showLoading()
        mViewBind.pictureSelectRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mViewBind.pictureSelectRecycler.adapter = mAudioSelectAdapter

        mViewModel.queryAudioList(this)
    }

    override fun createActivityObserver() {
        //音频数据监听
        mViewModel.audioList.observe(this) {
            mViewBind.llEmpty.visibility = if (ListUtils.isEmpty(it)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Clearing and refilling keeps the same list instance, which the delete callback built
            // in showConfirmDialog still refers to.
            mFileList.clear()
            mFileList.addAll(it)
            mAudioSelectAdapter.setNewData(it)
            // This only redraws from the current flags and does not recount them; after
            // deleteSuccess those flags are already 0 and false.
            updateSelectedView()
            dismissLoading()
        }

    }

    private fun initView() {
        updateSelectedView()
        mViewBind.ivLeft.throttleClick {
            finish()
        }
    }

    internal fun checkShow() {
        deleteSuccess()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun initListener() {
        mViewBind.selectedAll.setOnClickListener {
            // isSelectAll decides which way the button toggles.
            if (isSelectAll) {//状态为取消则执行取消所有选中文件
                cancelAll()
            } else {
                selectAll()
            }
        }
        mAudioSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, function: String) {
                if (AppUtil.isFastDoubleClick(-1)) {
                    return
                }
                // This drops a click whose position is past the end of the list, which can happen
                // once a reload has shortened it.
                if (position >= mFileList.size) {
                    return
                }
                selectFile(position)
            }

        })
        mViewBind.deleteBtn.setOnClickListener {
            // The button is only dimmed, not disabled, so this check is what stops an empty
            // delete.
            if (selectNum > 0) {//选中内容大于0才能点击进行删除操作
                showConfirmDialog()
            }
        }
    }

    //全选所有文件
    private fun selectAll() {
        mFileList.forEach {
            it.isSelected = true
        }
        // The forEach marks title rows as well, so both payloads go to the full range: one redraws
        // file rows and the other redraws title rows.
        mAudioSelectAdapter.notifyItemRangeChanged(0,
            mFileList.size,
            "updateSelected")
        mAudioSelectAdapter.notifyItemRangeChanged(0,
            mFileList.size,
            "updateSelectedAll")
        checkSelectAll()
    }

    //取消所有选中项
    private fun cancelAll() {
        mFileList.forEach {
            it.isSelected = false
        }
        mAudioSelectAdapter.notifyItemRangeChanged(0,
            mFileList.size,
            "updateSelected")
        mAudioSelectAdapter.notifyItemRangeChanged(0,
            mFileList.size,
            "updateSelectedAll")
        checkSelectAll()
    }

    private fun selectFile(position: Int) {
        val mFileDataBean = mFileList[position]
        // The date's file rows take the inverse of the title's current flag, so the title must
        // flip only afterwards; flipping it first would leave the files at the old state.
        if (mFileDataBean.isTitle) {//点击等同于点击对应日期的所有的子文件
            mFileList.forEachIndexed { index, fileDataBean ->
                val time =
                    DateUtils.long2Mouth(fileDataBean.date)
                if (mFileDataBean.timeTag == time) {//同一个类型的全选/取消
                    fileDataBean.isSelected = !mFileDataBean.isSelected
                    mAudioSelectAdapter.notifyItemChanged(index,
                        "updateSelected")
                }
            }
            mFileDataBean.isSelected = !mFileDataBean.isSelected
            mAudioSelectAdapter.notifyItemChanged(position,
                "updateSelectedAll")

        } else {
            mFileDataBean.isSelected = !mFileDataBean.isSelected
            val time =
                DateUtils.long2Mouth(mFileDataBean.date)
            mAudioSelectAdapter.notifyItemChanged(position, "updateSelected")
            //sub selected
            val childList = mFileList.filter { it.timeTag == time }
            var isAllSelect = true
            childList.forEach {
                if (!it.isSelected && !it.isTitle) {
                    isAllSelect = false
                }
            }
            // index of the last matching title row, 0 if none
            var titleIndex = 0
            // For example, in a group of three files with two already selected, tapping the third
            // sets isAllSelect to true, so the title becomes selected.
            mFileList.forEachIndexed { index, fileDataBean ->
                if (fileDataBean.isTitle && fileDataBean.timeTag == time) {//同一个类型
                    fileDataBean.isSelected = isAllSelect
                    titleIndex = index
                }

            }
            // When no title matches, row 0 is the one that gets the "updateSelectedAll" payload.
            mAudioSelectAdapter.notifyItemChanged(titleIndex,
                "updateSelectedAll")
        }
        checkSelectAll()
    }

    private fun checkSelectAll() {
        // Only non-title rows count. For example, with 2 titles and 5 files of which 3 are
        // selected, selectNum is 3 and isSelectAll is false.
        val cancelList = mFileList.filter { !it.isSelected && !it.isTitle }
        isSelectAll = ListUtils.isEmpty(cancelList)
        val selectList = mFileList.filter { it.isSelected && !it.isTitle }
        selectNum = if (ListUtils.isEmpty(selectList)) {
            0
        } else {
            selectList.size
        }
        updateSelectedView()
    }

    private fun updateSelectedView() {
        mViewBind.selectedAllImg.isSelected = isSelectAll
        // Full opacity when anything is selected, half opacity otherwise.
        mViewBind.deleteBtn.alpha = if (selectNum > 0) {
            1f
        } else {
            0.5f
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is handled the same way as a finished delete.
        if (requestCode == 100) {
            checkShow()
        }
    }

    /**
     * 确认删除弹窗
     */
    private var deleteFileTipsDialog: DeleteFileTipsDialog? = null
    private fun showConfirmDialog() {
        // The dialog and its callback are built once and reused; the callback passes the whole
        // mFileList together with its isSelected flags.
        if (deleteFileTipsDialog == null) {
            deleteFileTipsDialog = DeleteFileTipsDialog()
            deleteFileTipsDialog?.setClickCallBack {
                lifecycleScope.launch {
                    mViewModel.deleteFiles(this@AudioSelectActivity,
                        mFileList,
                        result = {
                            deleteFileSize = it
                        },
                        deleteSuccess = {
                            checkShow()
                        })
                }
            }
        }
        // The count is refreshed on every show, because the dialog instance is reused.
        deleteFileTipsDialog?.setData(selectNum)
        deleteFileTipsDialog?.show(this)
    }

    /**
     * 删除文件成功
     */
    private fun deleteSuccess() {
        // These reset before the query, so the observer's updateSelectedView shows an empty
        // selection for the reloaded list.
        selectNum = 0
        isSelectAll = false
        deleteFileSize = 0
        mViewModel.queryAudioList(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_audio_select
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
