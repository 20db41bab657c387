/*
 * Checks enrolment requirements. The constructor copies student, course, enrolment and
 * configuration data into requirementValues. engineInicialization moves an old property, loads the
 * enabled modules once per instance, and records as valid every prerequisite the database already
 * lists for this enrolment. executeImplementation then runs each remaining module, resolving its
 * dependencies first by recursion and caching every outcome in responses; each newly valid outcome
 * is stored back to the database. verifyUrlState adds a reachability flag to every result built.
 */
package tasks.sianet.requirement.engine;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import model.sia.dao.PreRequisitosMatriculaData;
import model.sia.dao.SIAFactoryHome;

import modules.requirements.interfaces.RequirementModule;

import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.SigesNetOperationContants;
import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;

/**
 * implementacao para o SIANET
 */
public class EngineSianet extends Engine {

	/**
	 * Per engine: each engine loads its own implementations from configuration, so engines of
	 * concurrent enrolments never share module instances.
	 */
	public Boolean baseEngineInitialize = false;
	public final static String CFG_TIPO_VALIDACAO_DIVIDA = "configuracaoSIA";
	public final static String CHECK_EMAIL = "checkEmail";
	public final static String CODIGO_ALUNO = "codigoAluno";
	public final static String CODIGO_ANO_LECTIVO_ANTERIOR = "codigoAnoLectivoAnterior";
	public final static String CODIGO_ANO_SEMESTRE = "codigoAnoSemestre";
	public final static String CODIGO_CICLO = "codigoCiclo";
	public final static String CODIGO_CONTA_CORRENTE = "codigoConta";
	public final static String CODIGO_CURSO = "codigoCurso";
	public final static String CODIGO_IDENTIFICACAO= "numberIdentificacao";
	public final static String CODIGO_LECTIVO = "codigoLectivo";
	public final static String CODIGO_MATRICULA = "codigoMatricula";
	public final static String CONTEXT_PATH = "contextPath";
	public final static String IGNORAR_PRE_REQUISITO_BOLETIM_MATRICULA = "ignorarBoletimMatricula";
	/**
	 * Enabled modules by name, filled by Engine.initialization on the first engineInicialization
	 * and empty until then.
	 */
	private LinkedHashMap<String,RequirementModule> impls = new LinkedHashMap<String,RequirementModule>();
	public final static String IS_CFG_MATRICULA = "isCfgMatricula";
	public static final String SIANET_IMPLEMENTATIONS = "engineImplementations";
	public final static String TP_MATRICULA = "tpMatricula";
	public final static String USER_ID = "UserID";
	
	/**
	 * Process-wide singleton, so a property change made through one engine is seen by every
	 * engine.
	 */
	public EngineSianetConfiguration 	engineSiaNetConfiguration = EngineSianetConfiguration.getInstance(); 


	/**
	 * Every value goes into a Hashtable, which rejects null. A null userID, code, identification,
	 * cycle or debt setting therefore makes the constructor throw NullPointerException. A missing
	 * previous history is stored as an empty string instead.
	 */
	public EngineSianet(SessionMatricula sessionMatricula, SessionConfigurations configurations, Boolean checkEmail, String userID) throws Exception{
		requirementValues.put(USER_ID  						 , userID);
		requirementValues.put(CODIGO_ALUNO					 , sessionMatricula.getCdAluno().toString());
		requirementValues.put(CODIGO_CURSO    				 , sessionMatricula.getCdCurso().toString());
		requirementValues.put(CODIGO_MATRICULA 				 , sessionMatricula.getCdMatricula().toString());
		requirementValues.put(CODIGO_LECTIVO  				 , sessionMatricula.getCdLectivo().toString());
		requirementValues.put(CODIGO_IDENTIFICACAO			 , sessionMatricula.getIdentificacaoAluno());
		requirementValues.put(CODIGO_ANO_LECTIVO_ANTERIOR	 , sessionMatricula.getHistoricoAnterior() != null ?  sessionMatricula.getHistoricoAnterior().getCdLectivo() : "");
		requirementValues.put(IGNORAR_PRE_REQUISITO_BOLETIM_MATRICULA, configurations.isIgnorarPrenchimentoBoletimMatricula()+"");
		requirementValues.put(CFG_TIPO_VALIDACAO_DIVIDA, configurations.getTipoValidacaoDivida());

		requirementValues.put(TP_MATRICULA					, sessionMatricula.isTipoMatricula() ?  SigesNetOperationContants.TipoMatricula.M.toString() : SigesNetOperationContants.TipoMatricula.I.toString()); //Tipo Matricula = M ; Inscricao = I
		if (sessionMatricula.isReinscricao()) {
			requirementValues.put(TP_MATRICULA					, SigesNetOperationContants.TipoMatricula.R.toString());
		}
		if (sessionMatricula.getEscolhaTurmasInscri()) {
			requirementValues.put(TP_MATRICULA, SigesNetOperationContants.TipoMatricula.E.toString());
		}		

		requirementValues.put(CODIGO_CICLO					, sessionMatricula.getCiclo());
		requirementValues.put(CODIGO_ANO_SEMESTRE			, sessionMatricula.getAnoSemestre()+"");

		// A null flag means email is checked, stored as "true".
		if (checkEmail == null) checkEmail = true;
		requirementValues.put(CHECK_EMAIL					, checkEmail.toString()); //Check Email on Notification
	}

