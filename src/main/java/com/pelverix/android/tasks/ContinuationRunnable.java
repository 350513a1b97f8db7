/*
 * Flattens a continuation that returns a task. Once the continuation has run, a second, inner
 * continuation waits for the returned task and copies its outcome into tcs. The task handed out by
 * continueWith therefore completes only when that inner task does.
 */
package com.pelverix.android.tasks;

/**
 * Runs a continuation and completes the task that {@link Task#continueWith} returned with the
 * outcome of the task the continuation returns: its result or error, null when it returns no task,
 * or the continuation's own exception.
 */
final class ContinuationRunnable<TResult, TContinuationResult> implements Runnable
{
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final Task<TResult> task;
    private final Task<TContinuationResult>.TaskCompletionSource tcs;

    ContinuationRunnable(Continuation<TResult, Task<TContinuationResult>> continuation,
                         Task<TResult> task,
                         Task<TContinuationResult>.TaskCompletionSource tcs)
    {
        this.continuation = continuation;
        this.task = task;
        this.tcs = tcs;
    }

    @Override
    public final void run()
    {
        Task<TContinuationResult> next;
        try
        {
            next = continuation.then(task);
        } catch (Exception e)
        {
            tcs.setError(e);
            return;
        }
        // When no task is returned there is nothing left to wait for, so the task completes at
        // once with null.
        if (next == null)
        {
            tcs.setResult(null);
            return;
        }
        next.continueWith(new Continuation<TContinuationResult, Task<Void>>()
        {
            @Override
            public Task<Void> then(Task<TContinuationResult> returned)
            {
                // The inner task's own exception is passed on unwrapped, so callers see the
                // original failure.
                if (returned.isFaulted())
                {
                    tcs.setError(returned.getError());
                } else
                {
                    tcs.setResult(returned.getResult());
                }
                return null;
            }
        }, Task.inlineExecutor);
    }
}
