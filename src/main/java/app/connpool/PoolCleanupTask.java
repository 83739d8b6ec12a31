/*
 * A daemon task whose kind selects one of three jobs: run a Runnable once, sweep a connection pool
 * for idle connections, or send an HTTP/2 ping. The pool sweep returns how long to wait before the
 * next sweep. It returns 0 to sweep again at once, and -1 when no connections remain to watch. The
 * other two jobs always return -1.
 */
package app.connpool;

import checks.Checks;

import java.io.IOException;
import java.net.Socket;

import connection.ConnectionPool;
import connection.PooledConnection;

import http2.Http2Connection;

import util.Sockets;

public final class PoolCleanupTask extends Task {
    public final int kind;
    public final Object payload;

    public PoolCleanupTask(String name, Object payload, int kind) {
        super(name, true);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * This constructor fixes kind at 1, so runAndGetDelay performs the idle sweep.
     */
    public PoolCleanupTask(ConnectionPool connectionPool, String name) {
        super(name, true);
        this.kind = 1;
        this.payload = connectionPool;
    }

    @Override
    public final long runAndGetDelay() {
        switch (this.kind) {
            case 0:
                ((Runnable) this.payload).run();
                return -1L;
            case 1: {
                ConnectionPool connectionPool = (ConnectionPool) this.payload;
                long now = System.nanoTime();
                PooledConnection longestIdleConnection = null;
                long longestIdleDuration = Long.MIN_VALUE;
                int idleCount = 0;
                int inUseCount = 0;
                // Each connection is inspected under its own lock. Connections with allocations
                // count as in use and the rest as idle, and the one that has been idle longest is
                // remembered.
                for (PooledConnection pooledConnection : connectionPool.connections) {
                    Checks.checkExpressionNotNull(pooledConnection, "connection");
                    synchronized (pooledConnection) {
                        if (connectionPool.allocationCount(pooledConnection, now) > 0) {
                            ++inUseCount;
                        } else {
                            ++idleCount;
                            long idleDuration = now - pooledConnection.idleAtNs;
                            if (idleDuration > longestIdleDuration) {
                                longestIdleDuration = idleDuration;
                                longestIdleConnection = pooledConnection;
                            }
                        }
                    }
                }
                long delay = connectionPool.keepAliveDurationNs;
                // Nothing is evicted while the longest idle time is under the keep-alive and at
                // most five connections are idle. Example: a 300 s keep-alive and a longest idle
                // of 120 s give a 180 s delay, which is when that connection would expire. With no
                // connections at all the result is -1; with only in-use ones it is the full
                // keep-alive.
                if (longestIdleDuration < delay && idleCount <= 5) {
                    if (idleCount > 0) {
                        delay -= longestIdleDuration;
                    } else if (inUseCount <= 0) {
                        delay = -1L;
                    }
                } else {
                    // This branch is reached only after an idle connection was seen, because
                    // longestIdleDuration leaves Long.MIN_VALUE only then.
                    Checks.checkNotNull(longestIdleConnection);
                    synchronized (longestIdleConnection) {
                        // A delay of 0 asks for an immediate rerun, both after an eviction and
                        // when the chosen connection turns out to be busy or used again.
                        delay = 0L;
                        if (!longestIdleConnection.calls.isEmpty()) {
                            return delay;
                        }
                        // the connection was used again after it was picked
                        if (longestIdleConnection.idleAtNs + longestIdleDuration != now) {
                            return delay;
                        }
                        // The connection is marked before removal so that no new exchange starts
                        // on it.
                        longestIdleConnection.noNewExchanges = true;
                        connectionPool.connections.remove(longestIdleConnection);
                    }
                    // The socket is closed only after the connection's lock has been released.
                    Socket socket = longestIdleConnection.socket;
                    Checks.checkNotNull(socket);
                    Sockets.closeQuietly(socket);
                    // Once the pool is empty, all queued cleanup work is cancelled.
                    if (connectionPool.connections.isEmpty()) {
                        connectionPool.cleanupQueue.cancelAll();
                    }
                }
                return delay;
            }
            default:
                Http2Connection http2Connection = (Http2Connection) this.payload;
                try {
                    // If the ping write fails, the connection is closed with the caught exception.
                    http2Connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    http2Connection.close(2, 2, e);
                }
                return -1L;
        }
    }
}
