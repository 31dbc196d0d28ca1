/*
 * Shared base for the app's screens: loads the banner ad, asks before exiting, and starts the next
 * screen after an overridable full-screen ad hook.
 */
package com.norralin.poster.board.photo.editor

import android.app.*
import android.content.Intent
import com.google.android.gms.ads.*

open class BaseActivty : Activity() {

    fun showBanner() = findViewById<AdView>(R.id.banner)!!.loadAd(AdRequest.Builder().build())

    fun dialog() {
        AlertDialog.Builder(this).setMessage("Exit?").setPositiveButton("Yes") { _, _ -> finish() }
            .setNegativeButton("No", null).show()
    }

    open fun ShowFullAdd() {}

    fun showAdsAndNextActivity(next: Class<*>) {
        // The ad hook runs before startActivity, so subclasses show their ad first.
        ShowFullAdd()
        startActivity(Intent(this, next))
    }
}
