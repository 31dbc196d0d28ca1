// Stand-in for Google Mobile Ads: no ad network is here, so no ad loads.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest {
    class Builder { fun build() = AdRequest() }
}

class InterstitialAd(context: Context) {
    val isLoaded = false
    fun setAdUnitId(id: String) {}
    fun loadAd(request: AdRequest) {}
    fun show() {}
}

class AdView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}
