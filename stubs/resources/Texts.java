// Stand-in for the UI toolkit's string resources.
package resources;

import runtime.UiComposer;

public final class Texts {
    public static String string(int id, UiComposer composer) {
        return composer.context.getString(id);
    }

    public static String format(int id, Object[] args, UiComposer composer) {
        return composer.context.getString(id, args);
    }
}
