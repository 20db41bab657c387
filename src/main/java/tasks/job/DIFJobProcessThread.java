package tasks.job;

/**
 * Body of a background job, run in its own thread by {@link DIFJobPool}. States: 0 created, 1 running,
 * 4 finished (as the jobs set them). A job checks {@link #mayProcessData()} between items and calls
 * {@link #pause()} where it may be held; nothing in the program stops or holds a job, so it always goes on.
 */
public abstract class DIFJobProcessThread implements Runnable {

	private final DIFJobProcessListener difProcessListener = new DIFJobProcessListener();
	/**
	 * volatile: written by the job's thread and read by others without a lock.
	 */
	private volatile byte processState;

	/**
	 * Until the listener's processFinished() is called, DIFJobPool refuses a new job under this
	 * job's key.
	 */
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

	/** True: no stop is ever requested. */
	public boolean mayProcessData() {
		return true;
	}

	/** Returns at once: no pause is ever requested. */
	public void pause() {
	}
}
