// Stand-in for the UI toolkit's key hash setter.
package node;

import android.view.View;

import java.util.function.BiConsumer;

public interface KeyHashSetter extends BiConsumer<View, Object> {
}
