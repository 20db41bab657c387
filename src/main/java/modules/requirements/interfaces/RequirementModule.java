package modules.requirements.interfaces;

import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.sianet.requirement.engine.Engine;

/**
 * One enrolment requirement checked by the requirements engine; implementations are found through
 * DIFIoCRegistry and switched on in requirements.properties under their name.
 */
public interface RequirementModule {

	/** Module id, also its key in requirements.properties. */
	String getName();

	/** Enrolment-type letters (EngineValues) in which the module applies, plus ",P" to print it. */
	String getAvailability();

	/**
	 * Sets the string getAvailability returns, in the same form: letters plus an optional ",P".
	 */
	void setAvailability(String availability);

	/** Gives the module the enrolment values (EngineSianet keys) and the enabled modules. */
	void inicialization(Hashtable<String, String> values, LinkedHashMap<String, RequirementModule> impls)
			throws LDAPOperationException, ConfigurationException;

	/** False excludes the module (it counts as passed). */
	boolean isRequirementToProcess() throws LDAPOperationException, ConfigurationException;

	/** Names of the modules that must pass first; may be null. */
	Collection<String> getDependencies();

	/** True runs the module even when a dependency is not enabled. */
	boolean bypassDependencies();

	/**
	 * Its outcome is read through isValid.
	 */
	void processRequirementValidations() throws LDAPOperationException, ConfigurationException;

	boolean isValid();

	/** Page where the user can satisfy the requirement. */
	String getUrl();

	/**
	 * Returns the message for the given outcome, so a caller passes isValid() to get the matching
	 * text.
	 */
	String getValidMessage(boolean valid);

	Engine.WindowType getWindowType();

	/** True when the url is outside the program (its reachability is then checked). */
	boolean isExternal();

	String getAdicionalMessage();
}
