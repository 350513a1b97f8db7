/*
 * Exercises the task chain: results and errors flow through continueWith, a returned task is
 * flattened, and a finished task still runs late continuations. It also checks that a second
 * completion throws and that mainThreadExecutor posts to the main looper.
 */
package com.pelverix.android.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
	/**
	 * The latch continuation runs with Runnable::run, so it fires on whichever thread completes
	 * the task; after 10 seconds the test fails instead of hanging.
	 */
	private static <T> Task<T> await(Task<T> task) throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		task.continueWith(t -> {
			done.countDown();
			return null;
		}, Runnable::run);
		assertTrue(done.await(10, TimeUnit.SECONDS));
		return task;
	}

	@Test
	public void continuationTakesOnTheOutcomeOfTheTaskItReturns() throws Exception {
		// The continuation returns a new task, so chained completes with that task's result: 21 *
		// 2 gives "got 42".
		Task<String> chained = Task.call(() -> 21)
				.continueWith(t -> Task.call(() -> "got " + t.getResult() * 2), Task.executorService);

		assertEquals("got 42", await(chained).getResult());
	}

	@Test
	public void throwingCallableFaultsItsTaskAndTheContinuationSeesIt() throws Exception {
		IOException failure = new IOException("no data");
		IllegalStateException rethrown = new IllegalStateException("seen");
		List<Exception> seen = new ArrayList<Exception>();
		Task<Integer> faulted = Task.call(() -> {
			throw failure;
		});
		Task<Object> next = faulted.continueWith(t -> {
			seen.add(t.getError());
			throw rethrown;
		}, Task.executorService);

		assertTrue(await(next).isFaulted());
		assertSame(rethrown, next.getError());
		// The first task keeps its own error; the continuation saw that error, and its own
		// exception became next's error instead.
		assertTrue(faulted.isFaulted());
		assertSame(failure, seen.get(0));
	}

	@Test
	public void continueWithOnACompletedTaskStillRuns() throws Exception {
		Task<Integer> done = Task.callOn(() -> 1, Runnable::run);
		List<Integer> seen = new ArrayList<Integer>();

		// Both executors are Runnable::run, so the task is done before continueWith is called and
		// the continuation runs before continueWith returns; that is why seen is read without
		// waiting.
		Task<Object> next = done.continueWith(t -> {
			seen.add(t.getResult());
			return null;
		}, Runnable::run);

		assertEquals(1, (int) seen.get(0));
		assertFalse(next.isFaulted());
		assertNull(next.getResult());
	}

	@Test
	public void completingACompletedTaskThrows() {
		List<Runnable> queued = new ArrayList<Runnable>();
		// queued::add only stores each runnable, so the test decides when completion happens; one
		// task takes the result path and the other the error path.
		Task.callOn(() -> 1, queued::add);
		Task.callOn(() -> {
			throw new IOException("no data");
		}, queued::add);
		for (Runnable completion : queued) {
			completion.run();
			try {
				completion.run();
				fail("a second completion must throw");
			} catch (IllegalStateException expected) {
			}
		}
	}

	@Test
	public void mainThreadExecutorRunsOnTheMainLooper() {
		List<Looper> ranOn = new ArrayList<Looper>();
		Task.mainThreadExecutor.execute(() -> ranOn.add(Looper.myLooper()));
		assertTrue(ranOn.isEmpty());

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Looper.getMainLooper(), ranOn.get(0));
	}
}
