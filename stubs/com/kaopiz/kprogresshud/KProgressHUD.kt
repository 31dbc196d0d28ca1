// Stand-in for KProgressHUD (no registry serves it): the platform's ProgressDialog.
package com.kaopiz.kprogresshud

import android.app.ProgressDialog
import android.content.Context

class KProgressHUD(context: Context) : ProgressDialog(context) {
    enum class Style { SPIN_INDETERMINATE }

    /**
     * This stub ignores the style, animation speed and auto-dismiss arguments and returns itself,
     * while KProgressHUD applies them to its spinner and dismissal.
     */
    fun setStyle(style: Style) = this
    fun setLabel(label: String) = apply { setMessage(label) }
    fun setCancellable(cancellable: Boolean) = apply { setCancelable(cancellable) }
    fun setAnimationSpeed(speed: Int) = this
    fun setDimAmount(amount: Float) = apply { window!!.setDimAmount(amount) }
    fun setAutoDismiss(autoDismiss: Boolean) = this
}
