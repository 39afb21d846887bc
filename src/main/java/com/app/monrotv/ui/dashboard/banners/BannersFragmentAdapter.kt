/*
 * Feeds a ViewPager2 one BannerFragment per banner, in list order. The page count follows the size
 * of the list given at construction.
 */
package com.app.monrotv.ui.dashboard.banners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.app.monrotv.domain.models.Banner
import com.app.monrotv.ui.auth.register.BannerFragment

class BannersFragmentAdapter(
    fa: FragmentActivity,
    val banners: List<Banner>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = banners.size

    override fun createFragment(position: Int): Fragment {
        return BannerFragment.newInstance(banners[position])
    }
}
