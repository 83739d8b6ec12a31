// Stand-in for the UI toolkit's inner padding: four sides in dp.
package layout;

public final class InnerPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public InnerPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
