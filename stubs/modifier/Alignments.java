// Stand-in for the UI toolkit's alignments, as View gravities.
package modifier;

import android.view.Gravity;

public final class Alignments {
    public static final int START = Gravity.START;
}
