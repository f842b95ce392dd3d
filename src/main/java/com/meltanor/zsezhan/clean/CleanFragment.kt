/*
 * Shows the cleaning home screen: a looping Lottie animation, a score number, the size of the
 * app's cache directory in KB, and entries for the picture, video, audio and duplicate-picture
 * screens. Each of those four clicks stores its index in selectType and then calls
 * checkManagePermissions. That call opens the screen at once if the media permissions are held;
 * otherwise it shows a dialog whose action asks for them through XXPermissions. The grant callback
 * then reads selectType to choose the screen. The file-clean entry opens a confirmation dialog
 * that empties the cache directory and shows its new size.
 */
package com.meltanor.zsezhan.clean

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.airbnb.lottie.LottieDrawable
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.SerialConfig
import com.meltanor.zsezhan.base.EngineFragment
import com.meltanor.zsezhan.base.KB
import com.meltanor.zsezhan.base.throttleClick
import com.meltanor.zsezhan.clean.activity.AudioSelectActivity
import com.meltanor.zsezhan.clean.activity.PictureSelectActivity
import com.meltanor.zsezhan.clean.activity.RepeatPictureActivity
import com.meltanor.zsezhan.clean.activity.VideoSelectActivity
import com.meltanor.zsezhan.clean.utils.PerMissionDialog
import com.meltanor.zsezhan.databinding.FragmentCleanBinding
import com.meltanor.zsezhan.dial.CustomDialog
import java.io.File
import kotlin.random.Random

