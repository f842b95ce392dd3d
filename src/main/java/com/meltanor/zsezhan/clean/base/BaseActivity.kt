/*
 * Adds window styling and loading-dialog handling on top of BaseViewModelActivity. onCreate first
 * lets the parent set the content view and run its init steps, then makes the status bar
 * transparent with content drawn behind it and asks for dark status-bar icons. A single
 * LoadingDialog is kept in mLoadingDialog and replaced on each showLoading call. The other helpers
 * measure the status bar and map the private function key to display labels.
 */
package com.meltanor.zsezhan.clean.base

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.clean.LoadingDialog
import com.meltanor.zsezhan.utils.DensityUtil

abstract class BaseActivity<ViewModel : BaseViewModel, DataBind : ViewDataBinding> :
    BaseViewModelActivity<ViewModel, DataBind>() {

    private var adStartLoadTime: Long = 0
    private var adStartShowTime: Long = 0

    private var adIsShow: Boolean = false
    private var adIsClick: Boolean = false
    private var adIsClose: Boolean = false
    private val loadEventMap = HashMap<String, Any>()
    private val showEventMap = HashMap<String, Any>()

    private var mLoadingDialog: LoadingDialog? = null

    private var function = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openAndroidLStyle()
        setCommonUI(true)
    }

    fun showLoading() {
        showLoading(getString(R.string.loading))
    }

    fun showLoading(msg: String) {
        // No dialog is built for an activity that is finishing, and any exception while building
        // or showing it is swallowed.
        if (isFinishing) {
            return
        }
        try {
            // Dismissing first keeps at most one dialog on screen before a new one is assigned.
            dismissLoading()
            mLoadingDialog = LoadingDialog.buildDialog(this)
            mLoadingDialog?.setText(msg)
            mLoadingDialog?.show()
        } catch (e: Exception) {
        }
    }

    fun dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * LOLLIPOP以上版本开启透明状态栏
     */
    private fun openAndroidLStyle() {
        // On API 21 and up the layout extends under a transparent status bar; on API 19 and 20 the
        // translucent flag is used instead, and below that the status bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        val lp = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置页面全屏显示
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Writing the attributes back is what applies the cutout mode change.
        window.attributes = lp
    }

    fun setCommonUI(isDark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            var systemUI = decorView.systemUiVisibility
            //深色模式
            systemUI = if (isDark) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons over a light status bar. The
                // false branch clears only that bit and keeps the other flags.
                systemUI or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                //亮色模式
                systemUI and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            // The write is skipped when the flag already matches.
            if (decorView.systemUiVisibility != systemUI) {
                decorView.systemUiVisibility = systemUI
            }
        }
    }

    fun getStatusBarHeight(): Int {
        var result = 0
        try {
            val rectangle = Rect()
            val window = mActivity.window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            result = rectangle.top
        } catch (e: Exception) {
        }
        // The top of the visible frame is taken as the status bar height; if it reads 0 or throws,
        // 25dp converted to pixels is returned.
        return if (result == 0) DensityUtil.dip2px(mContext, 25f) else result
    }

    fun startResultActivity() {

    }


    fun getFunctionName(): String {
        // function_into and any unknown key give the same label.
        return if (function == "function_back") "功能页返回时展示"
        else if (function == "result_back") "结果页返回时展示"
        else if (function == "function_into") "功能页进入前展示"
        else if (function == "clean_into") "清理动画页进入前展示"
        else "功能页进入前展示"

    }

    fun getEventName(): String {
        // There is no function_into branch here, so that key falls to the default label, which is
        // the same as for function_back.
        return if (function == "function_back") "功能页"
        else if (function == "result_back") "结果页"
        else if (function == "clean_into") "清理动画页"
        else "功能页"

    }
}
