/*
 * Checks a PIN submitted for one of the current user's message channels, allowing three tries per
 * session before the channel registration is deleted. init gathers the request attributes, the
 * session failure counter and the channel factory into fields. validator checks those fields, so
 * it is only meaningful after init. run then loads the channel, decides the redirect when the
 * validation form was submitted, and writes the channel id, channel name and remaining tries into
 * the response XML. The failure counter lives in the session between requests and is cleared on
 * success or on the final failure.
 */
package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import model.msg.UsersData;
import model.msg.dao.UsersChannelFactory;
import model.msg.dao.UsersChannelFactoryHome;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.DIFTrace;
import tasks.DIFUserInterface;
import tasks.TaskContext;
import tasks.sessiondefinition.SessionKey;
import tasks.taskexceptions.RegistoCanaisException;

/**
 * A tarefa ValidarCanal recebe os dados do pin e verifica se este é válido.
 * Permite um número de tentativas para a validação.
 */
public class ValidarCanal extends DIFBusinessLogic {

	/* Tarefa/Servico */
	private TaskContext context = null;
	private DIFRequest request = null;
	private DIFTrace objTrace = null;
	private DIFUserInterface objUser = null;
	private DIFSession objSession = null;

	private UsersChannelFactory usersChannelFactory = null;
	private String submitedPinCode = null;
	private String submitedChannelId = null;
	private String submitedValidationFormFlag = null;

	/**
	 * Counts consecutive failed PIN submissions in this session; absent means none, and it is
	 * removed on success or when the registration is deleted.
	 */
	private static final SessionKey<Integer> FAIL_COUNTER_SESSION_KEY = new SessionKey<Integer>("contadorValidacaoRegistoCanal", (short) 4);
	private static final short SUCCESS_REDIRECT_STAGE = 0x01;
	private static final short VALIDATION_RETRY_REDIRECT_STAGE = 0x02;
	/**
	 * The final-failure stage has the same value 0x01 as the success stage, so both outcomes
	 * redirect to the same stage; only the retry stage differs.
	 */
	private static final short VALIDATION_FAIL_REDIRECT_STAGE = 0x01;

	/**
	 * Working copy of the session counter; init turns a missing value into 0 so run can unbox it
	 * without a null check.
	 */
	private Integer sessionAttemptsCounter = null;

	/**
	 * Inicializa o serviço carregando todos os atributos de sessão.
	 */
	public boolean init() {
		boolean retValue = true;

		this.context = this.getContext();
		this.objTrace = this.context.getDIFTrace();
		try {
			objTrace.doTrace("....Entering " + this.getClass().getName() + ".Init", 3);
			this.objUser = this.context.getDIFUser();
			this.request = this.context.getDIFRequest();
			this.objSession = this.context.getDIFSession();

			// Read once here; run updates both this field and the session value when a try fails.
			this.sessionAttemptsCounter = (Integer) this.objSession.getValue(FAIL_COUNTER_SESSION_KEY);

			// Any of these three attributes may be null; validator decides which combinations are
			// accepted.
			this.submitedChannelId = (String) this.request.getAttribute("idCanal");
			this.submitedPinCode = (String) this.request.getAttribute("pinCode");
			this.submitedValidationFormFlag = (String) this.request.getAttribute("formValidacaoFlag");

			if (this.sessionAttemptsCounter == null) {
				this.sessionAttemptsCounter = new Integer(0);
			}

			this.usersChannelFactory = UsersChannelFactoryHome.getFactory();

			objTrace.doTrace("....Exiting " + this.getClass().getName() + ".Init", 3);
		} catch (Exception e) {
			// Any failure, including a missing context object, is traced with the cause's message
			// when there is one and rethrown as TaskException, so init never returns false.
			e.printStackTrace();
			objTrace.doTrace("..." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), 0);
			throw new TaskException(
					"Erro no metodo init().", e);
		}

