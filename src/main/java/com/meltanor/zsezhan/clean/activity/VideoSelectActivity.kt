/*
 * Loads in two steps: getFileModel fills allFileList, whose observer calls queryVideoList, and the
 * videoList observer sorts, month-tags and groups the videos before showing them. mFileList
 * mirrors the adapter rows, so click positions and the span lookup index straight into it. Each
 * selection change refreshes rows and recounts selectNum and isSelectAll; a finished delete or the
 * system confirmation result reloads everything through checkShow.
 */
package com.meltanor.zsezhan.clean.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.throttleClick
import com.meltanor.zsezhan.clean.DeleteFileTipsDialog
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.OnItemClickListener
import com.meltanor.zsezhan.clean.adapter.VideoSelectAdapter
import com.meltanor.zsezhan.clean.base.BaseActivity
import com.meltanor.zsezhan.clean.utils.AppUtil
import com.meltanor.zsezhan.clean.utils.ListUtils
import com.meltanor.zsezhan.clean.viewmodel.BigFileViewModel
import com.meltanor.zsezhan.clean.viewmodel.groupByMonth
import com.meltanor.zsezhan.databinding.ActivityVideoSelectBinding
import com.meltanor.zsezhan.utils.DateUtils

/**
 * Large videos found by the storage scan, in a grid under month title rows.
 */
class VideoSelectActivity : BaseActivity<BigFileViewModel, ActivityVideoSelectBinding>() {
    private val mVideoSelectAdapter by lazy { VideoSelectAdapter() }

    private var selectNum = 0
    var mFileList = mutableListOf<FileDataBean>()
    private var isSelectAll = false
    private var deleteFileTipsDialog: DeleteFileTipsDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_video_select

    override fun initActivityView(savedInstanceState: Bundle?) {
        updateSelectedView()
        mViewBind.ivLeft.throttleClick { finish() }
        initListener()
        showLoading()
        val layoutManager = GridLayoutManager(this, 3)
        // A title row takes the whole width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 3 columns, a month with 4 videos takes one full-width title row and two grid
            // rows, 3 cells then 1.
            override fun getSpanSize(position: Int) = if (mFileList[position].isTitle) 3 else 1
        }
        mViewBind.pictureSelectRecycler.layoutManager = layoutManager
        mViewBind.pictureSelectRecycler.adapter = mVideoSelectAdapter
        mViewModel.getFileModel()
    }

    override fun createActivityObserver() {
        mViewModel.allFileList.observe(this) {
            // The value is ignored; its arrival only triggers the video query.
            mViewModel.queryVideoList()
        }
        mViewModel.videoList.observe(this) { videos ->
            val files = videos.sortedByDescending { it.date }
            // timeTag must be set before grouping, since groupByMonth keys on it; sorting first
            // leaves months, and the files inside each, in descending date order.
            files.forEach { it.timeTag = DateUtils.long2Mouth(it.date) }
            val rows = groupByMonth(files)
            mViewBind.llEmpty.visibility = if (ListUtils.isEmpty(rows)) View.VISIBLE else View.GONE
            mFileList.clear()
            mFileList.addAll(rows)
            mVideoSelectAdapter.setNewData(rows)
            checkSelectAll()
            dismissLoading()
        }
    }

    private fun initListener() {
        mViewBind.selectedAll.setOnClickListener {
            // Every row, titles included, takes the opposite of the current all-selected state: a
            // tap when all files are selected clears them, otherwise it selects all.
            mFileList.forEach { it.isSelected = !isSelectAll }
            mVideoSelectAdapter.notifyItemRangeChanged(0, mFileList.size, "updateSelected")
            mVideoSelectAdapter.notifyItemRangeChanged(0, mFileList.size, "updateSelectedAll")
            checkSelectAll()
        }
        mVideoSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, clickFun: String) {
                // The shared id -1 makes two taps on any items within 500 ms drop the second;
                // positions outside mFileList are ignored.
                if (AppUtil.isFastDoubleClick(-1) || position >= mFileList.size) {
                    return
                }
                selectFile(position)
            }
        })
        mViewBind.deleteBtn.setOnClickListener {
            if (selectNum > 0) {
                showConfirmDialog()
            }
        }
    }

    /**
     * A title row selects or clears its whole month; a file row toggles itself and the title
     * follows whether the month is now fully selected.
     */
    private fun selectFile(position: Int) {
        val bean = mFileList[position]
        val select = !bean.isSelected
        if (bean.isTitle) {
            // Example: in a month of 3 files with 1 selected the title is unselected, so tapping
            // it sets select to true and selects all 4 rows.
            mFileList.forEach { if (it.timeTag == bean.timeTag) it.isSelected = select }
        } else {
            bean.isSelected = select
            val month = mFileList.filter { it.timeTag == bean.timeTag }
            // month holds its title, which groupByMonth always adds, so first finds one; the title
            // becomes selected only when every file of the month is.
            month.first { it.isTitle }.isSelected = month.all { it.isTitle || it.isSelected }
        }
        mVideoSelectAdapter.notifyItemRangeChanged(0, mFileList.size, "updateSelected")
        mVideoSelectAdapter.notifyItemRangeChanged(0, mFileList.size, "updateSelectedAll")
        checkSelectAll()
    }

    private fun checkSelectAll() {
        // With no file rows at all, none is true, so the icon shows checked while selectNum is 0.
        isSelectAll = mFileList.none { !it.isSelected && !it.isTitle }
        selectNum = mFileList.count { it.isSelected && !it.isTitle }
        updateSelectedView()
    }

    private fun updateSelectedView() {
        mViewBind.selectedAllImg.isSelected = isSelectAll
        mViewBind.deleteBtn.alpha = if (selectNum > 0) 1f else 0.5f
    }

    private fun showConfirmDialog() {
        // Created once and reused; the callback filters mFileList when it fires, so it acts on the
        // selection current at that moment.
        if (deleteFileTipsDialog == null) {
            deleteFileTipsDialog = DeleteFileTipsDialog()
            deleteFileTipsDialog?.setClickCallBack {
                // Title rows are dropped so only real files go to the view model; checkShow
                // reloads after it reports back.
                mViewModel.deleteFile(this, mFileList.filter { it.isSelected && !it.isTitle }) {
                    checkShow()
                }
            }
        }
        deleteFileTipsDialog?.setData(selectNum)
        deleteFileTipsDialog?.show(this)
    }

    fun checkShow() {
        selectNum = 0
        showLoading()
        mViewModel.getFileModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code FileUtils.deleteFiles uses for the system delete confirmation;
        // the list reloads whatever resultCode says.
        if (requestCode == 100) {
            checkShow()
        }
    }
}
