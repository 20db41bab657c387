/*
 * Declares the cycle lookups over CicloData. These are the fixed list of cycles, one cycle by
 * code, and the cycles found for a course, plan, branch and curricular year, optionally limited to
 * a comma-separated list of degrees.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.List;

import model.dao.DaoHome;

public abstract class CicloHome extends DaoHome<CicloData> {

	public static final String FIELD_CD_CICLO = "CdCiclo";
	public static final String FIELD_DESC_CICLO = "DescCiclo";
	protected final Class<CicloData> DATA_OBJECT_CLASS = CicloData.class;

	public abstract List<CicloData> findAllCiclos() throws SQLException;
	public abstract CicloData findCicloById(String cicloId, String language) throws SQLException;
	public abstract List<CicloData> findCiclos(Integer codeCurso, Integer codePlano, Integer codeRamo, Integer anoCurricular, String language) throws SQLException;
	/**
	 * graus is a comma-separated list of degree codes. In CicloOracleHome, each entry becomes one
	 * bound parameter inside an IN list.
	 */
	public abstract List<CicloData> findCiclos(String graus, Integer codeCurso, Integer codePlano, Integer codeRamo, Integer anoCurricular, String language) throws SQLException;
}
