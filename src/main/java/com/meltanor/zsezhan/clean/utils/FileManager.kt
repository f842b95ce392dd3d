/*
 * Scans external storage for files of at least 10.MB, skipping root entries whose path starts with
 * the top-level Android folder, and reports them as FileDataBean records. scanFileList starts a
 * scan coroutine and a lazy timeout coroutine. The timeout only raises isForceStop, which the scan
 * checks between root entries. The scan fills the shared fileList, waits until at least waitTime
 * has passed since it began, and then posts fileList to onCompletion on the main thread. stopJob
 * cancels the timeout and clears the flag.
 */
package com.meltanor.zsezhan.clean.utils

import android.os.Environment
import com.meltanor.zsezhan.base.MB
import com.meltanor.zsezhan.clean.FileDataBean
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FileManager {


    companion object {
        /**
         * Single shared instance, created on first access under a lock, so all callers share
         * fileList and the stop flag.
         */
        val instance: FileManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FileManager()
        }
    }

    //强制停止查询的标识
    internal var isForceStop = false

    //主要用于超时处理
    private var timeoutJob: Deferred<*>? = null
    /**
     * Reused by every scan and cleared when each scan starts, so a list handed to onCompletion
     * changes if a later scan runs.
     */
    internal val fileList = mutableListOf<FileDataBean>()
    /**
     * Minimum total time, in milliseconds, before onCompletion is called.
     */
    internal var waitTime: Long = 3000L
    internal var timeoutMillis: Long = 10000L
    private val maxLength = 10.MB
    private var mPath = Environment.getExternalStorageDirectory()
    private val filterPath = "${mPath.absolutePath}/Android"

    /**
     * 扫描符合条件的文件
     * @param onStart 扫描事件开始后
     * @param onCompletion 扫描文件的结果
     */
    fun scanFileList(onStart: () -> Unit = {}, onCompletion: (List<FileDataBean>) -> Unit = {}) {
        //开启协程做扫描处理
        CoroutineScope(Dispatchers.IO).launch {
            //同时开启超时处理
            timeoutJob = async(start = CoroutineStart.LAZY) {
                // This delay starts only when the job is awaited, because the job is LAZY.
                delay(timeoutMillis)
                isForceStop = true
            }
            val scanJob = async {
                getFileListDataFlow(onStart,onCompletion)
            }
            // Awaiting here starts the timeout clock after scanJob has been launched.
            timeoutJob?.await()
            scanJob.await()
        }
    }

    /**
     * 扫描机身存储空间符合条件的文件
     */
    internal suspend fun getFileListDataFlow(onStart: () -> Unit = {}, onCompletion: (List<FileDataBean>) -> Unit = {}) {
        val startTimeMillis = System.currentTimeMillis()
        flow<List<FileDataBean>> {
            // fileList is shared across scans and is cleared at the start of each one.
            fileList.clear()
            val rootFiles = mPath.listFiles()
            if (rootFiles != null && rootFiles.isNotEmpty()) {
                for (file in rootFiles) {
                    //超时则退出。
                    if (isForceStop) {
                        return@flow
                    }
                    val filePath = file.absolutePath
                    // This is a plain string prefix test, so any root entry whose path begins with
                    // filterPath is skipped.
                    if (!filePath.startsWith(filterPath)) {
                        scanFolder(file, fileList)
                    }
                }
                //最终查询文件的结果
                emit(fileList)
            }else{
                // A missing or empty root listing emits an empty list.
                emit(mutableListOf())
            }
        }.flowOn(Dispatchers.IO)
            .onStart {
                onStart()
            }.catch {
                //忽略扫描异常
            }.onCompletion {
                val endTimeMillis = System.currentTimeMillis()
                val interval = endTimeMillis - startTimeMillis
                //强行等待3秒钟
                if (interval < waitTime) {
                    // For example, a scan taking 1200 ms with waitTime 3000 waits 1800 ms more.
                    val wait = waitTime - interval
                    delay(wait)
                }
                //停止超时处理
                stopJob()
                CoroutineScope(Dispatchers.Main).launch {
                    // Passes fileList rather than the emitted value, so errors swallowed by catch
                    // still deliver whatever was gathered.
                    onCompletion(fileList)
                }
            }.collect {}
    }


    /**
     * 遍历文件夹
     * @param currentFile 当前文件
     * @param fileList 结果列表
     */
    private fun scanFolder(currentFile: File, fileList: MutableList<FileDataBean>): List<FileDataBean> {
        // Recurses depth-first into directories, adding qualifying files to fileList and returning
        // that same list.
        if (!currentFile.exists()) {
            return fileList
        }
        //是目录并且可读
        if (currentFile.isDirectory && currentFile.canRead()) {
            val childFiles = currentFile.listFiles() ?: return fileList
            for (childFile in childFiles) {
                if (childFile.isDirectory) {
                    scanFolder(childFile, fileList)
                } else {
                    //看看是否达到最大的文件的标准
                    if (childFile.length() >= maxLength) {
                        // Locale.ROOT keeps the uppercase form of the extension the same under
                        // every device locale.
                        val ext = FileUtils.getFileEXT(childFile.name).uppercase(Locale.ROOT)
                        val type = FileUtils.getFileType(ext)
                        val fileBean = FileDataBean(childFile.path, childFile.path, childFile.name).apply {
                            fileSize = childFile.length()
                            fileType = type
                            date = childFile.lastModified()
                        }

                        fileList.add(fileBean)


                    }
                }
            }
        } else {
            //看看是否达到最大的文件的标准
            if (currentFile.length() >= maxLength) {
                val ext = FileUtils.getFileEXT(currentFile.name).uppercase(Locale.ROOT)
                val type = FileUtils.getFileType(ext)
                val fileBean = FileDataBean(currentFile.path, currentFile.path, currentFile.name).apply {
                    fileSize = currentFile.length()
                    fileType = type
                    date = currentFile.lastModified()
                }
                fileList.add(fileBean)

            }
        }
        return fileList
    }

    /**
     * 停止超时处理
     */
    internal fun stopJob() {
        timeoutJob?.cancel()
        // Clearing the flag here also makes the scan loop continue if the timeout had already
        // fired.
        isForceStop = false
    }
}
