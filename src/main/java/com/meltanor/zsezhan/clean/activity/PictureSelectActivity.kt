/*
 * Shows a three-column grid of pictures from PictureViewModel, lets the user toggle each picture
 * or all of them, and deletes after a confirmation dialog. initActivityView builds the views and
 * asks the view model for the list. The observer in createActivityObserver copies that list into
 * mFileList and hands it to the adapter, so both hold the same FileDataBean objects. Every
 * selection change flips isSelected on those beans, then checkSelectAll recomputes isSelectAll and
 * selectNum and refreshes the header and delete button. After a deletion, deleteSuccess resets the
 * counters and queries again, and the observer rebuilds the list.
 */
package com.meltanor.zsezhan.clean.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.throttleClick
import com.meltanor.zsezhan.clean.DeleteFileTipsDialog
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.OnItemClickListener
import com.meltanor.zsezhan.clean.adapter.PictureSelectAdapter
import com.meltanor.zsezhan.clean.base.BaseActivity
import com.meltanor.zsezhan.clean.utils.AppUtil
import com.meltanor.zsezhan.clean.utils.ListUtils
import com.meltanor.zsezhan.clean.viewmodel.PictureViewModel
import com.meltanor.zsezhan.databinding.ActivityPictureSelectBinding
import com.meltanor.zsezhan.widget.HorizontalItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PictureSelectActivity :  BaseActivity<PictureViewModel, ActivityPictureSelectBinding>() {
    var mFileList: MutableList<FileDataBean> = mutableListOf()
    private val pictureSelectAdapter: PictureSelectAdapter by lazy { PictureSelectAdapter() }
    private var isSelectAll = false
    private var selectNum = 0
    var deleteFileSize = 0L
    private var deleteFileTipsDialog: DeleteFileTipsDialog? = null
    override fun getLayoutId(): Int = R.layout.activity_picture_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initActivityView(savedInstanceState: Bundle?) {
        // showLoading must come before the query, since the list observer is what dismisses it.
        initView(); showLoading(); initListener()
        mViewBind.pictureSelectRecycler.apply {
            //设置布局管理器
            //指定横向间距
            addItemDecoration(HorizontalItemDecoration(12, 3, mActivity))
            layoutManager = GridLayoutManager(mActivity, 3)
            adapter = pictureSelectAdapter
        }
       // Glide requests are paused only while the list settles after a fling and are resumed when
       // it is idle or being dragged, which avoids loading thumbnails that scroll past.
       mViewBind.pictureSelectRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var mdy: Int = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mdy = dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!mActivity.isFinishing)
                        Glide.with(mActivity).resumeRequests()
                } else {
                    if (!mActivity.isFinishing)
                        Glide.with(mActivity).pauseRequests()
                }
            }
        })
        mViewModel.queryPictureList(this)
    }
    private fun initListener() {
        mViewBind.selectedAll.setOnClickListener {
            if (isSelectAll)
                cancelAll()
            else
                selectAll()
        }

        pictureSelectAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, function: String) {
                if (AppUtil.isFastDoubleClick(-1))
                    return
                // A click can arrive for a position the current list no longer has, for example
                // right after a reload, so it is dropped instead of indexing out of range.
                if (position >= mFileList.size)
                    return
                selectFile(position)
            }
        })

        mViewBind.deleteBtn.setOnClickListener {
            // The button is dimmed to 0.5 alpha when nothing is selected, and the click does
            // nothing in that state.
            if (selectNum > 0) {
                showConfirmDialog()
            }
        }
    }

    private fun showConfirmDialog() {
        // The dialog and its callback are created once and reused, so later opens only refresh the
        // count shown.
        if (deleteFileTipsDialog == null) {
            deleteFileTipsDialog = DeleteFileTipsDialog()
            deleteFileTipsDialog?.setClickCallBack {
                lifecycleScope.launch {
                  // The whole list is passed; the first lambda stores the size the view model
                  // reports, and the second runs the reset and reload when it finishes.
                  mViewModel.deleteFiles(this@PictureSelectActivity,mFileList ,{
                      deleteFileSize = it
                  } ,{ checkShow()})
                }
            }
        }
        deleteFileTipsDialog?.setData(selectNum)
        deleteFileTipsDialog?.show(this)
    }

    fun checkShow() {
        deleteSuccess()
    }

    /**
     * Counters are cleared before the reload because the observer does not recompute them; it only
     * redraws with updateSelectedView.
     */
    private fun deleteSuccess() {
        selectNum = 0
        isSelectAll = false
        deleteFileSize = 0
        mViewModel.queryPictureList(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from request 100 runs the same reset and reload as a finished deletion.
        if (requestCode == 100) {
            checkShow()
        }
    }
    private fun selectAll() {
        mFileList.forEach {
            it.isSelected = true
        }
        // The "updateSelected" payload lets the adapter rebind just the selection state rather
        // than reloading each image.
        pictureSelectAdapter.notifyItemRangeChanged(0, mFileList.size, "updateSelected")
        checkSelectAll()
    }
    private fun cancelAll() {
        mFileList.forEach {
            it.isSelected = false
        }
        pictureSelectAdapter.notifyItemRangeChanged(0, mFileList.size, "updateSelected")
        checkSelectAll()
    }
    private fun selectFile(position: Int) {
        mFileList[position].isSelected = !mFileList[position].isSelected
        pictureSelectAdapter.notifyItemChanged(position, "updateSelected")
        checkSelectAll()
    }
    private fun checkSelectAll() {
        // isSelectAll is true when no item is unselected, which also holds for an empty list. With
        // 5 items and 2 selected, isSelectAll is false and selectNum is 2.
        isSelectAll = ListUtils.isEmpty(mFileList.filter { !it.isSelected })
        selectNum = if (ListUtils.isEmpty(mFileList.filter { it.isSelected })) 0 else {
            mFileList.filter { it.isSelected }.size
        }
        updateSelectedView()
    }

    private fun updateSelectedView() {
        mViewBind.selectedAllImg.isSelected = isSelectAll
        mViewBind.deleteBtn.alpha = if (selectNum > 0) 1.0f else 0.5f
    }
    private fun initView() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        updateSelectedView()
        mViewBind.ivLeft.throttleClick {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun createActivityObserver() {  mViewModel.pictureList.observe(this) {list ->
            mFileList.clear()
            // The list is cleared first so that addAll replaces the old items rather than
            // appending to them.
            mViewBind.llEmpty.visibility=if (ListUtils.isEmpty(list)) View.VISIBLE else View.GONE
           mFileList.addAll(list!!)
            pictureSelectAdapter.setNewData(list)
            updateSelectedView()
            lifecycleScope.launch {
                // The loading view stays up for at least one second after each list update.
                delay(1000)
                dismissLoading()
            }
        }

    }
}
