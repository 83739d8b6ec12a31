// Stand-in for the UI toolkit's vertical arrangement: the gap in dp.
package layout;

public class VerticalArrangement {
    public final float spacing;

    public VerticalArrangement(float spacing) {
        this.spacing = spacing;
    }
}
