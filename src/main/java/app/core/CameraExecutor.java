/*
 * Executor that sends camera work to a thread pool, replaces that pool if it has been shut down,
 * and sizes it to the camera count from a provider. One lock guards the pool field, so execute and
 * updatePoolSize always read a fully assigned pool.
 */
package app.core;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import c0.p_2;

public final class CameraExecutor implements Executor {
    public static final ThreadFactory threadFactory;
    public ThreadPoolExecutor executor;
    public final Object lock = new Object();

    static {
        // The counter is shared by every pool built here, so thread names keep increasing across
        // recreated pools, e.g. CameraX-core_camera_0, then _1.
        final AtomicInteger atomicInteger = new AtomicInteger(0);
        threadFactory = new ThreadFactory() {
            @Override // java.util.concurrent.ThreadFactory
            public final Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(atomicInteger.getAndIncrement())));
                return thread;
            }
        };
    }

    public CameraExecutor() {
        // The pool starts at one thread. Its LinkedBlockingQueue is unbounded, so extra tasks wait
        // in the queue instead of adding threads beyond the core size.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.setRejectedExecutionHandler(new CameraExecutorRejectionHandler());
        this.executor = threadPoolExecutor;
    }

    public final void updatePoolSize(p_2 provider) {
        provider.getClass();
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (this.lock) {
            // A shut-down pool rejects every task, so it is swapped for a fresh one-thread pool
            // before it is resized.
            if (this.executor.isShutdown()) {
                ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
                threadPoolExecutor2.setRejectedExecutionHandler(new CameraExecutorRejectionHandler());
                this.executor = threadPoolExecutor2;
            }
            threadPoolExecutor = this.executor;
        }
        // The pool keeps at least one thread even when the provider lists no cameras; three
        // cameras give a pool of three.
        int max = Math.max(1, provider.a().size());
        // When growing, the maximum is raised first because the core size may not exceed the
        // maximum.
        threadPoolExecutor.setMaximumPoolSize(max);
        threadPoolExecutor.setCorePoolSize(max);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // Submitting under the lock keeps a task from reaching a pool that updatePoolSize is
        // replacing.
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }
}
