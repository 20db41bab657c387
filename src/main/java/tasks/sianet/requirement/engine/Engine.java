/*
 * Loads requirement modules from configuration and runs them for one enrolment. The static
 * initialization filters the modules found in the IoC registry by their property, converts a
 * legacy enable/disable format and saves the file. An instance's run calls validateRequiredData,
 * engineInicialization, executeImplementations and terminate in that order. Subclasses supply the
 * module map and how each module is executed. Results gather in responses, keyed by module name.
 */
package tasks.sianet.requirement.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import modules.requirements.interfaces.RequirementModule;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import util.system.BaseConfigurations;

public abstract class Engine {

	public static enum WindowType {
		NEW_WINDOW, POPUP, REDIRECT
	} 

	public static boolean init() {
		/*
		 * Para metodos de inicializacao
		 */
		return true;
	}

	/**
	 * A registered module is kept only if its property yields a non-empty availability. A module
	 * with no property gets an empty one written and is dropped. The returned map keeps the order
	 * the registry returns. Legacy values work like this: "enable, enable" becomes the module's
	 * own availability plus ",P"; "enable" keeps that availability; "disable" is blanked and the
	 * module dropped. Any other value is stored upper-cased, so "m,i" becomes "M,I".
	 */
	public static <P extends RequirementModule> LinkedHashMap<String,P> initialization(Class<P> name, BaseConfigurations configurations) throws LDAPOperationException {

		LinkedHashMap<String,P> tempFinalImpls = new LinkedHashMap<String,P>();
		List<P> tempInitImpls = DIFIoCRegistry.getRegistry().getImplementations(name);

		for (P impl : tempInitImpls) {
			if (configurations.getProperty(impl.getName()) != null) {
				String propertyValue = configurations.getProperty(impl.getName()).trim();
				String[] splitValues = propertyValue.split(EngineSianetConfiguration.VALUES_SEPARATOR);
				//Verifica se o properties ainda nao esta alterado com as novas alteracoes feitas.... 
				//significa que o properties esta num formato 'obsoleto' que ainda nao contem o P para a impressao do PDF
				if (splitValues.length > 0 && splitValues[0].trim().equalsIgnoreCase(EngineSianetConfiguration.ON_VALUE) || splitValues[0].trim().equalsIgnoreCase(EngineSianetConfiguration.OFF_VALUE)) {
					boolean legacyActive = splitValues[0].trim().equalsIgnoreCase(EngineSianetConfiguration.ON_VALUE); 
					boolean legacyPrint = splitValues.length == 2 && splitValues[1].trim().equalsIgnoreCase(EngineSianetConfiguration.ON_VALUE);
					if (legacyActive) {
						String availability = impl.getAvailability();
						if (legacyPrint)
							availability+=EngineSianetConfiguration.VALUES_SEPARATOR + EngineValues.P.name();
						impl.setAvailability(availability);
						// Writes the converted value back in place of the legacy one.
						configurations.setProperty(impl.getName(), availability);
					}
					else {
						configurations.setProperty(impl.getName(), EngineSianetConfiguration.EMPTY_VALUE);
						impl.setAvailability(null);
					}
				}
				else
					impl.setAvailability(propertyValue != null ? propertyValue.toUpperCase() : propertyValue);
				// A null or empty availability leaves the module out of the result, though its
				// property has already been written above.
				if (impl.getAvailability() == null || impl.getAvailability().trim().equalsIgnoreCase(EngineSianetConfiguration.EMPTY_VALUE))
					continue;
				tempFinalImpls.put(impl.getName(), impl);
			} else
				configurations.setProperty(impl.getName(), EngineSianetConfiguration.EMPTY_VALUE);
		}
		// The file is saved once, after the loop, so every rewrite above reaches it, both legacy
		// conversions and new empty entries. An IOException comes back as LDAPOperationException.
		try {
			configurations.saveConfigurations();
		} catch (IOException e) {
			throw new LDAPOperationException(e);
		}
		return tempFinalImpls;
	}


	protected abstract void engineInicialization() throws LDAPOperationException, ConfigurationException;

	protected abstract boolean executeImplementation(String implName)throws LDAPOperationException, ConfigurationException;

	protected ArrayList<String> listExcluded = new ArrayList<String>();

	/**
	 * Inputs keyed by the subclass's constants and handed to each module on inicialization.
	 * Hashtable rejects null keys and values.
	 */
	protected Hashtable<String, String> requirementValues = new Hashtable<String, String>();

	/**
	 * One result per module name. Being a LinkedHashMap, it lets run return results in the order
	 * they were recorded.
	 */
	protected LinkedHashMap<String, RequirementResult> responses = new LinkedHashMap<String, RequirementResult>();

	private void executeImplementations() throws LDAPOperationException, ConfigurationException {

		// Iterates in map order. A call may record other modules first when it resolves their
		// dependencies.
		Iterator<String> implIterator = getImplementations().keySet().iterator();
		while(implIterator.hasNext()) {
			String implName = implIterator.next();
			executeImplementation(implName);
		}

	}

	protected abstract LinkedHashMap<String,RequirementModule> getImplementations();

	protected RequirementResult getResponse(String name) {
		return responses.get(name);
	}

	/**
	 * A later result with the same name replaces the earlier one.
	 */
	protected void putResponse(RequirementResult result) {
		responses.put(result.getName(),result);
	}

	/**
	 * Only LDAPOperationException is caught, printed and rethrown with a prefixed message;
	 * ConfigurationException passes unchanged. The returned collection is a view of responses, not
	 * a copy.
	 */
	public Collection<RequirementResult> run() throws LDAPOperationException, ConfigurationException {
		try {
			validateRequiredData();
			engineInicialization();
			executeImplementations();
			terminate();
		}
		catch (LDAPOperationException e) {
			e.printStackTrace();
			throw new LDAPOperationException("Problem in Requirements Engine : " + e.toString());
		}
		return responses.values();
	}


	public void terminate() {
	}

	protected abstract void validateRequiredData() throws LDAPOperationException;

}
