// Stand-in for the UI toolkit's fill modifiers.
package androidx.compose.foundation.layout;

import android.view.ViewGroup;

import modifier.UiModifier;

public final class SizeKt {
    public static final UiModifier FILL_MAX_WIDTH = view -> view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final UiModifier FILL_MAX_SIZE = FILL_MAX_WIDTH.then(view -> view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT);
}
