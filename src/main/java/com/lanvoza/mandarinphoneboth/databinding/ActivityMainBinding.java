package com.lanvoza.mandarinphoneboth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvoza.mandarinphoneboth.viewmodel.MainViewModel;

/**
 * The main layout's binding: the views with an id and no binding expression, and the view model
 * that ActivityMainBindingImpl binds.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CoordinatorLayout cordley;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewDivider;

    @Nullable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBar, CardView cardView, CoordinatorLayout cordley,
                                  Toolbar toolbar, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.cardView = cardView;
        this.cordley = cordley;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
