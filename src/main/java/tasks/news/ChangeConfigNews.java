/*
 * Deletes a news-list configuration, or saves one from form fields, depending on the "OPER"
 * request attribute. init stores either the ID (for "delete") or a filled NewsListConfigData (for
 * any other value, null included). validator rejects a null OPER. run sets redirection stage 1 and
 * applies the stored operation through the repository factory, switching to stage 2 if it throws.
 */
package tasks.news;

import controller.exceptions.TaskException;

import model.news.dao.NewsListConfigData;
import model.news.dao.RepositoryFactory;
import model.news.dao.RepositoryFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;

public class ChangeConfigNews extends DIFBusinessLogic {
	/**
	 * newsConfigInfo is filled only for non-delete operations; newsConfigID only for "delete".
	 */
	private NewsListConfigData newsConfigInfo = null;
	private String operation = null;
	private String newsConfigID = null;
	
	public ChangeConfigNews() {
	}

	public boolean init() {
		DIFTrace objTrace = this.getContext().getDIFTrace();
		DIFRequest request = this.getContext().getDIFRequest();
		try {
			// The request attributes are cast to String, so a non-String value throws
			// ClassCastException, which is traced and makes init return false.
			this.setOperation((String)request.getAttribute("OPER"));
			// The "delete" match is case-sensitive.
			if ((this.getOperation() != null) && (this.getOperation().equals("delete"))) {
				this.setNewsConfigID((String)request.getAttribute("newsConfigID"));
			} else {
				this.setNewsConfigInfo(this.preencheConfig());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Traces the cause's message when there is one, otherwise the exception's own message.
			objTrace.doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), 0);
			return false;
		}
		return true;
	}

	@Override
	public void validator() throws TaskException{
		// A null OPER fails validation, even though init has already built a config for it.
		if (this.getOperation() == null) {
			throw new TaskException(".....Parametro 'OPER' desconhecido.");
		}
	}

	/**
	 * Esta funcao preenche a estrutura de dados referente a configuracao. 
	 * @return newsConfig contendo informaoces referentes a configuracao preenchida.
	 */
	protected NewsListConfigData preencheConfig() {
		DIFRequest request = this.getContext().getDIFRequest();
		NewsListConfigData newsConfig = new NewsListConfigData();
		// The ID, text fields and foreign IDs are copied as raw strings, so a missing field stays
		// null.
		newsConfig.setNewsListConfigID((String)request.getAttribute("newsConfigID"));
		newsConfig.setDescription((String)request.getAttribute("description"));
		String head = (String)request.getAttribute("headline");
        // Both checkboxes map "on" or "checked", in any case, to "S", and anything else, absence
        // included, to "N".
        newsConfig.setHeadline( (head != null && (head.equalsIgnoreCase("on") || head.equalsIgnoreCase("checked")))?"S":"N" );
		String active = (String)request.getAttribute("active");
        newsConfig.setActive( (active != null && (active.equalsIgnoreCase("on") || active.equalsIgnoreCase("checked")))?"S":"N" );
		newsConfig.setNewsLimit((String)request.getAttribute("newsLimit"));
		newsConfig.setImportanceID((String)request.getAttribute("importanceID"));
		newsConfig.setLanguageID((String)request.getAttribute("languageID"));
		newsConfig.setInstitutionID((String)request.getAttribute("institutionID"));
		newsConfig.setCategoryID((String)request.getAttribute("categoryID"));
		return newsConfig;
	}

	public boolean run() {
		DIFTrace objTrace = this.getContext().getDIFTrace();
		try {
			// Stage 1 is set before the operation runs. If it throws, a fresh default redirector
			// at stage 2 replaces it and false is returned.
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

	/**
	 * A non-numeric ID throws NumberFormatException, which run turns into stage 2. With a null ID
	 * or config, nothing is written and run still reports success.
	 */
	private void performOperation() throws Exception{
		RepositoryFactory fact = RepositoryFactoryHome.getFactory();
		if ((this.getOperation() != null) && (this.getOperation().equals("delete"))) {
			if (this.getNewsConfigID() != null) {
				fact.deleteNewsListConfig(new Integer(this.getNewsConfigID()));
			}
		} else {
			if (this.getNewsConfigInfo() != null) {
				fact.updateNewsListConfig(this.getNewsConfigInfo());
			}
		}
	}


	public String getNewsConfigID() {
    	return newsConfigID;
    }

	public void setNewsConfigID(String newsConfigID) {
    	this.newsConfigID = newsConfigID;
    }

	public NewsListConfigData getNewsConfigInfo() {
    	return newsConfigInfo;
    }

	public void setNewsConfigInfo(NewsListConfigData newsConfigInfo) {
    	this.newsConfigInfo = newsConfigInfo;
    }

	public String getOperation() {
    	return operation;
    }

	public void setOperation(String operation) {
    	this.operation = operation;
    }
}
