package tasks;

import java.io.IOException;
import java.util.Properties;

import util.system.SystemUtil;

/**
 * Utility class that should be used to access any property specific to this SIGESnet module.
 */
public class SigesNetProperties {
    /**
     * Keys in SigesNet.properties; "regerar_comprovativo" uses a different naming style from the
     * rest.
     */
    protected class PropertiesKeys {

        protected static final String BOLETIM_MATRICULA_DISPONIVEL_INSCRICOES = "boletimMatriculaDisponivelInscricoes";
        
        protected static final String BOLETIM_MATRICULA_DISPONIVEL_MATRICULAS = "boletimMatriculaDisponivelMatriculas";

        protected static final String DATA_VALIDADE_VACINA_TETANICA_OBRIGATORIA = "dataValidadeVacinaTetanicaObrigatoria";

        protected static final String PDF_USER_DIRECTORY = "pdfuserdirectory";

        protected static final String REGERAR_COMPROVATIVOS = "regerar_comprovativo";
    }

    private static final String PROPERTIES_FILE = "SigesNet.properties";

    /**
     * Returns the Boletim de Matricula "disponivel nas inscricoes" property, exposing its value if such property is defined.
     *  
     * @return true if the property is not defined or empty. 
     *        	   Otherwise, whether its value is "true".
     */
    public static Boolean getBoletimMatriculaDisponivelInscricoes() {

        // Absent or empty property defaults to true; any other value counts as true only if it is
        // "true" in any case, so "yes" gives false.
        Boolean result = true;

        if ( (getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_INSCRICOES) != null) && 
                !"".equals(getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_INSCRICOES)))
            result = "true".equalsIgnoreCase(getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_INSCRICOES));

        return result;
    }    

    /**
     * Returns the Boletim de Matricula "disponivel nas matriculas" property, exposing its value if such property is defined.
     *  
     * @return true if the property is not defined or empty. 
     *        	   Otherwise, whether its value is "true".
     */
    public static Boolean getBoletimMatriculaDisponivelMatriculas() {

        Boolean result = true;

        if ( (getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_MATRICULAS) != null) && 
                !"".equals(getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_MATRICULAS)))
            result = "true".equalsIgnoreCase(getProperty(PropertiesKeys.BOLETIM_MATRICULA_DISPONIVEL_MATRICULAS));

        return result;
    }    

    /**
     * Returns the Data Vacina Tetanica OBRIGATORIA property, exposing its value if such property is defined.
     *  
     * @return "true" if such property exists and true is its value. 
     *        	   Otherwise, returns "false".
     */
    public static Boolean getDataVacinaTetanicaObrigatoria() {
        // A missing property yields false, since equalsIgnoreCase of null is false.
        return "true".equalsIgnoreCase(getProperty(PropertiesKeys.DATA_VALIDADE_VACINA_TETANICA_OBRIGATORIA));
    }

    /**
     * Returns the PDF user directory property, exposing its value if such property is defined.
     *  
     * @return The property value, or "null" if it is not defined.
     */
    public static String getPDFUserDirectory() {
        return getProperty(PropertiesKeys.PDF_USER_DIRECTORY);
    }

    /**
     * Retrives a given property value.
     * 
     * @param propertyName The property name.
     * @return The property value, or "null" if it is not defined. 
     */
    private static String getProperty(String propertyName) {

        Properties config = getSIGESConfiguration();
        // Missing file and missing key both return null.
        if (config != null && config.containsKey(propertyName)) {
            return config.getProperty(propertyName);
        }
        return null;
    }
    
    /**
     * Loads regerar comprovativo property from SigesNet properties.
     * 
     * @return "regerar comprovativo" property. Otherwise, returns null.
     */
    public static String getRegerarComprovativo() {
        return getProperty(PropertiesKeys.REGERAR_COMPROVATIVOS);
    }

    /**
     * Loaded lazily and cached; a failed load leaves it null, so every later call tries to read
     * the file again.
     */
    private static Properties sigesConfig;
    /**
     * Retrieves SigesNet Configuration file.
     * 
     * @return SigesNet configuration.
     */
    private static Properties getSIGESConfiguration() {
        // Not synchronized: concurrent first calls may each load the file, and the last assignment
        // wins.
        if (sigesConfig == null) {
            try {
                sigesConfig = SystemUtil.getResourceAsProperties(PROPERTIES_FILE);
            } catch (IOException e) {
                sigesConfig = null;
                e.printStackTrace();
            }

        }
        return sigesConfig;
    }

    /**
     * Private so the class is only used through its static methods.
     */
    private SigesNetProperties() {
    }
}
