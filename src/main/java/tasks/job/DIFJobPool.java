package tasks.job;

import java.util.HashMap;
import java.util.Map;

/**
 * The background jobs, one per key. A key is taken again only when its job has finished.
 */
public class DIFJobPool {

	/**
	 * One pool for the whole program: every caller shares the same map of jobs.
	 */
	private static final DIFJobPool instance = new DIFJobPool();

	private final Map<String, DIFJobMandatoryProperties> jobs = new HashMap<String, DIFJobMandatoryProperties>();

	public static DIFJobPool getInstance() {
		return instance;
	}

	/**
	 * Registers the job under the key and, when start is true, runs its process in a new thread.
	 */
	public synchronized void createJob(String key, DIFJobMandatoryProperties properties, boolean start)
			throws DIFJobAlreadyExistException {
		// A key whose job has finished may be reused; the new properties replace the old ones in
		// the map.
		DIFJobMandatoryProperties current = jobs.get(key);
		if (current != null && !current.getProcessJob().getDifProcessListener().isFinished())
			throw new DIFJobAlreadyExistException(key);
		DIFJobProcessThread process = properties.getProcessJob();
		// Set before the thread starts, so the first counted item already follows the job's sleep
		// settings.
		process.getDifProcessListener().setSleep(properties.getSleepTime(), properties.getExecBeforeSleep());
		jobs.put(key, properties);
		if (start) {
			Thread thread = new Thread(process, "DIFJob-" + key);
			// Daemon thread: a running job does not keep the JVM from exiting.
			thread.setDaemon(true);
			thread.start();
		}
	}

	public synchronized DIFJobMandatoryProperties getJob(String key) {
		return jobs.get(key);
	}
}
