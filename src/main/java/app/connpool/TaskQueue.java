/*
 * Runs tasks on a daemon thread after their delay, then again after each delay they return until -1.
 */
package app.connpool;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskQueue {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Task, Future<?>> waiting = new HashMap<>();

    // replaces the task's waiting run, if any
    public synchronized void schedule(Task task, long delayNanos) {
        task.queue = this;
        long executeNanos = System.nanoTime() + delayNanos;
        task.nextExecuteNanos = executeNanos;
        Future<?> replaced = this.waiting.put(task, this.executor.schedule(() -> run(task, executeNanos), delayNanos, TimeUnit.NANOSECONDS));
        if (replaced != null) {
            replaced.cancel(false);
        }
    }

    public synchronized void cancelAll() {
        this.waiting.values().forEach(future -> future.cancel(false));
        this.waiting.clear();
    }

    private void run(Task task, long executeNanos) {
        synchronized (this) {
            // a run that was replaced or cancelled while it started does nothing
            if (task.nextExecuteNanos != executeNanos || this.waiting.remove(task) == null) {
                return;
            }
        }
        long delay = task.runAndGetDelay();
        if (delay != -1L) {
            schedule(task, delay);
        }
    }
}
