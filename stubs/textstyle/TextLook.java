// Stand-in for the UI toolkit's text style: size in sp, Typeface style.
package textstyle;

public final class TextLook {
    public final float size;
    public final int typefaceStyle;

    public TextLook(float size, int typefaceStyle) {
        this.size = size;
        this.typefaceStyle = typefaceStyle;
    }
}
