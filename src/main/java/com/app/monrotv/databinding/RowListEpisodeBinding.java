/*
 * Holds direct references to the views of the row_list_episode layout and to the Episode they
 * display, so callers reach each view as a field instead of looking it up by id. The static
 * inflate and bind methods produce an instance either by inflating that layout resource or by
 * attaching to a view that already holds it. The forms without a component pass DataBindingUtil's
 * default component, and the object itself comes from ViewDataBinding's inflateInternal or bind.
 * Storing the item and refreshing the views is left to the subclass through setItem.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Episode;

@SuppressWarnings("unchecked")
public abstract class RowListEpisodeBinding extends ViewDataBinding {


    public final CardView card;
    @NonNull
    public final ConstraintLayout constRoot;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView imageDownload;
    @NonNull
    public final AppCompatImageView imagePlay;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final AppCompatTextView textDirectors;
    @NonNull
    public final AppCompatTextView textDuration;

    /**
     * Written only by the subclass's setItem and read by getItem, so it stays null until an
     * Episode is set.
     */
    @Bindable
    protected Episode mItem;

    /**
     * Receives views already located in the inflated hierarchy; the binding component, root and
     * local field count go unchanged to ViewDataBinding.
     */
    protected RowListEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ConstraintLayout constRoot, AppCompatImageView image, AppCompatImageView imageDownload, AppCompatImageView imagePlay, LinearLayout layoutInfo, AppCompatTextView textDirectors, AppCompatTextView textDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.constRoot = constRoot;
        this.image = image;
        this.imageDownload = imageDownload;
        this.imagePlay = imagePlay;
        this.layoutInfo = layoutInfo;
        this.textDirectors = textDirectors;
        this.textDuration = textDuration;
    }

    /**
     * Implementations store the item and schedule the views to be refreshed from it; null is
     * accepted.
     */
    public abstract void setItem(@Nullable Episode item);

    @Nullable
    public Episode getItem() {
        return mItem;
    }

    @NonNull
    public static RowListEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both build the same
        // kind of object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on with the layout id as in LayoutInflater.inflate:
        // when attachToRoot is true the row is added to root.
        return ViewDataBinding.<RowListEpisodeBinding>inflateInternal(inflater, R.layout.row_list_episode, root, attachToRoot, component);
    }

    @NonNull
    public static RowListEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<RowListEpisodeBinding>inflateInternal(inflater, R.layout.row_list_episode, null, false, component);
    }

    public static RowListEpisodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowListEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come
        // from row_list_episode or the cast fails.
        return (RowListEpisodeBinding) bind(component, view, R.layout.row_list_episode);
    }
}
