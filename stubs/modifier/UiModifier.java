// Stand-in for the UI toolkit's modifier: changes to a node's View.
package modifier;

import android.view.View;

public interface UiModifier {
    void applyTo(View view);

    default UiModifier then(UiModifier next) {
        return view -> {
            applyTo(view);
            next.applyTo(view);
        };
    }
}
