/*
 * Reads and writes delivery modes in CXA.T_TBMODO_ENTREGA over JDBC, through one instance created
 * at class load and handed out by getHome. Every method takes a fresh connection from
 * SigesNetDataUtil and runs its statement. Rows are turned into ModoEntregaData by curRowData with
 * DATA_OBJECT_CLASS, and the statement and connection are closed in finally. An insert first reads
 * MAX+1 as the new code and then inserts, both under a lock on the instance. The delivery time is
 * optional: null or empty text is written as NULL on both insert and update.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.ModoEntregaData;

import util.sql.OrderByClause;

/**
 * Oracle (JDBC) implementation of {@link ModosEntregaHome}.
 */
public class ModosEntregaOracleHome extends ModosEntregaHome {
	/**
	 * Assigned by the static block during class initialization, so every caller of getHome shares
	 * this object.
	 */
	private static ModosEntregaOracleHome instance = null;

	private static String Q_COUNT_ALL = "select count(*) FROM CXA.T_TBMODO_ENTREGA MODO";
	private static String Q_DELETE = "delete from CXA.T_TBMODO_ENTREGA WHERE CD_MODO_ENTREGA = ? ";
	
	/**
	 * The aliases equal the FIELD_ constants declared in ModosEntregaHome. The by-code and
	 * by-document queries extend this text, so a column added here reaches all three.
	 */
	private static String Q_FIND_ALL = 
		"select MODO.CD_MODO_ENTREGA as CodModoEntrega, " +
		"MODO.DESCRICAO as Descricao, " +
		"MODO.RESUMO as Resumo, " +
		"MODO.SIGLA as Sigla, " +
		"MODO.DESCONTO as Desconto, " +
		"MODO.ACRESCIMO as Acrescimo, " +
		"MODO.TEMPO_ENTREGA as TempoEntrega" +
		" FROM CXA.T_TBMODO_ENTREGA MODO";

	private static String Q_FIND_BY_COD = Q_FIND_ALL + " where MODO.CD_MODO_ENTREGA = ?";
	
	/**
	 * Modes are reached through the document's group: DOC.CD_GRUPO is joined to the mode-group
	 * table, so all documents of one group get the same modes. A mode linked more than once to
	 * that group appears more than once.
	 */
	private static String Q_FIND_BY_DOCUMENTO = Q_FIND_ALL + ", CXA.T_MODO_ENTREGA_GRUPO DOC_ENTREGA" +
													", CXA.T_DOCUMENTOS_CXA DOC" +
													" where DOC_ENTREGA.CD_MODO_ENTREGA = MODO.CD_MODO_ENTREGA AND DOC_ENTREGA.CD_GRUPO_DOCUMENTO = DOC.CD_GRUPO AND " + 
													"DOC.CD_DOCUMENTO = ?";

	/**
	 * MAX is NULL on an empty table and NVL turns it into 1; otherwise a highest code of 12 yields
	 * 13.
	 */
	private static String Q_FIND_NEXT_COD = "select NVL(MAX(CD_MODO_ENTREGA)+1, 1) from CXA.T_TBMODO_ENTREGA";
	private static String Q_INSERT =
		"insert into CXA.T_TBMODO_ENTREGA(CD_MODO_ENTREGA, DESCRICAO, " +
			"RESUMO, SIGLA, ACRESCIMO, DESCONTO, TEMPO_ENTREGA) " +
			"VALUES (?,?,?,?,?,?,?)"; 
	private static String Q_UPDATE =
		"update CXA.T_TBMODO_ENTREGA set " +
			"DESCRICAO = ?, " +
			"RESUMO = ?, " +
			"SIGLA = ?, " +
			"ACRESCIMO = ?, " +
			"DESCONTO = ?, " +
			"TEMPO_ENTREGA = ? " +
			"where CD_MODO_ENTREGA = ?";

	
	public static ModosEntregaOracleHome getHome() {
		return instance;
	}

	static {
		instance = new ModosEntregaOracleHome();
	}


