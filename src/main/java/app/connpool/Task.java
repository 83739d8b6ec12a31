/*
 * The base for named, optionally daemon, work whose runAndGetDelay returns a delay; queue and
 * nextExecuteNanos are left for other code to set.
 */
package app.connpool;

import checks.Checks;

public abstract class Task {
    public final boolean daemon;
    public long nextExecuteNanos;
    public TaskQueue queue;
    public final String name;

    public Task(String name, boolean daemon) {
        Checks.checkParameterNotNull(name, "name");
        this.name = name;
        this.daemon = daemon;
        // Starts at -1, before any run time has been set.
        this.nextExecuteNanos = -1L;
    }

    public abstract long runAndGetDelay();

    @Override
    public final String toString() {
        return this.name;
    }
}
