/*
 * The settings screen's widgets: the loading indicator, section headers and section rows.
 */
package widgets;

import android.widget.ProgressBar;

import androidx.compose.foundation.layout.SizeKt;

import functions.NullaryFunction;

import modifier.ModifierRoot;
import modifier.ModifierSupport;
import modifier.UiModifier;

import node.NodeSetters;

import runtime.Composables;
import runtime.UiComposer;

import textlayout.TextAlignment;

import textstyle.TextLook;

import theme.ColorPalette;
import theme.ColorPalettes;
import theme.TextLabel;
import theme.TypeScale;
import theme.TypeScales;

public final class Widgets {
    /**
     * Creates a ProgressBar node, makes it indeterminate so it shows no progress value, and then
     * applies modifier. changed and defaults are not read.
     */
    public static void loadingIndicator(UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startNode();
        composer.createNode(ProgressBar::new);
        ((ProgressBar) composer.node()).setIndeterminate(true);
        Composables.setProperty(composer, NodeSetters.SET_MODIFIER, modifier);
        composer.end(true);
    }

    public static void sectionHeader(int changed, int defaults, UiComposer composer, UiModifier modifier, String title) {
        // A null modifier falls back to the empty modifier. The title uses the title type of the
        // theme's type scale, which is read through the composer.
        text(composer, modifier == null ? ModifierRoot.EMPTY : modifier, title, ((TypeScale) composer.consume(TypeScales.LOCAL)).title);
    }

    // one line of a section, tappable unless onClick is null
    public static void row(UiComposer composer, String text, NullaryFunction onClick) {
        // Every row fills the width. The clickable modifier is layered on only when onClick is
        // set, so issue and session rows get no click handling.
        UiModifier modifier = SizeKt.FILL_MAX_WIDTH;
        text(composer, onClick == null ? modifier : ModifierSupport.clickable(modifier, onClick), text, ((TypeScale) composer.consume(TypeScales.LOCAL)).body);
    }

    private static void text(UiComposer composer, UiModifier modifier, String text, TextLook style) {
        // Every label gets the palette's primary text colour, TextAlignment(5) and the given
        // style. All other arguments are passed as fixed zeros, nulls and true.
        TextLabel.show(text, modifier, ((ColorPalette) composer.consume(ColorPalettes.LOCAL)).primaryText, 0L, null, 0L, new TextAlignment(5), 0L, 0, true, 0, 0, null, style, composer, 0, 0, 0);
    }
}