		return retValue;
	}

	/**
	 * Executa todas as operações do serviço.
	 */
	public boolean run() {
		boolean retValue = true;
		try {
			objTrace.doTrace("....Entering " + this.getClass().getName()
					+ ".Run", 3);

			Document dom = this.context.getXMLDocument();
			Element rootElement = dom.getDocumentElement();

			// Loaded on every call, with or without a form submission, because the channel
			// description is always written to the response; a null result would fail on
			// getChannelDescription and be wrapped as TaskException.
			UsersData channel = this.usersChannelFactory.getUserChannel(
					this.objUser.getId().toString(), this.submitedChannelId,
					this.request.getLanguage());

			// Without the form flag the request only displays the page: no comparison, no counter
			// change and no redirect.
			if (this.submitedValidationFormFlag != null) {
				// The redirect points back to this same provider, media, application and service,
				// carrying idCanal so the next page shows the same channel.
				DIFRedirection redirect = this.request.getDefaultRedirector();
				redirect.setProvider(this.request.getProvider());
				redirect.setMedia(this.request.getMedia());
				redirect.setApplication(this.request.getApplication());
				redirect.setService(this.request.getService());
				redirect.addParameter("idCanal", this.submitedChannelId);

				// compareTo equal to 0 means an exact, case-sensitive match with the stored PIN.
				if (this.submitedPinCode != null
						&& this.submitedPinCode.compareTo(channel.getPincode()) == 0) {
					// The registration is written back with every field as loaded except the last,
					// which is passed as the string true.
					this.usersChannelFactory.updateChannelRegistry(channel
							.getUserId(), channel.getChannelId(), channel
							.getChannelIdentifier(), channel.getPincode(),
							channel.getChannelStatus(),
							"true");

					// Clearing the counter gives the next validation in this session a fresh set
					// of three tries.
					if (this.objSession.getValue(FAIL_COUNTER_SESSION_KEY) != null) {
						this.objSession.removeValue(FAIL_COUNTER_SESSION_KEY);
					}

					redirect.setStage(new Short(SUCCESS_REDIRECT_STAGE));
				} else {
					int attempts = this.sessionAttemptsCounter.intValue();

					// With counter 0 or 1 the failure is counted: 0 becomes 1, 1 becomes 2, each
					// stored back in the session and sent to the retry stage; at 2 the third
					// failure falls to the else branch.
					if (attempts < 2) {
						this.sessionAttemptsCounter = new Integer(++attempts);
						this.objSession.putValue(FAIL_COUNTER_SESSION_KEY,
								this.sessionAttemptsCounter);

						redirect.setStage(new Short(
								VALIDATION_RETRY_REDIRECT_STAGE));
					} else {
						if (this.objSession.getValue(FAIL_COUNTER_SESSION_KEY) != null) {
							this.objSession
									.removeValue(FAIL_COUNTER_SESSION_KEY);
						}

						// On the third consecutive failure the counter is dropped and the channel
						// registration for this user and channel is deleted.
						this.usersChannelFactory.deleteChannelRegistry(channel
								.getUserId(), channel.getChannelId());

						redirect.setStage(new Short(
								VALIDATION_FAIL_REDIRECT_STAGE));
					}
				}

				// Set only when the form was submitted.
				this.request.setRedirection(redirect);
			}

			setParamsInDom(dom, rootElement);

			Element channelNameNode = dom.createElement("NomeCanal");
			channelNameNode.setAttribute("value", channel
					.getChannelDescription());
			rootElement.appendChild(channelNameNode);

			// Reads the field, so after a retry it holds the incremented value; after a final
			// failure it still holds 2, because only the session entry was removed.
			int failedAttempts = this.sessionAttemptsCounter.intValue();

			/* Numero de tentativas ainda disponiveis */
			Element failedAttemptsNode = dom.createElement("Tentativas");
			rootElement.appendChild(failedAttemptsNode);
			// No value attribute while the counter is 0; otherwise the remaining tries are 3 minus
			// the failures, e.g. 1 failure gives 2 and 2 failures give 1.
			if (failedAttempts > 0) {
				failedAttemptsNode.setAttribute("value", Integer
						.toString(3 - failedAttempts));
			}

			objTrace.doTrace("....Exiting " + this.getClass().getName()
					+ ".Run", 3);
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are traced and rethrown as TaskException, so run never returns false.
			objTrace.doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
			throw new TaskException(
					"Erro no metodo run().", e);
		}

		return retValue;
	}

	/**
	 * Introduz as tags com os parâmetros a exibir ao cliente no DOM do
	 * documento de response.
	 */
	private void setParamsInDom(Document dom, Element rootElement)
			throws Exception {
		Element submitedChannelNode = dom.createElement("canalSeleccionado");
		rootElement.appendChild(submitedChannelNode);

		// For a null or empty id the element is still added, but without a value attribute.
		if (this.submitedChannelId != null
				&& this.submitedChannelId.length() > 0) {
			submitedChannelNode.setAttribute("value", this.submitedChannelId);
		}
	}

	/**
	 * Valida os parâmetros submetidos e a inicialização da factory.
	 *
	 * @throws TaskException
	 */
	@Override
	public void validator() throws TaskException {
		// idCanal must be non-empty; then formValidacaoFlag and pinCode must be both present or
		// both absent, and the factory from init must exist. Each failure throws
		// RegistoCanaisException carrying the request.
		if ((this.submitedChannelId != null)
				&& (this.submitedChannelId.length() > 0)) {
			// A flag with no pinCode, or a pinCode with no flag, is rejected; having neither is
			// the display-only case that run handles.
			if (((this.submitedValidationFormFlag != null) && (this.submitedPinCode == null))
					|| ((this.submitedValidationFormFlag == null) && (this.submitedPinCode != null))) {
				throw new RegistoCanaisException(
						"Submissao de parametros incorrecta: formValidacaoFlag e pinCode. Ambos ou nenhum dos dois devem ser submetidos.", new Exception(
								"Submissao de parametros incorrecta: formValidacaoFlag e pinCode. Ambos ou nenhum dos dois devem ser submetidos."),
						request);
			} else if (this.usersChannelFactory == null) {
				throw new RegistoCanaisException(
						"Erro de inicializacao da factory: model.msg.dao.UsersChannelFactory", new Exception(
								"Erro de inicializacao da factory: model.msg.dao.UsersChannelFactory"), request);
			}
		} else {
			throw new RegistoCanaisException("Falta parametro obrigatorio: idCanal.", new Exception("Falta parametro obrigatorio: idCanal."), request);
		}
	}
}
