/*
 * A hook with no argument and no result, run when something it watches happens.
 */
package hooks;

public interface Callback {
    void run();
}
