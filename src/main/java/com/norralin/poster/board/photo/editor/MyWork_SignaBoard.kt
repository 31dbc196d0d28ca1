/*
 * Shows each file in the app's private files directory as an image in a scrolling table, and
 * tapping one shares it through a system chooser.
 */
package com.norralin.poster.board.photo.editor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.widget.*

class MyWork_SignaBoard : BaseActivty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = TableLayout(this)
        // listFiles gives no guaranteed order, so images appear in no fixed sequence.
        for (file in filesDir.listFiles()!!) {
            val poster = ImageView(this)
            poster.setImageURI(Uri.fromFile(file))
            poster.setOnClickListener {
                // Other apps get a content URI from the FileProvider authority plus a read grant,
                // not the private file path.
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
                val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "Share"))
            }
            list.addView(poster)
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
