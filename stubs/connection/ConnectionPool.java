// Stand-in for the HTTP client's connection pool.
package connection;

import app.connpool.PoolCleanupTask;
import app.connpool.TaskQueue;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public final ConcurrentLinkedQueue<PooledConnection> connections = new ConcurrentLinkedQueue<>();
    public final long keepAliveDurationNs;
    public final TaskQueue cleanupQueue = new TaskQueue();
    private final PoolCleanupTask cleanupTask = new PoolCleanupTask(this, "ConnectionPool cleanup");

    public ConnectionPool(long keepAliveDuration, TimeUnit unit) {
        this.keepAliveDurationNs = unit.toNanos(keepAliveDuration);
    }

    /**
     * Ignores now and returns the call count, whereas the real pool also prunes leaked calls here.
     */
    public int allocationCount(PooledConnection connection, long now) {
        return connection.calls.size();
    }

    public void put(PooledConnection connection) {
        this.connections.add(connection);
        this.cleanupQueue.schedule(this.cleanupTask, 0L);
    }
}
