/*
 * Tests the connection pool's cleanup task and its TaskQueue, using sockets to a loopback server.
 * It checks that a pool sweeps expired connections by itself, that a sweep evicts connections and
 * returns the delay it should, and that scheduling a queued task again replaces its waiting run.
 * It also checks that a ping task writes one PING frame and closes the connection once writing
 * fails. Idle connections are faked by backdating idleAtNs and adding them straight to the pool's
 * queue, and a busy one by adding a call.
 */
package app.connpool;

import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import connection.ConnectionPool;
import connection.PooledConnection;
import http2.Http2Connection;
import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class PoolCleanupTaskTest {
    /**
     * K is a 300 s keep-alive in nanoseconds. Fractions of it give short delays: K / 600 is 0.5 s,
     * K / 3000 is 0.1 s and K / 1500 is 0.2 s.
     */
    private static final long K = SECONDS.toNanos(300);
    /**
     * Port 0 picks a free port. The client sockets connect through the backlog without being
     * accepted; only the ping test accepts one.
     */
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

    public PoolCleanupTaskTest() throws Exception {
    }

    private Socket socket() throws Exception {
        return new Socket(this.server.getInetAddress(), this.server.getLocalPort());
    }

    /**
     * Unlike pool.put, this adds the connection without scheduling cleanup, so only the test's own
     * runAndGetDelay calls sweep it.
     */
    private PooledConnection idle(ConnectionPool pool, long idleSeconds) throws Exception {
        PooledConnection connection = new PooledConnection(socket());
        connection.idleAtNs = System.nanoTime() - SECONDS.toNanos(idleSeconds);
        pool.connections.add(connection);
        return connection;
    }

    @Test
    public void pooledConnectionsAreSweptOnTheirOwnOnceExpired() throws Exception {
        // With a 200 ms keep-alive, put schedules the cleanup task at once, and the loop waits at
        // most 500 × 20 ms = 10 s for the pool to empty.
        ConnectionPool pool = new ConnectionPool(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        PooledConnection first = new PooledConnection(socket());
        pool.put(first);
        pool.put(new PooledConnection(socket()));
        for (int i = 0; i < 500 && !pool.connections.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // Eviction also marks the connection for no new exchanges and closes its socket.
        assertTrue(pool.connections.isEmpty() && first.noNewExchanges && first.socket.isClosed());
    }

    @Test
    public void sweepEvictsAsTheRulesSay() throws Exception {
        ConnectionPool pool = new ConnectionPool(K, NANOSECONDS);
        PoolCleanupTask sweep = new PoolCleanupTask(pool, "sweep");
        // An empty pool gives -1, which TaskQueue takes as the signal not to run the task again.
        assertEquals(-1L, sweep.runAndGetDelay());
        PooledConnection busy = idle(pool, 600);
        busy.calls.add("call");
        // The connection with a call stays, though idle 600 s, so the returned delay is the full
        // keep-alive K.
        assertEquals(K, sweep.runAndGetDelay());
        idle(pool, 120);
        long delay = sweep.runAndGetDelay();
        // For a connection idle 120 s of 300 s, the sweep waits the rest: at most 180 s, and over
        // 170 s to allow for the time since backdating.
        assertTrue(delay <= SECONDS.toNanos(180) && delay > SECONDS.toNanos(170));
        PooledConnection longest = idle(pool, 130);
        for (int i = 0; i < 4; i++) {
            idle(pool, i);
        }
        // With six idle connections besides the busy one, the sweep evicts the longest idle (130
        // s, still under K). It returns 0 to run again at once, and the busy socket stays open.
        assertEquals(0L, sweep.runAndGetDelay());
        assertFalse(pool.connections.contains(longest) || busy.socket.isClosed());

        pool.connections.clear();
        // A connection idle 301 s, past K, is evicted and the sweep returns 0. The test then
        // expects the task queued on the pool's cleanupQueue for 0.5 s never to run within 800 ms.
        idle(pool, 301);
        AtomicInteger queuedRuns = new AtomicInteger();
        pool.cleanupQueue.schedule(new PoolCleanupTask("queued", (Runnable) queuedRuns::incrementAndGet, 0), K / 600);
        assertEquals(0L, sweep.runAndGetDelay());
        assertTrue(pool.connections.isEmpty());
        Thread.sleep(800);
        assertEquals(0, queuedRuns.get());
    }

    @Test
    public void queuedRunOnceTaskRunsItsRunnableOnce() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        PoolCleanupTask task = new PoolCleanupTask("once", (Runnable) runs::incrementAndGet, 0);
        TaskQueue queue = new TaskQueue();
        queue.schedule(task, K / 3000);
        // The second schedule replaces the first run while it still waits, so the runnable counts
        // one run. The count staying 1 after 800 ms shows the task is not rescheduled.
        queue.schedule(task, K / 1500);
        Thread.sleep(800);
        assertEquals(1, runs.get());
    }

    @Test
    public void pingTaskWritesOnePingFrameAndClosesTheConnectionWhenTheWriteFails() throws Exception {
        Http2Connection connection = new Http2Connection(socket());
        try (Socket peer = this.server.accept()) {
            // A ping whose write succeeds still returns -1.
            assertEquals(-1L, new PoolCleanupTask("ping", connection, 2).runAndGetDelay());
            byte[] frame = new byte[17];
            new DataInputStream(peer.getInputStream()).readFully(frame);
            assertArrayEquals(new byte[]{0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0}, frame);
            // With output shut down the next write fails, and the task closes the connection,
            // again returning -1.
            connection.socket.shutdownOutput();
            assertEquals(-1L, new PoolCleanupTask("ping", connection, 2).runAndGetDelay());
            assertTrue(connection.socket.isClosed());
        }
    }
}
