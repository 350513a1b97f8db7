/*
 * Holds a result that can be set only once and runs continuations after it is set. callOn hands a
 * callable to an executor and returns a task; a TaskCompletionSource later completes that task
 * with a result or an error; continueWith schedules work to run after completion. The completed
 * flag, result, error and continuation list are all guarded by lock. Continuations registered
 * before completion are run by the thread that completes the task, and those registered afterwards
 * are dispatched at once on their executor. There are three executors: a background service, the
 * main thread's looper, and a depth-limited inline executor that falls back to the background
 * service.
 */
package com.pelverix.android.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task<TResult>
{
    /**
     * Used by call and as the overflow target of DepthLimitedExecutor.
     */
    public static final ExecutorService executorService = TaskExecutors.background();
    public static final Executor mainThreadExecutor = new MainThreadExecutor();
    static final Executor inlineExecutor = new DepthLimitedExecutor();
    private final Object lock = new Object();
    private boolean completed;
    private TResult result;
    private Exception error;
    /**
     * Set to null once the task completes; continueWith never touches it after that, because it
     * reads completed under the same lock first.
     */
    private List<Continuation<TResult, Void>> continuations = new ArrayList<Continuation<TResult, Void>>();

    private Task()
    {
    }

    public static <TResult> Task<TResult> call(Callable<TResult> callable)
    {
        return callOn(callable, executorService);
    }

    public static <TResult> Task<TResult> callOn(Callable<TResult> callable, Executor executor)
    {
        // The task is returned at once, and whether it is already complete depends on the
        // executor. An inline executor may have run the callable before this returns.
        Task<TResult>.TaskCompletionSource tcs = createCompletionSource();
        executor.execute(new CallableRunnable(tcs, callable));

        return tcs.getTask();
    }

    private static <TResult> Task<TResult>.TaskCompletionSource createCompletionSource()
    {
        Task<TResult> task = new Task<TResult>();
        return task.new TaskCompletionSource();
    }

    static <TContinuationResult, TResult> void runContinuation(final Task<TContinuationResult>.TaskCompletionSource tcs,
                                                              final Continuation<TResult, Task<TContinuationResult>> continuation,
                                                              final Task<TResult> task,
                                                              Executor executor)
    {
        // Only schedules the work. The continuation then runs on whatever thread the executor
        // chooses.
        executor.execute(new ContinuationRunnable(continuation, task, tcs));
    }

    /**
     * Whether this task has been finished.
     *
     * @return {@code true} if the task has been completed; otherwise {@code false}.
     */
    private boolean isCompleted()
    {
        synchronized (lock)
        {
            return completed;
        }
    }

    /**
     * Runs {@code continuation} on {@code executor} once this task has completed and returns the task
     * produced for its result.
     */
    public final <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, Task<TContinuationResult>> continuation, Executor executor)
    {
        final Task<TContinuationResult>.TaskCompletionSource tcs = createCompletionSource();

        // Register the continuation and kick off execution.
        boolean completed;
        // Reading completed and adding to the list under one lock stops the task from completing
        // between the two steps. Without it, the continuation could be added after the list was
        // run and nulled, and it would never fire.
        synchronized (lock)
        {
            completed = isCompleted();
            if (!completed)
            {
                continuations.add(new ContinuationScheduler(this, tcs, continuation, executor));
            }
        }
        if (completed)
        {
            // Dispatched outside the synchronized block, so lock is not held while the executor
            // starts the continuation.
            runContinuation(tcs, continuation, this, executor);
        }

        return tcs.getTask();
    }

    final TResult getResult()
    {
        synchronized (lock)
        {
            return result;
        }
    }

    final Exception getError()
    {
        synchronized (lock)
        {
            return error;
        }
    }

    /**
     * Whether this task has faulted.
     *
     * @return {@code true} if the task has faulted; otherwise {@code false}.
     */
    public final boolean isFaulted()
    {
        synchronized (lock)
        {
            return error != null;
        }
    }

    /**
     * A {@code TaskCompletionSource} is responsible for creating and transitioning a Task into a completed state.
     */
    public final class TaskCompletionSource
    {
        private TaskCompletionSource()
        {
        }

        /**
         * Gets the task associated with this TaskCompletionSource.
         */
        Task<TResult> getTask()
        {
            return Task.this;
        }

        /**
         * Completes the {@code Task} with an error.
         */
        private boolean trySetError(Exception error)
        {
            synchronized (lock)
            {
                // Only the first trySetError or trySetResult call succeeds. Later calls return
                // false and leave result and error unchanged.
                if (completed)
                {
                    return false;
                }
                completed = true;
                Task.this.error = error;
                // Wakes any thread blocked in lock.wait() now that completed is true.
                lock.notifyAll();

                // Run continuations
                synchronized (lock)
                {
                    // Continuations run on this thread while lock is held. A RuntimeException
                    // reaches the caller unchanged and a checked exception is wrapped; either way,
                    // the continuations after it in the list are not run.
                    for (Continuation<TResult, Void> continuation : continuations)
                    {
                        try
                        {
                            continuation.then(Task.this);
                        } catch (RuntimeException e)
                        {
                            // Throw directly
                            throw e;
                        } catch (Exception e)
                        {
                            // Wrap the exception in a runtime exception
                            throw new RuntimeException(e);
                        }
                    }
                    continuations = null;
                }
            }

            return true;
        }

        /**
         * Completes the {@code Task} with a result.
         */
        private boolean trySetResult(TResult result)
        {
            synchronized (lock)
            {
                if (completed)
                {
                    return false;
                }
                completed = true;
                Task.this.result = result;
                lock.notifyAll();

                // Run continuations
                synchronized (lock)
                {
                    for (Continuation<TResult, Void> continuation : continuations)
                    {
                        try
                        {
                            continuation.then(Task.this);
                        } catch (RuntimeException e)
                        {
                            throw e;
                        } catch (Exception e)
                        {
                            throw new RuntimeException(e);
                        }
                    }
                    continuations = null;
                }
            }

            return true;
        }

        /**
         * Completes the {@code Task} with an error.
         */
        public final void setError(Exception error)
        {
            // Turns a false from trySetError into IllegalStateException, so completing a task
            // twice through this method throws.
            if (!trySetError(error))
            {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
        }

        /**
         * Completes the {@code Task} with a result
         */
        public final void setResult(TResult result)
        {
            if (!trySetResult(result))
            {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
        }

    }

    /**
     * An {@link java.util.concurrent.Executor} that has a maximum continuation depth of 15.
     */
    private final static class DepthLimitedExecutor implements Executor
    {
        private final static int MAX_DEPTH = 15;
        /**
         * Per-thread count of execute calls nested on the current stack.
         */
        private ThreadLocal<Integer> depth = new ThreadLocal<Integer>();

        private DepthLimitedExecutor()
        {
        }

        private int decrementDepth()
        {
            Integer value = depth.get();
            if (value == null)
            {
                value = 0;
            }
            // Called from finally, so every execute returns the count to the value it found. At 0
            // the entry is removed, so an idle thread keeps no value.
            value--;
            if (value == 0)
            {
                depth.remove();
            } else
            {
                depth.set(value);
            }
            return value;
        }

        @Override
        public final void execute(Runnable command)
        {
            Integer value = depth.get();
            if (value == null)
            {
                value = 0;
            }
            value++;
            depth.set(value);

            try
            {
                // Example: a chain running inline on one thread is allowed up to depth 15. The
                // 16th nested execute sees 16 > 15 and is passed to executorService, which starts
                // on a fresh stack with its own count.
                if (value <= MAX_DEPTH)
                {
                    command.run();
                } else
                {
                    executorService.execute(command);
                }
            } finally
            {
                decrementDepth();
            }
        }
    }

    private static final class MainThreadExecutor implements Executor
    {
        private MainThreadExecutor()
        {
        }

        @Override
        public final void execute(Runnable command)
        {
            // Posts instead of running, so the command runs later on the main thread even when
            // execute is called from that thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
