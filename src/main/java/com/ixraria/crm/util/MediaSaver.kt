/*
 * Copies media bytes between files, content Uris and Bitmaps, and registers results with the media
 * scanner. Each public method ends either in the stream copy, which wraps both streams in buffers,
 * reports fractional progress and closes them, or in savePhoto, which compresses a Bitmap into a
 * Uri opened in rw mode. moveImageInternal2External creates a MediaStore image row under DCIM when
 * no target Uri is given. moveImageExternal2Internal decodes an image from a content Uri and
 * rewrites it into an existing local file. Methods that open two streams close the first before
 * rethrowing if the second fails.
 */
package com.ixraria.crm.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

/**
 * 多媒体文件复制保存管理
 *
 */
object MediaSaver {

    /**
     * 复制文件
     * @param sourceFile 输入
     * @param targetFile 输出
     * @param withCount 是否追加写入
     * @param onProgress 进度回调
     * @return 是否成功
     */
    @Throws(FileNotFoundException::class)
    fun copy(sourceFile: File, targetFile: File, withCount: Boolean = false, onProgress: ((Float) -> Unit)? = null):Boolean {
        // Both files must already exist, otherwise false is returned without opening anything;
        // withCount is the FileOutputStream append flag, so true adds to the end of targetFile
        // instead of truncating it.
        return if (sourceFile.exists() && targetFile.exists()) {
            val inStream = FileInputStream(sourceFile)
            // If the output cannot be opened, the already open input is closed before the
            // exception is rethrown; once both are open, the stream copy closes them.
            val outStream = try {
                FileOutputStream(targetFile, withCount)
            } catch (e: Exception) {
                closeAll(inStream)
                throw e
            }
            copy(inStream, outStream, onProgress)
        } else false
    }

    fun copy(inStream: InputStream?, outStream: OutputStream?, onProgress: ((Float) -> Unit)? = null): Boolean {
        // Returns false at once if either stream is null.
        if (inStream == null || outStream == null) {
            return false
        }

        var bis: BufferedInputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            bis = BufferedInputStream(inStream) // 增加缓冲
            bos = BufferedOutputStream(outStream) // 增加缓冲
            val buffer = ByteArray(8 * 1024)
            var len: Int
            var copyCount = 0f
            // Progress uses the available() count taken before reading as the total; when it is 0
            // no progress is reported. Example: with 20000 available, a first read of 8192 bytes
            // reports 0.4096, and later values are capped at 1.
            val allCount = bis.available()
            while (-1 != bis.read(buffer).also { len = it }) {
                bos.write(buffer, 0, len)

                copyCount += len
                if (allCount > 0) {
                    onProgress?.invoke((copyCount / allCount).coerceAtMost(1f))
                }
            }
            // flush writes the last partly filled buffer to outStream before the finally block
            // closes both streams.
            bos.flush()
        } catch (e: IOException) {
            // An IOException is logged and turned into false; the streams are still closed in
            // finally.
            e.printStackTrace()
            return false
        } finally {
            closeAll(bis, bos)
        }
        return true
    }

    @Throws(FileNotFoundException::class)
    fun saveMedia(context: Context, fromUri: Uri, toUri: Uri, onProgress: ((Float) -> Unit)? = null): Boolean {
        val cr = context.contentResolver
        // If openInputStream yields null, copy returns false rather than throwing.
        val inputStream = cr.openInputStream(fromUri)
        val outStream = try {
            cr.openOutputStream(toUri, "rw")    // 覆写模式
        } catch (e: Exception) {
            closeAll(inputStream)
            throw e
        }
        val success = copy(inputStream, outStream, onProgress)

        // 扫描文件使其出现能在其他应用中
        MediaScannerConnection.scanFile(context, arrayOf(UriUtils.getPathForUri(context, toUri)), null, null)
        return success
    }

    fun savePhoto(context: Context, bmp: Bitmap, uri: Uri, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 80): Boolean {
        // The stream is closed in finally even if compress throws; the scan runs only when
        // compress reports success.
        val outStream = context.contentResolver.openOutputStream(uri, "rw")   // 覆写模式
        val result = try {
            bmp.compress(format, quality, outStream)
        } finally {
            closeAll(outStream)
        }

        if (result) {
            MediaScannerConnection.scanFile(context, arrayOf(UriUtils.getPathForUri(context, uri)), null, null)
        }

        return result
    }

    fun moveImageInternal2External(context: Context, bmp: Bitmap, uri: Uri? = null, fileName: String? = null, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 80): Boolean {
        // An explicit uri is used as given; otherwise a new MediaStore image row is inserted and
        // its Uri is used. Any format other than JPEG or PNG is named webp, so with PNG and no
        // fileName the display name is the current millis plus .png.
        val targetUri: Uri? = uri ?: context.contentResolver.run {
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val relativeDir = Environment.DIRECTORY_DCIM
            val formatName = when (format) {
                Bitmap.CompressFormat.JPEG -> "jpeg"
                Bitmap.CompressFormat.PNG -> "png"
                else -> "webp"
            }

            val connentValues = ContentValues().apply {
                val saveFileName = fileName ?: "${System.currentTimeMillis()}.$formatName"
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, saveFileName)
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/${formatName.uppercase(Locale.getDefault())}")

                // From Android Q the row is placed under DCIM via RELATIVE_PATH; older versions
                // get the absolute file path in the DATA column instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativeDir)
                } else {
                    val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(relativeDir)
                    val fileSavePath = externalStoragePublicDirectory.absolutePath + File.separator + saveFileName
                    put(MediaStore.Images.ImageColumns.DATA, fileSavePath)
                }
            }
            insert(contentUri, connentValues)
        }

        // If insert returned null there is no target, and false is returned without compressing.
        return targetUri?.let {
            savePhoto(context, bmp, it, format, quality)
        } ?: false
    }

    @Throws(FileNotFoundException::class)
    fun moveImageExternal2Internal(context: Context, externalUri: Uri, internalFilePath: String, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 80):Boolean {
        // The descriptor is closed right after decoding; an image that cannot be decoded gives a
        // null bitmap and the method returns false.
        val pfd = context.contentResolver.openFileDescriptor(externalUri, "r")
        val bmp: Bitmap? = try {
            BitmapFactory.decodeFileDescriptor(pfd?.fileDescriptor)
        } finally {
            closeAll(pfd)
        }
        if (bmp == null) return false

        // The target file must already exist; its file Uri is then overwritten through savePhoto,
        // which also requests a media scan on success.
        return if (File(internalFilePath).exists()) {
            val internalUri = Uri.fromFile(File(internalFilePath))
            savePhoto(context, bmp, internalUri, format, quality)
        } else false
    }

    /**
     * Skips null entries and logs an IOException instead of passing it on, so callers can use it
     * inside catch and finally blocks.
     */
    private fun closeAll(vararg closeables: Closeable?) {
        try {
            for (closeable in closeables) {
                closeable?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
