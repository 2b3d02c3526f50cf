/*
 * Rejection policy for the camera pool: it logs an error and drops the task, so rejected work
 * never runs and the submitter gets no exception.
 */
package app.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraExecutorRejectionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        Logger.error("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
