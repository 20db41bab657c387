/*
 * Declares the abstract PdfHome specialisation typed on ComprovativoData together with static
 * string constants holding the field keys for the proof's data. It has no methods of its own; the
 * constants are public and static, so any code can read them by class name.
 */
package model.sia.dao;

import model.pdf.dao.PdfHome;

public abstract class ComprovativoHome extends PdfHome<ComprovativoData>{

	/**
	 * Each constant's value is the exact, case-sensitive key; the constant name and its string do
	 * not always match.
	 */
	public static String FIELD_ALUNO = "Aluno";
	public static String FIELD_ANO = "Ano";
	public static String FIELD_CD_ALUNO = "cd_Aluno";
	public static String FIELD_CD_CURSO = "cd_Curso";
	public static String FIELD_CD_MATRICULA = "cd_Matricula";
	public static String FIELD_CURSO = "Curso";
	public static String FIELD_DS_PLANO = "DsPlano";
	public static String FIELD_DS_RAMO = "DsRamo";
	/**
	 * Label keys use a "label_" prefix except the credits label, whose value starts with
	 * "tb_label_".
	 */
	public static String FIELD_LABEL_AVISO_CONTA_ECTS = "label_Aviso_Conta_ECTS";
	public static String FIELD_LABEL_CREDITOS = "tb_label_Creditos_Europeus";
	public static String FIELD_LABEL_LECTIVO = "label_lectivo";
	public static String FIELD_LABEL_TITULO = "label_Titulo";
	public static String FIELD_LABEL_TITULO2 = "label_Titulo2";
	public static String FIELD_LABEL_TOTAL_CREDITOS = "label_Total_Ects";
	public static String FIELD_MATRICULA = "Matricula";
	public static String FIELD_MESTRADO = "mestrado";
	public static String FIELD_NOME_MAE = "Nome_Mae";
	public static String FIELD_NOME_PAI = "Nome_Pai";
	public static String FIELD_ORIGINAL_DUPLICADO = "orig_dupli";
	/**
	 * Plan and branch map to the "cd_" code keys, while FIELD_DS_PLANO and FIELD_DS_RAMO hold the
	 * description keys.
	 */
	public static String FIELD_PLANO = "cd_Plano";
	public static String FIELD_RAMO = "cd_Ramo";

	public static String FIELD_SITUACAO = "Situacao";
	/**
	 * Keys with the "tb_" prefix belong to the per-discipline rows.
	 */
	public static String FIELD_TB_ANO_SEM = "tb_ano_sem";
	public static String FIELD_TB_CODIGO = "tb_Codigo";
	public static String FIELD_TB_CREDITOS_EUROPEUS = "tb_Creditos_Europeus";
	public static String FIELD_TB_DISCIPLINA = "tb_Disciplina";
	/**
	 * The constant is named for duration but its key is "tb_Periodo".
	 */
	public static String FIELD_TB_DURACAO = "tb_Periodo";
	public static String FIELD_TB_TURMAS = "tb_Turmas";
	public static String FIELD_TIPO_ALUNO = "Tipo_Aluno";
	public static String FIELD_TOTAIS = "total_cadeiras";
	public static String FIELD_TOTAIS_ECTS = "total_ects";

	public static String FIELD_TURMA = "Turma";
	
	protected final Class<ReferenciasMBData> DATA_OBJECT_CLASS = ReferenciasMBData.class;
}
