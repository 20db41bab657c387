/*
 * Reads the active, public professional situations from CSE.T_TBSIT_PROF through one lazily
 * created shared instance. Each call takes a fresh connection, runs the fixed query, converts the
 * rows with curListRowsData, and closes the statement and connection in finally.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public final class SituacaoProfissionalOracleHome extends SituacaoProfissionalHome {

	private static SituacaoProfissionalOracleHome instance = null;

	/**
	 * Synchronized, so even concurrent first callers all receive the one instance created here.
	 */
	public static synchronized SituacaoProfissionalOracleHome getHome() {
		if (instance == null) {
			synchronized (SituacaoProfissionalOracleHome.class) {
				if (instance == null) {
					synchronized (SituacaoProfissionalOracleHome.class) {
						instance = new SituacaoProfissionalOracleHome();
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Only rows with both ACTIVO and CD_PUBLICO equal to 'S' are returned, sorted by description.
	 */
	private final String FIND_ALL_SITUACAO_PROFISSIONAL = 
			"SELECT " + " CD_SIT_PROF AS " + FIELD_CD_SIT_PROF + ", " + " DS_SIT_PROF AS " + FIELD_DS_SIT_PROF
					+ ", " + " ATRIB_DEFEITO AS " + FIELD_ATRIB_DEFEITO + ", " + " PROTEGIDO AS " + FIELD_PROTEGIDO
					+ " FROM CSE.T_TBSIT_PROF " + " WHERE ACTIVO = 'S' and CD_PUBLICO = 'S' order by DS_SIT_PROF ";

	@Override
	public ArrayList<SituacaoProfissionalData> findAllSituacoesProfissionais() throws SQLException {

		ArrayList<SituacaoProfissionalData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(FIND_ALL_SITUACAO_PROFISSIONAL);
			ResultSet resSet = prepStat.executeQuery();
			// The list is returned exactly as curListRowsData gives it, keeping the DS_SIT_PROF
			// order; unlike findAllRegras, there is no empty-collection fallback when it comes
			// back null.
			res = this.curListRowsData(resSet,
					SituacaoProfissionalOracleHome.DATA_OBJECT_CLASS);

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
