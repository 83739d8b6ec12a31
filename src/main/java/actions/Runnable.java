/*
 * Work that PoolCleanupTask of kind 0 runs once.
 */
package actions;

public interface Runnable {
    void run();
}
