// Stand-in for the UI toolkit's node property updates.
package runtime;

import android.view.View;

import java.util.function.BiConsumer;

public final class Composables {
    public static void setProperty(UiComposer composer, BiConsumer<View, Object> setter, Object value) {
        setter.accept(composer.node(), value);
    }
}
