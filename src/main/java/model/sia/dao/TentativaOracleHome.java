package model.sia.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;

/**
 *
 * Home object for Oracle for T_TENTATIVAS.<br>.
 *
 */
public class TentativaOracleHome extends TentativaHome {

	/**
	 * instance.
	 *
	 */
	private static TentativaOracleHome instance = null;
	/*
	 * Queries
	 */
	private static final String Q_QUERY_BY_ID = new StringBuilder(" SELECT ").append(" NR_TENTATIVA AS ").append(TentativaOracleHome.FIELD_NR_TENTATIVA).append(", ")
			.append(" TO_CHAR(DT_MATRIC, 'dd-MM-yyyy HH24:MI:ss')  AS ").append(TentativaOracleHome.FIELD_DT_MATRICULA)
			.append(" FROM SIA_OPTICO.T_TENTATIVAS_SIA_OPT  ").append("WHERE NR_MATRICULA = ? AND CD_LECTIVO = ? " + "AND NR_TENTATIVA = ? ").toString();

	/*
	 * Counts the re-enrolment attempts; the last attempt only counts when the enrolment state is 'D'
	 */
	private static final String Q_QUERY_COUNT_TENTATIVAS = "select count(*) " + 
			" from sia_optico.t_tentativas_sia_opt t " + 
			" where nr_matricula = ?" + 
			" and cd_lectivo = ? " + 
			" and REINSCRICAO = 'S'" + 
			" AND 'S' = DECODE(ULT_TENTATIVA, " + 
			" 'N', " + 
			" 'S'," + 
			" (SELECT DECODE(M.CD_ESTADO, 'D', 'S', 'N')" + 
			" FROM MATRICULAS_SIA_OPT M " + 
			" WHERE M.CD_LECTIVO = T.CD_LECTIVO" + 
			" AND M.NR_MATRICULA = T.NR_MATRICULA))";
	/**
	 * getHome.
	 *
	 * @return
	 * 		the instance.
	 */
	public static synchronized TentativaOracleHome getHome() {
		// The outer check skips locking once the instance exists; the method is synchronized as
		// well, so creation happens at most once per class loader.
		if (instance == null) {
			synchronized (TentativaOracleHome.class) {
				if (instance == null) {
					synchronized (TentativaOracleHome.class) {
						instance = new TentativaOracleHome();

					}
				}
			}
		}
		return instance;
	}

	/**
	 * count reinscricao N. tentativas
	 *
	 * @return
	 * 		the number of re-enrolment attempts, or null if no row is returned.
	 * @throws SQLException
	 */	
	@Override
	public Integer countNumeroTentativasReinscricao(String nrMatricula, String codeLectivo) throws SQLException {
		// Stays null only if the query yields no row; a count query normally returns one row, so
		// callers usually get a number, possibly 0.
		Integer res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			String query = Q_QUERY_COUNT_TENTATIVAS;
			
			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;
			prepStat = conn.prepareStatement(query);
			
			// Bind order must follow the placeholders in Q_QUERY_COUNT_TENTATIVAS: enrolment
			// number first, then school year.
			prepStat.setString(pos++, nrMatricula);			
			prepStat.setString(pos++, codeLectivo);
	
			// The result set is not closed explicitly; closing the statement in the finally block
			// closes it too.
			ResultSet resSet = prepStat.executeQuery();

			if (resSet.next()) {
				res = resSet.getInt(1);
			}
	
		} finally {
			// Close failures are swallowed so that an exception from the query itself is the one
			// propagated; the statement is closed before the connection.
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {}
	
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {}
		}		
		return res;
	}

	/**
	 *
	 * Obtain a TentativaData object from a given attempt, school year and enrolment.
	 *
	 * @param nrTentativa
	 *            the attempt number.
	 * @param cdLectivo
	 *            the school year.
	 * @param cdMatricula
	 *            the enrolment number.
	 * @return the TentativaData object or null.
	 */
	@Override
	public TentativaData findTentativaById(Integer nrTentativa, String cdLectivo, Long cdMatricula) throws SQLException {
		// Returns null when no attempt matches; only the first row is mapped if several match.
		TentativaData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			String query = Q_QUERY_BY_ID;
			
			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;
			prepStat = conn.prepareStatement(query);
			
			// Order matches the WHERE clause: NR_MATRICULA, CD_LECTIVO, NR_TENTATIVA. A null
			// cdMatricula or nrTentativa fails on unboxing here.
			prepStat.setLong(pos++, cdMatricula);
			prepStat.setString(pos++, cdLectivo);
			prepStat.setInt(pos++, nrTentativa);
			
			ResultSet resSet = prepStat.executeQuery();

			if (resSet.next()) {
				// Columns are mapped by their aliases, FIELD_NR_TENTATIVA and FIELD_DT_MATRICULA,
				// so those constants must match the data object's properties; the date arrives as
				// text formatted dd-MM-yyyy HH24:MI:ss.
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}

		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {}

			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {}
		}		
		return res;
	}
}
