/*
 * Saves bitmaps to device storage and the media gallery, turns views into bitmaps, and builds QR
 * code bitmaps with an optional centred logo. saveBitmap chooses by API level: from API 29 it
 * streams through saveSignImage, and below that it writes a file directly, inserts it into
 * MediaStore and broadcasts a scan. It reports the outcome through toasts. saveBitmapWithPath
 * draws a ViewGroup, or takes a ready bitmap, and passes it to saveImageToGallery(Bitmap), which
 * writes a timestamped JPEG into the folder from getDCIM and returns its path. createQRCodeBitmap
 * encodes text with ZXing into a pixel array, then lets addLogo overlay a scaled logo. Every
 * storage and content resolver call goes through LibApplication's context.
 */
package com.example.library.CommonBase.utils

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.example.library.CommonBase.base.LibApplication
import com.example.library.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Hashtable

/**
 * 图片保存到系统相册工具类
 */
object BitmapUtils {

    /**
     * Returns true on every success path and false when an exception reaches the catches below or,
     * on API 29 and up, when saveSignImage wrote nothing.
     */
    fun saveBitmap(bitName: String, bitmap: Bitmap): Boolean {
        // The brand picks the folder: exactly "xiaomi" and any-case "Huawei" go to DCIM/Camera,
        // and every other brand goes to the DCIM root. The first comparison is case-sensitive, so
        // only the exact lowercase value takes that branch.
        val fileName: String
        //华为手机保存路径名字不一样，特殊处理一下
        val brand = Build.BRAND

        fileName = if (brand == "xiaomi") { // 小米手机
            Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
        } else if (brand.equals("Huawei", ignoreCase = true)) {
            Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
        } else {
            Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        }

        // On API 29 and up saveSignImage does the saving, and the brand-specific fileName above is
        // not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // When this fails the method only toasts and returns false; no file is deleted and no
            // scan broadcast is sent on this path.
            if (!saveSignImage(bitName, bitmap)) {
                ToastUtil.showShortToast("该系统暂不支持保存图片，请手动截屏保存")
                return false
            }
            ToastUtil.showShortToast("已经成功保存到系统相册中")
            return true;
        }


        Log.v("saveBitmap brand", "" + brand)
        // From here on the code runs only below API 29, writing straight to the brand-chosen path.
        val file = File(fileName)

        //如果已经存在就删除
        if (file.exists()) {
            // The delete result is not checked; opening a FileOutputStream on an existing file
            // truncates it anyway, so the new image replaces the old one.
            file.delete()
        }

