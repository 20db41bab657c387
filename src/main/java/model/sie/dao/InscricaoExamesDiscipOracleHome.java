/*
 * Builds and runs the SQL that lists, counts, inserts, deletes and changes the status of rows of
 * web_sie.t_inscri_exames. Each finder starts from Q_FIND_BASE and appends optional conditions,
 * growing a parameter list in step with every placeholder it adds; find then maps the rows into
 * DATA_OBJECT_CLASS. Single statements go through SigesStatement, while actualizaInscricaoExames
 * opens its own connection so a whole batch commits or rolls back together. The key constants bind
 * lectivo, curso, aluno in that order, but Q_FIND_BASE binds lectivo, aluno, curso, so each
 * parameter list must follow its own statement.
 */
package model.sie.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import model.SigesNetDataUtil;
import model.dao.SigesStatement;

import util.sql.OrderByClause;

/**
 * Exam enrolments (web_sie.t_inscri_exames) with the discipline, period, season and status names. The parameters
 * are named for what SIEFactoryOracle passes; an argument left null adds no filter.
 */
public class InscricaoExamesDiscipOracleHome extends InscricaoExamesDiscipHome {

	/**
	 * The one instance getHome returns; it holds no per-call state, because every method builds
	 * its query and parameters locally.
	 */
	private static InscricaoExamesDiscipOracleHome instance = new InscricaoExamesDiscipOracleHome();

	/**
	 * Left joins keep an enrolment row even when a lookup row is missing; the name columns then
	 * come back null. The where clause fixes the first three parameters as lectivo, aluno, curso.
	 */
	private static final String Q_FIND_BASE = " select ie.cd_lectivo as CdLectivo, ie.cd_curso as CdCurso, ie.cd_aluno as CdAluno, "
			+ " ie.cd_discip as CdDiscip, d.ds_discip as CdDiscipFmt, ie.cd_duracao as CdDuracao, p.ds_periodo as CdDuracaoFmt, "
			+ " ie.cd_gru_ava as CdGruAva, ie.cd_avalia as CdAvalia, e.ds_avalia as CdGruAvaFmt, "
			+ " ie.cd_sta_insc_exam as CdStaInscExame, s.ds_sta_insc_exam as DsStaInscExame, s.cd_tipo as CdTipoStatus, "
			+ " ie.dt_inscricao as DtInscricao "
			+ " from web_sie.t_inscri_exames ie left join cse.t_tbdiscip d on d.cd_discip = ie.cd_discip "
			+ " left join siges.t_tbperiodos p on p.cd_periodo = ie.cd_duracao "
			+ " left join cse.t_tbepoava e on e.cd_gru_ava = ie.cd_gru_ava and e.cd_avalia = ie.cd_avalia "
			+ " left join web_sie.t_tbstatus_exame s on s.cd_sta_insc_exam = ie.cd_sta_insc_exam "
			+ " where ie.cd_lectivo = ? and ie.cd_aluno = ? and ie.cd_curso = ? ";

	/**
	 * Six key conditions, bound in this order: lectivo, curso, aluno, discip, duracao, gru_ava.
	 * cd_avalia is left out so each statement can add it or not.
	 */
	private static final String WHERE_KEY = " where cd_lectivo = ? and cd_curso = ? and cd_aluno = ? and cd_discip = ? "
			+ " and cd_duracao = ? and cd_gru_ava = ? ";

	/**
	 * Eight placeholders in column order; dt_inscricao comes from the database's sysdate, not from
	 * a parameter.
	 */
	private static final String INSERT = " insert into web_sie.t_inscri_exames (cd_lectivo, cd_curso, cd_aluno, cd_gru_ava, "
			+ " cd_avalia, cd_discip, cd_duracao, cd_sta_insc_exam, dt_inscricao) values (?,?,?,?,?,?,?,?,sysdate) ";

	/**
	 * Seven parameters: the six of WHERE_KEY, then cd_avalia.
	 */
	private static final String DELETE = " delete from web_sie.t_inscri_exames " + WHERE_KEY + " and cd_avalia = ? ";

	/**
	 * The new status is the first parameter, ahead of the six key values; callers append any
	 * further conditions after WHERE_KEY.
	 */
	private static final String UPDATE_STATUS = " update web_sie.t_inscri_exames set cd_sta_insc_exam = ? " + WHERE_KEY;

	public static synchronized InscricaoExamesDiscipOracleHome getHome() {
		return instance;
	}

