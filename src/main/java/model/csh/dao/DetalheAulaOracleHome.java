/*
 * Reads and updates class details for the summaries screens. Every public query builds its
 * parameter list in the order of its '?' marks, binds it through prepare, and opens and closes its
 * own connection from SigesNetDataUtil. The filter-driven count and list methods share where,
 * which appends one AND clause per set filter member and chooses between the pending test and a
 * state subquery; countPendentes forces the pending branch. findNumeroAula turns a start hour into
 * minutes and counts earlier classes, and updateSumario writes a summary code onto one detail,
 * keyed by its occupation and detail numbers.
 */
package model.csh.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.csd.dao.CSDConstantes;
import model.dao.DaoHome;

/**
 * Class details (one taught class on one date) and the summary each one has, in CSH.T_DETALHE_AULA. A detail with
 * no summary is pending; a summary's state is read from the summaries table. Dates are 'DD-MM-YYYY' strings.
 */
public class DetalheAulaOracleHome extends DaoHome<DetalheAulaData> {

	/**
	 * Created when the class loads, and getHome hands every caller this one instance; each method
	 * opens its own connection, so calls share no connection.
	 */
	private static DetalheAulaOracleHome instance = new DetalheAulaOracleHome();

	public static DetalheAulaOracleHome getHome() {
		return instance;
	}

	/**
	 * The value includes the single quotes, so it is spliced straight into the SQL as the format
	 * literal of TO_CHAR and TO_DATE; dates going in and out are text in this format.
	 */
	private static final String DATE_FORMAT = "'DD-MM-YYYY'";

	/**
	 * The aliases follow the DetalheAulaData property names, and the trailing space lets the WHERE
	 * text from where follow directly.
	 */
	private static final String Q_SELECT = "SELECT d.NR_OCUPACAO AS NrOcupacao, d.NR_DETALHE AS NrDetalhe, d.CD_LECTIVO AS CdLectivo, "
			+ "d.CD_PERIODO AS CdPeriodo, d.CD_DOCENTE AS CdDocente, d.CD_DISCIP AS CdDiscip, d.CD_TURMA AS CdTurma, "
			+ "d.CAMPO_REFERENCIA AS CampoReferencia, TO_CHAR(d.DT_OCUPACAO, " + DATE_FORMAT + ") AS DtOcupacao, "
			+ "d.DURACAO_AULA AS DuracaoAula, d.CD_SUMARIO AS CdSumario FROM CSH.T_DETALHE_AULA d ";

	private static final String Q_COUNT = "SELECT COUNT(*) FROM CSH.T_DETALHE_AULA d ";

	/**
	 * The seven placeholders are bound in the order findDetalheAula adds its arguments; the date
	 * goes through TO_DATE, so it must be DD-MM-YYYY text.
	 */
	private static final String Q_FIND_DETALHE = Q_SELECT + "WHERE d.CD_DOCENTE = ? AND d.CAMPO_REFERENCIA = ? "
			+ "AND d.DT_OCUPACAO = TO_DATE(?, " + DATE_FORMAT + ") AND d.CD_DISCIP = ? AND d.CD_TURMA = ? AND d.NR_DETALHE = ? "
			+ "AND d.NR_OCUPACAO = ?";

	/** Earlier classes of the same teacher, subject and class group in the period, plus this one. */
	private static final String Q_NUMERO_AULA = "SELECT COUNT(*) + 1 FROM CSH.T_DETALHE_AULA d "
			+ "JOIN CSH.T_CONFIGURACAO_HORARIO c ON c.CAMPO_REFERENCIA = d.CAMPO_REFERENCIA "
			+ "WHERE d.CD_DOCENTE = ? AND d.CD_LECTIVO = ? AND d.CD_PERIODO = ? AND d.CD_TURMA = ? AND d.CD_DISCIP = ? "
			+ "AND (d.DT_OCUPACAO < TO_DATE(?, " + DATE_FORMAT + ") OR (d.DT_OCUPACAO = TO_DATE(?, " + DATE_FORMAT
			+ ") AND c.HORA_INICIO < ?))";

