/*
 * Implements RequirementModule for the engine tests. inicialization keeps the values table, and
 * processRequirementValidations marks the requirement valid when numberIdentificacao is present
 * and non-empty. Most other members answer fixed values, such as the name TESTE_IDENTIFICACAO and
 * a popup window type.
 */
package tasks.sianet.requirement.engine;

import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import modules.requirements.interfaces.RequirementModule;

/** Test module: met when the student's identification number is given. */
public class IdentificacaoRequirement implements RequirementModule {

	/**
	 * Starting availability, kept until the engine calls setAvailability.
	 */
	private String availability = "M,I";
	private Hashtable<String, String> values;
	private boolean valid;

	public String getName() { return "TESTE_IDENTIFICACAO"; }
	public String getAvailability() { return availability; }
	public void setAvailability(String availability) { this.availability = availability; }
	/**
	 * Only the values table is kept; the module map passed in is not used.
	 */
	public void inicialization(Hashtable<String, String> values, LinkedHashMap<String, RequirementModule> impls) { this.values = values; }
	public boolean isRequirementToProcess() { return true; }
	public Collection<String> getDependencies() { return null; }
	public boolean bypassDependencies() { return false; }
	public void processRequirementValidations() {
		// Relies on inicialization having run first, since values is read here.
		String id = values.get("numberIdentificacao");
		valid = id != null && id.length() > 0;
	}
	public boolean isValid() { return valid; }
	public String getUrl() { return "DIFTasks?_SR_=IDENTIFICACAO"; }
	public String getValidMessage(boolean valid) { return valid ? "identificacao ok" : "falta identificacao"; }
	public Engine.WindowType getWindowType() { return Engine.WindowType.POPUP; }
	public boolean isExternal() { return false; }
	public String getAdicionalMessage() { return null; }
}
