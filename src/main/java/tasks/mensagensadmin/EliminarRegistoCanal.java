/*
 * Deletes the current user's registration on a channel. init reads idCanal and gets the
 * users-channel, alert and query factories. validator requires idCanal and all three factories.
 * run deletes the registration only when the user has no alert or query subscription using that
 * channel and the registration exists, and otherwise redirects with an error code. Errors in init
 * and run are traced and rethrown as TaskException.
 */
package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import model.msg.dao.AlertFactory;
import model.msg.dao.AlertFactoryHome;
import model.msg.dao.QueryFactory;
import model.msg.dao.QueryFactoryHome;
import model.msg.dao.UsersChannelFactory;
import model.msg.dao.UsersChannelFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.DIFUserInterface;
import tasks.TaskContext;
import tasks.taskexceptions.RegistoCanaisException;

public class EliminarRegistoCanal extends DIFBusinessLogic {

	private String submitedChannelId = null;
	private TaskContext context = null;
	private DIFRequest request = null;
	private DIFTrace objTrace = null;
	private DIFUserInterface objUser = null;
	private UsersChannelFactory usersChannelFactory = null;
	private AlertFactory alertFactory = null;
	private QueryFactory queryFactory = null;
	/**
	 * Success goes to stage 1 with no parameters; errors go to stage 3 with idCanal and
	 * errorMessageId.
	 */
	private static final short REDIRECT_SUCCESS_STAGE = 1;
	private static final short REDIRECT_ERROR_STAGE = 3;


	public boolean init() {

		boolean retValue = true;

		context = getContext();
		objTrace = context.getDIFTrace(); 
		
		try {
			objTrace.doTrace("....Entering "+this.getClass().getName()+".Init",3);

			request = context.getDIFRequest();
			objUser = context.getDIFUser();

			submitedChannelId = (String)request.getAttribute("idCanal");

			usersChannelFactory = UsersChannelFactoryHome.getFactory(); 
			alertFactory = AlertFactoryHome.getFactory();
			queryFactory = QueryFactoryHome.getFactory();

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
			redirect.setStage(new Short(REDIRECT_ERROR_STAGE));
			redirect.addParameter("idCanal", submitedChannelId);
			redirect.addParameter("errorMessageId", error);

			request.setRedirection(redirect);
		}
	}

	public boolean run() {

		boolean retValue = true;

		try {
			objTrace.doTrace("....Entering "+this.getClass().getName()+".Run",3);
			// All lookups below are scoped to this user, so only the caller's own registration can
			// be removed.
			String userId = objUser.getId().toString();

			// Both subscription kinds must be absent; a single alert or query subscription on the
			// channel blocks deletion with code "8".
			if (!alertFactory.existsAlertSubscriptionsByUserChannel(submitedChannelId, userId) && !queryFactory.existsQuerySubscriptionsByUserChannel(submitedChannelId, userId)) {

				// The subscription check comes first, so a channel that has subscriptions but no
				// registration reports "8", not "7".
				if (usersChannelFactory.getUserChannel(userId, submitedChannelId) != null) {

					usersChannelFactory.deleteChannelRegistry(userId, submitedChannelId);

					DIFRedirection redirect = request.getDefaultRedirector();
					redirect.setProvider(request.getProvider());
					redirect.setMedia(request.getMedia());
					redirect.setApplication(request.getApplication());
					redirect.setService(request.getService());
					redirect.setStage(new Short(REDIRECT_SUCCESS_STAGE));
					request.setRedirection(redirect);

				} else {
					// The user has no registration on this channel, so there is nothing to delete.
					performErrorRedirection("7");
				}

			} else {
				performErrorRedirection("8");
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
	 * Parameter errors and factory errors both raise RegistoCanaisException; idCanal is checked
	 * first.
	 */
	@Override
	public void validator() throws TaskException {

		if (submitedChannelId == null || submitedChannelId.length() <= 0) {
			throw new RegistoCanaisException("Falta parametro obrigatorio: idCanal.", new Exception("Falta parametro obrigatorio: idCanal."), request);
		}

		// Check UserChannel factory instance
		if (usersChannelFactory == null) {
			throw new RegistoCanaisException("Erro de inicializacao da factory: model.msg.dao.UsersChannelFactory",
					new Exception("Erro de inicializacao da factory: model.msg.dao.UsersChannelFactory"), request);

		}
		// Check Alert factory instance
		if (alertFactory == null) {
			throw new RegistoCanaisException("Erro de inicializacao da factory: model.msg.dao.AlertFactory",
					new Exception("Erro de inicializacao da factory: model.msg.dao.AlertFactory"), request);
		}

		// Check Query factory instance
		if (queryFactory == null) {
			throw new RegistoCanaisException("Erro de inicializacao da factory: model.msg.dao.QueryFactory",
					new Exception("Erro de inicializacao da factory: model.msg.dao.QueryFactory"), request);
		}

	}

}
