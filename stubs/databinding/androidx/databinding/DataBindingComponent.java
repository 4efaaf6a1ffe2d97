/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime and -adapters),
 * which no registry here serves: only the members that this project calls.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