	/**
	 * The row is keyed by occupation and detail number only, so the other fields of the passed
	 * detail are ignored.
	 */
	private static final String U_SUMARIO = "UPDATE CSH.T_DETALHE_AULA SET CD_SUMARIO = ? WHERE NR_OCUPACAO = ? AND NR_DETALHE = ?";

	/** Details still without a summary; the filter's state is not read. */
	public int countPendentes(SumariosDataFilter filter) throws SQLException {
		return count(filter, true);
	}

	/** Details whose summary is in the filter's state (or pending, for STATUS_SUMARIO_PENDENTE). */
	public int countBySumario(SumariosDataFilter filter) throws SQLException {
		// Passing false leaves the choice to where: a null state adds no summary condition and
		// counts every detail that matches the other members.
		return count(filter, false);
	}

	public ArrayList<DetalheAulaData> findBySumario(SumariosDataFilter filter) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// where fills params in step with the '?' marks it appends, so the list only fits the SQL
		// string it returns alongside it.
		String where = where(filter, false, params);
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			// Rows are sorted by date, and within one date by CAMPO_REFERENCIA.
			PreparedStatement ps = prepare(conn, Q_SELECT + where + " ORDER BY d.DT_OCUPACAO, d.CAMPO_REFERENCIA", params);
			return curListRowsData(ps.executeQuery(), DetalheAulaData.class);
		} finally {
			conn.close();
		}
	}

	/**
	 * Serves CSDFactoryOracle.insertSumarioAula, which passes the teacher, time slot, date, subject, class group,
	 * detail and occupation numbers of one class.
	 */
	public DetalheAulaData findDetalheAula(Integer cdDocente, Integer campoReferencia, String dtOcupacao, Long cdDiscip,
			String cdTurma, Integer nrDetalhe, Integer nrOcupacao) throws SQLException {
		// The order of these adds must match Q_FIND_DETALHE: teacher, slot, date, subject, class
		// group, detail, occupation.
		ArrayList<Object> params = new ArrayList<Object>();
		params.add(cdDocente);
		params.add(campoReferencia);
		params.add(dtOcupacao);
		params.add(cdDiscip);
		params.add(cdTurma);
		params.add(nrDetalhe);
		params.add(nrOcupacao);
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			ResultSet rs = prepare(conn, Q_FIND_DETALHE, params).executeQuery();
			// Only the first matching row is mapped; with no match the caller gets null rather
			// than an exception.
			return rs.next() ? curRowData(rs, DetalheAulaData.class) : null;
		} finally {
			conn.close();
		}
	}

	/**
	 * Serves ProcessoMarcarFaltas, which passes teacher, year, period, class group, subject, date and the class's
	 * start hour ("h:mm").
	 */
	public int findNumeroAula(Integer cdDocente, String cdLectivo, String cdPeriodo, String cdTurma, Long cdDiscip,
			String dtOcupacao, String horaInicio) throws SQLException {
		// Splits on runs of non-digits: "9:30" gives ["9","30"] and "14h" gives ["14"]. A leading
		// non-digit leaves an empty first piece, and parseInt then throws NumberFormatException; a
		// null hour throws NullPointerException here.
		String[] hm = horaInicio.split("\\D+");
		ArrayList<Object> params = new ArrayList<Object>();
		params.add(cdDocente);
		params.add(cdLectivo);
		params.add(cdPeriodo);
		params.add(cdTurma);
		params.add(cdDiscip);
		// The date is added twice because Q_NUMERO_AULA uses it twice, once for earlier days and
		// once for the same day.
		params.add(dtOcupacao);
		params.add(dtOcupacao);
		// This is minutes since midnight, compared with c.HORA_INICIO: "9:30" binds 9*60+30 = 570
		// and "14h" binds 840, so only same-day classes starting earlier are counted.
		params.add(Integer.valueOf(Integer.parseInt(hm[0]) * 60 + (hm.length > 1 ? Integer.parseInt(hm[1]) : 0)));
		// COUNT(*) + 1 makes the first class of the period number 1; with two earlier classes the
		// result is 3.
		return queryInt(Q_NUMERO_AULA, params);
	}

	public void updateSumario(DetalheAulaData detalhe) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		params.add(detalhe.getCdSumario());
		params.add(detalhe.getNrOcupacao());
		params.add(detalhe.getNrDetalhe());
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			// A detail that matches no row updates nothing and raises no error.
			prepare(conn, U_SUMARIO, params).executeUpdate();
		} finally {
			conn.close();
		}
	}

	private int count(SumariosDataFilter filter, boolean pendentes) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>();
		// Q_COUNT ends in a space, so the WHERE text joins it directly, and where has filled
		// params before queryInt binds them.
		return queryInt(Q_COUNT + where(filter, pendentes, params), params);
	}

	/**
	 * Pending details are those already given and with no summary; with useDiasLanc, only those still inside the
	 * days allowed for launching a summary (CSD.T_CONFIG_CSD).
	 */
	private String where(SumariosDataFilter f, boolean pendentes, ArrayList<Object> params) {
		// The always-true condition lets every later clause start with AND, whether or not any
		// filter member is set.
		StringBuilder w = new StringBuilder("WHERE 1 = 1");
		and(w, params, "d.CD_LECTIVO = ?", f.getAnoLect());
		and(w, params, "d.CD_PERIODO = ?", f.getPeriodo());
		and(w, params, "d.CD_INSTITUICAO = ?", f.getCdInstituic());
		and(w, params, "d.CD_TURMA = ?", f.getCdTurma());
		and(w, params, "d.CD_DEPART = ?", f.getCdDepart());
		and(w, params, "d.CD_DOCENTE = ?", f.getCodFuncionario());
		and(w, params, "d.CD_DISCIP = ?", f.getCdDiscip());
		and(w, params, "d.DT_OCUPACAO >= TO_DATE(?, " + DATE_FORMAT + ")", f.getInitDate());
		and(w, params, "d.DT_OCUPACAO <= TO_DATE(?, " + DATE_FORMAT + ")", f.getEndDate());
		// The pending branch runs when it is forced or when the state is STATUS_SUMARIO_PENDENTE.
		// Otherwise the state becomes a subquery on CSD.T_SUMARIOS_AULAS, which and() skips for a
		// null state, so then no summary condition is added at all.
		if (pendentes || (f.getCdEstado() != null && f.getCdEstado().intValue() == CSDConstantes.STATUS_SUMARIO_PENDENTE)) {
			// Comparing with SYSDATE keeps classes dated after now out; this branch binds no
			// parameter, so params stays in step with the marks.
			w.append(" AND d.CD_SUMARIO IS NULL AND d.DT_OCUPACAO <= SYSDATE");
			// The window runs back from midnight today by the largest DIAS_LANCAMENTO_SUM: with 5
			// it starts five days before today. With no config rows, NVL gives 0 and only today's
			// classes remain.
			if (f.isUseDiasLanc())
				w.append(" AND d.DT_OCUPACAO >= TRUNC(SYSDATE) - NVL((SELECT MAX(DIAS_LANCAMENTO_SUM) FROM CSD.T_CONFIG_CSD), 0)");
		} else
			and(w, params, "d.CD_SUMARIO IN (SELECT s.CD_SUMARIO FROM CSD.T_SUMARIOS_AULAS s WHERE s.CD_ESTADO = ?)", f.getCdEstado());
		return w.toString();
	}

	private static void and(StringBuilder where, ArrayList<Object> params, String condition, Object value) {
		// Only null and the empty string are skipped; an Integer 0 or a string of spaces still
		// adds a condition.
		if (value == null || "".equals(value))
			return;
		where.append(" AND ").append(condition);
		// Appending the value right after its condition keeps params in the same order as the '?'
		// marks in the text.
		params.add(value);
	}

	private static PreparedStatement prepare(Connection conn, String sql, ArrayList<Object> params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.size(); i++)
			ps.setObject(i + 1, params.get(i));
		return ps;
	}

	private int queryInt(String sql, ArrayList<Object> params) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			ResultSet rs = prepare(conn, sql, params).executeQuery();
			// A COUNT query returns exactly one row, so the result of next() is not checked.
			rs.next();
			return rs.getInt(1);
		} finally {
			conn.close();
		}
	}
}