	/**
	 * Params start with lectivo, aluno, curso to match Q_FIND_BASE. The periodos keys (its values
	 * are not used) and the status codes each become an in-list only when non-empty, and cdDuracao
	 * and cdDiscip add a condition only when non-null, so a null argument leaves that column
	 * unfiltered. Example: keys S1 and S2, cdDiscip 7 and status [2] give "in (?,?) and
	 * ie.cd_discip = ? and ie.cd_sta_insc_exam in (?)" with params lectivo, aluno, curso, S1, S2,
	 * 7, 2; the order of the keys follows HashMap iteration.
	 */
	public ArrayList<InscricaoExamesDiscipData> findInscricaoExames(String cdLectivo, HashMap<String, String> periodos, Long cdAluno,
			Integer cdCurso, Integer cdDuracao, Integer cdDiscip, ArrayList<String> status, OrderByClause orderByClause) throws SQLException {
		ArrayList<Object> params = new ArrayList<Object>(Arrays.asList(cdLectivo, cdAluno, cdCurso));
		// in() appends the period values to params while this expression is evaluated, before the
		// lines below add cdDuracao and cdDiscip, which keeps the values in the same order as
		// their placeholders.
		String query = Q_FIND_BASE + in("ie.cd_duracao", periodos == null ? null : new ArrayList<String>(periodos.keySet()), params)
				+ (cdDuracao == null ? "" : " and ie.cd_duracao = ? ") + (cdDiscip == null ? "" : " and ie.cd_discip = ? ");
		// cdDuracao is bound in its String form, not as the Integer.
		if (cdDuracao != null)
			params.add(String.valueOf(cdDuracao));
		if (cdDiscip != null)
			params.add(cdDiscip);
		query += in("ie.cd_sta_insc_exam", status, params) + " order by ie.cd_discip, ie.cd_duracao, ie.dt_inscricao ";
		// With an orderByClause the built query goes through its prepareQuery instead of being run
		// as built; params are the same either way.
		return find(orderByClause == null ? query : orderByClause.prepareQuery(query), params);
	}

	/**
	 * The enrolments of the student in one exam season, for the given periods.
	 */
	public ArrayList<InscricaoExamesDiscipData> findAllInscricaoExameFinais(String cdLectivo, HashMap<String, String> periodos, Integer cdCurso,
			Long cdAluno, Integer cdGruAva, Integer cdAvalia) throws SQLException {
		// The five fixed values are listed before in() adds the periods, matching the placeholder
		// order: the base three, gru_ava, avalia, then the in-list. A null or empty periodos
		// leaves the periods unfiltered.
		ArrayList<Object> params = new ArrayList<Object>(Arrays.asList(cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia));
		String query = Q_FIND_BASE + " and ie.cd_gru_ava = ? and ie.cd_avalia = ? "
				+ in("ie.cd_duracao", periodos == null ? null : new ArrayList<String>(periodos.keySet()), params)
				+ " order by ie.cd_discip, ie.cd_duracao ";
		return find(query, params);
	}

	public boolean findDisciplinaInscritaExame(String cdLectivo, String cdDuracao, Long cdAluno, Integer cdCurso, Integer cdGruAva,
			Integer cdAvalia, Integer cdDiscip) throws SQLException {
		// Binds in WHERE_KEY order plus cd_avalia and gives true when at least one matching row
		// exists, false when none does.
		return SigesStatement.count(" select count(*) from web_sie.t_inscri_exames " + WHERE_KEY + " and cd_avalia = ? ",
				Arrays.asList(cdLectivo, cdCurso, cdAluno, cdDiscip, cdDuracao, cdGruAva, cdAvalia)) > 0;
	}

