/*
 * Abstract DAO base for institution configuration. It names the mapped properties as constants,
 * each documented with its column, and declares the single lookup by institution and academic
 * year.
 */
package model.csh.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public abstract class ConfiguracaoInstituicaoHome extends DaoHome<ConfiguracaoInstituicaoData> {
	
	/** "CD_INSTITUICAO" */
	public static final String FIELD_CD_INSTITUICAO = "CdInstituicao";
	
	/** "CD_LECTIVO" */
	public static final String FIELD_CD_LECTIVO = "CdLectivo";
	
	/** "DURACAO_MAXIMA" */
	public static final String FIELD_DURACAO_MAXIMA = "DuracaoMaxima";
	
	/** "DURACAO_MINIMA" */
	public static final String FIELD_DURACAO_MINIMA = "DuracaoMinima";
	
	/** "HORA_FINAL" */
	public static final String FIELD_HORA_FINAL = "HoraFinal";
	
	/** "HORA_INICIAL" */
	public static final String FIELD_HORA_INICIAL = "HoraInicial";
	
	/** "HORARIOS_FECHADOS" */
	public static final String FIELD_HORARIOS_FECHADOS = "HorariosFechados";
	
	/**
	 * Subclasses pass this to the row-mapping helpers so each result row becomes a
	 * ConfiguracaoInstituicaoData.
	 */
	protected final Class<ConfiguracaoInstituicaoData> DATA_OBJECT_CLASS = ConfiguracaoInstituicaoData.class;
	
	/**
	 * The Oracle subclass returns null when no row matches.
	 */
	public abstract ConfiguracaoInstituicaoData findConfiguracoesInstituicao(Integer codInstituicao, String anoLectivo) throws SQLException;
	
}
