/*
 * A holder for Task's executor factories that cannot be instantiated.
 */
package com.pelverix.android.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors behind {@link Task}.
 */
final class TaskExecutors
{
    private TaskExecutors()
    {
    }

    /**
     * A pool for background work: it starts threads as commands arrive and reuses idle ones.
     */
    static ExecutorService background()
    {
        // Each call builds a new pool, so a caller must keep one result in order to share it.
        return Executors.newCachedThreadPool();
    }
}
