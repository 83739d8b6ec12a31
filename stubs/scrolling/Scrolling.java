// Stand-in for the UI toolkit's scrolling, with a ScrollView that starts at the top each pass.
package scrolling;

import android.view.ViewGroup;
import android.widget.ScrollView;

import modifier.UiModifier;

import runtime.UiComposer;

public final class Scrolling {
    public static int[] rememberState(UiComposer composer) {
        return new int[1];
    }

    public static UiModifier scroll(UiModifier modifier, int[] state) {
        return modifier.then(view -> {
            ViewGroup parent = (ViewGroup) view.getParent();
            ScrollView scroller = new ScrollView(view.getContext());
            parent.addView(scroller, parent.indexOfChild(view), view.getLayoutParams());
            parent.removeView(view);
            scroller.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
    }
}
