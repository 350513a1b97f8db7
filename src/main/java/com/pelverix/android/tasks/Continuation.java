/*
 * then may throw; ContinuationRunnable records that exception as the error of the follow-on task.
 */
package com.pelverix.android.tasks;

/**
 * Work to run once a {@link Task} has completed, with that task as its argument.
 */
public interface Continuation<TTaskResult, TContinuationResult>
{
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
