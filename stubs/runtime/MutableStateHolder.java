// Stand-in for the UI toolkit's mutable state: a new value recomposes.
package runtime;

import checks.Checks;

import hooks.Callback;

public final class MutableStateHolder {
    private Object value;
    private final Callback recompose;

    public MutableStateHolder(Object value, Callback recompose) {
        this.value = value;
        this.recompose = recompose;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        if (!Checks.areEqual(this.value, value)) {
            this.value = value;
            // Recomposes at once on this thread, unlike the toolkit's scheduled recomposition.
            this.recompose.run();
        }
    }
}
