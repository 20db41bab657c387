/*
 * Declares how the list of professional situations is loaded, plus the aliases CdSitProf,
 * DsSitProf, AtribDefeito and Protegido, each matching a property of SituacaoProfissionalData so
 * query columns line up with its setters.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class SituacaoProfissionalHome extends DaoHome<SituacaoProfissionalData> {

	protected static Class<SituacaoProfissionalData> DATA_OBJECT_CLASS = SituacaoProfissionalData.class;
	public static final String FIELD_CD_SIT_PROF = "CdSitProf";
	public static final String FIELD_DS_SIT_PROF = "DsSitProf";
	public static final String FIELD_ATRIB_DEFEITO = "AtribDefeito";
	public static final String FIELD_PROTEGIDO = "Protegido";

	public abstract ArrayList<SituacaoProfissionalData> findAllSituacoesProfissionais() throws SQLException;

}
