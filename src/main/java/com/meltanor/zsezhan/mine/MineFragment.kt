/*
 * "Mine" tab fragment whose rows open About, Contact and two web pages through throttled click
 * handlers. It can also measure the SQLDatabase file size and offer a dialog that deletes all
 * comic date rows. The dbSize field is shared between that dialog's text and its confirm action.
 */
package com.meltanor.zsezhan.mine

import android.widget.TextView
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.WebViewActivity
import com.meltanor.zsezhan.base.EngineFragment
import com.meltanor.zsezhan.base.throttleClick
import com.meltanor.zsezhan.databinding.FragmentMineBinding
import com.meltanor.zsezhan.dial.CustomDialog
import com.meltanor.zsezhan.room.SQLDatabase
import java.io.File

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        binding.rlAbout.throttleClick {
            AboutUsActivity.start(requireContext())
        }
        binding.rlMessage.throttleClick {
            ContactActivity.start(requireContext())
        }
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(),"https://docs.example/privacy.html")
        }
        binding.rlClean.throttleClick{
            WebViewActivity.start(requireContext(),"https://docs.example/user.html")
        }
    }
    private var dbSize:Long =48

    /**
     * Asks Room's open helper for the writable database so the file path exists, then returns that
     * file's length in bytes.
     */
    public fun getDatabaseSize(): Long {
        val db = SQLDatabase.getSQLDatabase(requireContext())
        val dbFile = File(db.openHelper.writableDatabase.path)
        return dbFile.length()
    }

    private fun showPop(){
        // The dialog's child views are looked up only after show(), and each lookup assumes the
        // layout contains that id.
        val dialog = CustomDialog(requireContext(), R.style.customDialog, R.layout.medium_pop_with_title)
        dialog.show()
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val ok = dialog.findViewById<TextView>(R.id.ok)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "系统提示"
        tvContent.text = "当前缓存文件大小: $dbSize kb，是否清理"
        ok.text = "一键清理"
        cancel.text = "暂不清理"
        // Confirm closes the dialog, deletes every row through comicDateDao, and sets dbSize to 0
        // so a later prompt shows zero.
        ok.setOnClickListener {
            dialog.dismiss()
            SQLDatabase.getSQLDatabase(requireContext()).comicDateDao().deleteAll()
            dbSize = 0
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }
    override fun initData() {
    }
}
