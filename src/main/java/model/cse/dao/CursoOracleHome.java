/*
 * Looks up courses with their institution's name: one by code, or the active ones filtered and
 * paged. findCursosActivos and countCursosActivos share the where clause built by activos, which
 * fills the parameter list in placeholder order. The count reads the course table alone under that
 * same where clause, so a list page and its total apply the same conditions. One shared instance
 * is reached through getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesStatement;

import util.sql.OrderByClause;

/**
 * Courses (cse.t_cursos) with their institution's name. An argument left null adds no filter.
 */
public class CursoOracleHome extends DaoHome<CursoData> {

	/**
	 * The bean each row is mapped into by column alias.
	 */
	private static final Class<CursoData> DATA_OBJECT_CLASS = CursoData.class;

	private static CursoOracleHome instance = new CursoOracleHome();

	/**
	 * The left join keeps courses whose institution is missing, with DsInstituic null.
	 */
	private static final String Q_FIND_BASE = " select c.cd_curso as CdCurso, c.nm_curso as NmCurso, c.cd_instituic as CdInstituic, "
			+ " i.ds_instituic as DsInstituic, c.cd_depart as CdDepart, c.cd_activo as CdActivo, c.cd_bolonha as CdBolonha "
			+ " from cse.t_cursos c left join siges.t_tbinstituic i on i.cd_instituic = c.cd_instituic ";

	public static synchronized CursoOracleHome getHome() {
		return instance;
	}

	/**
	 * Null when no course has that code; if several rows came back, only the first is returned.
	 */
	public CursoData findCurso(Integer cdCurso) throws SQLException {
		ArrayList<CursoData> res = SigesStatement.query(Q_FIND_BASE + " where c.cd_curso = ? ", Arrays.asList(cdCurso),
				resSet -> curListRowsData(resSet, DATA_OBJECT_CLASS));
		return res.isEmpty() ? null : res.get(0);
	}

	/**
	 * The active courses, optionally of one institution, department and Bolonha flag, whose name contains nomeCurso.
	 */
	public ArrayList<CursoData> findCursosActivos(Integer cdInstituic, Integer cdDepart, String nomeCurso, String cdBolonha,
			OrderByClause orderBy) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// Default order by course name; an orderBy replaces the text with its prepareQuery result.
		String query = Q_FIND_BASE + activos(cdInstituic, cdDepart, nomeCurso, cdBolonha, params) + " order by c.nm_curso ";
		return SigesStatement.query(orderBy == null ? query : orderBy.prepareQuery(query), params,
				resSet -> curListRowsData(resSet, DATA_OBJECT_CLASS));
	}

	/**
	 * The count leaves out the institution join, since only the where clause decides which courses
	 * are counted.
	 */
	public long countCursosActivos(Integer cdInstituic, Integer cdDepart, String nomeCurso, String cdBolonha) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		return SigesStatement.count(" select count(*) from cse.t_cursos c " + activos(cdInstituic, cdDepart, nomeCurso, cdBolonha, params), params);
	}

	/**
	 * Fills params in the order its fragments are appended. For example, cdDepart 7 and nomeCurso
	 * "eng" give " and c.cd_depart = ? and upper(c.nm_curso) like upper(?) " with params [7,
	 * "%eng%"], so "Engenharia" matches whatever its case.
	 */
	private static String activos(Integer cdInstituic, Integer cdDepart, String nomeCurso, String cdBolonha, ArrayList<Object> params) {
		// Every query built here keeps only courses whose cd_activo is 'S'.
		StringBuilder where = new StringBuilder(" where c.cd_activo = 'S' ");
		Object[][] filters = { { " and c.cd_instituic = ? ", cdInstituic }, { " and c.cd_depart = ? ", cdDepart },
				{ " and upper(c.nm_curso) like upper(?) ", nomeCurso == null || nomeCurso.length() == 0 ? null : "%" + nomeCurso + "%" },
				{ " and c.cd_bolonha = ? ", cdBolonha } };
		for (Object[] filter : filters)
			if (filter[1] != null) {
				where.append(filter[0]);
				// Bound in the same order its fragment was appended, which keeps placeholders and
				// values aligned.
				params.add(filter[1]);
			}
		return where.toString();
	}
}
