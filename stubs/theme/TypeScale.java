// Stand-in for the UI toolkit's type scale.
package theme;

import android.graphics.Typeface;

import textstyle.TextLook;

public final class TypeScale {
    public final TextLook title = new TextLook(18.0f, Typeface.BOLD);
    public final TextLook body = new TextLook(16.0f, Typeface.NORMAL);
    public final TextLook caption = new TextLook(12.0f, Typeface.NORMAL);
}
