package com.lanvoza.mandarinphoneboth;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvoza.mandarinphoneboth.databinding.ActivityMainBindingImpl;

/**
 * Gives the binding of each layout that has one; DataBindingUtil finds it by the package name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(bindingComponent, view);
        }
        return null;
    }
}