	@Override
	public long countAllModosEntrega() throws SQLException {
		long res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_COUNT_ALL);
			ResultSet resSet = prepStat.executeQuery();
			// count(*) returns a single row, so the 0 default remains only if that row is missing.
			if(resSet.next())
				res = resSet.getLong(1);
		}
		finally {
			// Throwable is caught so that a null statement or connection, left by an earlier
			// failure, does not replace the exception already propagating.
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
		return res;
	}

	@Override
	public void deleteModoEntrega(Integer _codModoEntrega) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_DELETE);
			// Unboxing a null code throws NullPointerException before execution. A missing code
			// affects zero rows and is not reported.
			prepStat.setInt(1, _codModoEntrega);
			prepStat.executeUpdate();
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
	}

	@Override
	public ArrayList<ModoEntregaData> findAllModosEntrega(OrderByClause _orderBy) throws SQLException {
		ArrayList<ModoEntregaData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			// Without a clause the base query runs unsorted; with one, prepareQuery gets the base
			// text and its result is what is prepared.
			if(_orderBy != null) {
				prepStat = conn.prepareStatement(_orderBy.prepareQuery(Q_FIND_ALL));
			} else {
				prepStat = conn.prepareStatement(Q_FIND_ALL);
			}
			ResultSet resSet = prepStat.executeQuery();
			// The list exists only once the query has run, so no matches gives an empty list,
			// never null.
			res =  new ArrayList<ModoEntregaData>();
			while(resSet.next()) {
				res.add(curRowData(resSet, DATA_OBJECT_CLASS));
			}
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
		return res;
	}

	@Override
	public ArrayList<ModoEntregaData> findAllModosEntregaByDocumento(Integer _codDocumento) throws SQLException {
		ArrayList<ModoEntregaData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_DOCUMENTO);
			prepStat.setInt(1, _codDocumento);
			ResultSet resSet = prepStat.executeQuery();
			res =  new ArrayList<ModoEntregaData>();
			while(resSet.next()) {
				res.add(curRowData(resSet, DATA_OBJECT_CLASS));
			}
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
		return res;
	}

	@Override
	public ModoEntregaData findModoEntrega(Integer _codModoEntrega) throws SQLException {
		ModoEntregaData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_COD);
			prepStat.setInt(1, _codModoEntrega);
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is mapped; an unknown code returns null.
			if(resSet.next()) {
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
		return res;
	}
	
	@Override
	public Integer insertModoEntrega(ModoEntregaData _modoEntrega) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		int codModoEntrega;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_NEXT_COD);
			// The lock on the shared instance keeps the read of the next code and the insert
			// together, so concurrent callers in this JVM cannot both read the same value before
			// either writes it.
			synchronized (this) {
				ResultSet resSet = prepStat.executeQuery();
				// The aggregate query always yields one row, so next() is called without checking
				// its result.
				resSet.next();
				codModoEntrega = resSet.getInt(1);
				resSet.close();
				// The first statement is closed here because the variable is about to point at the
				// insert statement, which is the only one the finally block will close.
				prepStat.close();
				prepStat = conn.prepareStatement(Q_INSERT);
				prepStat.setInt(1, codModoEntrega); 
				prepStat.setString(2, _modoEntrega.getDescricao()); 
				prepStat.setString(3, _modoEntrega.getResumo()); 
				prepStat.setString(4, _modoEntrega.getSigla()); 
				// These parses throw NumberFormatException on null or non-numeric text, so no row
				// is written. The binding order matches the column list, with ACRESCIMO before
				// DESCONTO.
				prepStat.setInt(5, Integer.parseInt(_modoEntrega.getAcrescimo())); 
				prepStat.setInt(6, Integer.parseInt(_modoEntrega.getDesconto())); 
				// A null or empty delivery time is stored as NULL. Any other value must be
				// numeric.
				if(_modoEntrega.getTempoEntrega() != null && !_modoEntrega.getTempoEntrega().equals(""))
					prepStat.setInt(7, Integer.parseInt(_modoEntrega.getTempoEntrega())); 
				else
					prepStat.setNull(7, Types.NUMERIC);
				prepStat.executeUpdate();
			}
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}
		// The generated code is returned to the caller but is not stored on the ModoEntregaData
		// argument.
		return new Integer(codModoEntrega);
	}

	@Override
	public void updateModoEntrega(ModoEntregaData _modoEntrega) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_UPDATE);
			prepStat.setString(1, _modoEntrega.getDescricao()); 
			prepStat.setString(2, _modoEntrega.getResumo()); 
			prepStat.setString(3, _modoEntrega.getSigla()); 
			prepStat.setInt(4, Integer.parseInt(_modoEntrega.getAcrescimo())); 
			prepStat.setInt(5, Integer.parseInt(_modoEntrega.getDesconto())); 
			// Because null or empty text binds NULL, an update can also clear a delivery time that
			// was set before.
			if(_modoEntrega.getTempoEntrega() != null && !_modoEntrega.getTempoEntrega().equals(""))
				prepStat.setInt(6, Integer.parseInt(_modoEntrega.getTempoEntrega())); 
			else
				prepStat.setNull(6, Types.NUMERIC);
			// The key fills the WHERE placeholder, so it comes last; it is parsed from text and
			// fails before execution if it is not numeric.
			prepStat.setInt(7, Integer.parseInt(_modoEntrega.getCodModoEntrega()));
			prepStat.executeUpdate();
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}
	}

}
