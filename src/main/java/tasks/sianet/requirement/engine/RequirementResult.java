/*
 * Plain holder of one module's outcome: its validity, url and whether that url answered, message
 * texts, window type, name and flags. The engine builds one per module, and run returns them.
 */
package tasks.sianet.requirement.engine;

public class RequirementResult {

	private String aditionalMessage = null;
	/**
	 * Set only when the result was produced because a dependency failed.
	 */
	private boolean hasDependecies = false;
	private boolean isExternal = false;
	private boolean isValid = true;
	private String name = null;
	private String url = null;
	/**
	 * Whether the url answered; always true for internal urls.
	 */
	private boolean urlState = false;
	/**
	 * The message the module gives for its validity, taken from getValidMessage.
	 */
	private String validationResult = null;
	private Engine.WindowType windowType = null;

	/**
	 * Leaves every other field at its default: no url, name or messages, and urlState false.
	 */
	public RequirementResult(boolean isValid) {
		this.isValid = isValid;
	}
	
	/**
	 * Sets every field through its setter. The name becomes the key putResponse uses.
	 */
	public RequirementResult(boolean isValid, String url,
			String validationResult, Engine.WindowType windowType, String name,
			boolean hasDependecies, boolean isExternal, boolean urlState, String aditionalMessage) {
		super();
		this.setValid(isValid);
		this.setUrl(url);
		this.setValidationResult(validationResult);
		this.setWindowType(windowType);
		this.setName(name);
		this.setHasDependecies(hasDependecies);
		this.setExternal(isExternal);
		this.setUrlState(urlState);
		this.setAditionalMessage(aditionalMessage);
	}



	public String getAditionalMessage() {
		return aditionalMessage;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public String getValidationResult() {
		return validationResult;
	}

	public Engine.WindowType getWindowType() {
		return windowType;
	}

	public boolean isExternal() {
		return isExternal;
	}

	public boolean isHasDependecies() {
		return hasDependecies;
	}

	public boolean isUrlState() {
		return urlState;
	}

	public boolean isValid() {
		return isValid;
	}


	public void setAditionalMessage(String aditionalMessage) {
		this.aditionalMessage = aditionalMessage;
	}

	public void setExternal(boolean isExternal) {
		this.isExternal = isExternal;
	}

	public void setHasDependecies(boolean hasDependecies) {
		this.hasDependecies = hasDependecies;
	}   

	public void setName(String name) {
		this.name = name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUrlState(boolean urlState) {
		this.urlState = urlState;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	public void setValidationResult(String validationResult) {
		this.validationResult = validationResult;
	}

	public void setWindowType(Engine.WindowType windowType) {
		this.windowType = windowType;
	}

}
