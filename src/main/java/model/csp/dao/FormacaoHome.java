/*
 * Declares two lookups for an employee's training records, both keyed by an Integer code. It also
 * holds the column labels that implementations put into their queries.
 */
package model.csp.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class FormacaoHome extends DaoHome<FormacaoData>{

	/**
	 * These are instance constants, not static ones, so reading them needs an object of a
	 * subclass. Each value is the label of one query column.
	 */
	public final String FIELD_CD_FUNCIONARIO = "CodFunc";
	public final String FIELD_DATA_INICIO = "DtInicio";
	public final String FIELD_DATA_FIM = "DtFim";
	public final String FIELD_CURSO_FORMACAO = "CursoFormacao";
	public final String FIELD_LOCAL = "Local";
	public final String FIELD_CD_PAIS = "CodPais";
	public final String FIELD_CD_PAIS_FMT = "CodPaisFmt";
	public final String FIELD_TIPO = "Tipo";
	public final String FIELD_TIPO_FMT = "TipoFmt";
	public final String FIELD_HORAS_DURACAO = "HorasDuracao";
	public final String FIELD_NUM_DIAS = "NumDias";
	public final String FIELD_CLASSIFICACAO = "Classificacao";
	public final String FIELD_CLASSIFICACAO_FMT = "ClassificacaoFmt";
	public final String FIELD_VALOR = "Valor";

	/**
	 * Subclasses pass this to the inherited row-list helper as the type to build for each row.
	 */
	protected final Class<FormacaoData> DATA_OBJECT_CLASS = FormacaoData.class;

	public abstract long countFormacaoFunc(Integer codFunc) throws SQLException;

	public abstract ArrayList<FormacaoData> findFormacaoFunc(Integer codFunc) throws SQLException;
	
}
