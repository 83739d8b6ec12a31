// Stand-in for the UI toolkit's empty modifier.
package modifier;

public final class ModifierRoot {
    public static final UiModifier EMPTY = view -> {
    };
}
