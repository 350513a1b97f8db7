/*
 * Adapts a Callable to a Runnable so that any executor can carry it, settling the task's
 * completion source with either the error or the result, never both.
 */
package com.pelverix.android.tasks;

import java.util.concurrent.Callable;

/**
 * Completes a task with the result of a {@link Callable}, or with the exception it throws.
 */
final class CallableRunnable<TResult> implements Runnable
{
    private final Task<TResult>.TaskCompletionSource tcs;
    private final Callable<TResult> callable;

    CallableRunnable(Task<TResult>.TaskCompletionSource tcs, Callable<TResult> callable)
    {
        this.tcs = tcs;
        this.callable = callable;
    }

    @Override
    public final void run()
    {
        TResult result;
        try
        {
            result = callable.call();
        } catch (Exception e)
        {
            tcs.setError(e);
            return;
        }
        // Outside the try, so an exception from a continuation is not taken for the callable's.
        tcs.setResult(result);
    }
}
