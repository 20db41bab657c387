/*
 * Reads one plan-discipline row through a shared singleton. The four keys are all bound as given,
 * in the order of the placeholders, and the first matching row is mapped into PlanDiscData by
 * column alias.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesStatement;

/**
 * A discipline of a course plan and branch (cse.t_plandisc).
 */
public class PlanDiscOracleHome extends DaoHome<PlanDiscData> {

	private static PlanDiscOracleHome instance = new PlanDiscOracleHome();

	/**
	 * All four conditions are always present; a null key binds null, and "= null" matches no row,
	 * so the result is null.
	 */
	private static final String Q_FIND = " select cd_curso as CdCurso, cd_plano as CdPlano, cd_ramo as CdRamo, cd_discip as CdDiscip, "
			+ " cd_grupo as CdGrupo from cse.t_plandisc where cd_curso = ? and cd_plano = ? and cd_ramo = ? and cd_discip = ? ";

	public static synchronized PlanDiscOracleHome getHome() {
		return instance;
	}

	public PlanDiscData findPlanoDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException {
		// Arrays.asList lists the keys in the same order as the placeholders in Q_FIND.
		ArrayList<PlanDiscData> res = SigesStatement.query(Q_FIND, Arrays.asList(cdCurso, cdPlano, cdRamo, cdDiscip),
				resSet -> curListRowsData(resSet, PlanDiscData.class));
		// Null when nothing matches; if several rows match, only the first is kept.
		return res.isEmpty() ? null : res.get(0);
	}
}
