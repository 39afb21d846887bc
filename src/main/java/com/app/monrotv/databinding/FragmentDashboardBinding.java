/*
 * Declares the dashboard binding: seven public view references handed in by the concrete subclass,
 * and a bindable DashboardViewModel slot whose setter the subclass supplies. Callers get an
 * instance from one of the inflate overloads, or from bind on an already inflated
 * fragment_dashboard root. They then set the model and use the view fields directly.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;

/**
 * View references for the fragment_dashboard layout. Dashboard content (banners and genre rows)
 * inside a DrawerLayout whose side holds the drawer list and the logout row.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constLogout;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout intoTabLayout;
    @NonNull
    public final android.widget.LinearLayout layoutBanners;
    @NonNull
    public final android.widget.LinearLayout layoutLists;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pagerBanners;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDrawer;

    /**
     * Null until the subclass's setViewmodel stores a value; getViewmodel returns it unchanged.
     */
    @Bindable
    protected com.app.monrotv.ui.auth.register.DashboardViewModel mViewmodel;

    /**
     * The subclass passes the views in the order declared here; the assignments only store them,
     * so every field is set once the constructor returns.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constLogout
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.tabs.TabLayout intoTabLayout
        , android.widget.LinearLayout layoutBanners
        , android.widget.LinearLayout layoutLists
        , androidx.viewpager2.widget.ViewPager2 pagerBanners
        , androidx.recyclerview.widget.RecyclerView recyclerDrawer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constLogout = constLogout;
        this.drawerLayout = drawerLayout;
        this.intoTabLayout = intoTabLayout;
        this.layoutBanners = layoutBanners;
        this.layoutLists = layoutLists;
        this.pagerBanners = pagerBanners;
        this.recyclerDrawer = recyclerDrawer;
    }

    /**
     * Abstract here; the concrete binding for fragment_dashboard decides how the model reaches the
     * views.
     */
    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.auth.register.DashboardViewModel viewmodel);

    @Nullable
    public com.app.monrotv.ui.auth.register.DashboardViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_dashboard; when attachToRoot is true the view is added to
        // root, otherwise root only provides layout params.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container later.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }
    public static FragmentDashboardBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_dashboard inflation, because the cast depends on
        // the binding registered for that layout id.
        return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
    }
}
