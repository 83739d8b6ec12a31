// Stand-in for the UI toolkit's fill modifiers: a width, c size.
package androidx.compose.foundation.layout;

import android.view.ViewGroup;

import modifier.UiModifier;

public final class c_2 {
    public static final UiModifier a = view -> view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final UiModifier c = a.then(view -> view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT);
}
