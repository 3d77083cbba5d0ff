/*
 * Runs submitted tasks one at a time, in submission order, on one background thread held by the
 * single injected instance, so writes never overlap.
 */
package com.telvelia;

import com.google.inject.ImplementedBy;
import com.google.inject.Singleton;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@ImplementedBy(IoThreads.Impl.class)
public interface IoThreads {
	public void runOnWriteThread(Runnable r);

	@Singleton
	public static class Impl implements IoThreads {
		private final ExecutorService mWriteHandler = Executors
				.newSingleThreadExecutor();

		@Override
		public void runOnWriteThread(Runnable r) {
			mWriteHandler.execute(r);
		}

	}
}
