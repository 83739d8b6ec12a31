// Stand-in for the UI toolkit's spaced arrangement.
package layout;

public final class SpacedArrangement extends VerticalArrangement {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
