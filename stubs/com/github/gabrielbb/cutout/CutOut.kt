// Stand-in for CutOut (no registry serves it): the system picture picker; the picture stays uncut.
package com.github.gabrielbb.cutout

import android.app.Activity
import android.content.Intent

object CutOut {
    fun activity() = this
    fun intro() = this
    fun start(activity: Activity) =
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 368)
    fun getUri(data: Intent?) = data?.data
}
