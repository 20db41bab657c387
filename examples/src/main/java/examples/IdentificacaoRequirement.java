/*
 * Checks a single value. inicialization keeps the value table it is given,
 * processRequirementValidations reads the identification code from that table, and isValid reports
 * the result, so the calls must come in that order.
 */
package examples;

import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import modules.requirements.interfaces.RequirementModule;

import tasks.sianet.requirement.engine.Engine;
import tasks.sianet.requirement.engine.EngineSianet;

/**
 * The example's requirement module: met when the enrolment gives the student's identification number.
 */
public class IdentificacaoRequirement implements RequirementModule {

	private String availability = "M,I";
	private Hashtable<String, String> values;
	private boolean valid;

	public String getName() { return "EXEMPLO_IDENTIFICACAO"; }
	public String getAvailability() { return availability; }
	public void setAvailability(String availability) { this.availability = availability; }
	/**
	 * Only the value table is kept; the other modules passed in are ignored.
	 */
	public void inicialization(Hashtable<String, String> values, LinkedHashMap<String, RequirementModule> impls) { this.values = values; }
	public boolean isRequirementToProcess() { return true; }
	/**
	 * No dependencies, returned as null rather than as an empty collection.
	 */
	public Collection<String> getDependencies() { return null; }
	public boolean bypassDependencies() { return false; }
	public void processRequirementValidations() {
		String id = values.get(EngineSianet.CODIGO_IDENTIFICACAO);
		// Valid only when the code is present and non-empty. Before this method runs, isValid
		// returns false.
		valid = id != null && id.length() > 0;
	}
	public boolean isValid() { return valid; }
	/**
	 * Points at the controller with service IDENTIFICACAO, stage 1, application 1 and media 1.
	 */
	public String getUrl() { return "DIFTasks?_AP_=1&_MD_=1&_SR_=IDENTIFICACAO&_ST_=1"; }
	public String getValidMessage(boolean valid) { return valid ? "Identificação indicada" : "Falta a identificação"; }
	public Engine.WindowType getWindowType() { return Engine.WindowType.POPUP; }
	public boolean isExternal() { return false; }
	public String getAdicionalMessage() { return null; }
}
