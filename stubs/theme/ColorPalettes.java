// Stand-in for the UI toolkit's palette local.
package theme;

import functions.NullaryFunction;

public final class ColorPalettes {
    public static final NullaryFunction LOCAL = ColorPalette::new;
}
