/*
 * Deletes a headline configuration, or saves one from form fields, depending on the "OPER" request
 * attribute. init stores either the ID (for "delete") or a filled HeadlineConfigData (for anything
 * else) in fields. validator rejects a missing OPER, and run applies the stored operation through
 * the repository factory. run sets the redirection stage to 1 for success or 2 for failure.
 */
package tasks.news;

import controller.exceptions.TaskException;

import model.news.dao.HeadlineConfigData;
import model.news.dao.RepositoryFactory;
import model.news.dao.RepositoryFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;

public class ChangeConfigDestaques extends DIFBusinessLogic {
	/**
	 * headlineConfigID is set only for "delete"; headlineConfigInfo is set only for other
	 * operations.
	 */
	private String headlineConfigID = null;
	private HeadlineConfigData headlineConfigInfo = null;
	private String operation = null;
	
	public ChangeConfigDestaques() {
	}

	public String getHeadlineConfigID() {
    	return headlineConfigID;
    }

	public HeadlineConfigData getHeadlineConfigInfo() {
    	return headlineConfigInfo;
    }

	public String getOperation() {
    	return operation;
    }

	public boolean init() {
		DIFTrace objTrace = this.getContext().getDIFTrace();
		try {
			DIFRequest request = this.getContext().getDIFRequest();
			this.setOperation(request.getStringAttribute("OPER"));
			// The match is case-sensitive. A null OPER still fills headlineConfigInfo, and only
			// validator rejects it.
			if ((this.getOperation() != null) && (this.getOperation().equals("delete"))) {
				this.setHeadlineConfigID(request.getStringAttribute("headlineConfigID"));
			} else {
				this.setHeadlineConfigInfo(this.preencheConfig());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Traces the cause's message when there is one, otherwise the exception's own message.
			objTrace.doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), 0);
			return false;
		}
		return true;
	}

	/**
	 * A non-numeric ID throws NumberFormatException, which run turns into stage 2. A null ID or
	 * null config does nothing and still counts as success.
	 */
	private void performOperation() throws Exception{
		RepositoryFactory fact = RepositoryFactoryHome.getFactory();
		if ((this.getOperation() != null) && (this.getOperation().equals("delete"))) {
			if (this.getHeadlineConfigID() != null) {
				fact.deleteHeadlineConfig(new Integer(this.getHeadlineConfigID()));
			}
		} else {
			if (this.getHeadlineConfigInfo() != null) {
				fact.updateHeadlineConfig(this.getHeadlineConfigInfo());
			}
		}
	}
	/**
	 * Esta funcao preenche a estrutura de dados referente a configuracao. 
	 * @return headlineConfig contendo informaoces referentes a configuracao de destaques preenchida.
	 */
	protected HeadlineConfigData preencheConfig() {
		DIFRequest request = this.getContext().getDIFRequest();
		HeadlineConfigData headlineConfig = new HeadlineConfigData();
		// Text fields are copied as raw strings and may be null.
		headlineConfig.setHeadlineConfigID((String)request.getAttribute("headlineConfigID"));
		headlineConfig.setDescription((String)request.getAttribute("description"));
		headlineConfig.setLayoutType((String)request.getAttribute("layoutType"));
		String active = (String)request.getAttribute("active");
        // The checkbox counts as active ("S") for "on" or "checked" in any case. When it is absent
        // or has any other value, the result is "N".
        headlineConfig.setActive( (active != null && (active.equalsIgnoreCase("on") || active.equalsIgnoreCase("checked")))?"S":"N" );
		headlineConfig.setNewsLimit((String)request.getAttribute("newsLimit"));
		return headlineConfig;
	}


	/**
	 * Stage 1 is set before the operation runs. On any exception, a fresh default redirector with
	 * stage 2 replaces it and the method returns false.
	 */
	public boolean run() {
		DIFTrace objTrace = this.getContext().getDIFTrace();
		try {
			DIFRedirection difRed = this.getContext().getDIFRequest().getDefaultRedirector();
			difRed.setStage(Short.valueOf("1"));
			this.getContext().getDIFRequest().setRedirection(difRed);
			this.performOperation();
			return true;
		} catch (Exception e) {
			DIFRedirection difRed = this.getContext().getDIFRequest().getDefaultRedirector();
			difRed.setStage(Short.valueOf("2"));
			this.getContext().getDIFRequest().setRedirection(difRed);
			e.printStackTrace();
			objTrace.doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
			return false;
		}
	}
	
	public void setHeadlineConfigID(String headlineConfigID) {
    	this.headlineConfigID = headlineConfigID;
    }

	public void setHeadlineConfigInfo(HeadlineConfigData headlineConfigInfo) {
    	this.headlineConfigInfo = headlineConfigInfo;
    }

	public void setOperation(String operation) {
    	this.operation = operation;
    }

	/**
	 * Only a null OPER is rejected. Any non-null value other than "delete" is treated as a save.
	 */
	@Override
	public void validator() throws TaskException{
		if (this.getOperation() == null) {
			throw new TaskException(".....Parametro 'OPER' desconhecido.");
		}
	}
}
