/*
 * Launcher screen whose gallery and camera buttons both open the CutOut image-cutting activity;
 * its other buttons share the app, rate it, open the store listing or show saved work after a
 * short spinner. The cut-out Uri comes back through onActivityResult and is stored in
 * GlobalFunction.tempUri. The background-frame screen is then started with no extras. An
 * interstitial ad is loaded in onCreate and reloaded after each ShowFullAdd call.
 */
package com.norralin.poster.board.photo.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.github.gabrielbb.cutout.CutOut
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.kaopiz.kprogresshud.KProgressHUD

class MainActivity_SignaBoard : BaseActivty() {
    lateinit var rate: ImageView
    lateinit var share: ImageView
    lateinit var more: ImageView
    lateinit var home: ImageView
    lateinit var gallery: ImageView
    lateinit var camera: ImageView
    internal var result: ImageView? = null
    internal lateinit var mywork_iv: ImageView
    lateinit var mInterstitialAd: InterstitialAd


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_signaboard)

        gallery = findViewById<View>(R.id.gallery) as ImageView
        camera = findViewById<View>(R.id.camera) as ImageView
       share = findViewById<View>(R.id.share_iv) as ImageView
        rate = findViewById<View>(R.id.rate_us) as ImageView
        more = findViewById<View>(R.id.moreapps) as ImageView
        home = findViewById<View>(R.id.home) as ImageView
        mywork_iv = findViewById<View>(R.id.mywork_iv) as ImageView

        // ShowFullAdd reads this lateinit field, so it must be assigned here before anything can
        // call that method.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id))
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)


        // Both buttons start the same CutOut flow, including its intro, and its result is handled
        // in onActivityResult.
        gallery.setOnClickListener { CutOut.activity().intro().start(this@MainActivity_SignaBoard) }
        camera.setOnClickListener { CutOut.activity().intro().start(this@MainActivity_SignaBoard) }
        share.setOnClickListener {  Share() }
        rate.setOnClickListener {  rateUs() }
        home.setOnClickListener { }
        more.setOnClickListener {
            startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=app.editor")
            ))
        }
        mywork_iv.setOnClickListener { myWorks() }
        showBanner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 368 is the request code of the CutOut activity
        if (requestCode == 368) {
            // Only a successful result is used; a cancelled cut leaves the user on this screen.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The Uri reaches the next screen through the shared companion field, not as
                    // an Intent extra.
                    GlobalFunction.tempUri = CutOut.getUri(data)
                    startActivity(Intent(this@MainActivity_SignaBoard, Select_Background_Frame_SignaBoard::class.java))
                } catch (e: Exception) {

                }

            }
        }
    }

    fun rateUs() {
        // The store link is built at run time from this app's own package name.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }

    fun myWorks() {


        val hud = KProgressHUD(this)
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .setAutoDismiss(true)
            .show()
        // After 2000 ms the next screen opens only if the HUD is still showing. Because the HUD is
        // cancellable, a user who dismisses it within that window stays here.
        Handler().postDelayed({

            if (hud.isShowing()) {

                hud.dismiss()

                showAdsAndNextActivity(MyWork_SignaBoard::class.java)

            }
        }, 2000)

    }

    fun Share() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // The message body is a short invitation followed by a market link built from
            // packageName.
            var sAux = "\nTry This Application\n\n"
            sAux =
                sAux + "market://details?id=" + packageName + "\n\n"
            i.putExtra(Intent.EXTRA_TEXT, sAux)
            // The chooser lets the user pick a target app, and any exception in this block becomes
            // a toast.
            startActivity(Intent.createChooser(i, "Choose One"))
        } catch (e: Exception) {
            Toast.makeText(applicationContext, "Sorry, Something Went Wrong", Toast.LENGTH_SHORT)
                .show()
        }

    }

    override fun ShowFullAdd() {
        // The ad is shown only if it has already loaded, but a new request is made on every call
        // so that a later call can find one ready.
        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        }

        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)

    }

    /**
     * Back is handed to the inherited dialog rather than calling super, so the activity does not
     * finish here.
     */
    override fun onBackPressed() {
        dialog()
    }
}
