/*
 * Shared names for request and response parameters of the summary tasks, plus numeric group
 * identifiers, added on top of the general request constants.
 */
package tasks.smdnet;

import tasks.SigesNetRequestConstants;

public class SMDNetTaskConstants extends SigesNetRequestConstants {

	/**
	 * Requests carry the string values, not the constant names, so changing a value changes the
	 * parameter name.
	 */
	public static final String	CAMPO_REFERENCIA				= "campoReferencia";
	public static final String  CD_SUMARIO					    = "codSumario";
	public static final String	NEXT_STAGE					    = "nextStage";  
	public static final String  PRINT_OPTION                    = "printOpt";
	/*
	 * Constantes relacionadas com grupos específicos
	 */
	public static final int		SMD_GROUP_GESTAO_SUMARIOS		= 12;

	/**
	 * Group identifier kept beside SMD_GROUP_GESTAO_SUMARIOS; both are plain int codes.
	 */
	public static final int		SMD_GROUP_SUMARIOS_ADMINISTRATIVOS	= 15;
	

	/**
	 * The SUM_ values match the summary fields filled in ProcessoMarcarFaltas.criaSumario, such as
	 * bibliografia, descricao and titulo.
	 */
	public static final String	SUM_BIBLIOGRAFIA				= "bibliografia";
	public static final String	SUM_CD_SUMARIO					= "cdSumario";
	public static final String	SUM_CD_TIPO_AULA				= "codTipoAula";
	public static final String	SUM_DESCRICAO					= "descricao";
	public static final String	SUM_DT_OCUPACAO				    = "dtOcupacao";
	public static final String	SUM_ESTADO						= "estado";
	public static final String	SUM_HR_FIM						= "horaFim";
	public static final String	SUM_HR_INICIO						= "horaInicio";
	
	public static final String	SUM_IDENTIFICADOR				= "identificador";
	public static final String	SUM_KEYWORD					= "keyword";
	public static final String	SUM_LINK_AULA					= "linkAula";
	public static final String	SUM_NR_DETALHE			= "nrDetalhe";
	public static final String	SUM_NR_OCUPACAO			= "nrOcupacao";
	public static final String	SUM_NR_PRESENCAS				= "nrPresencas";
	/**
	 * SUM_NUM_ALUA carries the value numAula.
	 */
	public static final String	SUM_NUM_ALUA					= "numAula";
	public static final String	SUM_TITULO					= "titulo";
	public static final String  SUM_TOTAL_ALUNOS            = "totalAlunos";
}
