/*
 * Shows the view model's repeated pictures in a three-column grid and lets the user select and
 * delete them. A loading indicator is shown before the first query and is hidden by the list
 * observer. Each list emission also resyncs the empty view, the delete button's opacity and the
 * select-all icon from view-model state. Deleting reads the size and count, asks for confirmation,
 * then deletes through the view model, and its callback re-queries the list back through the same
 * observer.
 */
package com.meltanor.zsezhan.clean.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.throttleClick
import com.meltanor.zsezhan.clean.DeleteFileTipsDialog
import com.meltanor.zsezhan.clean.DeleteTipType
import com.meltanor.zsezhan.clean.OnItemClickListener
import com.meltanor.zsezhan.clean.adapter.RepeatPictureAdapter
import com.meltanor.zsezhan.clean.base.BaseActivity
import com.meltanor.zsezhan.clean.utils.AppUtil
import com.meltanor.zsezhan.clean.utils.ListUtils
import com.meltanor.zsezhan.clean.viewmodel.RepeatViewModel
import com.meltanor.zsezhan.databinding.ActivityRepeatPictureBinding
import kotlinx.coroutines.launch

class RepeatPictureActivity : BaseActivity<RepeatViewModel, ActivityRepeatPictureBinding>() {

    /**
     * Built once and reused; its confirm callback is bound only on creation, so later shows just
     * refresh the count and type.
     */
    private var deleteFileTipsDialog: DeleteFileTipsDialog? = null
    private val mRepeatPictureAdapter by lazy {
        RepeatPictureAdapter()
    }

    /**
     * Snapshot taken when delete is pressed, passed to the dialog and zeroed after a deletion.
     */
    var selectNum: Int = 0
    var deleteFileSize: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_repeat_picture
    }

    override fun createActivityObserver() {
        // Every emission, including re-queries after deletion, passes through here, so loading is
        // dismissed and the selection UI resynced each time.
        mViewModel.repeatListData.observe(this) { t ->
            mViewBind.llEmpty.visibility = if (ListUtils.isEmpty(t)) View.VISIBLE else View.GONE
            mRepeatPictureAdapter.setNewData(t)
            updateSelectedView()
            dismissLoading()
        }
    }

    override fun initActivityView(savedInstanceState: Bundle?) {
        initView()
        initListener()
        showLoading()
        mViewBind.pictureSelectRecycler.layoutManager = GridLayoutManager(mActivity, 3)
        mViewBind.pictureSelectRecycler.adapter = mRepeatPictureAdapter
        // The first load passes true; re-queries after deletion pass false.
        mViewModel.queryImages(true)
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
            // Flips the icon's own selected state and tells the view model to clear or select, so
            // the button opacity follows the icon here rather than the view model's clean state.
            if (mViewBind.selectedAllImg.isSelected) {
                mViewBind.selectedAllImg.isSelected = false
                mViewModel.cancelAllData()
            } else {
                mViewBind.selectedAllImg.isSelected = true
                mViewModel.loadBestData()
            }
            setDeleteState(mViewBind.selectedAllImg.isSelected)
        }
        mViewBind.deleteBtn.setOnClickListener {
            lifecycleScope.launch {
                deleteFileSize = mViewModel.getDeleteSize()

                selectNum = mViewModel.getSelectCount()

                // With zero selected, the press does nothing and no dialog opens.
                if (selectNum > 0) {
                    showConfirmDialog()
                }
            }
        }


        mRepeatPictureAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, function: String) {
                // Rapid repeat taps are ignored before the button and icon are resynced.
                if (AppUtil.isFastDoubleClick(-1)) {
                    return
                }
                updateSelectedView()
            }


        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 100 is handled like a finished deletion: the counters reset
        // and the list is re-queried.
        if (requestCode == 100) {
            checkShow()
        }
    }

    private fun deleteSuccess() {
        selectNum = 0
        deleteFileSize = 0
        mViewModel.queryImages(false)
    }


    internal fun showConfirmDialog() {
        if (deleteFileTipsDialog == null) {
            deleteFileTipsDialog = DeleteFileTipsDialog()
            deleteFileTipsDialog?.setClickCallBack {
                lifecycleScope.launch {
                    mViewModel.deleteFiles(this@RepeatPictureActivity) {
                        checkShow()
                    }
                }
            }
        }

        // Set before every show so a reused dialog displays the current count.
        deleteFileTipsDialog?.setData(selectNum)
        deleteFileTipsDialog?.setType(DeleteTipType.REPEAT)
        deleteFileTipsDialog?.show(this)
    }

    private fun updateSelectedView() {
        setDeleteState(mViewModel.getCleanStateListener())
        mViewBind.selectedAllImg.isSelected = mViewModel.isBestSelect

    }

    private fun setDeleteState(isClean: Boolean) {
        // Only the opacity changes, so the button stays clickable, for example 0.5f when nothing
        // can be cleaned; the count check in its click handler blocks an empty delete.
        mViewBind.deleteBtn.alpha = if (isClean) 1f else 0.5f
    }
}
