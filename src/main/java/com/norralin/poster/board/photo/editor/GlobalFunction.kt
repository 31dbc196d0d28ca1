/*
 * Holds mutable state in a companion object that any screen can read or overwrite, plus a
 * dp-to-pixel helper.
 */
package com.norralin.poster.board.photo.editor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue

class GlobalFunction {


    companion object{

        var mBitmap: Bitmap?=null
        var tempBitmap: Bitmap?=null
        var isFrmCrop: Boolean = false
        var isTouch: Boolean = false
        var isCrop: Boolean = false
        var imgW: Int = 0
        var imgH: Int = 0
        var mImageUri: Uri? = null
        var tempUri: Uri? = null
        var mmContext: Context? = null
        var mPath: String  =""

        var imgRes: Int = 0

        /**
         * The helper needs mmContext set first, or it throws a NullPointerException. For example,
         * 10 dp on a density-2.0 display gives 20 px.
         */
        fun dpToPx(dp: Int): Int {
            val r = mmContext!!.resources
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics))
        }
    }

}
