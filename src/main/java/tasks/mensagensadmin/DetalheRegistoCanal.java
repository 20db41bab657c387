/*
 * Builds the XML form data for creating or editing the current user's registration on a message
 * channel. init reads the request attributes, gets the channel factories and the message session,
 * and picks the form mode. Afterwards validator checks the parameters that mode needs. run then
 * writes a mensagemErroId node and a DetalheCanal node into the task's XML document. In the insert
 * modes run also writes a Canais list of all channels. A missing registration in the modify modes
 * becomes an error redirection instead of form data.
 */
package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import java.util.ArrayList;

import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;
import model.interfaces.MessageTranslationData;
import model.msg.ChannelData;
import model.msg.UsersData;
import model.msg.dao.ChannelFactory;
import model.msg.dao.ChannelFactoryHome;
import model.msg.dao.UsersChannelFactory;
import model.msg.dao.UsersChannelFactoryHome;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.DIFUserInterface;
import tasks.TaskContext;
import tasks.taskexceptions.RegistoCanaisException;

public class DetalheRegistoCanal extends DIFBusinessLogic {

	/**
	 * These strings are written to the form's "operacao" attribute: "6" in both insert modes and
	 * "5" in both modify modes.
	 */
	public static final String ERROR_FAIL_SEND_VALIDATE = "6";
	public static final String ERROR_GENERIC = "4";
	public static final String ERROR_MISSING_PARAMS = "5";
	public static final String ERROR_REGISTER_EXISTS = "10";
	/**
	 * These are the values operationToSubmit can take; an errorFlag of "3" or "4" selects an error
	 * mode, which redisplays the values the user submitted.
	 */
	public static final int INSERT = 1;
	public static final int INSERT_ERROR = 3;
	public static final int MODIFY = 2;
	public static final int MODIFY_ERROR = 4;

	/**
	 * Passed as a Short to the redirector, so it must stay a parseable number.
	 */
	private static final String REDIRECT_ERROR_STAGE = "3";

	private ChannelFactory channelFactory = null;

	private TaskContext context = null;

	private MessageSessionLocal messageSession = null;
	private DIFTrace objTrace = null;

	private DIFUserInterface objUser = null;

	/**
	 * Stays -1 if init fails before initialiseFormOperation, so no case in either switch matches.
	 */
	private int operationToSubmit = -1;

	private DIFRequest request = null;

	private String submitedChannelId = null;

	private String submitedChannelIdentifier = null;

	// Submited Params
	private String submitedErrorFlag = null;
	private String submitedErrorMessageId = null;

	// Factories
	private UsersChannelFactory usersChannelFactory = null;

	/**
	 * The DetalheCanal element is appended in every mode, even when no case matches or the
	 * registration is missing; it then carries no attributes.
	 */
	private void buildChannelDetailsForm(Document dom, Element rootElement)
			throws Exception {

		Element details = dom.createElement("DetalheCanal");

		UsersData uData = null;
		ChannelData chData = null;
		MessageTranslationData messageData = null;

		// An errorFlag with no matching case, for example "9", leaves details bare and writes no
		// Canais list.
		switch (operationToSubmit) {
		case INSERT:

			// The insert form needs the channel list so the user can pick a channel.
			buildChannelsLov(dom, rootElement);

			details.setAttribute("id_canal", "");
			details.setAttribute("identificador_canal", "");
			details.setAttribute("operacao", DetalheRegistoCanal.ERROR_FAIL_SEND_VALIDATE);
			break;
		case MODIFY:

			// A null result means this user has no registration on the submitted channel.
			uData = usersChannelFactory.getUserChannel(objUser.getId()
					.toString(), submitedChannelId, request.getLanguage());

			if (uData != null) {
				chData = channelFactory.getChannelById(submitedChannelId);

				// The label is looked up only when a message id is set; new Long throws
				// NumberFormatException for a non-digit id, and run then returns false.
				if (chData.getIdentifierMessageId()!=null && !chData.getIdentifierMessageId().equals("")) {
					messageData = messageSession.getMessage(new Short(chData.getProvider()),
							request.getLanguageId(), new Long(chData.getIdentifierMessageId()));
				}

				// In MODIFY every shown value comes from the stored registration, not from the
				// request.
				details.setAttribute("id_canal", uData.getChannelId());
				details.setAttribute("nome_canal", uData
						.getChannelDescription());
				details.setAttribute("identificador_canal", uData
						.getChannelIdentifier());
				details.setAttribute("validacao_canal", chData.getValidate());
				details.setAttribute("nome_identificador", messageData != null ? messageData
						.getMessageText() : "");
				details.setAttribute("operacao", DetalheRegistoCanal.ERROR_MISSING_PARAMS);
			} else {
				// Adds idCanal and errorMessageId "7" to the redirection; the empty details
				// element is still appended below.
				performErrorRedirection("7");
			}

			break;
		case INSERT_ERROR:

			buildChannelsLov(dom, rootElement);

			// Echoes the submitted id and identifier, so a rejected insert shows what the user
			// typed.
			details.setAttribute("id_canal", submitedChannelId);
			details.setAttribute("identificador_canal", submitedChannelIdentifier);
			details.setAttribute("operacao", ERROR_FAIL_SEND_VALIDATE);
			break;

		case MODIFY_ERROR:

			uData = usersChannelFactory.getUserChannel(objUser.getId()
					.toString(), submitedChannelId, request.getLanguage());

			if (uData != null) {
				chData = channelFactory.getChannelById(submitedChannelId);
				// As in the MODIFY branch, the identifier label is fetched only when a message id is
				// present; otherwise "nome_identificador" is written as an empty string.
				if (chData.getIdentifierMessageId()!=null && !chData.getIdentifierMessageId().equals("")) {
					messageData = messageSession.getMessage(new Short(chData.getProvider()),
							request.getLanguage(), new Long(chData.getIdentifierMessageId()));
				}

				// Id and identifier come from the request, while the name and validation flag come
				// from stored data.
				details.setAttribute("id_canal", submitedChannelId);
				details.setAttribute("nome_canal", uData
						.getChannelDescription());
				details.setAttribute("identificador_canal", submitedChannelIdentifier);
				details.setAttribute("validacao_canal", chData.getValidate());
				details.setAttribute("nome_identificador", messageData != null ? messageData
						.getMessageText() : "");
				details.setAttribute("operacao", ERROR_MISSING_PARAMS);
			} else {
				performErrorRedirection("7");
			}

			break;
		}

		rootElement.appendChild(details);
	}