class CleanFragment :
    EngineFragment<FragmentCleanBinding>(R.layout.fragment_clean) {
    /**
     * Built on first use and then reused for every later click; only its callback is replaced each
     * time it is shown.
     */
    private var mPerMissionDialog: PerMissionDialog? = null
    // Which screen to open once the permissions are granted
    private var selectType = 0
    private lateinit var pickVideoLauncher: ActivityResultLauncher<Intent>

    override fun initView() {
        initLotteAnim()
    }

    override fun initData() {
    }

    private fun initLotteAnim() {
        // A value of 0 counts as unset, so a random score is picked and saved through
        // getRandomNum; later views then show the saved number while SerialConfig keeps it.
        if (SerialConfig.imgNum == 0) {
            binding.tvNumber.text = getRandomNum()
        } else {
            binding.tvNumber.text = SerialConfig.imgNum.toString()
        }
        binding.circleLotteView.setAnimation("home_circle/data.json")
        binding.circleLotteView.imageAssetsFolder = "home_circle/images"
        binding.circleLotteView.playAnimation()
        binding.circleLotteView.repeatCount = LottieDrawable.INFINITE
        binding.optimization.text = "文件"
        val cacheSize = getCacheSize(requireActivity())
        // Integer division cuts off any remainder: 1536 bytes shows as "1 KB", and a cache under
        // 1024 bytes shows as "0 KB".
        binding.txtSize.text = "${cacheSize / 1.KB} KB"
        binding.rlImage.throttleClick {
            selectType = 0
            checkManagePermissions {
                requireActivity().startActivity(
                    Intent(
                        getActivity(),
                        PictureSelectActivity::class.java
                    )
                )
            }
        }
        binding.rlVideo.throttleClick {
            selectType = 1
            checkManagePermissions {
                requireActivity().startActivity(
                    Intent(
                        getActivity(),
                        VideoSelectActivity::class.java
                    )
                )
            }
        }
        binding.rlAudio.throttleClick {
            selectType = 2
            checkManagePermissions {
                requireActivity().startActivity(
                    Intent(
                        getActivity(),
                        AudioSelectActivity::class.java
                    )
                )
            }
        }
        // Needs no permission check, because it reads and deletes only inside the app's own cache
        // directory.
        binding.fileClean.throttleClick {
            showPop()
        }
        binding.rePic.throttleClick {
            selectType = 3
            checkManagePermissions {
                requireActivity().startActivity(
                    Intent(
                        getActivity(),
                        RepeatPictureActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * When the permissions are missing, getPermissionSuccess is not kept; the screen opens later
     * from the grant callback, which relies on the selectType set just before this call.
     */
    private fun checkManagePermissions(getPermissionSuccess: () -> Unit) {
        val permissionList = mutableListOf<String>()
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
        permissionList.add(Manifest.permission.READ_MEDIA_AUDIO)
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The list is checked as a whole, so holding three of the four permissions still leads to
        // the dialog.
        if (!XXPermissions.isGranted(requireActivity(), permissionList)) {
            showPerMissionDialog()
        } else {
            getPermissionSuccess.invoke()
        }
    }

    private fun showPerMissionDialog() {
        if (mPerMissionDialog == null) {
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        }
        // Set on every showing, so the shared dialog always runs this fragment's request.
        mPerMissionDialog?.setTipsDialogCallBack(object : TipsDialogCallBack {
            override fun onAction() {
                val permissionList = mutableListOf<String>()
                permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
                permissionList.add(Manifest.permission.READ_MEDIA_AUDIO)
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                getPermissionList(permissionList)
            }

            // Cancelling does nothing and leaves selectType as it is; the next click overwrites
            // it.
            override fun onCancel() {}
        })
        mPerMissionDialog?.show()
    }

    private fun getPermissionList(permissionList: MutableList<String>) {
        XXPermissions.with(requireActivity())
            .permission(permissionList)
            .request(object : OnPermissionCallback {
                // Like the direct check, the screen chosen by the last click opens only when all
                // the permissions are granted.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) return
                    // The request answers asynchronously, so this reads the index from the most
                    // recent click; for example, tapping the audio entry sets 2, and a later grant
                    // opens AudioSelectActivity.
                    when (selectType) {
                        0 -> {
                             requireActivity().startActivity(
                                 Intent(
                                     getActivity(),
                                     PictureSelectActivity::class.java
                                 )
                             )
                        }
                        1 -> {
                             requireActivity().startActivity(
                                 Intent(
                                     getActivity(),
                                     VideoSelectActivity::class.java
                                 )
                             )
                        }
                        2 -> {
                             requireActivity().startActivity(
                                 Intent(
                                     getActivity(),
                                     AudioSelectActivity::class.java
                                 )
                             )
                        }
                        3->{
                            requireActivity().startActivity(
                                Intent(
                                    getActivity(),
                                    RepeatPictureActivity::class.java
                                )
                            )

                        }
                        4 -> {
                            pickVideoLauncher.launch(
                                Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                )
                            )
                        }
                    }
                }

                // A denial, even with doNotAskAgain, produces no message and no retry; the user
                // can try again by clicking an entry.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
            })

    }

    /**
     * Picks one of six fixed strings uniformly, stores its integer form in SerialConfig.imgNum so
     * that initLotteAnim reuses it, and returns the same string.
     */
    fun getRandomNum(): String {
        val numArr = arrayOf("90", "94", "96", "98", "95", "97")
        val rand = Random.nextInt(numArr.size)
        SerialConfig.imgNum = numArr[rand].toInt()
        return numArr[rand]
    }

    fun getCacheSize(context: Context): Long {
        return getFolderSize(context.cacheDir)
    }

    /**
     * Adds up the lengths of regular files at every depth; directory entries add nothing of their
     * own. For a folder with files of 100 and 200 bytes and a subfolder holding a 50-byte file,
     * the result is 350. A null folder, or a listFiles result of null, counts as 0.
     */
    fun getFolderSize(folder: File?): Long {
        var size: Long = 0
        if (folder != null) {
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    size += if (file.isDirectory) {
                        getFolderSize(file)
                    } else {
                        file.length()
                    }
                }
            }
        }
        return size
    }

    /**
     * A new dialog is created on each click and is not kept by the fragment.
     */
    private fun showPop() {
        var customPopupWindow = CustomDialog(
            requireContext(),
            R.style.customDialog,
            R.layout.medium_pop_with_title
        )
        customPopupWindow.show()
        val cancelView = customPopupWindow.findViewById<TextView>(R.id.cancel)
        val okView = customPopupWindow.findViewById<TextView>(R.id.ok)
        val title = customPopupWindow.findViewById<TextView>(R.id.tv_title)
        val content = customPopupWindow.findViewById<TextView>(R.id.tv_content)
        title.text = "系统提示"
        // Shows the label text from the last size calculation; it is not measured again here.
        content.text = "当前缓存文件大小: ${binding.txtSize.text}，是否清理"
        okView.text = "一键清理"
        cancelView.text = "暂不清理"
        okView.setOnClickListener {
            customPopupWindow.dismiss()
            // The label is updated only when deleteFolder returns true; otherwise the old size
            // stays on screen.
            if (clearCache(requireActivity())) {
                val cacheSize = getCacheSize(requireActivity())
                binding.txtSize.text = "${cacheSize / 1.KB} KB"
            }
        }
        cancelView.setOnClickListener { customPopupWindow.dismiss() }
    }

    fun clearCache(context: Context): Boolean {
        return deleteFolder(context.cacheDir)
    }

    // Empties the folder recursively; the result is that of the last entry handled
    fun deleteFolder(folder: File?): Boolean {
        // A missing folder reports false, so no refresh follows in showPop.
        if (folder == null || !folder.exists()) {
            return false
        }
        // An empty or unreadable folder has no entries to process, so the result stays true.
        var success = true
        val files = folder.listFiles()
        if (files != null) {
            for (file in files) {
                // Subfolders are only emptied through recursion, never removed, and the top folder
                // stays as well, so the cache directory structure remains after a clean.
                success = if (file.isDirectory) {
                    deleteFolder(file)
                } else {
                    file.delete()
                }
            }
        }
        return success
    }

    fun getVideoOutputPath(): String {
        val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val fileName = "${System.currentTimeMillis()}output.mp4"
        return File(moviesDir, fileName).absolutePath
    }

    private fun getRealPathFromUri(uri: Uri): String {
        var result = ""
        context?.contentResolver?.query(
            uri,
            arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            null
        )
            .use {
                if (it?.moveToFirst() == true) {
                    result = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                }
            }
        return result
    }
}
