/*
 * Lists the keys under which configurable parameters are looked up by name. Each constant's value
 * is the stored key, and it often differs from the constant's name. Searching the key text will
 * therefore not always lead to the constant. Several groups share prefixes in their keys:
 * auto-registration, service highlights, EL settings and grade review.
 */
package tasks;

/**
 * The list of the parameters used for SiGESnet.
 */
public class SigesNetParameterConstants {

	/**
	 * The key is "EMAILALUNO", not the constant's name.
	 */
	public static final String ALTERAR_EMAIL_ALUNO = "EMAILALUNO";
	/**
	 * Every AR_ constant points at a key that begins with AUTOREG_, not AR_.
	 */
	public static final String AR_ACTIVA_MAIL = "AUTOREG_ACTIVA_EMAIL";
	public static final String AR_CONFIRMAR_EMAIL = "AUTOREG_CONFIRMAR_EMAIL";
	public static final String AR_LOGIN_EXISTENTE = "AUTOREG_LOGIN_EXISTENTE";
	public static final String AR_N_PERGUNTAS = "AUTOREG_N_PERGUNTAS";
	public static final String AR_TEMPO_ACTIVACAO = "AUTOREG_TEMPO_ACTIVACAO";
	public static final String AR_TENTATIVAS = "AUTOREG_TENTATIVAS";
	public static final String AR_URL_REGISTO_BASE = "AUTOREG_URL_BASE_REGISTO";
	/**
	 * The DESTAQUE_SERVICO_ constants use their own names as keys. The key text, spelling
	 * included, must match the stored parameter exactly.
	 */
	public static final String DESTAQUE_SERVICO_BOLETIM_MATRICULA = "DESTAQUE_SERVICO_BOLETIM_MATRICULA";
	public static final String  DESTAQUE_SERVICO_HORARIO = "DESTAQUE_SERVICO_HORARIO";
	public static final String DESTAQUE_SERVICO_LISTA_REFERENCIAS_MB = "DESTAQUE_SERVICO_LISTA_REFERENCIAS_MB";
	public static final String DESTAQUE_SERVICO_LND_LANCAMENTO_NOTAS = "DESTAQUE_SERVICO_LND_LANCAMENTO_NOTAS";
	public static final String DESTAQUE_SERVICO_PROPINA = "DESTAQUE_SERVICO_PROPINA";
	public static final String DESTAQUE_SERVICO_RECLAMACAO_NOTAS = "DESTAQUE_SERVICO_RECLAMACAO_NOTAS";
	public static final String DESTAQUE_SERVICO_SIA_INSRICAO_DISICPLINAS = "DESTAQUE_SERVICO_SIA_INSRICAO_DISICPLINAS";
	public static final String DESTAQUE_SERVICO_SIE_INSCRICAO_EPOCAS = "DESTAQUE_SERVICO_SIE_INSCRICAO_EPOCAS";
	/**
	 * DIAS_PEDIDO, DIAS_RESPOSTA and VALIDAR_PEDIDOS all use keys with the REV_NOTAS_ prefix, even
	 * though their names lack it.
	 */
	public static final String DIAS_PEDIDO = "REV_NOTAS_DIASPEDIDO";
	public static final String DIAS_RESPOSTA = "REV_NOTAS_DIASRESPOSTA";
	public static final String EL_DURACAO = "EL_DURACAO";
	public static final String EL_EXPORTARPWD = "EL_EXPORTARPWD";
	public static final String EL_LECTIVO = "EL_LECTIVO";
	public static final String EL_REGIMETURMA = "EL_REGIMETURMA";
	public static final String EL_TIPOTURMA = "EL_TIPOTURMA";
	public static final String EL_TURMAUNICA = "EL_TURMAUNICA";
	public static final String GRUPOS_ABRANGIDOS = "GRUPOS_ABRANGIDOS";
	/**
	 * This key matches the constant's name.
	 */
	public static final String PDF_CGD_NR_MEMBRO = "PDF_CGD_NR_MEMBRO";
    public static final String PERMITIR_SOBREPOSICAO = "PERMITIR_SOBREPOSICAO";
	public static final String REGERAR_COMPROVATIVO = "REGERAR_COMPROVATIVO";
	public static final String TOTAL_DISCIPLINAS_COMPROVATIVO_PRIMEIRA_PAGINA = "TOTAL_DISCIPLINAS_COMPROVATIVO_PRIMEIRA_PAGINA";
	public static final String TOTAL_DISCIPLINAS_COMPROVATIVO_RESTANTES_PAGINAS = "TOTAL_DISCIPLINAS_COMPROVATIVO_RESTANTES_PAGINAS";
	public static final String URL_CANDIDATURA = "URL_CANDIDATURA";
	public static final String VALIDAR_PEDIDOS = "REV_NOTAS_VALIDARPEDIDOS";
	/**
	 * The key is "VALIDATE_RESULT", without the _PAGE suffix in the name.
	 */
	public static final String VALIDATE_RESULT_PAGE = "VALIDATE_RESULT";

}
