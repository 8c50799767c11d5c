package ui.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

private const val BARCODE_WIDTH = 600
private const val BARCODE_HEIGHT = 200

/**
 * Shows the code as a Code 128 barcode, black bars on white, drawn at a fixed size that the image
 * view scales.
 */
fun ImageView.setBarcode(code: String) {
    val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    for (x in 0 until matrix.width) {
        for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }
    setImageBitmap(bitmap)
}
