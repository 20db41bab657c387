/*
 * Reads prioridade and turmaUnica rows from T_PRE_HIST_TUNICA_ORD over JDBC for a lectivo, course
 * and student, optionally narrowed by duracao. Both finders append a WHERE clause to Q_QUERY_BASE,
 * bind the values in placeholder order on a connection from SigesNetDataUtil, and turn the rows
 * into a list through the inherited curListRowsData. Their finally blocks close the statement and
 * the connection. getHome hands out the single shared instance.
 */
package model.sia.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import model.SigesNetDataUtil;

public class TurmasUnicaOrdPreHistOracleHome extends TurmasUnicaOrdPreHistHome {

	private static TurmasUnicaOrdPreHistOracleHome instance = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards; the lock on
	 * the method serialises the first calls.
	 */
	public static synchronized TurmasUnicaOrdPreHistOracleHome getHome() {
		if (instance == null) {
			synchronized (TurmasUnicaOrdPreHistOracleHome.class) {
				if (instance == null) {
					synchronized (TurmasUnicaOrdPreHistOracleHome.class) {
						instance = new TurmasUnicaOrdPreHistOracleHome();

					}
				}
			}
		}
		return instance;
	}

	/**
	 * There is no ORDER BY, so rows come back in whatever order the database returns; prioridade
	 * is fetched but not sorted on.
	 */
	private static final String Q_QUERY_BASE = "SELECT t.cd_lectivo AS CdLectivo, t.cd_curso AS CdCurso, t.cd_aluno AS CdAluno, t.cd_duracao AS CdDuracao, t.TURMA_UNICA AS TurmaUnica ,t.PRIORIDADE AS Prioridade from sia_optico.T_PRE_HIST_TUNICA_ORD t ";

	private static final String WHERE_BY_ID = "t.cd_lectivo = ? and t.cd_curso = ? and t.cd_aluno = ? and t.cd_duracao = ?";
	private static final String WHERE_BY_ID_WITHOUT_DURACAO = "t.cd_lectivo = ? and t.cd_curso = ? and t.cd_aluno = ?";

	@Override
	public List<TurmasUnicaOrdPreHistData> findTurmaUnicaOrdById(String lectivo, Integer curso, Long aluno) throws SQLException {
		List<TurmasUnicaOrdPreHistData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;

		try {
			// Without a duracao filter, a student can get several rows for one turmaUnica, one per
			// duracao.
			String query = Q_QUERY_BASE + " WHERE " + WHERE_BY_ID_WITHOUT_DURACAO;

			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;
			prepStat = conn.prepareStatement(query);

			prepStat.setString(pos++, lectivo);
			// curso and aluno are unboxed when they are bound, so null throws NullPointerException
			// before the query executes.
			prepStat.setInt(pos++, curso);
			prepStat.setLong(pos++, aluno);


			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet, DATA_OBJECT_CLASS);

		} finally {
			// Close failures are swallowed so they cannot hide the query's own exception or its
			// result.
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}

			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}		
		return res;
	}

	@Override
	public List<TurmasUnicaOrdPreHistData> findTurmaUnicaOrdById(String lectivo, Integer curso, Long aluno,String duracao) throws SQLException {
		List<TurmasUnicaOrdPreHistData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			String query = Q_QUERY_BASE + " WHERE " + WHERE_BY_ID;

			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;
			prepStat = conn.prepareStatement(query);

			prepStat.setString(pos++, lectivo);
			prepStat.setInt(pos++, curso);
			prepStat.setLong(pos++, aluno);
			// duracao is bound as text in the fourth position, matching the last placeholder of
			// WHERE_BY_ID.
			prepStat.setString(pos++, duracao);


			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet, DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}

			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}		
		return res;
	}

}