        //保存图片的过程
        try {
            val fos = FileOutputStream(file)

            // use closes the stream even if compress throws, so the exception reaches the catches
            // below with the file handle released.
            val compressed: Boolean =
                fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

            //保存图片成功
            if (compressed) {

                //把文件插入到系统图库
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    contentValues.put(
                        MediaStore.Images.Media.MIME_TYPE,
                        "image/jpeg"
                    )
                    LibApplication.getAppContext().getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                } else {
                    // insertImage reads the written file back by its path and adds it to
                    // MediaStore with bitName as its title.
                    MediaStore.Images.Media.insertImage(
                        LibApplication.getAppContext().getContentResolver(),
                        file.absolutePath,
                        bitName,
                        null
                    )
                }

            }
        } catch (e: FileNotFoundException) {
            // Each of the three catches logs, toasts and returns false, so the scan broadcast and
            // the success toast are skipped.
            Log.e("FileNotFoundException", "FileNotFoundException:" + e.message)
            e.printStackTrace()
            ToastUtil.showShortToast("该系统暂不支持保存图片，请手动截屏保存")
            return false
        } catch (e: IOException) {
            Log.e("IOException", "IOException:" + e.message)
            e.printStackTrace()
            ToastUtil.showShortToast("该系统暂不支持保存图片，请手动截屏保存")
            return false
        } catch (e: Exception) {
            // This catch takes any other exception, for example a SecurityException from the
            // content resolver, and handles it the same way.
            Log.e("IOException", "IOException:" + e.message)
            e.printStackTrace()
            ToastUtil.showShortToast("该系统暂不支持保存图片，请手动截屏保存")
            return false

        }

        // 最后通知图库更新
        LibApplication.getAppContext().sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$fileName")
            )
        )

        ToastUtil.showShortToast("已经成功保存到系统相册中")

        return true

    }

    /**
     * Inserts a MediaStore row first, then streams the JPEG into the returned Uri. Returns false
     * when an exception is thrown, the Uri or stream is null, or the compression fails.
     */
    private fun saveSignImage(fileName: String?, bitmap: Bitmap): Boolean {
        try {
            // The row is inserted before any bytes are written; the returned Uri is then opened
            // for the JPEG data.
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //android Q中不再使用DATA字段，改用RELATIVE_PATH
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "DCIM/"
                ) //RELATIVE_PATH 是相对路径不是绝对路径,照片存储的地方为：内部存储中DCIM中

            } else {
                // Below API 29 the DATA column is set to the public Pictures directory path
                // instead of a relative path.
                val storePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                values.put(MediaStore.Images.Media.DATA, storePath.path)
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
            // insert returns null when the provider refuses the row, and the method then falls
            // through to false.
            val uri = LibApplication.getAppContext().getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            if (uri != null) {
                val outputStream =
                    LibApplication.getAppContext().getContentResolver().openOutputStream(uri)
                if (outputStream != null) {
                    // use closes the stream after the flush, and the boolean from compress becomes
                    // the return value.
                    return outputStream.use {
                        val saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                        it.flush()
                        saved
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Reached on a null Uri, a null stream, or any exception swallowed by the empty catch
        // above.
        return false
    }

    /**
     * 把图片保存到系统相册
     * @param suf 后缀
     * @param bitmap
     */
    @Deprecated("")
    fun saveImageToGallery(suf: String, bitmap: Bitmap) {
        // Writes <external storage>/<package>/images/<app name><suf>, copies it into MediaStore,
        // asks for a scan, then deletes the file. For example, suf ".jpg" with the app name "Demo"
        // gives images/Demo.jpg.
        var file: File? = null

        // 首先保存图片
        val appDir = File(Environment.getExternalStorageDirectory(), LibApplication.getAppContext().getPackageName())
        val storePath  = File(appDir, "images")
        // mkdirs returns false when the folder already exists, so isDirectory lets an existing
        // folder through.
        if (storePath.mkdirs() || storePath.isDirectory()) {
            file = File(storePath, "${LibApplication.getAppContext().getString(R.string.app_name)}$suf")
        }

        if (file == null) {
            return
        }

        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage copies the file contents into MediaStore, so the gallery entry outlives
            // the delete at the end; suf doubles as the description.
            MediaStore.Images.Media.insertImage(LibApplication.getAppContext().getContentResolver(), file.absolutePath, "${LibApplication.getAppContext().getString(R.string.app_name)}$suf", suf);
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 最后通知图库更新
        MediaScannerConnection.scanFile(LibApplication.getAppContext(), arrayOf(file.absolutePath), null) { path: String?, uri: Uri? ->
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan callback receives the scanned Uri and rebroadcasts it as a scan intent.
            mediaScanIntent.setData(uri);
            LibApplication.getAppContext().sendBroadcast(mediaScanIntent);
        }
        // scanFile runs asynchronously, so this delete does not wait for the callback above.
        file.delete()
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its own preferred size. The returned bitmap is
     * the view's drawing cache, which the view owns.
     */
    fun convertViewToBitmap(addViewContent: View): Bitmap {
        addViewContent.setDrawingCacheEnabled(true)
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A view that is already laid out keeps its current bounds, so the fresh measurement is
        // applied only to views never laid out.
        if (!addViewContent.isLaidOut) {
            addViewContent.layout(0, 0, addViewContent.measuredWidth, addViewContent.measuredHeight)
        }
        // 利用bitmap生成缓存图
        addViewContent.buildDrawingCache();
        return addViewContent.getDrawingCache();
    }


    fun saveBitmapWithPath(rootView: ViewGroup): String {
        var bitmap: Bitmap? = null;
        try {
            // RGBA_F16 uses 8 bytes per pixel against 4 for ARGB_8888, so a 1080x1920 view needs
            // about 16.6 MB instead of 8.3 MB.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createBitmap throws when width or height is 0, for example before layout; the
                // catch leaves bitmap null and an empty path is returned.
                bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.RGBA_F16);
            } else {
                bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888);
            }
            val canvas = Canvas(bitmap);
            rootView.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace();
        }
        if(bitmap == null){
            return "";
        }
        return saveImageToGallery(bitmap);
    }

    /**
     * Skips the drawing step and produces the same kind of file and return value as the ViewGroup
     * overload.
     */
    fun saveBitmapWithPath(bitmap: Bitmap): String {
        return saveImageToGallery(bitmap)
    }

    /**
     * Writes to the app's own external files directory under a millisecond timestamp name and does
     * not insert into MediaStore. "" is returned when there is no folder or the write failed.
     */
    fun saveImageToGallery(bmp: Bitmap): String {
        // getDCIM returns an empty path when storage is not mounted or the folder cannot be
        // created, and the isEmpty check stops there.
        val file = File(getDCIM())
        if (file.path.isEmpty()) {
            return ""
        }
        if (!file.exists()) {
            file.mkdir()
        }
        // The millisecond timestamp is the only uniqueness; two saves in the same millisecond
        // share a name and the later one overwrites.
        val fileName = "${System.currentTimeMillis()}.jpg" // 图片名字
        val img = File(file, fileName)// 生成文件

        try {
            FileOutputStream(img).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return ""
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

        return img.path
    }

    /**
     * Resolves to <app external files dir>/shareData/ with a trailing slash and creates the folder
     * when it is missing.
     */
    private fun getDCIM(): String {
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            return ""
        }
        //获取 公用图像数据 目录
        val path: String = LibApplication.getInstance().getExternalFilesDir(null)
            .toString() + "/shareData/"

        val outPath = File(path)
        if (outPath.exists()) {
            return path
        }

        val path1: String = LibApplication.getInstance().getExternalFilesDir(null)
            .toString() + "/shareData/"

        val outPath1 = File(path1)
        if (!outPath1.exists()) {
            // mkdirs creates any missing parents; if it fails, the empty path tells callers there
            // is no folder.
            if (outPath1.mkdirs()) {
                return path1
            }
            return ""
        } else {
            return path1
        }
    }

    /**
     * 添加logo
     * @param src
     * @param logo
     * @param percent 源图片logo占整个图片百分比（0~1）
     * @return
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?, percent: Float): Bitmap? {
        // A null source gives null, and a null logo returns the source unchanged rather than a
        // copy.
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }
        var percent = percent

        //获取图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        // Any percent outside 0..1 falls back to 0.2, so the logo covers a fifth of each side.
        if (percent < 0 || percent > 1) {
            percent = 0.2f
        }
        val bitmap: Bitmap =
            Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(src, 0f, 0f, null)
        // Each axis is scaled on its own, so the logo fills percent of both sides and its aspect
        // ratio is not kept. Example: a 400x400 source, a 100x50 logo and 0.2 give 0.8 and 1.6.
        // The logo is drawn at (150,175), scaled around (200,200), and ends up covering 160..240
        // on both axes.
        val scaleWidth: Float = srcWidth.toFloat() * percent / logoWidth
        val scaleHeight: Float = srcHeight.toFloat() * percent / logoHeight
        //scale二维码logo(宽高等比例缩放)
        canvas.scale(scaleWidth, scaleHeight, srcWidth / 2F, srcHeight / 2F)
        //drawBitmap logo
        canvas.drawBitmap(
            logo,
            srcWidth / 2 - logoWidth / 2F,
            srcHeight / 2 - logoHeight / 2F,
            null
        )
        return bitmap
    }

    /**
     * 生成二维码
     * @param content 要生成的内容
     * @param width   宽度
     * @param height  高度
     * @param character_set 字符集编码
     * @param error_correction_level 误差校正等级(L:7% M:15% Q:25% H:30%)
     * @param margin 设置二维码边距
     * @param color_black 二维码图形颜色
     * @param color_white 二维码背景色
     * @param logoBitmap 二维码中间的Logo图标
     * @param logoPercent Logo所占的比例
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        character_set: String?,
        error_correction_level: String?,
        margin: String?,
        color_black: Int,
        color_white: Int,
        logoBitmap: Bitmap?,
        logoPercent: Float
    ): Bitmap? { /* 1.参数合法性判断 */if (TextUtils.isEmpty(content)) { // 字符串内容判空
            // Null or empty content returns null before any encoding.
            return null
        }
        if (width < 0 || height < 0) { // 宽和高都不能为负
            return null
        }

        try {
            /* 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            val hst = Hashtable<EncodeHintType, Any?>()
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set) // 字符转码格式设置
            }
            if (!TextUtils.isEmpty(error_correction_level)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction_level) // 容错级别设置
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin) // 空白边距设置
            }

            // Only the hints set above are passed, so ZXing defaults apply to anything left empty.
            val bitMatrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height, hst)

            /* 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) { // bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix[x, y]) {
                        // Pixels are stored row by row: with width 200, module (5,3) goes to index
                        // 3*200+5 = 605.
                        pixels[y * width + x] = color_black
                        // 黑色色块像素设置
                    } else {
                        pixels[y * width + x] = color_white
                        // 白色色块像素设置
                    }
                }
            }

            /* 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The stride equals width, matching the row-major layout of the array.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            if(logoBitmap != null){
                // addLogo draws onto a new bitmap, so the plain QR bitmap stays unchanged when the
                // result replaces it.
                val result = addLogo(bitmap, logoBitmap, logoPercent);
                if(result != null){
                    bitmap = result;
                }
            }

            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        // Reached only after a WriterException; other exceptions propagate to the caller.
        return null
    }
}
