// Stand-in for the UI toolkit's composition locals.
package runtime;

import java.util.HashMap;

public final class LocalsMap extends HashMap<Object, Object> {
}
