/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime and -adapters),
 * which no registry here serves: only the members that this project calls.
 */
package androidx.databinding;

import android.view.View;

/** Makes the binding for a layout; the app's own is {package}.DataBinderMapperImpl. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
