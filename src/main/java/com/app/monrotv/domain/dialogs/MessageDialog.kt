/*
 * Shows one message in a modal dialog with a single OK button that closes it. The constructor runs
 * initDialog and then initViews, and every call to show makes the dialog non-cancelable and dimmed
 * before displaying it.
 */
package com.app.monrotv.domain.dialogs

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.app.monrotv.R
import com.app.monrotv.setTextOrEmpty

class MessageDialog(val aContext: Context, val message: String) : BaseDialog() {

    init {
        initDialog()
        initViews()
    }

    override fun getContext(): Context? {
        return aContext
    }

    override fun getDialogStyle(): Int {
        return R.style.AppTheme_NoBackDialog
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_message
    }

    override fun show() {
        getDialog().setCancelable(false)
        getDialog().setCanceledOnTouchOutside(false)
        getDialog().window!!.setDimAmount(0.7f)
        getDialog().show()
    }

    protected fun initViews() {
        // If there is still no view after initDialog, the message and the OK button are left
        // unbound.
        if (view == null) return
        val text = view!!.findViewById<TextView>(R.id.text_message)
        text.setTextOrEmpty(message)
        view!!.findViewById<Button>(R.id.button_ok).setOnClickListener {
            getDialog().dismiss()
        }
    }
}
