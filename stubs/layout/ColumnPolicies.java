// Stand-in for the UI toolkit's column measure policies.
package layout;

import runtime.UiComposer;

public final class ColumnPolicies {
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, int alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement.spacing, alignment);
    }
}
