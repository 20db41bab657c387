package security;

/**
 * Holds only the key string of an attribute tied to a change of modality.
 */
public class SigesNetCredentialsConstants {
    
    // Definir um atributo para o controlo da alteração de modalidade
    public static final String ALTERA_MODALIDADE = "ALT_MOD";
    
}
