/*
 * Starts the user directory migration as a background job when the request asks for it, then
 * redirects the request to the service that follows the job. init reads request attributes into
 * fields: a start flag, a no-sleep flag, and the job's title and description. run uses these to
 * register a job that runs SIGESUserDirectorySynchronizer under the fixed USER_MIGRATION key,
 * keeping any job already registered under that key.
 */
package tasks.sigesadmin;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.utils.logging.IErrorLogManager;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.job.DIFJobAlreadyExistException;
import tasks.job.DIFJobMandatoryProperties;
import tasks.job.DIFJobMandatoryServiceParams;
import tasks.job.DIFJobPool;

public class MigracaoUtilizadores extends DIFBusinessLogic{

	protected static final int SLEEP_COUNTER = 100;
	protected static final int SMALL_SLEEP_TIME = 10000;
	private String descProcesso;
	/**
	 * Resolved from the IoC registry when the object is created, and used only to record failures
	 * in run.
	 */
	IErrorLogManager errorLogManager = (IErrorLogManager) DIFIoCRegistry.getRegistry().getImplementation(IErrorLogManager.class);
	private boolean noSleep;
	private boolean start;
	private String tituloProcesso;


	public String getDescProcesso() {
		return descProcesso;
	}


	public String getTituloProcesso() {
		return tituloProcesso;
	}


	public boolean init() {

		DIFTrace objTrace = getContext().getDIFTrace();

		try{

			DIFRequest request = getContext().getDIFRequest();
			// NO_SLEEP counts as set whenever it is present, whatever its value.
			setNoSleep(request.getAttribute("NO_SLEEP") != null);
			setDescProcesso((String)request.getAttribute("DESC_PROCESS"));
			setTituloProcesso((String)request.getAttribute("TITULO_PROCESS"));
			// start needs a present, non-empty value.
			setStart(request.getAttribute("start") != null && request.getAttribute("start").toString().length() > 0);
		} catch(Exception e) {

			e.printStackTrace();
			objTrace.doTrace("...." + e.getMessage());
			// Any failure while reading the attributes is traced and makes init return false.
			return false;
		}

		return true;

	}


	public boolean isStart() {
		return start;
	}


	public boolean run() {

		DIFTrace objTrace = getContext().getDIFTrace();

		try{

			// Without a start value run does nothing and still reports success.
			if(isStart()){
				SIGESUserDirectorySynchronizer migrationProcess = new SIGESUserDirectorySynchronizer();
				// Success and failure both route to the same application, media, service and stage
				// values as the redirection below.
				DIFJobMandatoryServiceParams success = new DIFJobMandatoryServiceParams("2", "1", "144", "1");
				DIFJobMandatoryServiceParams fail = new DIFJobMandatoryServiceParams("2", "1", "144", "1");

				DIFJobMandatoryProperties jobProperties = new DIFJobMandatoryProperties();
				jobProperties.setDesc(getDescProcesso());
				jobProperties.setTitle(getTituloProcesso());
				jobProperties.setFailServ(fail);
				jobProperties.setSuccessServ(success);


				jobProperties.setProcessJob(migrationProcess);
				if (noSleep) {
					// NO_SLEEP sets both pause settings to -1 in place of the values below.
					jobProperties.setSleepTime(-1);
					jobProperties.setExecBeforeSleep(-1);
				} else {
					// Otherwise the job pauses 10000 milliseconds after every 100 executions.
					jobProperties.setSleepTime(SMALL_SLEEP_TIME);
					jobProperties.setExecBeforeSleep(SLEEP_COUNTER);
				}
				jobProperties.setTotalItem(0L);

				String key=SigesAdminConstants.USER_MIGRATION_PROCESS_ID;

				// A job already registered under this key is left as it is, and the request is
				// still redirected to follow it.
				try {
					DIFJobPool.getInstance().createJob(key, jobProperties, true);
				} catch (DIFJobAlreadyExistException ex) {

				}


				DIFRequest request = getContext().getDIFRequest();
				DIFRedirection redirection = request.getDefaultRedirector();
				redirection.setApplication(Short.valueOf("2"));
				redirection.setMedia(Short.valueOf("1"));
				redirection.setService("144");
				redirection.setStage(Short.valueOf("1"));
				// The job key is passed as the jobId parameter.
				redirection.addParameter("jobId", key);
				request.setRedirection(redirection);
			}

		}catch(Exception e)
		{
			// Failures are logged with the module, class and method, traced, and make run return
			// false.
			errorLogManager.logError("SigesAdmin", MigracaoUtilizadores.class.getSimpleName() + "." + "run()", "Message: " + e.getMessage() +" | Cause: "+e.getCause()+" Localized Message: "+e.getLocalizedMessage());
			e.printStackTrace();

			objTrace.doTrace("...." + e.getMessage(), 0);
			return false;
		}

		return true;

	}


	public void setDescProcesso(String descProcesso) {
		this.descProcesso = descProcesso;
	}


	public void setNoSleep(boolean noSleep) {
		this.noSleep = noSleep;
	}


	public void setStart(boolean start) {
		this.start = start;
	}


	public void setTituloProcesso(String tituloProcesso) {
		this.tituloProcesso = tituloProcesso;
	}

}
