// Stand-in for the UI toolkit's layout node (a vertical LinearLayout) and its setters.
package node;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.function.BiConsumer;

import layout.ColumnPolicy;

import modifier.UiModifier;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = context -> {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    };
    public static final BiConsumer<View, Object> SET_MEASURE_POLICY = (view, value) -> {
        LinearLayout column = (LinearLayout) view;
        ColumnPolicy policy = (ColumnPolicy) value;
        GradientDrawable gap = new GradientDrawable();
        // The gap becomes a divider drawable sized as spacing times density (8 dp at 2.0 gives 16
        // px), not the toolkit's own child measuring.
        gap.setSize(0, Math.round(policy.spacing * view.getResources().getDisplayMetrics().density));
        column.setDividerDrawable(gap);
        column.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        column.setGravity(policy.alignment);
    };
    public static final BiConsumer<View, Object> SET_LOCALS = View::setTag;
    public static final KeyHashSetter SET_KEY_HASH = (view, hash) -> view.setId((Integer) hash);
    public static final BiConsumer<View, Object> SET_MODIFIER = (view, modifier) -> ((UiModifier) modifier).applyTo(view);
}
