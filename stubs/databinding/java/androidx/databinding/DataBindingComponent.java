// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

/**
 * Per-binding holder of binding adapters. The project has no adapters that need one, so the
 * default component is null.
 */
public interface DataBindingComponent {
}
