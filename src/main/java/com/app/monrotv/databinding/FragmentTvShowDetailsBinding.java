/*
 * Gives the TV show details screen typed access to fifteen views of the fragment_tv_show_details
 * layout and a slot for its TvShowDetailsViewModel. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_tv_show_details. It uses DataBindingUtil's default
 * component unless one is passed. A subclass finds the views and passes them to the protected
 * constructor in its parameter order. That subclass also implements setViewmodel over the field
 * that getViewmodel reads.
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
 * View references for the fragment_tv_show_details layout. Poster, metadata and credits, then the
 * season picker and the episode list.
 */
public abstract class FragmentTvShowDetailsBinding extends ViewDataBinding {
    /**
     * All fifteen view fields are assigned once in the constructor and annotated non-null, so
     * screen code can set text or visibility on them without null checks.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constEpisodes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerEpisodes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDirectors;
    /**
     * Held apart from recyclerEpisodes; the code using this binding decides which of the two is
     * visible.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenres;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLanguages;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSelectedSeasonTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStarring;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSubtitles;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTmdbRating;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViews;

    @Bindable
    protected com.app.monrotv.ui.tv_show_details.TvShowDetailsViewModel mViewmodel;

    /**
     * Parameters follow alphabetical field order rather than screen order. The subclass must pass
     * each view to the parameter of the same name, because the twelve text views share one type
     * and a swap would still compile.
     */
    protected FragmentTvShowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constEpisodes
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.recyclerview.widget.RecyclerView recyclerEpisodes
        , androidx.appcompat.widget.AppCompatTextView textAge
        , androidx.appcompat.widget.AppCompatTextView textDescription
        , androidx.appcompat.widget.AppCompatTextView textDirectors
        , androidx.appcompat.widget.AppCompatTextView textEmpty
        , androidx.appcompat.widget.AppCompatTextView textGenres
        , androidx.appcompat.widget.AppCompatTextView textLanguages
        , androidx.appcompat.widget.AppCompatTextView textSelectedSeasonTitle
        , androidx.appcompat.widget.AppCompatTextView textStarring
        , androidx.appcompat.widget.AppCompatTextView textSubtitles
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textTmdbRating
        , androidx.appcompat.widget.AppCompatTextView textViews
    ) {
        // The base class records the local field count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.constEpisodes = constEpisodes;
        this.image = image;
        this.recyclerEpisodes = recyclerEpisodes;
        this.textAge = textAge;
        this.textDescription = textDescription;
        this.textDirectors = textDirectors;
        this.textEmpty = textEmpty;
        this.textGenres = textGenres;
        this.textLanguages = textLanguages;
        this.textSelectedSeasonTitle = textSelectedSeasonTitle;
        this.textStarring = textStarring;
        this.textSubtitles = textSubtitles;
        this.textTitle = textTitle;
        this.textTmdbRating = textTmdbRating;
        this.textViews = textViews;
    }

    /**
     * The subclass implements this by storing the value in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.tv_show_details.TvShowDetailsViewModel viewmodel);

    /**
     * Returns whatever setViewmodel last stored, or null if it was never called.
     */
    @Nullable
    public com.app.monrotv.ui.tv_show_details.TvShowDetailsViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Default-component form of the four-argument inflate; the parent root supplies layout params
     * and, with attachToRoot true, receives the layout root.
     */
    @NonNull
    public static FragmentTvShowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.inflateInternal does the inflation and picks the binding class, keyed by
     * R.layout.fragment_tv_show_details.
     */
    @NonNull
    @Deprecated
    public static FragmentTvShowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTvShowDetailsBinding>inflateInternal(inflater, R.layout.fragment_tv_show_details, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static FragmentTvShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the parent-taking form, with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentTvShowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTvShowDetailsBinding>inflateInternal(inflater, R.layout.fragment_tv_show_details, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_tv_show_details layout.
     */
    public static FragmentTvShowDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is sound because the layout id selects this binding type.
     */
    @Deprecated
    public static FragmentTvShowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTvShowDetailsBinding)bind(component, view, R.layout.fragment_tv_show_details);
    }
}
