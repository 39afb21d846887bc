/*
 * Shows one Banner, given through newInstance, by binding it to the page layout as its item. The
 * banner travels in the fragment's arguments, which is why Banner is Parcelable.
 */
package com.app.monrotv.ui.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.app.monrotv.BR
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentBannerBinding
import com.app.monrotv.domain.models.Banner

/**
 * One banner page; the layout loads the banner's slide image from its item variable.
 */
class BannerFragment : Fragment() {

    companion object {
        private const val ARG_BANNER = "banner"

        fun newInstance(banner: Banner): BannerFragment = BannerFragment().apply {
            // Kept in the arguments bundle so the banner is restored when the framework re-creates
            // the fragment.
            arguments = Bundle().apply { putParcelable(ARG_BANNER, banner) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBannerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false)
        // Without arguments, the item is null and the layout binds nothing; executePendingBindings
        // then applies the binding before the view is returned.
        binding.setVariable(BR.item, arguments?.getParcelable<Banner>(ARG_BANNER))
        binding.executePendingBindings()
        return binding.root
    }
}
