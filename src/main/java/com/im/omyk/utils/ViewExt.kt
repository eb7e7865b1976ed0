package com.im.omyk.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * A width x height QR code of the content (zxing): errorCorrection is "L", "M", "Q" or "H",
 * margin the quiet zone in modules; null when the content is empty or cannot be encoded.
 */
fun createQRCodeBitmap(
    content: String?, width: Int, height: Int, charset: String?, errorCorrection: String?,
    margin: String?, colorBlack: Int, colorWhite: Int
): Bitmap? {
    if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
    return try {
        val hints = HashMap<EncodeHintType, Any>()
        if (!charset.isNullOrEmpty()) hints[EncodeHintType.CHARACTER_SET] = charset
        if (!errorCorrection.isNullOrEmpty()) hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.valueOf(errorCorrection)
        if (!margin.isNullOrEmpty()) hints[EncodeHintType.MARGIN] = margin
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            pixels[y * width + x] = if (matrix.get(x, y)) colorBlack else colorWhite
        }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/** Draws the view on white and saves it as a JPEG in the gallery (Pictures); false on failure. */
fun saveImage(view: View): Boolean {
    val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "omyk_${System.currentTimeMillis()}.jpg")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val resolver = view.context.contentResolver
    return try {
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
