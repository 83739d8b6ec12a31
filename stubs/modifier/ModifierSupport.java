// Stand-in for the UI toolkit's modifier helpers.
package modifier;

import functions.NullaryFunction;

import runtime.UiComposer;

public final class ModifierSupport {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        // Returned as is, whereas the toolkit's version expands composed modifiers.
        return modifier;
    }

    public static UiModifier clickable(UiModifier modifier, NullaryFunction onClick) {
        return modifier.then(view -> view.setOnClickListener(clicked -> onClick.invoke()));
    }
}
