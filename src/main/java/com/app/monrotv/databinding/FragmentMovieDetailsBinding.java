/*
 * Holds typed references to the views of the movie details screen and a slot for its
 * MovieDetailsViewModel, and offers static factories that inflate or bind the
 * fragment_movie_details layout. Every factory passes that layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library creates the concrete
 * subclass, which hands each view to the protected constructor. The abstract setViewmodel is left
 * to that subclass, while getViewmodel reads back the shared mViewmodel field that the subclass
 * writes. Callers get one instance per inflated view tree and then use the final view fields
 * directly.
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
 * View references for the fragment_movie_details layout. Poster (or live badge), metadata,
 * play/download buttons, credits and the two related lists.
 */
public abstract class FragmentMovieDetailsBinding extends ViewDataBinding {
    /**
     * All view fields are final and assigned once in the constructor, so for its whole life each
     * one points at a view of the single tree this binding was made for.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout const00;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constCustomersWatched;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constLive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constSeries;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageDownload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePlay;
    /**
     * Nothing in this class sets an adapter or layout manager on recyclerCustomersWatched or
     * recyclerSeries, so whoever holds the binding has to.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCustomersWatched;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSeries;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDirectors;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenres;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLanguages;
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
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textYear;

    /**
     * Protected so the subclass's setViewmodel can store into it; it stays null until that setter
     * is called.
     */
    @Bindable
    protected com.app.monrotv.ui.movie_details.MovieDetailsViewModel mViewmodel;

    /**
     * Several parameters share a type, so a swapped argument in the subclass still compiles but
     * wires the wrong view; the order here must match the order the subclass passes them in.
     * _localFieldCount tells the base class how many observable fields it may watch.
     */
    protected FragmentMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout const00
        , androidx.constraintlayout.widget.ConstraintLayout constCustomersWatched
        , androidx.constraintlayout.widget.ConstraintLayout constLive
        , androidx.constraintlayout.widget.ConstraintLayout constSeries
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatImageView imageDownload
        , androidx.appcompat.widget.AppCompatImageView imagePlay
        , androidx.recyclerview.widget.RecyclerView recyclerCustomersWatched
        , androidx.recyclerview.widget.RecyclerView recyclerSeries
        , androidx.appcompat.widget.AppCompatTextView textAge
        , androidx.appcompat.widget.AppCompatTextView textDescription
        , androidx.appcompat.widget.AppCompatTextView textDirectors
        , androidx.appcompat.widget.AppCompatTextView textDuration
        , androidx.appcompat.widget.AppCompatTextView textGenres
        , androidx.appcompat.widget.AppCompatTextView textLanguages
        , androidx.appcompat.widget.AppCompatTextView textStarring
        , androidx.appcompat.widget.AppCompatTextView textSubtitles
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textTmdbRating
        , androidx.appcompat.widget.AppCompatTextView textViews
        , androidx.appcompat.widget.AppCompatTextView textYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.const00 = const00;
        this.constCustomersWatched = constCustomersWatched;
        this.constLive = constLive;
        this.constSeries = constSeries;
        this.image = image;
        this.imageDownload = imageDownload;
        this.imagePlay = imagePlay;
        this.recyclerCustomersWatched = recyclerCustomersWatched;
        this.recyclerSeries = recyclerSeries;
        this.textAge = textAge;
        this.textDescription = textDescription;
        this.textDirectors = textDirectors;
        this.textDuration = textDuration;
        this.textGenres = textGenres;
        this.textLanguages = textLanguages;
        this.textStarring = textStarring;
        this.textSubtitles = textSubtitles;
        this.textTitle = textTitle;
        this.textTmdbRating = textTmdbRating;
        this.textViews = textViews;
        this.textYear = textYear;
    }

    /**
     * The subclass decides whether storing a model also marks anything dirty or schedules a
     * rebind.
     */
    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.movie_details.MovieDetailsViewModel viewmodel);

    @Nullable
    public com.app.monrotv.ui.movie_details.MovieDetailsViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Fills in DataBindingUtil's default component; with attachToRoot false, root only supplies
     * layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_movie_details and returns the binding built
        // for it, typed as this class.
        return ViewDataBinding.<FragmentMovieDetailsBinding>inflateInternal(inflater, R.layout.fragment_movie_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached to nothing.
     */
    @NonNull
    public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMovieDetailsBinding>inflateInternal(inflater, R.layout.fragment_movie_details, null, false, component);
    }
    /**
     * Uses the same default component as the inflate overloads, for a view tree that already
     * exists.
     */
    public static FragmentMovieDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMovieDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returned the binding for fragment_movie_details.
        return (FragmentMovieDetailsBinding)bind(component, view, R.layout.fragment_movie_details);
    }
}
