// Stand-in for the UI toolkit's node factory.
package node;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