	/**
	 * Appends Canais to the root before filling it, so the list comes ahead of DetalheCanal in the
	 * document.
	 */
	private void buildChannelsLov(Document dom, Element rootElement)
			throws Exception {
		ArrayList<ChannelData> channels = channelFactory
				.getAllChannels(request.getLanguage());
		ChannelData channel;
		Element channelsNode = dom.createElement("Canais");
		Element elementLine;
		rootElement.appendChild(channelsNode);
		int maxId = 0;
		for (int cIndex = 0; cIndex < channels.size(); cIndex++) {
			channel = channels.get(cIndex);

			String identifierMessageId = channel.getIdentifierMessageId();
			MessageTranslationData identifierLabel = null;

			// The digit check guarantees new Long succeeds; a channel with a null or non-numeric
			// message id gets an empty label.
			if (identifierMessageId != null
					&& identifierMessageId.matches("[0-9]+")) {
				identifierLabel = messageSession.getMessage(new Short(
						channel.getProvider()), request.getLanguage(),
						new Long(channel.getIdentifierMessageId()));
			}

			elementLine = dom.createElement("L");
			channelsNode.appendChild(elementLine);
			elementLine.setAttribute("idCanal", channel.getId());
			elementLine.setAttribute("nomeCanal", channel
					.getChannelDescription());
			elementLine.setAttribute("nomeIdentificador",
					identifierLabel != null ? identifierLabel.getMessageText()
							: "");
			elementLine.setAttribute("validacaoCanal", channel.getValidate());

			// Obter o maior identificador dos canais
			int id = Integer.parseInt(channel.getId());
			// For ids "2", "5" and "3", maxId ends at 5; with no channels it stays 0. A
			// non-numeric id makes parseInt throw, and run returns false.
			if (id > maxId) {
				maxId = id;
			}
		}
		channelsNode.setAttribute("maxId", Integer.toString(maxId));
	}

	/**
	 * Errors are traced and turned into a false return rather than thrown.
	 */
	public boolean init() {

		boolean retValue = true;

		context = getContext();
		objTrace = context.getDIFTrace();

		try {
			objTrace.doTrace("....Entering " + this.getClass().getName()
					+ ".Init", 3);

			request = context.getDIFRequest();

			objUser = context.getDIFUser();

			// Each value may be null when the attribute is absent; the later checks compare
			// against null and empty.
			submitedChannelId = (String) request.getAttribute("idCanal");

			submitedChannelIdentifier = (String) request
					.getAttribute("identificadorCanal");

			submitedErrorFlag = (String) request.getAttribute("errorFlag");
			submitedErrorMessageId = (String) request
					.getAttribute("errorMessageId");

			channelFactory = ChannelFactoryHome.getFactory();
			usersChannelFactory = UsersChannelFactoryHome.getFactory();
			messageSession = MessageSessionUtil.getLocalHome().create();

			// Must come after the attribute reads, because the mode is derived from errorFlag and
			// idCanal.
			initialiseFormOperation();

			objTrace.doTrace("....Exiting " + this.getClass().getName()
					+ ".Init", 3);
		} catch (Exception e) {
			e.printStackTrace();
			objTrace.doTrace("..." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()),
					0);
			retValue = false;
		}

