/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime and -adapters),
 * which no registry here serves: only the members that this project calls.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** Sets the layout as the activity's content and binds it through the app's mapper. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        try {
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(activity.getPackageName() + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
            return (T) mapper.getDataBinder(null, content.getChildAt(0), layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binder mapper", e);
        }
    }
}
