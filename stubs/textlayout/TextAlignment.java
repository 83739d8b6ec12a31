// Stand-in for the UI toolkit's text alignment (3 centre, 5 start).
package textlayout;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
