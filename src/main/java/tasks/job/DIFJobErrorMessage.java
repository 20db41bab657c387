package tasks.job;

/**
 * One error logged by a job: a message and its detail.
 */
public class DIFJobErrorMessage {

	private final String message;
	private final String detail;

	public DIFJobErrorMessage(String message, String detail) {
		this.message = message;
		this.detail = detail;
	}

	/**
	 * The two parts are joined with one space; a null part prints as null.
	 */
	public String toString() {
		return message + " " + detail;
	}
}
