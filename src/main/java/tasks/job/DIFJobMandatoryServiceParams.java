package tasks.job;

/**
 * The service a job's monitor sends the user to when the job ends.
 */
public class DIFJobMandatoryServiceParams {

	private final String application;
	private final String media;
	private final String service;
	private final String stage;

	/**
	 * Holds the four values as given; none is checked, so any of them may be null.
	 */
	public DIFJobMandatoryServiceParams(String application, String media, String service, String stage) {
		this.application = application;
		this.media = media;
		this.service = service;
		this.stage = stage;
	}

	public String getApplication() {
		return application;
	}

	public String getMedia() {
		return media;
	}

	public String getService() {
		return service;
	}

	public String getStage() {
		return stage;
	}
}
