/*
 * Reads teacher-to-class assignments (csd.t_docente_turma) for the year and period codes it is
 * given. It returns DocenteTurmaData rows, AlunoTurmaData student rows, counts or plain teacher
 * codes. Each lookup starts from a fixed SQL prefix and appends one condition per non-null
 * argument through filter. Bound values are collected in a params list in the same order as the
 * placeholders, so query text and params must always grow together. docentesQuery and
 * disciplinasQuery are shared by the count and list methods so both see the same rows. getHome
 * hands out one eagerly built instance, and no method keeps state in fields between calls.
 */
package model.csd.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import model.cse.dao.AlunoTurmaData;
import model.cse.dao.PeriodoData;
import model.dao.SigesStatement;

import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;

import util.sql.OrderByClause;

/**
 * Teachers' classes (csd.t_docente_turma) with the teacher (csd.t_docentes), discipline and period names. The
 * parameters are named for what CSDFactoryOracle passes; an argument left null adds no filter.
 */
public class DocenteTurmaOracleHome extends DocenteTurmaHome {

	private static DocenteTurmaOracleHome instance = new DocenteTurmaOracleHome();

	/**
	 * Ends in "where 1 = 1" so every filter can be appended as " and ..." without checking for a
	 * first condition. The inner joins drop assignments whose teacher or discipline row is
	 * missing, while the left join keeps rows with no period and leaves DsDuracao null.
	 */
	private static final String Q_FIND_BASE = " select dt.cd_lectivo as CdLectivo, dt.cd_duracao as CdDuracao, "
			+ " dt.cd_discip as CdDiscip, dt.cd_turma as CdTurma, dt.cd_docente as CdDocente, dt.cd_funcao_doc as CdFuncaoDoc, "
			+ " dt.cd_tipo_ocupacao as CdTipoOcupacao, dt.nr_hora_semnl as NrHoraSemnl, dt.nr_hora_anual as NrHoraAnual, "
			+ " dt.dt_inicio as DataInicialAssociacao, dt.dt_fim as DataFinalAssociacao, d.nome as Nome, "
			+ " d.nome_abr as NomeAbr, di.ds_discip as DsDiscip, p.ds_periodo as DsDuracao "
			+ " from csd.t_docente_turma dt join csd.t_docentes d on d.cd_docente = dt.cd_docente "
			+ " join cse.t_tbdiscip di on di.cd_discip = dt.cd_discip "
			+ " left join siges.t_tbperiodos p on p.cd_periodo = dt.cd_duracao where 1 = 1 ";

	/**
	 * Its two placeholders, year then period, come first in the text, which is why docentesQuery
	 * adds those two params before any filter. The exists test yields each teacher once however
	 * many classes he has in the period.
	 */
	private static final String Q_FIND_DOCENTES = " select d.cd_docente as CdDocente, d.nome as Nome, d.nome_abr as NomeAbr "
			+ " from csd.t_docentes d where exists (select 1 from csd.t_docente_turma dt where dt.cd_docente = d.cd_docente "
			+ " and dt.cd_lectivo = ? and dt.cd_duracao = ?) ";

	/**
	 * distinct leaves one code per teacher; the join to csd.t_docentes is what lets a dynamic item
	 * compare d.cd_depart.
	 */
	private static final String Q_PROCESS_DOCENTES = " select distinct dt.cd_docente from csd.t_docente_turma dt "
			+ " join csd.t_docentes d on d.cd_docente = dt.cd_docente where dt.cd_lectivo = ? and dt.cd_duracao = ? ";

	/**
	 * The students enrolled (cse.t_inscri) in a class of the period: the class is its discipline and class code.
	 */
	private static final String Q_FIND_ALUNOS = " select distinct i.cd_aluno as CdAluno, i.cd_lectivo as CdAnoLectivo, "
			+ " dt.cd_discip || '-' || dt.cd_turma as CdTurma, dt.cd_turma as CdTurmaUnica from cse.t_inscri i "
			+ " join csd.t_docente_turma dt on dt.cd_lectivo = i.cd_lectivo and dt.cd_duracao = i.cd_duracao "
			+ " and dt.cd_discip = i.cd_discip and dt.cd_turma in (i.cd_turma_t, i.cd_turma_tp, i.cd_turma_p, i.cd_turma_l) where 1 = 1 ";

