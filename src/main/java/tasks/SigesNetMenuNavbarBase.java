/*
 * Base for menu navigation bars. It fills URL templates with the current request's student,
 * course, staff, school-year and candidate codes, then passes the URL to the subclass for its own
 * parameters. Both final methods chain into the subclass hooks. The parameter names are combined
 * with getMenuServiceParametersNames, and the URL processing ends by calling
 * processMenuAttributes.
 */
package tasks;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tasks.navbar.MenuNavbarBase;

import util.collection.ArrayUtil;

/**
 * Base class for menu navigation bars. 
 */
public abstract class SigesNetMenuNavbarBase extends MenuNavbarBase
{
	/**
	 * These are the placeholder names as written in URL templates. processAttributes maps each one
	 * to a request attribute with a different name, for example "codigo_aluno" to "cd_aluno".
	 */
	private static String PARAMETER_CD_ALUNO = "codigo_aluno";
	
	private static String PARAMETER_CD_CANDIDATO = "codigo_candidato";

    private static String PARAMETER_CD_CURSO = "curso_aluno";

	private static String PARAMETER_CD_FUNCIONARIO = "codigo_funcionario";

	private static String PARAMETER_CD_LECTIVO = "ano_lectivo_candidato";
	
	/**
	 * @return The parameters names required by this service. 
	 */
	protected abstract String[] getMenuServiceParametersNames();
	
	@Override
    protected final String[] getServiceParametersNames()
    {
	    String[] result = new String[] { PARAMETER_CD_CURSO, PARAMETER_CD_ALUNO, PARAMETER_CD_FUNCIONARIO,
                PARAMETER_CD_LECTIVO, PARAMETER_CD_CANDIDATO };
		
	    // The five shared placeholder names are combined with whatever names the subclass
	    // declares.
	    return ArrayUtil.mergeArray(getMenuServiceParametersNames(), result); 
    }
	
	@Override
    protected final String processAttributes(String url)
    {
		Pattern pattern = Pattern.compile(REG_EXP_PARAMETER_URL_REPLACE);
		Matcher matcher = pattern.matcher(url);
		DIFRequest request = getContext().getDIFRequest();
		// Each placeholder found is replaced everywhere in the URL. An unknown name, or a null
		// request attribute, leaves the placeholder in place for processMenuAttributes.
		while (matcher.find()) {
			String paramName  = matcher.group(1);
			String value 	  = null;
			if (paramName.equals(PARAMETER_CD_CURSO)) {
				value = request.getStringAttribute("cd_curso"); 
			} else if (paramName.equals(PARAMETER_CD_ALUNO)) {
				value = request.getStringAttribute("cd_aluno");
			} else if (paramName.equals(PARAMETER_CD_FUNCIONARIO)) {
				value = request.getStringAttribute("cd_funcionario");
			} else if (paramName.equals(PARAMETER_CD_LECTIVO)) {
				value = request.getStringAttribute("cd_lectivo");
			} else if (paramName.equals(PARAMETER_CD_CANDIDATO)) {
				value = request.getStringAttribute("cd_candidato");
			}
			if (value != null) {
				// The matcher keeps scanning the original string, so reassigning url here does not
				// disturb the loop. The value is used as a regular-expression replacement, so a $
				// or backslash in it is read as special syntax.
				url = url.replaceAll(PARAMETER_URL_REPLACE_REG_EXP_START + paramName +
						PARAMETER_URL_REPLACE_REG_EXP_END, value);
			}
		}
		
		return processMenuAttributes(url);
    }
	
	/**
	 * Method to be implemented to add to the URL parameterized values. 
	 * 
	 * @param url The URL template.
	 * @return The parameterized URL. 
	 */
	protected abstract String processMenuAttributes(String url);
}
