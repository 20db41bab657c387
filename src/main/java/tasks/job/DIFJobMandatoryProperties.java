/*
 * Plain holder for a job's settings: title and description, the process that does the work, the
 * services used on success and failure, the sleep settings and an item total.
 */
package tasks.job;

/**
 * What a job is (title, description, its process) and how it runs: it sleeps sleepTime ms after every
 * execBeforeSleep processed items; -1 in either turns sleeping off.
 */
public class DIFJobMandatoryProperties {

	private String desc;
	private String title;
	private DIFJobMandatoryServiceParams failServ;
	private DIFJobMandatoryServiceParams successServ;
	/**
	 * Must be set before the properties go to DIFJobPool.createJob, which reads this process's
	 * listener and may start it in a thread.
	 */
	private DIFJobProcessThread processJob;
	/**
	 * DIFJobPool.createJob copies this and execBeforeSleep to the listener, which sleeps only when
	 * both are above zero; e.g. 500 and 100 give a 500 ms sleep after items 100, 200 and so on.
	 */
	private int sleepTime = -1;
	private int execBeforeSleep = -1;
	private long totalItem;

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public DIFJobMandatoryServiceParams getFailServ() {
		return failServ;
	}

	public void setFailServ(DIFJobMandatoryServiceParams failServ) {
		this.failServ = failServ;
	}

	public DIFJobMandatoryServiceParams getSuccessServ() {
		return successServ;
	}

	public void setSuccessServ(DIFJobMandatoryServiceParams successServ) {
		this.successServ = successServ;
	}

	public DIFJobProcessThread getProcessJob() {
		return processJob;
	}

	public void setProcessJob(DIFJobProcessThread processJob) {
		this.processJob = processJob;
	}

	public int getSleepTime() {
		return sleepTime;
	}

	public void setSleepTime(int sleepTime) {
		this.sleepTime = sleepTime;
	}

	public int getExecBeforeSleep() {
		return execBeforeSleep;
	}

	public void setExecBeforeSleep(int execBeforeSleep) {
		this.execBeforeSleep = execBeforeSleep;
	}

	public long getTotalItem() {
		return totalItem;
	}

	public void setTotalItem(long totalItem) {
		this.totalItem = totalItem;
	}
}
