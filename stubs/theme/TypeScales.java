// Stand-in for the UI toolkit's type scale local.
package theme;

import functions.NullaryFunction;

public final class TypeScales {
    public static final NullaryFunction LOCAL = TypeScale::new;
}
