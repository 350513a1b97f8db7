/*
 * Carries a task, its completion source, the continuation and its executor across the wait for the
 * task to finish. When the task finishes, then() hands all four to Task.runContinuation, which
 * does the scheduling.
 */
package com.pelverix.android.tasks;

import java.util.concurrent.Executor;

/**
 * Registered by {@link Task#continueWith} on a task that has not completed yet; once it completes,
 * schedules the continuation on its executor.
 */
final class ContinuationScheduler<TResult, TContinuationResult> implements Continuation<TResult, Void>
{
    private final Task<TResult> task;
    private final Task<TContinuationResult>.TaskCompletionSource tcs;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final Executor executor;

    ContinuationScheduler(Task<TResult> task,
                          Task<TContinuationResult>.TaskCompletionSource tcs,
                          Continuation<TResult, Task<TContinuationResult>> continuation,
                          Executor executor)
    {
        this.task = task;
        this.tcs = tcs;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public final Void then(Task<TResult> completed)
    {
        // The argument is ignored in favour of the stored task, and null serves as the Void
        // result.
        Task.runContinuation(tcs, continuation, task, executor);
        return null;
    }
}
