/*
 * Reads MailItemBean entries from the JSON asset "info.json", keeps a random ten of them, and
 * shows them in a one-column list. Tapping a row opens MailDetailActivity with that row's bean.
 * readAssetsFile feeds Gson in initView. The refresh and load-more callbacks set mPageNum and then
 * call getData, which replaces or extends the list with the same mList.
 */
package com.meltanor.zsezhan.homepage

import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.*
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.base.EngineFragment
import com.meltanor.zsezhan.databinding.FragmentMailBinding
import com.meltanor.zsezhan.utils.ImageLoadUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class MailFragment :
    EngineFragment<FragmentMailBinding>(layoutId = R.layout.fragment_mail) {
    /**
     * A value of 1 means replace the list; any higher value means append. getData only checks
     * whether it equals 1.
     */
    private var mPageNum = 1
    private var status = -1
    private var mList: List<MailItemBean> = arrayListOf()

    override fun initView() {
        val readAssetsFile = readAssetsFile("info.json")
        // The whole file text is parsed as one JSON array; the TypeToken keeps the List element
        // type for Gson.
        val readPostList = Gson().fromJson<List<MailItemBean>>(
            readAssetsFile, object : TypeToken<List<MailItemBean>>() {}.type
        )
        // If the file holds fewer than ten items, all of them are kept. The order is random each
        // time the view is created.
        mList = readPostList.shuffled().take(10)
        binding.page.onRefresh {
            mPageNum = 1
            getData()
        }
        binding.page.onLoadMore {
            mPageNum++
            getData()
        }
        binding.recyclerView.grid(1).setup {
            addType<MailItemBean>(R.layout.item_mail)
            onClick(R.id.ll_layout) {
                MailDetailActivity.start(requireActivity(), getModel<MailItemBean>())
            }
            onBind {
                // Footer positions have no MailItemBean, so they are skipped before getModel runs.
                if (!isFooter(adapterPosition)) {
                    val bean = getModel<MailItemBean>()
                    ImageLoadUtil.showImgWithDefault8(
                        findView<ImageView>(R.id.iv_bg), bean.imgUrl
                    )
                    findView<TextView>(R.id.tv_title).text = bean.title
                    findView<TextView>(R.id.tv_content).text = bean.highlight
                }
            }
        }.models = mList
    }

    override fun initData() {
    }

    /**
     * Page 1 replaces the models and later pages append mList again, so each load-more repeats
     * the same ten items.
     */
    fun getData() {
        binding.page.finishRefresh()
        // For example, a refresh gives 10 rows, and two load-mores (mPageNum 2, then 3) give 20
        // and then 30 rows.
        if (mPageNum == 1) {
            binding.recyclerView.models = mList
        } else {
            binding.recyclerView.addModels(mList)
        }
        binding.page.finishLoadMore()
    }

    /**
     * 读取assets中的json文件
     */
    fun readAssetsFile(fileName: String?): String {
        val result = StringBuilder()
        var inputStream: InputStream? = null
        var br: BufferedReader? = null
        try {
            // A null fileName throws NullPointerException here, and the IOException catch does not
            // handle it.
            inputStream = requireActivity().assets.open(fileName!!)
            br = BufferedReader(InputStreamReader(inputStream, "utf-8"))
            var line: String? = null
            // readLine drops line breaks, so the lines are joined with no separator.
            while (br.readLine().also { line = it } != null) {
                result.append(line)
            }
        } catch (e: IOException) {
            // On a read error, whatever text was read before the failure is returned.
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                br?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result.toString()
    }
}
