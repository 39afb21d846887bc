/*
 * Holds the view references and the bindable Series for a series row (card, bottom bar, root
 * container, image, title and rating/year text) and provides the static methods that create the
 * binding. Every inflate overload ends in inflateInternal with the row_list_series layout, and
 * every bind overload ends in the base bind with the same layout, using the default component when
 * none is passed. Subclasses receive the views already located through the constructor and must
 * implement setItem. getItem just returns mItem.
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

public abstract class RowListSeriesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRatingYear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @Bindable
    protected com.app.monrotv.domain.models.Series mItem;

    protected RowListSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.constraintlayout.widget.ConstraintLayout constBottom
        , androidx.constraintlayout.widget.ConstraintLayout constRoot
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView textRatingYear
        , androidx.appcompat.widget.AppCompatTextView textTitle
    ) {
        // The implementation passes 0 here because it observes no fields, and its onFieldChange
        // always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.constBottom = constBottom;
        this.constRoot = constRoot;
        this.image = image;
        this.textRatingYear = textRatingYear;
        this.textTitle = textTitle;
    }
    /**
     * Implementations store the item and schedule a rebind. Null is accepted: title and image get
     * null and the rating line shows "null  null".
     */
    public abstract void setItem(@Nullable com.app.monrotv.domain.models.Series Item);
    @Nullable
    public com.app.monrotv.domain.models.Series getItem() {
        return mItem;
    }
    @NonNull
    public static RowListSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the row root's layout params from
        // the XML are not resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowListSeriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row gets layout params from root but is not added to it,
        // which leaves the adding to the caller, such as a list.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListSeriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated because the component is an untyped Object. The non-deprecated
        // overloads reach this method with the default component.
        return androidx.databinding.ViewDataBinding.<RowListSeriesBinding>inflateInternal(inflater, R.layout.row_list_series, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RowListSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowListSeriesBinding>inflateInternal(inflater, R.layout.row_list_series, null, false, component);
    }
    @NonNull
    public static RowListSeriesBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view that was already inflated from
        // row_list_series, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is made for the row_list_series layout, whose binding
        // type is this class.
        return (RowListSeriesBinding)bind(component, view, R.layout.row_list_series);
    }
}
