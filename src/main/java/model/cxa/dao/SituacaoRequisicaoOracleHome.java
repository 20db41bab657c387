/*
 * Reads and writes rows of the CXA.T_TBSITUACAO_REQUISICAO table through JDBC, opening one
 * connection per call. Callers reach the single instance through getHome(), then count, list,
 * fetch by code, insert, update or delete. Each method gets a connection from SigesNetDataUtil and
 * runs one fixed SQL string; the listing may first pass its query through an OrderByClause.
 * Statement and connection are closed in a finally block. Rows read come back as
 * SituacaoRequisicaoData objects built by the inherited curRowData. Insert derives the next code
 * itself and returns it, so the caller learns the new key only from the return value.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.SituacaoRequisicaoData;

import util.sql.OrderByClause;

public class SituacaoRequisicaoOracleHome extends SituacaoRequisicaoHome {
	/**
	 * Created once by the static block when the class is loaded, so getHome() returns the same
	 * non-null object on every call.
	 */
	private static SituacaoRequisicaoOracleHome instance;
	static {
		instance = new SituacaoRequisicaoOracleHome();
	} //fim de bloco

	/**
	 * Every caller shares this object, which is also the lock that insertSituacaoRequisicao
	 * synchronizes on.
	 */
	public static SituacaoRequisicaoOracleHome getHome() {
		return instance;
	} //fim de getHome()

	//queries
	private static String Q_COUNT_ALL = "select count(*) FROM CXA.T_TBSITUACAO_REQUISICAO";
	/**
	 * Deleting a code that matches no row affects nothing and raises no error.
	 */
	private static String Q_DELETE = "delete from CXA.T_TBSITUACAO_REQUISICAO WHERE CD_SITUACAO_REQUISICAO = ? ";
	/**
	 * The aliases become the result set labels that curRowData receives. The column order here
	 * differs from Q_INSERT and Q_UPDATE, which bind by position and not by alias.
	 */
	private static String Q_FIND_ALL = "select CD_SITUACAO_REQUISICAO as CodSituacao, " +
	                                   "DESCRICAO as Descricao, " +
	                                   "RESUMO as Resumo, " +
	                                   "SIGLA as Sigla, " +
	                                   "PERMITE_CANCELAR as PermiteCancelar, " +
	                                   "NOTIFICAR_ENTRADA as NotificarEntrada, " +
	                                   "USERNAME_NOTIFICAR_ENTRADA as UsernameNotificarEntrada, " +
	                                   "NOTIFICACAO_ENTRADA as NotificacaoEntrada, " +
	                                   "NOTIFICAR_SAIDA as NotificarSaida, " +
	                                   "USERNAME_NOTIFICAR_SAIDA as UsernameNotificarSaida, " +
	                                   "NOTIFICACAO_SAIDA as NotificacaoSaida " +
	                                   "FROM CXA.T_TBSITUACAO_REQUISICAO";
	/**
	 * Built from Q_FIND_ALL during static initialization, so Q_FIND_ALL has to stay declared above
	 * this field.
	 */
	private static String Q_FIND_BY_COD = Q_FIND_ALL + " where " +
	                                      "CD_SITUACAO_REQUISICAO = ?";
	/**
	 * NVL turns the NULL that MAX gives on an empty table into 1; otherwise the result is the
	 * highest code plus one, e.g. codes 1, 2 and 7 give 8, ignoring gaps.
	 */
	private static String Q_FIND_NEXT_COD = "select NVL(MAX(CD_SITUACAO_REQUISICAO)+1, 1) from CXA.T_TBSITUACAO_REQUISICAO";
	/**
	 * The eleven placeholders are bound by position, with the code first and PERMITE_CANCELAR
	 * last, so a new column means changing this list, the VALUES count and the setter indices
	 * together.
	 */
	private static String Q_INSERT = "INSERT INTO CXA.T_TBSITUACAO_REQUISICAO " +
	                                 "(CD_SITUACAO_REQUISICAO, " +
	                                 "DESCRICAO, " +
	                                 "RESUMO, " +
	                                 "SIGLA, " +
	                                 "NOTIFICAR_ENTRADA, " +
	                                 "USERNAME_NOTIFICAR_ENTRADA, " +
	                                 "NOTIFICACAO_ENTRADA, " +
	                                 "NOTIFICAR_SAIDA, " +
	                                 "USERNAME_NOTIFICAR_SAIDA, " +
	                                 "NOTIFICACAO_SAIDA, " +
	                                 "PERMITE_CANCELAR) " +
	                                 "VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The key is the eleventh and last placeholder, after the ten SET values, matching setInt(11,
	 * ...) in updateSituacaoRequisicao.
	 */
	private static String Q_UPDATE = "UPDATE CXA.T_TBSITUACAO_REQUISICAO " +
	                                 "SET DESCRICAO = ?, " +
	                                 "RESUMO = ?, " +
	                                 "SIGLA = ?, " +
	                                 "NOTIFICAR_ENTRADA = ?, " +
	                                 "USERNAME_NOTIFICAR_ENTRADA = ?, " +
	                                 "NOTIFICACAO_ENTRADA = ?, " +
	                                 "NOTIFICAR_SAIDA = ?, " +
	                                 "USERNAME_NOTIFICAR_SAIDA = ?, " +
	                                 "NOTIFICACAO_SAIDA = ?, " +
	                                 "PERMITE_CANCELAR = ? " +
	                                 "WHERE CD_SITUACAO_REQUISICAO = ?";

	/**
	 * The initial 0 is kept only if the query returns no row, which a plain COUNT(*) does not do.
	 */
	public long countAllSituacoesRequisicao() throws SQLException {
		long res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(SituacaoRequisicaoOracleHome.Q_COUNT_ALL);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				res = resSet.getLong(1);
			} //fim de if()
		}
		finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
			try {
				if (conn != null)
					conn.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
		} //fim de finally
		return res;
	} //fim de countAllSituacoesRequisicao()

	/**
	 * The code must not be null, because intValue() on null throws NullPointerException before any
	 * SQL runs.
	 */
	public void deleteSituacaoRequisicao(Integer _codSituacaoRequisicao) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(SituacaoRequisicaoOracleHome.Q_DELETE);
			prepStat.setInt(1, _codSituacaoRequisicao.intValue());
			prepStat.executeUpdate();
		}
		finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
			try {
				if (conn != null)
					conn.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
		} //fim de finally
	} //fim de deleteSituacaoRequisicao()

	/**
	 * On normal return the list is new and never null, and it is empty when the table has no rows.
	 * With a null _orderBy, Q_FIND_ALL runs unchanged, so row order is whatever the database
	 * gives.
	 */
	public ArrayList<SituacaoRequisicaoData> findAllSituacoesRequisicao(OrderByClause _orderBy) throws SQLException {
		ArrayList<SituacaoRequisicaoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			if (_orderBy != null)
				prepStat = conn.prepareStatement(_orderBy.prepareQuery(SituacaoRequisicaoOracleHome.Q_FIND_ALL));
			else
				prepStat = conn.prepareStatement(SituacaoRequisicaoOracleHome.Q_FIND_ALL);
			ResultSet resSet = prepStat.executeQuery();
			res = new ArrayList<SituacaoRequisicaoData>();
			// Each row goes to curRowData with DATA_OBJECT_CLASS, and the result is appended in
			// the query's row order.
			while (resSet.next()) {
				res.add(curRowData(resSet, DATA_OBJECT_CLASS));
			} //fim de while()
		}
		finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
			try {
				if (conn != null)
					conn.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
		} //fim de finally
		return res;
	} //fim de findAllSituacoesRequisicao()

	/**
	 * Returns null when no row has the given code. A null argument throws NullPointerException at
	 * intValue().
	 */
	public SituacaoRequisicaoData findSituacaoRequisicao(Integer _codSituacaoRequisicao) throws SQLException {
		SituacaoRequisicaoData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(SituacaoRequisicaoOracleHome.Q_FIND_BY_COD);
			prepStat.setInt(1, _codSituacaoRequisicao.intValue());
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			} //fim de if()
		}
		finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
			try {
				if (conn != null)
					conn.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
		} //fim de finally
		return res;
	} //fim de findSituacaoRequisicao()

	/**
	 * Any code already held in the argument is ignored, since parameter 1 is always the derived
	 * value, which is also what the method returns.
	 */
	public Integer insertSituacaoRequisicao(SituacaoRequisicaoData _situacaoRequisicao) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		int codSituacaoRequisicao;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(SituacaoRequisicaoOracleHome.Q_FIND_NEXT_COD);
			// Holding the instance lock from reading the maximum until the insert completes keeps
			// two threads using this instance from both reading, e.g., 8 and inserting the same
			// code.
			synchronized(this) {
				ResultSet resSet = prepStat.executeQuery();
				resSet.next();
				codSituacaoRequisicao = resSet.getInt(1);
				// The first statement is closed before prepStat is reused for the insert, which
				// leaves only the insert statement for the finally block to close.
				resSet.close();
				prepStat.close();
				prepStat = conn.prepareStatement(SituacaoRequisicaoOracleHome.Q_INSERT);
				prepStat.setInt(1, codSituacaoRequisicao);
				prepStat.setString(2, _situacaoRequisicao.getDescricao());
				prepStat.setString(3, _situacaoRequisicao.getResumo());
				prepStat.setString(4, _situacaoRequisicao.getSigla());
				prepStat.setString(5, _situacaoRequisicao.getNotificarEntrada());
				prepStat.setString(6, _situacaoRequisicao.getUsernameNotificarEntrada());
				prepStat.setString(7, _situacaoRequisicao.getNotificacaoEntrada());
				prepStat.setString(8, _situacaoRequisicao.getNotificarSaida());
				prepStat.setString(9, _situacaoRequisicao.getUsernameNotificarSaida());
				prepStat.setString(10, _situacaoRequisicao.getNotificacaoSaida());
				prepStat.setString(11, _situacaoRequisicao.getPermiteCancelar());
				prepStat.executeUpdate();
			} //fim de synchronized() block
		}
		finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
			try {
				if (conn != null)
					conn.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
		} //fim de finally
		// Reached only when the insert succeeded; on failure the exception propagates and no code
		// is returned.
		return new Integer(codSituacaoRequisicao);
	} //fim de insertSituacaoRequisicao()

	public void updateSituacaoRequisicao(SituacaoRequisicaoData _situacaoRequisicao) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(SituacaoRequisicaoOracleHome.Q_UPDATE);
			prepStat.setString(1, _situacaoRequisicao.getDescricao());
			prepStat.setString(2, _situacaoRequisicao.getResumo());
			prepStat.setString(3, _situacaoRequisicao.getSigla());
			prepStat.setString(4, _situacaoRequisicao.getNotificarEntrada());
			prepStat.setString(5, _situacaoRequisicao.getUsernameNotificarEntrada());
			prepStat.setString(6, _situacaoRequisicao.getNotificacaoEntrada());
			prepStat.setString(7, _situacaoRequisicao.getNotificarSaida());
			prepStat.setString(8, _situacaoRequisicao.getUsernameNotificarSaida());
			prepStat.setString(9, _situacaoRequisicao.getNotificacaoSaida());
			prepStat.setString(10, _situacaoRequisicao.getPermiteCancelar());
			// The code is held as a string in the data object. Integer.parseInt throws
			// NumberFormatException for null or non-numeric text such as "12a" before the update
			// runs, and an unknown numeric code updates no rows.
			prepStat.setInt(11, Integer.parseInt(_situacaoRequisicao.getCodSituacao()));
			prepStat.executeUpdate();
		}
		finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
			try {
				if (conn != null)
					conn.close();
			} //fim de try
			catch (Throwable t) {
			} //fim de catch
		} //fim de finally
	} //fim de updateSituacaoRequisicao()
} //fim de classe
