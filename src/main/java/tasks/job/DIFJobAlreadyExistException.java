package tasks.job;

/**
 * Thrown by {@link DIFJobPool#createJob} when a job with the same key has not finished yet.
 */
public class DIFJobAlreadyExistException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The key goes into the message; for example, key abc gives "Job abc already exists".
	 */
	public DIFJobAlreadyExistException(String key) {
		super("Job " + key + " already exists");
	}
}
