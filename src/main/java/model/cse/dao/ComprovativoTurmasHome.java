/*
 * Fixes the AcroForm field names of the "Comprovativo de Inscrição a Turmas" template, which
 * ComprovativoTurmasPDFHome reads and fills from a ComprovativoTurmasData.
 */
package model.cse.dao;

import model.pdf.dao.PdfHome;

public abstract class ComprovativoTurmasHome extends PdfHome<ComprovativoTurmasData> {

	/**
	 * Receives "(Original)" or "(Duplicado)", depending on the data object's original flag.
	 */
	public static String FIELD_ORIGINAL_DUPLICADO = "orig_dupli";

	public static String FIELD_LABEL_TITULO = "label_Titulo";
	public static String FIELD_LABEL_TITULO2 = "label_Titulo2";

	public static String FIELD_CURSO = "Curso";
	public static String FIELD_ALUNO = "Aluno";
	public static String FIELD_MATRICULA = "Matricula";
	public static String FIELD_CD_CURSO = "cd_Curso";
	public static String FIELD_CD_ALUNO = "cd_Aluno";
	public static String FIELD_CD_MATRICULA = "cd_Matricula";
	public static String FIELD_TIPO_ALUNO = "Tipo_Aluno";
	public static String FIELD_RAMO = "cd_Ramo";
	public static String FIELD_PLANO = "cd_Plano";
	public static String FIELD_DS_RAMO = "DsRamo";
	public static String FIELD_DS_PLANO = "DsPlano";
	/**
	 * total_cadeiras and total_ects are written after the row loop, with the row count and the
	 * summed credits.
	 */
	public static String FIELD_TOTAL_CADEIRAS = "total_cadeiras";
	public static String FIELD_TOTAIS_ECTS = "total_ects";
	/**
	 * The tb_ fields act as row templates: insert reads their positions and adds a copy per row,
	 * named with the row index appended, such as tb_Codigo0.
	 */
	public static String FIELD_TB_DURACAO = "tb_Periodo";
	public static String FIELD_TB_CODIGO = "tb_Codigo";
	public static String FIELD_TB_DISCIPLINA = "tb_Disciplina";
	public static String FIELD_TB_TURMAS = "tb_Turmas";
	public static String FIELD_TB_CREDITO = "tb_Creditos";
	public static String FIELD_TB_CREDITOS_EUROPEUS = "tb_Creditos_Europeus";
	public static String FIELD_ANO = "Ano";
	public static String FIELD_TURMA_ACESSO = "Turma_Acesso";
	public static String FIELD_SITUACAO = "Situacao";
	public static String FIELD_NOME_MAE = "Nome_Mae";
	public static String FIELD_NOME_PAI = "Nome_Pai";

	protected final String DATA_OBJECT_CLASS = "model.sia.dao.ComprovativoData";

}
