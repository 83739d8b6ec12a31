// Stand-in for the UI toolkit's arrangements.
package layout;

public final class Arrangements {
    public static final VerticalArrangement TOP = new VerticalArrangement(0.0f);
}
