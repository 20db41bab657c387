package tasks.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class DIFJobPoolTest {

	/** Processes its items in the way the first commit's jobs do; a negative item fails. */
	static class ItemsJob extends DIFJobProcessThread {
		final int[] items;
		final CountDownLatch gate;

		ItemsJob(CountDownLatch gate, int... items) {
			this.items = items;
			this.gate = gate;
		}

		public void run() {
			try {
				setProcessState((byte) 1);
				gate.await();
				for (int i = 0; i < items.length && mayProcessData(); i++) {
					pause();
					if (items[i] < 0)
						getDifProcessListener().logProcessError(new DIFJobErrorMessage("item " + i, "negative"));
					else
						getDifProcessListener().processedItem();
				}
			} catch (InterruptedException e) {
				getDifProcessListener().logProcessError(new DIFJobErrorMessage("fatal", e.toString()));
			} finally {
				setProcessState((byte) 4);
				getDifProcessListener().processFinished();
			}
		}
	}

	private static DIFJobMandatoryProperties properties(DIFJobProcessThread job, int sleepTime, int execBeforeSleep) {
		DIFJobMandatoryProperties p = new DIFJobMandatoryProperties();
		p.setProcessJob(job);
		p.setSleepTime(sleepTime);
		p.setExecBeforeSleep(execBeforeSleep);
		return p;
	}

	@Test
	public void jobRunsToItsEndCountingItemsErrorsAndSleeps() throws Exception {
		ItemsJob job = new ItemsJob(new CountDownLatch(0), 1, -1, 2, 3, 4);
		long start = System.currentTimeMillis();
		DIFJobPool.getInstance().createJob("TEST_JOB_RUN", properties(job, 150, 2), true);
		assertTrue(job.getDifProcessListener().waitFinished(10000));
		assertTrue(System.currentTimeMillis() - start >= 300); // slept after the 2nd and the 4th item
		assertEquals(4, job.getDifProcessListener().getProcessedItems());
		assertEquals(1, job.getDifProcessListener().getErrors().size());
		assertEquals("item 1", job.getDifProcessListener().getErrors().get(0).getMessage());
		assertEquals(4, job.getProcessState());
	}

	@Test
	public void poolRefusesSecondJobWithSameKeyUntilTheFirstEnds() throws Exception {
		CountDownLatch gate = new CountDownLatch(1);
		ItemsJob first = new ItemsJob(gate, 1);
		DIFJobPool.getInstance().createJob("TEST_JOB_KEY", properties(first, -1, -1), true);
		try {
			DIFJobPool.getInstance().createJob("TEST_JOB_KEY", properties(new ItemsJob(gate, 1), -1, -1), true);
			fail("second job with a running key accepted");
		} catch (DIFJobAlreadyExistException expected) {
		}
		gate.countDown();
		assertTrue(first.getDifProcessListener().waitFinished(10000));
		ItemsJob second = new ItemsJob(gate, 1, 2);
		DIFJobPool.getInstance().createJob("TEST_JOB_KEY", properties(second, -1, -1), true);
		assertTrue(second.getDifProcessListener().waitFinished(10000));
		assertEquals(2, second.getDifProcessListener().getProcessedItems());
	}

	@Test
	public void stopRequestEndsTheJobBetweenItems() throws Exception {
		CountDownLatch gate = new CountDownLatch(1);
		ItemsJob job = new ItemsJob(gate, 1, 2, 3);
		DIFJobPool.getInstance().createJob("TEST_JOB_STOP", properties(job, -1, -1), true);
		job.requestStop();
		gate.countDown();
		assertTrue(job.getDifProcessListener().waitFinished(10000));
		assertEquals(0, job.getDifProcessListener().getProcessedItems());
	}
}