	/**
	 * Gives each listed enrolment its status, enrolling the student where he was not yet, all in one transaction.
	 * Returns, per enrolment, the discipline code and whether it was updated (U) or inserted (I).
	 */
	public String[] actualizaInscricaoExames(List<InscricaoExamesDiscipData> inscricoes, String cdLectivo, Integer cdCurso, Long cdAluno)
			throws SQLException {
		// One result slot per enrolment, in list order; an empty list runs no statement, commits
		// and returns an empty array.
		String[] res = new String[inscricoes.size()];
		Connection conn = null;
		PreparedStatement update = null;
		PreparedStatement insert = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			// Turning autocommit off puts every update and insert of the batch into one
			// transaction, committed only after the loop completes.
			conn.setAutoCommit(false);
			// Both statements are prepared once and reused; each iteration overwrites all their
			// parameters before executing.
			update = conn.prepareStatement(UPDATE_STATUS + " and cd_avalia = ? ");
			insert = conn.prepareStatement(INSERT);
			for (int i = 0; i < res.length; i++) {
				InscricaoExamesDiscipData data = inscricoes.get(i);
				// The order matches UPDATE_STATUS plus cd_avalia: new status, then the six key
				// values, then cd_avalia. JDBC parameters start at 1, hence j + 1.
				Object[] values = { data.getCdStaInscExame(), cdLectivo, cdCurso, cdAluno, data.getCdDiscip(), data.getCdDuracao(),
						data.getCdGruAva(), data.getCdAvalia() };
				for (int j = 0; j < values.length; j++)
					update.setObject(j + 1, values[j]);
				// Zero rows updated means no row exists for this key and exam, so the enrolment is
				// inserted; an update that hits more than one row still counts as U.
				boolean updated = update.executeUpdate() > 0;
				if (!updated) {
					// Reordered to the INSERT column order, which differs from the update's.
					Object[] row = { cdLectivo, cdCurso, cdAluno, data.getCdGruAva(), data.getCdAvalia(), data.getCdDiscip(),
							data.getCdDuracao(), data.getCdStaInscExame() };
					for (int j = 0; j < row.length; j++)
						insert.setObject(j + 1, row[j]);
					insert.executeUpdate();
				}
				// Example: cdDiscip 105 that had to be inserted gives "105;I".
				res[i] = data.getCdDiscip() + ";" + (updated ? "U" : "I");
			}
			conn.commit();
		} catch (SQLException e) {
			// Rollback errors are swallowed so the caller sees the original SQLException; if the
			// connection was never obtained, conn is null and the exception that raises is
			// swallowed too.
			try { conn.rollback(); } catch (Throwable t) {}
			throw e;
		} finally {
			// Each close sits in its own try, so a failure, including one on a statement that is
			// still null, does not skip closing the rest.
			try { update.close(); } catch (Throwable t) {}
			try { insert.close(); } catch (Throwable t) {}
			try { conn.close(); } catch (Throwable t) {}
		}
		return res;
	}

	/**
	 * Removes the enrolment; with a date, only when it was made at that time.
	 */
	public void deleteInscricaoExames(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip,
			String cdDuracao, Date dtInscricao) throws SQLException {
		// Params follow DELETE: the six WHERE_KEY values in their order, then cd_avalia.
		ArrayList<Object> params = new ArrayList<Object>(Arrays.asList(cdLectivo, cdCurso, cdAluno, cdDiscip, cdDuracao, cdGruAva, cdAvalia));
		String statement = DELETE;
		// Converting to Timestamp keeps the time of day, so only a row with that exact inscription
		// instant matches; without a date, every row matching the key and exam is removed.
		if (dtInscricao != null) {
			statement += " and dt_inscricao = ? ";
			params.add(new Timestamp(dtInscricao.getTime()));
		}
		SigesStatement.update(statement, params);
	}

	public void updateInscricaoExamesStatus(InscricaoExamesDiscipData inscricao, Integer newCdStatus, Integer oldCdStatus) throws SQLException {
		// Defaults to matching on cd_avalia as well.
		updateInscricaoExamesStatus(inscricao, newCdStatus, oldCdStatus, true);
	}

	/**
	 * Moves the enrolment from the old status to the new one. With contemAvaliacao the enrolment's exam (cd_avalia)
	 * is part of the match; without it every exam of that season, discipline and period is moved.
	 */
	public void updateInscricaoExamesStatus(InscricaoExamesDiscipData inscricao, Integer newCdStatus, Integer oldCdStatus, boolean contemAvaliacao)
			throws SQLException {
		// The old status is bound after the six key values because its condition is appended after
		// WHERE_KEY; a row no longer in oldCdStatus is left unchanged.
		ArrayList<Object> params = new ArrayList<Object>(Arrays.asList(newCdStatus, inscricao.getCdLectivo(), inscricao.getCdCurso(),
				inscricao.getCdAluno(), inscricao.getCdDiscip(), inscricao.getCdDuracao(), inscricao.getCdGruAva(), oldCdStatus));
		String statement = UPDATE_STATUS + " and cd_sta_insc_exam = ? ";
		if (contemAvaliacao) {
			statement += " and cd_avalia = ? ";
			params.add(inscricao.getCdAvalia());
		}
		SigesStatement.update(statement, params);
	}

	/**
	 * Inserts the enrolment with today's date.
	 */
	public void insertInscricaoExames(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip,
			String cdDuracao, Integer cdStaInscExam) throws SQLException {
		// The list is reordered from the signature (lectivo, aluno, curso, ...) to the INSERT
		// column order (lectivo, curso, aluno, gru_ava, avalia, discip, duracao, status).
		SigesStatement.update(INSERT, Arrays.asList(cdLectivo, cdCurso, cdAluno, cdGruAva, cdAvalia, cdDiscip, cdDuracao, cdStaInscExam));
	}

	/**
	 * Returns an empty string and leaves params untouched for a null or empty list, so the column
	 * is not filtered. Otherwise, for values [A, B, C] it returns " and column in (?,?,?) " and
	 * appends A, B and C to params, so callers must concatenate the result at the point where
	 * these values belong in the parameter order.
	 */
	private static String in(String column, List<String> values, ArrayList<Object> params) {
		if (values == null || values.isEmpty())
			return "";
		StringBuilder res = new StringBuilder(" and ").append(column).append(" in (");
		for (int i = 0; i < values.size(); i++) {
			res.append(i == 0 ? "?" : ",?");
			params.add(values.get(i));
		}
		return res.append(") ").toString();
	}

	/**
	 * Runs the query with the params in order and maps every row into DATA_OBJECT_CLASS through
	 * curListRowsData.
	 */
	private ArrayList<InscricaoExamesDiscipData> find(String query, ArrayList<Object> params) throws SQLException {
		return SigesStatement.query(query, params, resSet -> curListRowsData(resSet, DATA_OBJECT_CLASS));
	}
}
