// Stand-in for the data-binding runtime's DataBindingComponent (the runtime is served by no
// reachable registry). All binding adapters the generated code calls are static, so a component
// carries nothing.
package android.databinding;

public interface DataBindingComponent {
}
