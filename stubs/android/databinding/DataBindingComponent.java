/*
 * Stand-in for the data-binding compiler's generated DataBindingComponent (old android.databinding
 * runtime, not served by any registry). The app declares no instance binding adapters, so it has
 * no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
