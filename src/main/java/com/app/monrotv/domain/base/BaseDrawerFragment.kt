/*
 * Wires a navigation drawer into a fragment from a DrawerCreationInfo that the subclass supplies.
 * initDrawer stores that info, attaches a lazily built ActionBarDrawerToggle as the drawer
 * listener and fills the drawer's RecyclerView. initDrawer must run before closeDrawer, openDrawer
 * or openCloseDrawer, since they read the lateinit drawerCreationInfo and would throw otherwise.
 */
package com.app.monrotv.domain.base

import android.content.res.Configuration
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDrawerFragment<T : BaseViewModel, B : ViewDataBinding> : BaseFragment<T, B>() {

    lateinit var drawerCreationInfo: DrawerCreationInfo
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * syncState runs last, after the listener is attached, so the indicator matches whether the
     * drawer is currently open.
     */
    fun initDrawer(drawerCreationInfo: DrawerCreationInfo) {
        this.drawerCreationInfo = drawerCreationInfo
        if (getDrawerToggle() != null) {
            drawerCreationInfo.drawerLayout.addDrawerListener(getDrawerToggle()!!)
            getDrawerToggle()!!.isDrawerIndicatorEnabled = true
        }

        drawerCreationInfo.drawerRecyclerView.layoutManager = drawerCreationInfo.drawerRecyclerLayoutManager
        drawerCreationInfo.drawerRecyclerView.adapter = drawerCreationInfo.drawerRecyclerAdapter

        if (getDrawerToggle() != null) {
            getDrawerToggle()!!.syncState()
        }
    }

    /**
     * Creates the toggle on the first call from the stored info and returns that same instance
     * afterwards. It reads drawerCreationInfo, so it is reached only after initDrawer has assigned
     * it or behind the isInitialized check.
     */
    private fun getDrawerToggle(): ActionBarDrawerToggle? {
        if (drawerToggle == null) {
            drawerToggle = object : ActionBarDrawerToggle(
                    activity,
                    drawerCreationInfo.drawerLayout,
                    drawerCreationInfo.drawerOpenContentDesc,
                    drawerCreationInfo.drawerCloseContentDesc) {}
        }
        return drawerToggle
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can arrive before initDrawer has run, hence the isInitialized
        // guard.
        if (::drawerCreationInfo.isInitialized && getDrawerToggle() != null) {
            getDrawerToggle()!!.onConfigurationChanged(newConfig)
        }
    }


    fun closeDrawer() {
        if (drawerCreationInfo.drawerLayout.isDrawerOpen(drawerCreationInfo.drawerGravity)) {
            drawerCreationInfo.drawerLayout.closeDrawer(drawerCreationInfo.drawerGravity)
        }
    }

    fun openDrawer() {
        drawerCreationInfo.drawerLayout.openDrawer(drawerCreationInfo.drawerGravity)
    }

    fun openCloseDrawer() {
        if (drawerCreationInfo.drawerLayout.isDrawerOpen(drawerCreationInfo.drawerGravity)) {
            closeDrawer()
        } else {
            openDrawer()
        }
    }

    interface DrawerCreationInfo {
        val drawerLayout: DrawerLayout

        val drawerOpenContentDesc: Int

        val drawerCloseContentDesc: Int

        val drawerRecyclerView: RecyclerView

        var drawerRecyclerLayoutManager: RecyclerView.LayoutManager

        val drawerRecyclerAdapter: RecyclerView.Adapter<*>

        val drawerGravity: Int

    }

}
