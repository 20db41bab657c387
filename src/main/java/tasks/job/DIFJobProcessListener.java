package tasks.job;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows one job: counts its processed items (sleeping as its properties say), keeps its errors and
 * marks its end.
 */
public class DIFJobProcessListener {

	/**
	 * -1 means no sleeping until setSleep runs; processedItem sleeps only when both values are
	 * above zero.
	 */
	private int sleepTime = -1;
	private int execBeforeSleep = -1;
	private long processedItems;
	private final List<DIFJobErrorMessage> errors = new ArrayList<DIFJobErrorMessage>();
	private boolean finished;

	void setSleep(int sleepTime, int execBeforeSleep) {
		this.sleepTime = sleepTime;
		this.execBeforeSleep = execBeforeSleep;
	}

	public void processedItem() {
		long count;
		synchronized (this) {
			// Counted under the lock but slept outside it, so readers are not held while the job
			// sleeps.
			count = ++processedItems;
		}
		// Example: execBeforeSleep 100 and sleepTime 500 sleep 500 ms after items 100, 200, 300
		// and so on.
		if (sleepTime > 0 && execBeforeSleep > 0 && count % execBeforeSleep == 0) {
			try {
				Thread.sleep(sleepTime);
			} catch (InterruptedException e) {
				// Keeps the interrupt flag set for the job to see; the item stays counted.
				Thread.currentThread().interrupt();
			}
		}
	}

	public synchronized void logProcessError(DIFJobErrorMessage error) {
		errors.add(error);
	}

	public synchronized void processFinished() {
		finished = true;
		notifyAll();
	}

	public synchronized long getProcessedItems() {
		return processedItems;
	}

	public synchronized List<DIFJobErrorMessage> getErrors() {
		return new ArrayList<DIFJobErrorMessage>(errors);
	}

	public synchronized boolean isFinished() {
		return finished;
	}

	/** Waits until the job has finished or the timeout (ms) has passed; answers whether it finished. */
	public synchronized boolean waitFinished(long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		while (!finished && System.currentTimeMillis() < end) {
			// At least 1 ms, because wait(0) would wait with no timeout; the loop also absorbs
			// spurious wakeups.
			wait(Math.max(1, end - System.currentTimeMillis()));
		}
		return finished;
	}
}
