// Stand-in for the androidx data binding runtime (not served by Maven Central).
package androidx.databinding;

public interface DataBindingComponent {
}
