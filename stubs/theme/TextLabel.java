// Stand-in for the UI toolkit's text, as a TextView; sizes, lines and wrapping come from the style.
package theme;

import android.view.Gravity;
import android.widget.TextView;

import modifier.UiModifier;

import node.NodeSetters;

import runtime.Composables;
import runtime.UiComposer;

import textlayout.TextAlignment;

import textstyle.TextLook;

public final class TextLabel {
    public static void show(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing, TextAlignment alignment, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextLook style, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startNode();
        composer.createNode(TextView::new);
        TextView view = (TextView) composer.node();
        // Only text, colour, style and alignment are applied; fontSize, letterSpacing, lineHeight,
        // overflow, softWrap and line counts are ignored, though the toolkit's text honours them.
        view.setText(text);
        view.setTextColor((int) color);
        view.setGravity(alignment.value == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        view.setTextSize(style.size);
        view.setTypeface(null, style.typefaceStyle);
        Composables.setProperty(composer, NodeSetters.SET_MODIFIER, modifier);
        composer.end(true);
    }
}
