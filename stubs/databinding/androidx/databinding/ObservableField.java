/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime and -adapters),
 * which no registry here serves: only the members that this project calls.
 */
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Tells the listeners only when the value changes. */
    public void set(T value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        notifyChange();
    }
}
