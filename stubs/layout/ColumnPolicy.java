// Stand-in for the UI toolkit's column measure policy.
package layout;

public final class ColumnPolicy {
    public final float spacing;
    public final int alignment;

    public ColumnPolicy(float spacing, int alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
