/*
 * Runs a task through ThreadUtil.execute and checks, waiting at most five seconds, that it ran on
 * a thread other than the caller's.
 */
package ctd.util.thread;

import static org.junit.Assert.*;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadUtilTest {
	@Test
	public void executeRunsTaskOnPool() throws Exception {
		FutureTask<Thread> task = new FutureTask<>(Thread::currentThread);
		ThreadUtil.execute(task);
		assertNotSame(Thread.currentThread(), task.get(5, TimeUnit.SECONDS));
	}
}
