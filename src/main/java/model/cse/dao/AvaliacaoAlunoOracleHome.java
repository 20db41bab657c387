/*
 * Builds and runs one filtered join of a student's enrolments with their season grades, returning
 * either the rows or how many there are. findAvaliacoes and countAvaliacoes both call query, which
 * appends each placeholder and its bind value in the same step, so the SQL text and parameter list
 * stay aligned. countAvaliacoes wraps the unordered text in a subselect, so its count matches the
 * rows findAvaliacoes returns for the same filters. One shared instance is reached through
 * getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesStatement;

import util.sql.OrderByClause;

/**
 * A student's enrolled disciplines (cse.t_inscri), one row per exam season graded (cse.t_avaluno; one row with no
 * season when none is), with the names of discipline, period, status, enrolment type, season and grade. Whether
 * unvalidated grades are shown is left to the caller, which gets the Validada flag of each row.
 */
public class AvaliacaoAlunoOracleHome extends DaoHome<AvaliacaoAlunoData> {

	/**
	 * Created once when the class loads; getHome always returns this same object.
	 */
	private static AvaliacaoAlunoOracleHome instance = new AvaliacaoAlunoOracleHome();

	/**
	 * The left joins keep an enrolment that has no grade row, with the grade columns null. The two
	 * placeholders are always bound to course and then student, in that order, before any filter.
	 * CdLectivoFmt reshapes the year code, for example '202324' gives '2023' || '/' || '24' =
	 * '2023/24'. DtAvalia comes back as text in DD-MM-YYYY form.
	 */
	private static final String Q_FIND_BASE = " select i.cd_lectivo as CdLectivo, "
			+ " substr(i.cd_lectivo, 1, 4) || '/' || substr(i.cd_lectivo, 5, 2) as CdLectivoFmt, i.cd_duracao as CdDuracao, "
			+ " p.ds_periodo as CdDuracaoFmt, i.cd_discip as CdDiscip, d.ds_discip as CdDiscipFmt, i.cd_a_s_cur as CdASCur, "
			+ " st.ds_status as CdStatusForm, ti.cd_publico as CdTipPublico, ti.ds_tip_ins as DsTipIns, "
			+ " i.observacoes as Observacoes, i.ds_metodo as DsMetodo, i.turmas as Turmas, i.nr_credito as NrCredito, "
			+ " i.nr_cre_eur as NrCreditoEur, i.cd_tip_dis as CdTipDis, i.nr_nota_fim as NrNotaFim, e.ds_avalia as CdGruAvaFmt, "
			+ " q.ds_qualita as CdQualAvaFmt, a.nr_avalia as NrAvalia, a.cd_sta_epo as CdStaEpo, se.ds_sta_epo as CdStaEpoFmt, "
			+ " to_char(a.dt_avalia, 'DD-MM-YYYY') as DtAvalia, a.validada as Validada "
			+ " from cse.t_inscri i join cse.t_tbdiscip d on d.cd_discip = i.cd_discip "
			+ " left join siges.t_tbperiodos p on p.cd_periodo = i.cd_duracao "
			+ " left join cse.t_tbstatus st on st.cd_status = i.cd_status "
			+ " left join cse.t_tbtipins ti on ti.cd_tip_ins = i.cd_tip_ins "
			+ " left join cse.t_avaluno a on a.cd_lectivo = i.cd_lectivo and a.cd_duracao = i.cd_duracao "
			+ " and a.cd_curso = i.cd_curso and a.cd_aluno = i.cd_aluno and a.cd_discip = i.cd_discip "
			+ " left join cse.t_tbepoava e on e.cd_gru_ava = a.cd_gru_ava and e.cd_avalia = a.cd_avalia "
			+ " left join cse.t_tbqualita q on q.cd_qualita = a.cd_qualita "
			+ " left join cse.t_tbsta_epo se on se.cd_sta_epo = a.cd_sta_epo "
			+ " where i.cd_curso = ? and i.cd_aluno = ? ";

	public static synchronized AvaliacaoAlunoOracleHome getHome() {
		return instance;
	}

	/**
	 * Fixed order by year, discipline, period, season group and season. When orderBy is given, the
	 * whole text (this order included) goes through its prepareQuery, and that result is run
	 * instead.
	 */
	public ArrayList<AvaliacaoAlunoData> findAvaliacoes(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao, Integer cdAnoCurr,
			Integer[] statusInscricao, String cdDiscip, Integer cdGruAva, String mostraNotaNaoValida, OrderByClause orderBy) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		String query = query(cdCurso, cdAluno, cdLectivo, cdDuracao, cdAnoCurr, statusInscricao, cdDiscip, cdGruAva, params)
				+ " order by i.cd_lectivo, i.cd_discip, i.cd_duracao, a.cd_gru_ava, a.cd_avalia ";
		return SigesStatement.query(orderBy == null ? query : orderBy.prepareQuery(query), params,
				resSet -> curListRowsData(resSet, AvaliacaoAlunoData.class));
	}

	/**
	 * No order by is added here, since the order does not change a count.
	 */
	public long countAvaliacoes(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao, Integer cdAnoCurr, Integer[] statusInscricao,
			String cdDiscip, Integer cdGruAva, String mostraNotaNaoValida) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		return SigesStatement.count(" select count(*) from ("
				+ query(cdCurso, cdAluno, cdLectivo, cdDuracao, cdAnoCurr, statusInscricao, cdDiscip, cdGruAva, params) + ")", params);
	}

	/**
	 * Takes an empty list and fills it in placeholder order. For example, cdLectivo "202324" and
	 * status {1, 3} append " and i.cd_lectivo = ? and i.cd_status in (?,?)" with params [cdCurso,
	 * cdAluno, "202324", 1, 3].
	 */
	private static String query(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao, Integer cdAnoCurr, Integer[] statusInscricao,
			String cdDiscip, Integer cdGruAva, ArrayList<Object> params) {
		params.add(cdCurso);
		params.add(cdAluno);
		StringBuilder query = new StringBuilder(Q_FIND_BASE);
		// Pairs of SQL fragment and value; a null value leaves its fragment out. The cdGruAva
		// filter tests the outer-joined grade table, so when it is set, enrolments with no grade
		// row drop out.
		Object[][] filters = { { " and i.cd_lectivo = ? ", nullIfEmpty(cdLectivo) }, { " and i.cd_duracao = ? ", nullIfEmpty(cdDuracao) },
				{ " and i.cd_a_s_cur = ? ", cdAnoCurr }, { " and i.cd_discip = ? ", nullIfEmpty(cdDiscip) }, { " and a.cd_gru_ava = ? ", cdGruAva } };
		for (Object[] filter : filters)
			if (filter[1] != null) {
				query.append(filter[0]);
				params.add(filter[1]);
			}
		// A null or empty array adds no status filter; otherwise there is one placeholder per
		// element, so {5} gives "in (?)".
		if (statusInscricao != null && statusInscricao.length > 0) {
			query.append(" and i.cd_status in (?");
			params.add(statusInscricao[0]);
			for (int i = 1; i < statusInscricao.length; i++) {
				query.append(",?");
				params.add(statusInscricao[i]);
			}
			query.append(")");
		}
		return query.toString();
	}

	/**
	 * Lets an empty string mean "no filter", the same as null.
	 */
	private static String nullIfEmpty(String value) {
		return value == null || value.length() == 0 ? null : value;
	}
}
