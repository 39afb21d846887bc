/*
 * Shows a titled message in the same layout as the plain message dialog, with an OK button and
 * optional positive and negative buttons. Construction runs initDialog and then initViews. A
 * button is wired or shown only if its listener is non-null at that moment, so setting a listener
 * later does not reveal a button. Every button dismisses the dialog before calling its listener,
 * which receives a null View.
 */
package com.app.monrotv.domain.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.app.monrotv.R
import com.app.monrotv.setTextOrEmpty

class TitledMessageDialog(
    val aContext: Context,
    val title: String,
    val message: String,
    var neutralClickListener: View.OnClickListener? = null,
    var positiveClickListener: View.OnClickListener? = null,
    var negativeClickListener: View.OnClickListener? = null
) : BaseDialog() {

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
        // Without a view, none of the texts or buttons are bound.
        if (view == null) return
        val titleTxt = view!!.findViewById<TextView>(R.id.text_title)
        titleTxt.setTextOrEmpty(title)
        val messageTxt = view!!.findViewById<TextView>(R.id.text_message)
        messageTxt.setTextOrEmpty(message)

        // OK always dismisses the dialog, and the neutral listener, if set, runs after the
        // dismiss.
        if (neutralClickListener != null) {
            view!!.findViewById<Button>(R.id.button_ok).setOnClickListener {
                getDialog().dismiss()
                neutralClickListener?.onClick(null)
            }
        } else view!!.findViewById<Button>(R.id.button_ok).setOnClickListener {
            getDialog().dismiss()
        }

        if (positiveClickListener != null) {
            val button = view!!.findViewById<Button>(R.id.button_positive)
            // The safe call skips this when the layout has no button with that id. Otherwise the
            // button is made visible and wired.
            button?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    getDialog().dismiss()
                    positiveClickListener?.onClick(null)
                }
            }
        }

        if (negativeClickListener != null) {
            // This follows the same pattern as the positive button: it is shown and wired only if
            // the layout has it.
            val button = view!!.findViewById<Button>(R.id.button_negative)
            button?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    getDialog().dismiss()
                    negativeClickListener?.onClick(null)
                }
            }
        }

        // With both positive and negative actions and no neutral one, the OK button is hidden
        if (negativeClickListener != null && positiveClickListener != null && neutralClickListener == null)
            view!!.findViewById<Button>(R.id.button_ok).visibility = View.GONE
    }
}