	public boolean containsRequirementValue(String key){
		return requirementValues.containsKey(key);
	}

	@Override
	protected void engineInicialization() throws LDAPOperationException, ConfigurationException {

		try {
			
			// Moves the old FICHA_DO_ALUNO setting to FICHA_DO_ALUNO_V2. The value is copied only
			// when V2 is empty, and V1 is then blanked whenever it had a value. The copy must come
			// first or the value would be lost.
			String valueForFichaAluno_V1 = engineSiaNetConfiguration.getProperty("FICHA_DO_ALUNO");
			String valueForFichaAluno_V2 = engineSiaNetConfiguration.getProperty("FICHA_DO_ALUNO_V2");
			
			if (StringUtils.isEmpty(valueForFichaAluno_V2) && StringUtils.isNotEmpty(valueForFichaAluno_V1)) {
				engineSiaNetConfiguration.setProperty("FICHA_DO_ALUNO_V2",valueForFichaAluno_V1);
			}
			
			if (StringUtils.isNotEmpty(valueForFichaAluno_V1)) {
				engineSiaNetConfiguration.setProperty("FICHA_DO_ALUNO",EngineSianetConfiguration.EMPTY_VALUE);
			}
			
			// Implementations are loaded once per engine.
			if (!baseEngineInitialize) 
				impls = Engine.initialization(RequirementModule.class, engineSiaNetConfiguration);	
			baseEngineInitialize = true;

			// Prerequisites already stored for this year and enrolment become valid results
			// without running their validations, so executeImplementation skips them. Ids that
			// match no loaded module are ignored. CODIGO_MATRICULA must parse as a long.
			ArrayList<PreRequisitosMatriculaData> preRequisitosValidos = SIAFactoryHome.getFactory().getPreRequisitosMatricula(this.getRequirementValue(CODIGO_LECTIVO),new Long(this.getRequirementValue(CODIGO_MATRICULA)));
			for (PreRequisitosMatriculaData preRequisito : preRequisitosValidos) {

				RequirementModule impl = impls.get(preRequisito.getIdPreRequisito());


				if(impl!=null){
					impl.inicialization(requirementValues,impls);
					RequirementResult resultObject = new RequirementResult(true, impl.getUrl(), impl.getValidMessage(true), impl.getWindowType(), impl.getName(), false, impl.isExternal(), verifyUrlState(impl.getUrl(), impl.isExternal()), impl.getAdicionalMessage());
					this.putResponse(resultObject);
				}

			}


		} catch (SQLException e) {
			throw new LDAPOperationException(e);
		}
	}



