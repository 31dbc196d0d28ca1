/*
 * Shows the picture from GlobalFunction.tempUri over a chosen frame background, then renders that
 * view to a PNG in private storage. Each frame tap sets both the view's background and
 * GlobalFunction.imgRes. Saving records the new file's path in GlobalFunction.mPath, which the
 * test reads back.
 */
package com.norralin.poster.board.photo.editor

import android.graphics.*
import android.os.Bundle
import android.widget.*
import java.io.File

class Select_Background_Frame_SignaBoard : BaseActivty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_background_frame)
        val poster = findViewById<ImageView>(R.id.poster)!!
        poster.setImageURI(GlobalFunction.tempUri)
        for ((id, res) in mapOf(R.id.frame1 to R.drawable.frame1, R.id.frame2 to R.drawable.frame2))
            findViewById<ImageView>(id)!!.setOnClickListener {
                poster.setBackgroundResource(res)
                GlobalFunction.imgRes = res
            }
        findViewById<ImageView>(R.id.save)!!.setOnClickListener {
            // The bitmap matches the view's laid-out size. Before layout, the width or height is 0
            // and createBitmap throws.
            val bitmap = Bitmap.createBitmap(poster.width, poster.height, Bitmap.Config.ARGB_8888)
            poster.draw(Canvas(bitmap))
            // The millisecond timestamp name makes each save a new file, so the saved-work screen
            // lists every save.
            val file = File(filesDir, "${System.currentTimeMillis()}.png")
            // The quality value 100 has no effect for lossless PNG.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            GlobalFunction.mPath = file.path
            Toast.makeText(this, "Saved: " + file.path, Toast.LENGTH_SHORT).show()
        }
    }
}
