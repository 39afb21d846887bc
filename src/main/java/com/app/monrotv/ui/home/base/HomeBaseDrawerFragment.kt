/*
 * Makes drawer fragments require a host that implements HomeBaseFragmentListener, storing the host
 * from onAttach until onDetach so subclasses can call it.
 */
package com.app.monrotv.ui.home.base

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.app.monrotv.domain.base.BaseDrawerFragment
import com.app.monrotv.domain.base.BaseViewModel

abstract class HomeBaseDrawerFragment<T : BaseViewModel, B : ViewDataBinding> : BaseDrawerFragment<T, B>() {

    var fragmentListener: HomeBaseFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other host throws, so the mistake surfaces at attach time.
        if (context !is HomeBaseFragmentListener) {
            throw RuntimeException(context.toString() + " must implement HomeBaseFragmentListener")
        } else {
            fragmentListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
    }

}
