// Stand-in for an architecture-components base type; ViewRegistry only extends it.
package android.arch.lifecycle;

public abstract class b {
}