	/**
	 * The column each dynamic group item (by its id) is matched against.
	 */
	private static final String[] ITEM_COLUMNS = { null, "d.cd_depart", "dt.cd_discip", "dt.cd_funcao_doc",
			"dt.cd_tipo_ocupacao", "dt.cd_curso" };

	public static synchronized DocenteTurmaOracleHome getHome() {
		return instance;
	}

	public long countAllDocentes(String cdLectivo, String cdDuracao, Integer cdDepart, Integer cdDocente, String nome) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// Wraps the same query getAllDocentes lists in select count(*), so count and list see the
		// same filters; params is filled while the text is built.
		return SigesStatement.count("select count(*) from (" + docentesQuery(cdLectivo, cdDuracao, cdDepart, cdDocente, nome, params) + ")", params);
	}

	/**
	 * Counts the rows findByDocente would return for the same filters by wrapping the shared
	 * disciplinasQuery; no ordering takes part in the count.
	 */
	public long countDisciplinas(Integer cdDocente, String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdDepart,
			String cdTurma, Integer cdCurso) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		return SigesStatement.count("select count(*) from ("
				+ disciplinasQuery(cdDocente, cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdDepart, cdTurma, cdCurso, params) + ")", params);
	}

	public ArrayList<DocenteTurmaData> findByDiscipTurma(String cdLectivo, String cdDuracao, Long cdDiscip, String cdTurma) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// Null arguments add no condition: with only cdLectivo and cdDiscip given the text gains "
		// and dt.cd_lectivo = ? and dt.cd_discip = ? " and params becomes [cdLectivo, cdDiscip];
		// rows come ordered by teacher name.
		String query = Q_FIND_BASE + filter("dt.cd_lectivo", cdLectivo, params) + filter("dt.cd_duracao", cdDuracao, params)
				+ filter("dt.cd_discip", cdDiscip, params) + filter("dt.cd_turma", cdTurma, params) + " order by d.nome ";
		return find(query, params, null);
	}

	public ArrayList<DocenteTurmaData> findByDocente(Integer cdDocente, String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia,
			Integer cdDepart, String cdTurma, Integer cdCurso, OrderByClause orderByClause) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		return find(disciplinasQuery(cdDocente, cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdDepart, cdTurma, cdCurso, params), params,
				orderByClause);
	}

	public ArrayList<DocenteTurmaData> findByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime)
			throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// Filters class type, class code and regime besides year and period;
		// findAlunosByTurmaUnica applies the same five filters in the same order, so both answer
		// for the same classes.
		String query = Q_FIND_BASE + filter("dt.cd_lectivo", cdLectivo, params) + filter("dt.cd_duracao", cdDuracao, params)
				+ filter("dt.tipo_turma", tipoTurma, params) + filter("dt.cd_turma", turmaUnica, params)
				+ filter("dt.cd_regime", cdRegime, params) + " order by d.nome ";
		return find(query, params, null);
	}

	/**
	 * The students of the classes that findByTurmaUnica answers for the same arguments.
	 */
	public ArrayList<AlunoTurmaData> findAlunosByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime)
			throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// distinct in Q_FIND_ALUNOS keeps one row per student and class even when several teachers
		// share that class.
		String query = Q_FIND_ALUNOS + filter("dt.cd_lectivo", cdLectivo, params) + filter("dt.cd_duracao", cdDuracao, params)
				+ filter("dt.tipo_turma", tipoTurma, params) + filter("dt.cd_turma", turmaUnica, params)
				+ filter("dt.cd_regime", cdRegime, params) + " order by 3, 1 ";
		// "order by 3, 1" groups students by the composite class code, e.g. discipline 300 and
		// class T1 give "300-T1", then by student code.
		return SigesStatement.query(query, params, resSet -> curListRowsData(resSet, AlunoTurmaData.class));
	}

	public ArrayList<DocenteTurmaData> findDocentesPeriodosLectivos(ArrayList<PeriodoData> periodos, Integer cdDocente) throws SQLException {
		// No period given means an empty list without a query.
		if (periodos == null || periodos.isEmpty())
			return new ArrayList<DocenteTurmaData>();
		ArrayList<Object> params = new ArrayList<Object>();
		// "1 = 0" seeds the OR group so each period can be added as " or (...)"; the group is
		// false unless some period matches.
		StringBuilder query = new StringBuilder(Q_FIND_BASE).append(" and (1 = 0");
		// Two params per period, year then period, in list order: two periods give "(1 = 0 or
		// (...) or (...))" with four params.
		for (PeriodoData periodo : periodos) {
			query.append(" or (dt.cd_lectivo = ? and dt.cd_duracao = ?)");
			params.add(periodo.getCdLectivo());
			params.add(periodo.getCdDuracao());
		}
		// The teacher filter comes after the OR group is closed, so it applies to every period and
		// not only the last; its param, if any, follows the period pairs.
		query.append(")").append(filter("dt.cd_docente", cdDocente, params)).append(" order by d.nome, dt.cd_lectivo, dt.cd_duracao ");
		return find(query.toString(), params, null);
	}

	public ArrayList<DocenteTurmaData> getAllDocentes(String cdLectivo, String cdDuracao, Integer cdDepart, Integer cdDocente, String nome,
			OrderByClause orderByClause) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		return find(docentesQuery(cdLectivo, cdDuracao, cdDepart, cdDocente, nome, params), params, orderByClause);
	}

	/**
	 * Delegates with no teacher code and no name, so neither filter is added.
	 */
	public ArrayList<DocenteTurmaData> getAllDocentes(String cdLectivo, String cdDuracao, Integer cdDepart, OrderByClause orderByClause)
			throws SQLException {
		return getAllDocentes(cdLectivo, cdDuracao, cdDepart, null, null, orderByClause);
	}

	public ArrayList<DocenteTurmaData> getDocenteDiscip(String cdDocente, String cdDiscip, Long cdTurma) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DocenteTurmaData> getTurmas(Integer cdDocente, String cdLectivo, String cdDuracao, Long cdDiscip) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// Ordering by discipline then class keeps a teacher's classes grouped per discipline.
		String query = Q_FIND_BASE + filter("dt.cd_docente", cdDocente, params) + filter("dt.cd_lectivo", cdLectivo, params)
				+ filter("dt.cd_duracao", cdDuracao, params) + filter("dt.cd_discip", cdDiscip, params)
				+ " order by dt.cd_discip, dt.cd_turma ";
		return find(query, params, null);
	}

	/**
	 * The codes of the teachers with classes in the period that match the dynamic group: a teacher matches a set
	 * when he matches all its items (item id = what is compared, value or value..endValue), and the group when he
	 * matches any set; with no sets every teacher of the period matches.
	 */
	public ArrayList<String> processDocentes(String cdLectivo, String cdDuracao, Integer cdDocente, HashMap<String, HashSet<DynamicItemInfo>> dynamicItems)
			throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// Year and period fill the two placeholders of Q_PROCESS_DOCENTES and are bound even when
		// null.
		params.add(cdLectivo);
		params.add(cdDuracao);
		// The teacher filter precedes the dynamic group so its param follows year and period.
		StringBuilder query = new StringBuilder(Q_PROCESS_DOCENTES).append(filter("dt.cd_docente", cdDocente, params));
		// A null or empty map adds no group condition, so every teacher of the period is returned.
		if (dynamicItems != null && !dynamicItems.isEmpty()) {
			// Sets are ORed inside a group seeded with 1 = 0, and items are ANDed inside each
			// set's group seeded with 1 = 1, so an empty set matches every teacher.
			query.append(" and (1 = 0");
			// HashMap order is arbitrary, but text and params are appended in the same loop, so
			// they stay paired whatever the order.
			for (HashSet<DynamicItemInfo> set : dynamicItems.values()) {
				query.append(" or (1 = 1");
				for (DynamicItemInfo item : set) {
					int id = item.getItemId().intValue();
					// ITEM_COLUMNS holds null at index 0, so only ids 1 to 5 are accepted;
					// anything else throws SQLException before any query runs.
					if (id < 1 || id >= ITEM_COLUMNS.length)
						throw new SQLException("Item de grupo dinamico desconhecido: " + id);
					// The value is the first placeholder of either form, so it is added before
					// choosing between equality and range.
					params.add(item.getValue());
					// A non-empty end value makes an inclusive range: id 1 with value 5 and end 9
					// adds " and d.cd_depart between ? and ?" with params 5 and 9, while id 2 with
					// value 300 and no end adds " and dt.cd_discip = ?".
					if (item.getEndValue() != null && item.getEndValue().length() > 0) {
						query.append(" and ").append(ITEM_COLUMNS[id]).append(" between ? and ?");
						params.add(item.getEndValue());
					} else
						query.append(" and ").append(ITEM_COLUMNS[id]).append(" = ?");
				}
				query.append(")");
			}
			query.append(")");
		}
		// Sorts by teacher code; each row's single column is read as a string.
		query.append(" order by 1");
		return SigesStatement.query(query.toString(), params, resSet -> {
			ArrayList<String> res = new ArrayList<String>();
			while (resSet.next())
				res.add(resSet.getString(1));
			return res;
		});
	}

	private String docentesQuery(String cdLectivo, String cdDuracao, Integer cdDepart, Integer cdDocente, String nome, ArrayList<Object> params) {
		// Year and period are bound first to match Q_FIND_DOCENTES and, unlike the filters, are
		// bound even when null.
		params.add(cdLectivo);
		params.add(cdDuracao);
		// Here cdDepart filters the teacher's own department (d.cd_depart).
		String query = Q_FIND_DOCENTES + filter("d.cd_depart", cdDepart, params) + filter("d.cd_docente", cdDocente, params);
		// A null or empty name adds no filter; otherwise the match is case-insensitive anywhere in
		// the name, e.g. "mar" binds "%mar%".
		if (nome != null && nome.length() > 0) {
			query += " and upper(d.nome) like upper(?) ";
			params.add("%" + nome + "%");
		}
		return query;
	}

	private String disciplinasQuery(Integer cdDocente, String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdDepart,
			String cdTurma, Integer cdCurso, ArrayList<Object> params) {
		// Param order follows the text: teacher, year, period, then evaluation group and item,
		// then department, class and course.
		String query = Q_FIND_BASE + filter("dt.cd_docente", cdDocente, params) + filter("dt.cd_lectivo", cdLectivo, params)
				+ filter("dt.cd_duracao", cdDuracao, params);
		// Keeps only classes whose discipline has an avaturma row for the same year and evaluation
		// group; cdAvalia narrows this further but is ignored when cdGruAva is null.
		if (cdGruAva != null) {
			query += " and exists (select 1 from avaturma a where a.cd_lectivo = dt.cd_lectivo and a.cd_discip = dt.cd_discip "
					+ " and a.cd_gru_ava = ? " + (cdAvalia == null ? "" : " and a.cd_avalia = ? ") + ")";
			params.add(cdGruAva);
			if (cdAvalia != null)
				params.add(cdAvalia);
		}
		// cdDepart here filters the discipline's department (di.cd_depart), unlike docentesQuery,
		// which filters the teacher's.
		return query + filter("di.cd_depart", cdDepart, params) + filter("dt.cd_turma", cdTurma, params) + filter("dt.cd_curso", cdCurso, params);
	}

	private static String filter(String column, Object value, ArrayList<Object> params) {
		// A null value adds neither text nor param, which keeps the two aligned; any other value,
		// an empty string included, adds a condition.
		if (value == null)
			return "";
		params.add(value);
		return " and " + column + " = ? ";
	}

	private ArrayList<DocenteTurmaData> find(String query, ArrayList<Object> params, OrderByClause orderByClause) throws SQLException {
		// With an OrderByClause its prepareQuery turns the built text into the SQL run; without
		// one the text runs as built, with whatever order by it already has.
		String sql = orderByClause == null ? query : orderByClause.prepareQuery(query);
		return SigesStatement.query(sql, params, resSet -> curListRowsData(resSet, DATA_OBJECT_CLASS));
	}
}
