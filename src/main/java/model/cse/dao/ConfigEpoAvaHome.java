/*
 * Declares the DAO contract for ConfigEpoAvaData, with string keys that match its property names.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public abstract class ConfigEpoAvaHome extends DaoHome<ConfigEpoAvaData> {

	/**
	 * Static here, unlike the per-instance class token in AnoLectivoHome.
	 */
	protected static final Class<ConfigEpoAvaData> DATA_OBJECT_CLASS = ConfigEpoAvaData.class;
	/**
	 * These keys are not final, so any code can reassign them. Each one is the matching
	 * ConfigEpoAvaData property name with a capital first letter.
	 */
	public static String FIELD_CD_AVALIA = "CdAvalia";
	public static String FIELD_CD_GRU_AVA = "CdGruAva";
	public static String FIELD_CONFIG_ID = "ConfigId";
	public static String FIELD_DS_AVALIA = "DsAvalia";
	public static String FIELD_REVISAO_NOTA = "RevisaoNota";
	public static String FIELD_VALIDA_ANULACAO_SIENET = "ValidaAnulacaoSieNet";
	public static String FIELD_VALIDA_INSCRICAO_SIENET = "ValidaInscricaoSieNet";
	public static String FIELD_VALIDA_VALIDACAO_SIENET = "ValidaValidacaoSieNet";

	/**
	 * Lookup by configId alone; the result when nothing matches is left to the implementation.
	 */
	public abstract ConfigEpoAvaData findConfigEpoAvaById(String configId)
			throws SQLException;
}
