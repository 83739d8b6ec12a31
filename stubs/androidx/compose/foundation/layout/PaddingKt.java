// Stand-in for the UI toolkit's padding modifiers, in dp.
package androidx.compose.foundation.layout;

import layout.InnerPadding;

import modifier.UiModifier;

public final class PaddingKt {
    public static UiModifier padding(UiModifier modifier, InnerPadding padding) {
        return padding(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(view -> {
            float density = view.getResources().getDisplayMetrics().density;
            view.setPaddingRelative(view.getPaddingStart() + Math.round(start * density), view.getPaddingTop() + Math.round(top * density),
                    view.getPaddingEnd() + Math.round(end * density), view.getPaddingBottom() + Math.round(bottom * density));
        });
    }

    // padding with each side whose bit is set in mask (1 start, 2 top, 4 end, 8 bottom) at 0
    public static UiModifier paddingWithDefaults(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }
}
