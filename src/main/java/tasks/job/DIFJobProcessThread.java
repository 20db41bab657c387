package tasks.job;

/**
 * Body of a background job, run in its own thread by {@link DIFJobPool}. States: 0 created, 1 running,
 * 4 finished (as the jobs set them). A job checks {@link #mayProcessData()} between items and calls
 * {@link #pause()} where it may be held.
 */
public abstract class DIFJobProcessThread implements Runnable {

	private final DIFJobProcessListener difProcessListener = new DIFJobProcessListener();
	private volatile byte processState;
	private volatile boolean stopRequested;
	private boolean pauseRequested;

	public abstract void run();

	public DIFJobProcessListener getDifProcessListener() {
		return difProcessListener;
	}

	public byte getProcessState() {
		return processState;
	}

	public void setProcessState(byte processState) {
		this.processState = processState;
	}

	/** False once a stop has been requested. */
	public boolean mayProcessData() {
		return !stopRequested;
	}

	public void requestStop() {
		stopRequested = true;
		setPaused(false);
	}

	public synchronized void setPaused(boolean pauseRequested) {
		this.pauseRequested = pauseRequested;
		notifyAll();
	}

	/** Blocks while a pause is requested. */
	public synchronized void pause() {
		while (pauseRequested) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}
}