		return retValue;
	}

	private void initialiseFormOperation() {

		if (submitedErrorFlag != null && submitedErrorFlag.length() > 0) {

			// A non-numeric errorFlag throws NumberFormatException, which init catches and turns
			// into false.
			operationToSubmit = Integer.parseInt(submitedErrorFlag);

		} else if (submitedChannelId != null && submitedChannelId.length() > 0) {

			// Without an error flag, a present idCanal means editing an existing registration, for
			// example idCanal "12" gives MODIFY.
			operationToSubmit = MODIFY;

		} else {

			operationToSubmit = INSERT;
		}

	}

	/**
	 * The redirection keeps the current provider, media, application and service and changes only
	 * the stage and parameters.
	 */
	private void performErrorRedirection(String error) {
		if (request != null) {

			DIFRedirection redirect = request
					.getDefaultRedirector();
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
			objTrace.doTrace("....Entering " + this.getClass().getName()
					+ ".Run", 3);

			Document dom = context.getXMLDocument();
			Element rootElement = dom.getDocumentElement();

			// Writes the error node before the details, so mensagemErroId precedes DetalheCanal
			// under the root.
			setParamsInDom(dom, rootElement);

			buildChannelDetailsForm(dom, rootElement);

			objTrace.doTrace("....Exiting " + this.getClass().getName()
					+ ".Run", 3);
		} catch (Exception e) {
			e.printStackTrace();
			objTrace.doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));

			retValue = false;
		}
		return retValue;
	}

	private void setParamsInDom(Document dom, Element rootElement)
			throws Exception {

		// Erro Canais

		Element submitedErrorNode = dom.createElement("mensagemErroId");
		rootElement.appendChild(submitedErrorNode);

		// The node is always added; it gets a value attribute only when errorMessageId was
		// supplied.
		if (submitedErrorMessageId != null
				&& submitedErrorMessageId.length() > 0) {
			submitedErrorNode.setAttribute("value", submitedErrorMessageId);
		}

	}

	@Override
	public void validator() throws TaskException {

		// INSERT needs no parameters and skips to the factory checks; the two error modes need
		// errorMessageId as well as idCanal.
		switch (operationToSubmit) {
		case MODIFY:
			if (submitedChannelId == null || submitedChannelId.length() <= 0) {
				throw new RegistoCanaisException(
						"Falta parametro obrigatorio: idCanal.", new Exception(
								"Falta parametro obrigatorio: idCanal."),
						request);
			}
			break;
		case MODIFY_ERROR:
			if (submitedErrorMessageId == null
					|| submitedErrorMessageId.length() <= 0) {
				throw new RegistoCanaisException(
						"Falta parametro obrigatorio: errorMessageId.",
						new Exception(
								"Falta parametro obrigatorio: errorMessageId."),
						request);
			}
			if (submitedChannelId == null || submitedChannelId.length() <= 0) {
				throw new RegistoCanaisException(
						"Falta parametro obrigatorio: idCanal.", new Exception(
								"Falta parametro obrigatorio: idCanal."),
						request);
			}
			break;
		case INSERT_ERROR:
			if (submitedErrorMessageId == null
					|| submitedErrorMessageId.length() <= 0) {
				throw new RegistoCanaisException(
						"Falta parametro obrigatorio: errorMessageId.",
						new Exception(
								"Falta parametro obrigatorio: errorMessageId."),
						request);
			}
			if (submitedChannelId == null || submitedChannelId.length() <= 0) {
				throw new RegistoCanaisException(
						"Falta parametro obrigatorio: idCanal.", new Exception(
								"Falta parametro obrigatorio: idCanal."),
						request);
			}
			break;
		default:
			break;
		}

		// Check UserChannel factory instance
		if (usersChannelFactory == null) {
			// Reached only after the mode's parameter checks pass, so a missing parameter is
			// reported before a missing factory.
			throw new RegistoCanaisException(
					"Erro de inicializacao da factory: model.msg.dao.UsersChannelFactory",
					new Exception(
							"Erro de inicializacao da factory: model.msg.dao.UsersChannelFactory"),
					request);
		}

		// Check Channel factory instance
		if (channelFactory == null) {
			throw new RegistoCanaisException(
					"Erro de inicializacao da factory: model.msg.dao.ChannelFactory",
					new Exception(
							"Erro de inicializacao da factory: model.msg.dao.ChannelFactory"),
					request);
		}

	}

}
