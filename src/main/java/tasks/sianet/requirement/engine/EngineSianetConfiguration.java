package tasks.sianet.requirement.engine;

import java.util.ArrayList;

import util.system.BaseConfigurations;

/**
 * Classe para configuração do file requirements.properties
 */
public class EngineSianetConfiguration extends BaseConfigurations {

	private static EngineSianetConfiguration instance = null;

	public static String ON_VALUE = "enable";
	public static String OFF_VALUE = "disable";
	public static String DEFAULT_VALUE = OFF_VALUE;
	
	private static final String PROPERTIES_FILE_NAME = "requirements.properties";
	
	public static final String VALUES_SEPARATOR = ",";
	public static final String EMPTY_VALUE = "";
		
	/**
	 * Lazily created singleton, created and loaded once under the class lock; the file name and
	 * on/off/default values are set before init().
	 */
	public static synchronized EngineSianetConfiguration getInstance() {
		if(instance == null){
			instance = new EngineSianetConfiguration();
			instance.setPropertiesFileName(PROPERTIES_FILE_NAME);
			instance.setDefaultValue(DEFAULT_VALUE);
			instance.setOnValue(ON_VALUE);
			instance.setOffValue(OFF_VALUE);		
			instance.init();
		}
		return instance;
	}
	
	public ArrayList<Obsolet> getObsolet(){
		ArrayList<Obsolet> obsoletList = new ArrayList<Obsolet>();
		// Pairs the obsolete key FICHA_DO_ALUNO_NO_SIGES with FICHA_DO_ALUNO_UC.
		obsoletList.add(new Obsolet(this, "FICHA_DO_ALUNO_NO_SIGES", "FICHA_DO_ALUNO_UC"));
		return obsoletList;
	}
	
	
}
