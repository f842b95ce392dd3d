/*
 * Shows a two-column grid of seven picture tools and opens the album for the tapped item when
 * storage access is available. initData fills the item list and binds it through getCustData. A
 * tap stores its index in mPosition and then calls checkManagePermissions. That either opens the
 * album at once or shows a dialog whose action requests media permissions through XXPermissions. A
 * granted request, or a "permiss" channel event, also opens the album using the stored mPosition,
 * so a tap must set it before either path runs.
 */
package com.meltanor.zsezhan.pic

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.EngineFragment
import com.meltanor.zsezhan.clean.TipsDialogCallBack
import com.meltanor.zsezhan.clean.utils.PerMissionDialog
import com.meltanor.zsezhan.databinding.FragmentPicPageBinding
import com.meltanor.zsezhan.utils.CommonUtils
import com.meltanor.zsezhan.utils.ImageLoadUtil
import com.meltanor.zsezhan.utils.PermissionUtils

class PicPageFragment : EngineFragment<FragmentPicPageBinding>(R.layout.fragment_pic_page) {

    /**
     * Cleared before filling in initData so repeated calls don't duplicate entries; the same list
     * instance is handed to the adapter as its models.
     */
    private val mList = ArrayList<PicItemBean>()
    /**
     * Built on first use and reused for later taps.
     */
    private var mPerMissionDialog: PerMissionDialog? = null

    var permissionGrant: PermissionUtils.PermissionGrant = object : PermissionUtils.PermissionGrant {
        override fun onPermissionGranted(requestCode: Int) {}
    }
    
    /**
     * Adapter position of the most recent tap; the dialog, request and channel callbacks run later
     * and read it from here.
     */
    internal var mPosition: Int = 0

    override fun initView() {
        // Each event with the "permiss" tag opens the album for whatever position was last tapped.
        receiveTag("permiss") {
            CommonUtils.openAlbum(requireActivity(), mPosition)
        }
    }

    override fun initData() {
        mList.clear()
        mList.add(PicItemBean(R.mipmap.icon_pic1, getString(R.string.pic_name1)))
        mList.add(PicItemBean(R.mipmap.icon_pic2, getString(R.string.pic_name2)))
        mList.add(PicItemBean(R.mipmap.icon_pic3, getString(R.string.pic_name3)))
        mList.add(PicItemBean(R.mipmap.icon_pic4, getString(R.string.pic_name4)))
        mList.add(PicItemBean(R.mipmap.icon_pic5, getString(R.string.pic_name5)))
        mList.add(PicItemBean(R.mipmap.icon_pic6, getString(R.string.pic_name6)))
        mList.add(PicItemBean(R.mipmap.icon_pic7, getString(R.string.pic_name7)))
        getCustData()
    }

    //图片功能列表
    fun getCustData() {

        // Two columns, so the seven items fill three full rows and leave one cell in the last row.
        binding.recyclerView.grid(2).setup {
            addType<PicItemBean> { R.layout.item_class_page }
            onClick(R.id.layout) {
                // Stored before the permission check because the asynchronous grant paths read the
                // field rather than this local position.
                mPosition = adapterPosition

                checkManagePermissions {
                    CommonUtils.openAlbum(requireActivity(), mPosition)
                }
            }
            onBind {
                // Footer rows carry no PicItemBean, so binding stops before getModel.
                if (isFooter(adapterPosition)) return@onBind
                ImageLoadUtil.showImgWithDefault8(findView<ImageView>(R.id.iv_img), getModel<PicItemBean>().image)
                findView<TextView>(R.id.tv_name).text = getModel<PicItemBean>().name
                findView<LinearLayout>(R.id.layout).run {
                    // Positions four apart share a tint: position 5 gets the same gradient as 1,
                    // and 3 has its own. Any position outside 0 to 6 leaves the background as it
                    // is.
                    when (adapterPosition) {
                        // Each gradient runs left to right from opaque white to an ARGB colour
                        // whose alpha byte is 0x1A, a faint tint.
                        0, 4 -> background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor("#FFFFFFFF"), //起始色
                                Color.parseColor("#1A3597F2") //结束色
                            )
                        )
                        1, 5 -> background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor("#FFFFFFFF"), //起始色
                                Color.parseColor("#1AF29A35")  //结束色
                            )
                        )
                        2, 6 -> background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor("#FFFFFFFF"), //起始色
                                Color.parseColor("#1A19BBE8")  //结束色
                            )
                        )
                        3 -> background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor("#FFFFFFFF"), //起始色
                                Color.parseColor("#1A20CD6E")  //结束色
                            )
                        )
                    }
                }
            }
        }.models = mList
    }

    /**
     * 检查权限
     */
    internal fun checkManagePermissions(getPermissionSuccess: () -> Unit) {
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Only READ_EXTERNAL_STORAGE is checked; when it is missing the callback is not invoked,
        // and the album is opened later by the grant callback instead.
        if (!XXPermissions.isGranted(requireActivity(), permissionList)) {
            showPerMissionDialog()
        } else
            getPermissionSuccess()
    }

    private fun showPerMissionDialog() {
        if (mPerMissionDialog == null) {
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        }
        // The callback is set again on every show, replacing the earlier one on the reused dialog.
        mPerMissionDialog?.setTipsDialogCallBack(object : TipsDialogCallBack {
            override fun onAction() {

                // Requests the media read permissions plus WRITE_EXTERNAL_STORAGE, a different set
                // from the single permission checked in checkManagePermissions.
                val permissionList = ArrayList<String>()
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
                permissionList.add(Manifest.permission.READ_MEDIA_AUDIO)
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                getPermissionList(permissionList)
            }

            // Cancelling closes the flow without opening the album.
            override fun onCancel() {}
        })
        mPerMissionDialog?.setTips("尊敬的用户，用于图片编辑等场景体验，需要您的照片与音视频权限")
        mPerMissionDialog?.show()
    }

    private fun getPermissionList(permissionList: List<String>) {

        XXPermissions.with(requireActivity())
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Runs without checking allGranted, so the album opens even when only part of
                    // the list was granted.
                    CommonUtils.openAlbum(requireActivity(), mPosition)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {

                }
            })
    }

}
