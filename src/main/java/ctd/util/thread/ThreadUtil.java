/*
 * Runs tasks on one shared static thread pool that all callers use.
 */
package ctd.util.thread;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {
	private static final int DEFAULT_SIZE = 50;
	private static final int DEFAULT_MAX_SIZE = 150;

	/**
	 * Once 50 threads are busy, up to 5 tasks queue, and then extra threads start, up to 150. Idle
	 * extra threads stop after 5 seconds. With 155 tasks outstanding, execute throws
	 * RejectedExecutionException.
	 */
	private static ThreadPoolExecutor tpe = new ThreadPoolExecutor(DEFAULT_SIZE,
			DEFAULT_MAX_SIZE, 5, TimeUnit.SECONDS,
			new ArrayBlockingQueue<Runnable>(5),
			new ThreadPoolExecutor.AbortPolicy());

	public static void execute(Runnable task) {
		tpe.execute(task);
	}
}
