// Stand-in for the UI toolkit's colour palette, ARGB.
package theme;

public final class ColorPalette {
    public final long primaryText = 0xFF212121L;
    public final long secondaryText = 0xFF616161L;
}
