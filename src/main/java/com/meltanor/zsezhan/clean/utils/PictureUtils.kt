/*
 * Finds groups of similar pictures under several picture folders and hands them to a callback.
 * getSimilarImageData runs a flow on the IO dispatcher that queries MediaStore for each folder
 * into one shared list, replaces each entry's name with its thumbnail path, and builds a
 * name-similarity object for each entry. It then tags similar entries with close modification
 * times with a shared group id and appends them to the caller's list. The collector turns that
 * list into one parent RepeatPictureBean per group, marks one child of each group as best, and
 * passes the groups to the callback. The order matters because fileType first carries the
 * MediaStore id, is reset to 0 for the grouping pass, and then carries the group id.
 */
package com.meltanor.zsezhan.clean.utils

import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.SparseArray
import com.meltanor.zsezhan.ContactAssistantApplication
import com.meltanor.zsezhan.clean.PictureDataListener
import com.meltanor.zsezhan.clean.RepeatFileBean
import com.meltanor.zsezhan.clean.RepeatPictureBean
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.internal.and

/**
 * Description : 查询图片
 */
class PictureUtils {

    /**
     * 耗时任务 查询重复图片数据
     */
    suspend fun getSimilarImageData(
        fileList: MutableList<RepeatFileBean>,
        updateTime: Long, data: (List<RepeatPictureBean>) -> Unit = {}
    ) {
        // Without mounted external storage the method returns before the callback is ever invoked.
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            return
        }
        // 文件列表
        val infoList = mutableListOf<RepeatFileBean>()
        // Exceptions thrown while building the list are swallowed by the catch below, and the
        // callback then never runs.
        flow {
            val dcimFile: File = FileUtils.getDcimPath()
            val extraFile: File = FileUtils.getExtraDcimPath()
            val vivoFile: File = FileUtils.getVivoDcimPath()
            val picturesFile = FileUtils.getPicturesPath()
            // When none of the four folders exist, the caller's list is emitted unchanged, so any
            // entries it already holds still reach the callback.
            if (!dcimFile.exists() && !extraFile.exists() && !vivoFile.exists() && !picturesFile.exists()) {
                emit(fileList)
                return@flow
            }
            /**
             * 查询所有图片
             * 数据库只返回以上的路径、大小和时间
             */
            if (dcimFile.exists()) {
                // All four queries append to the same infoList, so the 200-entry cap in the query
                // loop applies to the total, not to each folder.
                getAllPictureFileInfoList(dcimFile, infoList, updateTime)
            }
            if (extraFile.exists()) {
                getAllPictureFileInfoList(extraFile, infoList, updateTime)
            }
            if (vivoFile.exists()) {
                getAllPictureFileInfoList(vivoFile, infoList, updateTime)
            }
            if (picturesFile.exists()) {
                getAllPictureFileInfoList(picturesFile, infoList, updateTime)
            }
            /**
             * 获取缩略图路径
             */
            setFileInfoListThumPath(infoList)
            /**
             * 将处理后的数据和名字相似度进行分组
             */
            calSimilarDatas(infoList)
            /**
             *  分类
             */
            getSortFileInfoListData(fileList, infoList)
            emit(fileList)
        }.flowOn(Dispatchers.IO)
            .catch {
            }
            .collect {
                // Grouping and the best-pick hashing run on IO, and the callback is invoked on
                // that IO thread too.
                withContext(Dispatchers.IO) {
                    val list =  getRepeatPictureList(it)
                    data.invoke(list)
                }

            }
    }

    /**
     * 得到重复图片内容
     */
    private fun getRepeatPictureList(similarList: MutableList<RepeatFileBean>): List<RepeatPictureBean> {
        val repeatList: MutableList<RepeatPictureBean> = mutableListOf()
        /**
         * 按分组id归类
         */
        val similarGroup = SparseArray<MutableList<RepeatPictureBean>>()
        /**
         * 获取分类后的图片信息
         */
        for (repeat in similarList) {
            // Entries are bucketed by fileType, which here holds the group id set in
            // getSortFileInfoListData; entries the caller added beforehand are bucketed by
            // whatever fileType they carry.
            var childList = similarGroup[repeat.fileType]
            if (childList == null) {
                childList = mutableListOf()
                similarGroup.put(repeat.fileType, childList)
            }
            val repeatPictureBean = RepeatPictureBean()
            repeatPictureBean.cloneFromFileInfo(repeat)
            repeatPictureBean.createDate = repeat.lastModified
            repeatPictureBean.beanPath = repeat.path
            repeatPictureBean.fileSize = repeat.size
            childList.add(repeatPictureBean)
        }

        // SparseArray keeps its keys sorted, so groups come out in ascending group-id order, that
        // is, by the index of each group's first member.
        for (i in 0 until similarGroup.size()) {
            val childList = similarGroup.valueAt(i)
            val p = RepeatPictureBean()
            // A group exists only once it has a child, so childList[0] is always present. The
            // parent takes the first child's date and, below, the sum of all child sizes.
            p.createDate = childList[0].createDate
            for (child in childList) {
                // 使用总大小代替
                p.fileSize = p.fileSize + child.fileSize
            }
            p.childData = childList
            repeatList.add(p)
        }

        // 设置最好点数据
        setBestData(repeatList)

        return repeatList
    }

    /**
     * 设置最好点数据
     *
     * @param listData 组数据
     */
    private fun setBestData(listData: List<RepeatPictureBean?>?) {
        // 根据组里面的重复的图片数目进行判断
        if (listData == null || listData.isEmpty()) {
            return
        }
        //增加最好点的数据
        for (picGroupBean in listData) {
            // In each group, the child whose path string gives the smallest MD5 hex is marked
            // best. On equal hashes the earlier child stays best.
            val childData = picGroupBean!!.childData ?: continue
            // 每组挑选最好的
            var bestBean: RepeatPictureBean? = null
            for (pictureBean in childData) {
                if (bestBean == null) {
                    bestBean = pictureBean
                    continue
                }
                val oldFilePath = bestBean.path
                val newFilePath = pictureBean.path
                if (oldFilePath == null || newFilePath == null) {
                    continue
                }
                // The hash is taken of the path text, not of the file bytes, so the choice depends
                // only on the path.
                val oldFileMD5 = pictureMd5(oldFilePath)
                val newFileMD5 = pictureMd5(newFilePath)
                if (oldFileMD5.compareTo(newFileMD5) <= 0) {
                    continue
                }
                bestBean = pictureBean
            }
            if (bestBean != null) {
                bestBean.isBest = true
            }
        }
    }

    /**
     * 2.将处理后的数据和名字相似度进行分组
     */
    private fun calSimilarDatas(infos: MutableList<RepeatFileBean>) {
        /**
         * 对于每个图片bean进行名字相似度比较
         */
        for (info in infos) {
            // Each entry gets a fresh similarity object. Its key is the thumbnail path stored in
            // name, or the full image path when no thumbnail was found.
            val repeatUtil: PictureDataListener = RepeatUtil()
            var name: String? = info.name
            if (TextUtils.isEmpty(name)) {
                name = info.path
            }
            repeatUtil.calculateImgSimilar(name)
            info.similarData = repeatUtil
        }
    }

    /**
     * 2.获取所有排序结果
     *
     * @param similarList  相同
     * @param fileInfoList 排序列表
     */
    private fun getSortFileInfoListData(
        similarList: MutableList<RepeatFileBean>,
        fileInfoList: List<RepeatFileBean>
    ) {
        for (outerIndex in 0 until fileInfoList.size) {
            var currentFileInfo = fileInfoList[outerIndex]
            // fileType 0 means ungrouped. An entry that is already grouped, or that has neither a
            // name nor a path, cannot start a group.
            if (currentFileInfo.fileType != 0 || TextUtils.isEmpty(currentFileInfo.name) && TextUtils.isEmpty(
                    currentFileInfo.path
                )
            ) {
                continue
            }
            // outerIndex + 1 makes every group id nonzero and distinct, so it never collides with
            // the ungrouped marker 0.
            val groupId = outerIndex + 1
            for (innerIndex in groupId until fileInfoList.size) {
                val nextFileInfo = fileInfoList[innerIndex]
                val result = isFileInfoSameAndDiffSmall(currentFileInfo, nextFileInfo)
                // Matching is chained: after a hit, later entries are compared with the newest
                // member. Example: entries 0, 1 and 2, where 0 matches 1 and 1 matches 2, all get
                // group id 1 even if 0 and 2 would not match. The outer loop then skips 1 and 2.
                if (nextFileInfo.fileType == 0 && result) {
                    currentFileInfo.fileType = groupId
                    if (!similarList.contains(currentFileInfo))
                        similarList.add(currentFileInfo)
                    if (!similarList.contains(nextFileInfo)) {
                        nextFileInfo.fileType = groupId
                        similarList.add(nextFileInfo)
                    }
                    currentFileInfo = nextFileInfo
                }
            }
        }
    }

    /**
     * Two entries belong together only if their modification times are within three minutes and
     * their similarity objects agree. similarData must already be set by calSimilarDatas, or the
     * !! throws.
     */
    private fun isFileInfoSameAndDiffSmall(
        currentFileInfo: RepeatFileBean,
        nextFileInfo: RepeatFileBean
    ): Boolean {
        val time1IsSame: Boolean =
            judgeSameDayTime(currentFileInfo.lastModified, nextFileInfo.lastModified)
        val similar = currentFileInfo.similarData!!.isSimilar(nextFileInfo.similarData)
        return time1IsSame && similar
    }

    /**
     * 时间差距
     * 10位的时间按秒换算成毫秒，其余按0计算
     * @param time1 long
     * @param time2 long
     * @return Boolean
     */
    private fun judgeSameDayTime(time1: Long, time2: Long): Boolean {
        // Only ten-digit values (seconds) are scaled to milliseconds; anything else counts as 0.
        // Example: 1600000000 and 1600000100 give |1600000000000 - 1600000100000| = 100000 ms,
        // which is under 180000, so the result is true. Two non-ten-digit times both become 0 and
        // also give true.
        var time = Math.abs(
            (if (("" + time1).length == TIME_LENTH_TEN) time1 * TIME_LENTH_MULT_THOUSAND else 0L) -
                    (if (("" + time2).length == TIME_LENTH_TEN) time2 * TIME_LENTH_MULT_THOUSAND else 0L)
        )
        return time < DISTANCE_TIME
    }


    /**
     * 1.获取所有图片文件信息
     *
     * @param rootFile     目录
     * @param fileInfoList 图片列表
     * @param updateTime   更新时间
     */
    private fun getAllPictureFileInfoList(
        rootFile: File,
        fileInfoList: MutableList<RepeatFileBean>,
        updateTime: Long
    ) {
        var cursor: Cursor? = null
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf<String?>(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media._ID
        )
        // The folder path is matched as a substring anywhere in the stored file path.
        val selection = MediaStore.Images.Media.DATA + " LIKE '%" + rootFile.path + "%'"
        try {
            cursor = ContactAssistantApplication.mContext.contentResolver.query(
                uri, projection, selection, null,
                MediaStore.Images.Media._ID + " DESC"
            )
            // 没有相关的图片，返回
            if (cursor == null || cursor.columnCount == 0) {
                return
            }
            if (cursor.moveToFirst()) {
                do {
                    // The check runs before each add, so the shared list can reach 201 entries.
                    // Once it holds more than 200, later folders add nothing.
                    if (fileInfoList.size > 200) {
                        break
                    }
                    // The MediaStore _ID is parked in fileType until setFileInfoListThumPath looks
                    // up the thumbnail and resets it to 0.
                    val fileInfo = RepeatFileBean()

                    // 暂存图片id，查询缩略图后重置
                    fileInfo.fileType = cursor.getInt(
                        cursor.getColumnIndex(MediaStore.Images.Media._ID)

                    )

                    fileInfo.path = cursor.getString(
                        cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    )
                    // DATE_MODIFIED is in seconds, which is what the ten-digit test in
                    // judgeSameDayTime expects.
                    fileInfo.lastModified = cursor.getLong(
                        cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                    )
                    // 判断文件是否存在
                    val existFile = File(fileInfo.path!!)
                    // Rows whose file no longer exists on disk are dropped. Kept rows get their
                    // size from the file and the caller's updateTime.
                    if (existFile.exists()) {
                        fileInfo.updateDataTime = updateTime
                        // 获取文件大小
                        fileInfo.size = existFile.length()
                        fileInfoList.add(fileInfo)
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // Any failure, such as a null DATA value hitting the !! above, ends the scan of this
            // folder but keeps the entries already added.
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    /**
     * 获取缩略图
     * @param pictureList MutableList<RepeatFileBean>
     */
    private fun setFileInfoListThumPath(pictureList: MutableList<RepeatFileBean>) {
        val count = pictureList.size
        if (count == 0) return
        for (fileInfo in pictureList) {
            // name receives the thumbnail path or null. fileType must be reset to 0 here because
            // getSortFileInfoListData only groups entries with fileType 0.
            fileInfo.name = queryImageThumbnailByPath(fileInfo.fileType)
            // 将id 重置为0
            fileInfo.fileType = 0
        }
    }

    /**
     * 根据图片id获取缩略图
     *
     * @param fileId 图片id
     * @return 缩略图路径
     */
    private fun queryImageThumbnailByPath(fileId: Int): String? {
        var cursor: Cursor? = null
        val uri: Uri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Thumbnails.DATA)

        // An id of 0 returns null without running a query.
        if (fileId == 0) {
            return null
        }
        val selectionArgs = arrayOf<String?>(fileId.toString())
        var compressFilePath: String? = null
        try {
            cursor = ContactAssistantApplication.mContext.contentResolver.query(
                uri, projection, MediaStore.Images.Thumbnails.IMAGE_ID + " = ? ",
                selectionArgs, null
            )
            // 没有相关的图片，返回
            if (cursor == null || cursor.columnCount == 0) {
                return compressFilePath
            }
            // Only the first matching thumbnail row is used. Query failures are swallowed and
            // yield null.
            if (cursor.moveToFirst()) {
                compressFilePath = cursor
                    .getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA))
            }
        } catch (e: Exception) {
        } finally {
            cursor?.close()
        }
        return compressFilePath
    }



    /**
     * MD5
     * @param content String
     * @return String
     */
    private fun pictureMd5(content: String): String {
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        try {
            // Hashes the string's UTF-8 bytes and renders each byte as two lowercase hex digits,
            // giving 32 characters.
            val md5 = MessageDigest.getInstance("MD5")
            val results = md5.digest(content.toByteArray())
            val sb = StringBuilder()
            for (result in results) {
                // Masking with 0xFF maps a negative byte into 0..255, so toHexString does not
                // produce a sign-extended value. Values below 16 get a leading 0.
                val v = result and 0xFF
                var str = Integer.toHexString(v)
                if (str.length == 1) {
                    str = "0$str"
                }
                sb.append(str)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    companion object {
        /**
         * Converts ten-digit second timestamps to milliseconds.
         */
        private const val TIME_LENTH_MULT_THOUSAND: Long = 1000



        /**
         * 时间差距 3 * 60 * 1000
         */
        private const val DISTANCE_TIME: Long = 3 * 60 * 1000

        /**
         * 时间长度
         */
        private const val TIME_LENTH_TEN = 10

        private var sInstance: PictureUtils? = null
        /**
         * Creates the shared instance on the first call and returns the same instance afterwards.
         */
        fun getInstance(): PictureUtils? {
            if (sInstance == null) {
                sInstance = PictureUtils()
            }
            return sInstance
        }
    }
}
