/*
 * Removes a monitored alert from a group and then redirects. init reads idAlerta and idGrupo and
 * gets the alert factories, and validator then requires both ids and both factories. run deletes
 * the monitoring link only if the alert is monitored for that group. When the alert is also
 * monitored and has a channel "3" entry, run first removes the alert itself. Failures in init and
 * run are traced and rethrown as TaskException.
 */
package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import model.msg.AlertsData;
import model.msg.dao.AlertFactory;
import model.msg.dao.AlertFactoryHome;
import model.msg.dao.SigesAlertFactory;
import model.msg.dao.SigesAlertFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.TaskContext;
import tasks.message.AlertBusinessLogic;
import tasks.taskexceptions.GestaoAlertasException;

import util.reflection.ClassUtil;

public class EliminarAlertaMonitorizado extends DIFBusinessLogic {

	
	private TaskContext context = null;
	private DIFRequest request = null;
	private DIFTrace objTrace = null;

	
	// Factories
	private AlertFactory alertFactory = null;
	private SigesAlertFactory sigesAlertFactory = null;


	// Submited Params
	private String submitedGroupId = null;
	private String submitedAlertId = null;

	// Redirection Codes
	private static final short SUCCESS_REDIRECT_STAGE = 6;
	/**
	 * Both stages equal 6; success and error differ only in the idAlerta, idGrupo and
	 * errorMessageId parameters added on error.
	 */
	private static final short ERROR_REDIRECT_STAGE = 6;
	
	


	/**
	 * Throws TaskException instead of returning false, so retValue is only ever true.
	 */
	public boolean init() { 
		boolean retValue = true;
		context = getContext();
		objTrace = context.getDIFTrace();

		try {
			objTrace.doTrace("....Entering "+this.getClass().getName()+".Init",3);

			request = context.getDIFRequest();
			submitedAlertId = (String)request.getAttribute("idAlerta");
			submitedGroupId = (String)request.getAttribute("idGrupo");
			
			
			alertFactory = AlertFactoryHome.getFactory();
			sigesAlertFactory = SigesAlertFactoryHome.getFactory();


			objTrace.doTrace("....Exiting "+this.getClass().getName()+".Init",3);

		} catch (Exception e) {
			e.printStackTrace();
			objTrace.doTrace("..." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), 0);
			throw new TaskException("Erro no metodo init().", e);
		} 

		return retValue;
	}

	private void performErrorRedirection(String error) {
		if (request != null) {
			DIFRedirection redirect = request.getDefaultRedirector();
			redirect.setProvider(request.getProvider());
			redirect.setMedia(request.getMedia());
			redirect.setApplication(request.getApplication());
			redirect.setService(request.getService());
			redirect.setStage(new Short(ERROR_REDIRECT_STAGE));

			redirect.addParameter("idAlerta", submitedAlertId);
			redirect.addParameter("idGrupo", submitedGroupId);			
			redirect.addParameter("errorMessageId", error);

			request.setRedirection(redirect);
		}
	}

	public boolean run() {

		boolean retValue = true;
		try {
			objTrace.doTrace("....Entering "+this.getClass().getName()+".Run",3);

			// An alert that is not monitored for this group leads to error code "13" and nothing
			// is deleted.
			if (alertFactory.isMonitoredAlert(submitedAlertId, submitedGroupId)) {

				// This second check takes the alert id alone, so it does not depend on the group.
				if (alertFactory.isMonitoredAlert(submitedAlertId) && (alertFactory.getAlertChannel(submitedAlertId, "3") != null)) {
					// Subscriptions on channel "3" go first, then the alert's business logic hears
					// of it, then the alert is deleted.
					alertFactory.deleteAllAlertSubscriptions(submitedAlertId, "3"); 
					AlertsData alert = alertFactory.getAlertById(submitedAlertId);
					// The alert is read before deleteAlert, because its event value names the
					// AlertBusinessLogic class to instantiate.
					String className = alert.getAlertEvent(); 

					// If that class cannot be created or is not an AlertBusinessLogic, the
					// exception ends run as a TaskException after the subscriptions are already
					// gone.
					AlertBusinessLogic business = 
						(AlertBusinessLogic) ClassUtil.createNewInstance(className);
					business.allSubscriptionsRemoved(submitedAlertId, "3");

					alertFactory.deleteAlert(submitedAlertId, "3");
				}
				// Runs for every group match, whether or not the alert itself was deleted above.
				alertFactory.deleteMonitorizeAlert(submitedAlertId, submitedGroupId);

				DIFRedirection redirect = request.getDefaultRedirector();
				redirect.setProvider(request.getProvider());
				redirect.setMedia(request.getMedia());
				redirect.setApplication(request.getApplication());
				redirect.setService(request.getService());
				redirect.setStage(new Short(SUCCESS_REDIRECT_STAGE));
				request.setRedirection(redirect);
			} else {
				performErrorRedirection("13");
			}

			objTrace.doTrace("....Exiting "+this.getClass().getName()+".Run",3);

		} catch (Exception e) {
			e.printStackTrace();
			objTrace.doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));

			throw new TaskException("Erro no metodo run().", e);
		}
		return retValue;
	}

	/**
	 * Only checks fields set by init, so it assumes init has already run.
	 */
	@Override
	public void validator() {

		if (submitedGroupId == null || submitedGroupId.length() <= 0) {
			throw new GestaoAlertasException("Falta parametro obrigatorio: idGrupo.", new Exception("Falta parametro obrigatorio: idGrupo."), request);
		}

		if (submitedAlertId == null || submitedAlertId.length() <= 0) {
			throw new GestaoAlertasException("Falta parametro obrigatorio: idAlerta.",  new Exception("Falta parametro obrigatorio: idAlerta."), request);
		}

		//Check Alert factory instance		
		if (alertFactory == null) {
			throw new GestaoAlertasException("Erro de inicializacao da factory: model.msg.dao.AlertFactory",  new Exception("Erro de inicializacao da factory: model.msg.dao.AlertFactory"), request);
		}

		//Check SigesAlert factory instance		
		if (sigesAlertFactory == null) {
			throw new GestaoAlertasException("Erro de inicializacao da factory: model.msg.dao.SigesAlertFactory",  new Exception("Erro de inicializacao da factory: model.msg.dao.SigesAlertFactory"), request);
		}

	}

}
