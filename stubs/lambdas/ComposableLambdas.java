// Stand-in for the UI toolkit's composable lambdas.
package lambdas;

import functions.TriFunction;

import runtime.UiComposer;

public final class ComposableLambdas {
    public static TriFunction create(int key, TriFunction lambda, UiComposer composer) {
        return lambda;
    }
}