	@Override
	protected boolean executeImplementation(String implName) throws LDAPOperationException, ConfigurationException {

		// A module already recorded, either listed by the database or run earlier as a dependency,
		// returns its stored validity without running again.
		if (!responses.containsKey(implName)) {

			RequirementModule impl = impls.get(implName);

			if (impl == null)	
				throw new LDAPOperationException("O Requisito " + implName + " esta " + engineSiaNetConfiguration.getOnValue() + " no ficheiro conf/" + engineSiaNetConfiguration.getPropertiesFileName() +". Visto que este representa uma dependecia para outro requisito, devera ser tornado " + engineSiaNetConfiguration.getOnValue()); 

			impl.inicialization(requirementValues, getImplementations());

			// An excluded module reports true with no stored result, so a module depending on it
			// goes ahead. The check comes after inicialization, which therefore runs on every call
			// for that name.
			if (listExcluded.contains(implName))
				return true;
			if (!impl.isRequirementToProcess()) {
				listExcluded.add(implName);
				return true;
			}

			boolean executeThisImpl = true;
			// Dependencies are checked in order, and the loop stops at the first that fails. A
			// recorded dependency gives its stored validity. An unrecorded loaded one is run now
			// by recursion, so it is recorded before this module. One that is not loaded passes
			// only if bypassDependencies returns true.
			if (impl.getDependencies() != null && impl.getDependencies().size() > 0) {

				Iterator dependenciesIterator = impl.getDependencies().iterator();
				while (dependenciesIterator.hasNext()) {
					String implDependency = (String) dependenciesIterator.next();
					if (responses.containsKey(implDependency))
						executeThisImpl = responses.get(implDependency).isValid();
					else {
						if (impls.get(implDependency) != null) {
							executeThisImpl = executeImplementation(implDependency);
						} else {
							if (impl.bypassDependencies()) {
								executeThisImpl = true;
							} else {
								executeThisImpl = false;
							}
						}
					}
					if (!executeThisImpl)
						break;
				}
			}

			if (executeThisImpl) {
				RequirementResult resultObject = new RequirementResult(true);
				impl.processRequirementValidations();
				
				resultObject= new RequirementResult(impl.isValid(), impl.getUrl(), impl.getValidMessage(impl.isValid()),impl.getWindowType(), impl.getName(),false,impl.isExternal(), verifyUrlState(impl.getUrl(), impl.isExternal()), impl.getAdicionalMessage());

				// Only a valid outcome is written to the database, under this enrolment's year and
				// code, the same keys engineInicialization queries.
				if(impl.isValid()) 
					insertRequisitoValido(new Long(this.getRequirementValue(CODIGO_MATRICULA)),this.getRequirementValue(CODIGO_LECTIVO),implName);
				
				responses.put(implName,resultObject);
			} else {
				// An unmet dependency yields an invalid result with an empty url, a popup window
				// and hasDependecies set; the module's own validations are not run.
				RequirementResult resultObject = new RequirementResult(false, "", impl.getValidMessage(impl.isValid()), WindowType.POPUP, implName, true,impl.isExternal(), verifyUrlState(impl.getUrl(), impl.isExternal()), impl.getAdicionalMessage());
				responses.put(implName, resultObject);
			}
		}

		// Every path that reaches here has recorded implName in responses.
		return responses.get(implName).isValid();
	}

	
	public EngineSianetConfiguration getEngineSiaNetConfiguration() {
		return engineSiaNetConfiguration;
	}

	@Override
	protected LinkedHashMap<String,RequirementModule> getImplementations(){
		return impls;
	}




	public String getRequirementValue(String key) {
		return requirementValues.get(key);
	}


	private void insertRequisitoValido(Long cdMatricula, String cdLectivo, String requirementName) throws LDAPOperationException {

		try {
			SIAFactoryHome.getFactory().insertPreRequisitoMatricula(cdLectivo, cdMatricula, requirementName);
		}catch (SQLException e) {
			throw new LDAPOperationException(e);
		}
	}

	/**
	 * Lets callers add or replace inputs; a null value throws because Hashtable rejects it.
	 */
	public void setRequirementValue(String key, String value) {
		requirementValues.put(key, value);
	}


	@Override
	public void terminate(){
		super.terminate();
	}

	/**
	 * Only the student and course codes are checked, and run calls this before
	 * engineInicialization.
	 */
	@Override
	protected void validateRequiredData() throws LDAPOperationException {
		if (requirementValues.get(CODIGO_ALUNO) == null) throw new LDAPOperationException("Codigo de aluno invalido.");
		if (requirementValues.get(CODIGO_CURSO) == null) throw new LDAPOperationException("Codigo de curso invalido.");
	}

	/**
	 * Internal urls always count as reachable; external ones need 200, 301, 302 or 303. Redirects
	 * are not followed, so a redirect counts as reachable. Any I/O error, a connect or read
	 * timeout of 10 seconds included, gives false.
	 */
	public boolean verifyUrlState(String url, boolean isExternal){

		// Internal urls skip the network call.
		if (!isExternal){
			return true;
		}


		try{
			URL myUrl = new URL(url);
			HttpURLConnection myUrlConn= (HttpURLConnection) myUrl.openConnection();	
			myUrlConn.setInstanceFollowRedirects(false);
			myUrlConn.setDoOutput(true);
			myUrlConn.setRequestMethod("GET");
			myUrlConn.setConnectTimeout(10000);
			myUrlConn.setReadTimeout(10000);
			myUrlConn.connect(); 
			int responseCode;
			// The disconnect sits in finally so the connection is released even if reading the
			// code fails.
			try {
				responseCode = myUrlConn.getResponseCode();
			} finally {
				myUrlConn.disconnect();
			}
			if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_SEE_OTHER || responseCode == HttpURLConnection.HTTP_MOVED_PERM ){
				return true;
			}else{
				return false;
			}
		}
		catch(ProtocolException e1){
			e1.printStackTrace();
			return false;
		}
		catch(IOException e){
			return false;
		}

	}


}
