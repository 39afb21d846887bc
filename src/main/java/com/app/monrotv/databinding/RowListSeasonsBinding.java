/*
 * Declares typed fields for the row_list_seasons views, a card, a constraint layout and an image,
 * together with a bindable Season item. A subclass implements setItem, and getItem returns the
 * stored season, which is null until set. The static factories inflate the layout, or bind an
 * existing root view, with R.layout.row_list_seasons. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Season;

public abstract class RowListSeasonsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @Bindable
    protected Season mItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * Views are assigned in parameter order: card, then constRoot, then image.
     */
    protected RowListSeasonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.constraintlayout.widget.ConstraintLayout constRoot
        , androidx.appcompat.widget.AppCompatImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.constRoot = constRoot;
        this.image = image;
    }
    /**
     * Implementations decide how the season reaches the views. Reading getItem returns only the
     * stored value.
     */
    public abstract void setItem(@Nullable Season Item);

    @Nullable
    public Season getItem() {
        return mItem;
    }

    @NonNull
    public static RowListSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListSeasonsBinding>inflateInternal(inflater, R.layout.row_list_seasons,root, attachToRoot, component);
    }

    /**
     * With no parent and attachToRoot false, the caller must add the returned root view to a
     * container.
     */
    @NonNull
    public static RowListSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowListSeasonsBinding>inflateInternal(inflater, R.layout.row_list_seasons, null, false, component);
    }

    /**
     * Expects the root view of an inflated row_list_seasons layout, since the lookup is keyed by
     * that layout id and the result is cast to this type.
     */
    @NonNull
    public static RowListSeasonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListSeasonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowListSeasonsBinding)bind(component, view, R.layout.row_list_seasons);
    }

}
