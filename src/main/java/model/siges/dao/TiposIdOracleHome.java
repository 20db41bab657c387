/*
 * Reads identity-document types from SIGES.T_TBTIPOS_ID through one instance created at class
 * load. Both queries alias their columns to TiposIdHome's field names, which the inherited row
 * mappers receive when building TiposIdData. Each method opens a connection, runs one statement
 * and closes the statement and then the connection in finally, ignoring close failures.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class TiposIdOracleHome extends TiposIdHome {

	/**
	 * 
	 * First Query String do findAll
	 */
	private final String			Q_FIND_ALL		= "select t.CD_TIPO_ID as TipoId, t.DS_TIPO_ID as DsTipoId, t.DS_ABRV_ID as DsAbrevId, t.PROTEGIDO as Protegido, t.DT_EMIS_OBR as DtEmissaoObr, t.DT_VAL_OBR as DtValidacaoObr, t.ARQ_ID_OBR  as ArquivoIdent from SIGES.T_TBTIPOS_ID t ";

	/**
	 * 
	 * First Query String do findById
	 */
	private final String			Q_FIND_BY_ID	= "select t.CD_TIPO_ID as TipoId, t.DS_TIPO_ID as DsTipoId, t.DS_ABRV_ID as DsAbrevId, t.PROTEGIDO as Protegido, t.DT_EMIS_OBR as DtEmissaoObr, t.DT_VAL_OBR as DtValidacaoObr, t.ARQ_ID_OBR  as ArquivoIdent from SIGES.T_TBTIPOS_ID t  where  t.CD_TIPO_ID = ?";

	private static TiposIdOracleHome	instance		= null;

	static {

		instance = new TiposIdOracleHome();
	}

	public static TiposIdOracleHome getHome() {
		return instance;
	}

	public TiposIdOracleHome() {
		super();
	}

	@Override
	public ArrayList<TiposIdData> findAllTiposIdentificacao() throws SQLException {
		ArrayList<TiposIdData> res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			conn = SigesNetDataUtil.getSigesConnection();

			// Q_FIND_ALL has no WHERE of its own, so the public-only filter is appended here; the
			// by-id query has no such filter, so a non-public type is still found by id.
			prepStat = conn.prepareStatement(this.Q_FIND_ALL + " WHERE cd_publico= 'S'");

			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet, this.DATA_OBJECT_CLASS);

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

	@Override
	public TiposIdData findTiposIdById(Integer tiposId) throws SQLException {

		TiposIdData res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			conn = SigesNetDataUtil.getSigesConnection();

			prepStat = conn.prepareStatement(this.Q_FIND_BY_ID);
			// Unboxes the Integer, so a null id throws NullPointerException before the query runs;
			// the method returns null when no row matches.
			prepStat.setInt(1, tiposId);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next())
				res = curRowData(resSet, this.DATA_OBJECT_CLASS);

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
