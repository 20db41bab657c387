/*
 * Maps payment modes to rows of CXA.T_TBMODO_PAGAMENTO through plain JDBC. It can count them, look
 * one up by code, list them all or only those linked to a document, and insert, update or delete
 * them. One shared instance is built when the class loads and is returned by getHome. Each method
 * opens its own connection from SigesNetDataUtil and runs one statement; insert runs two on the
 * same connection. Rows become objects of the class in DATA_OBJECT_CLASS through curRowData, and
 * the finally block closes the statement, then the connection. Nothing is kept between calls
 * except the instance monitor that serializes inserts.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.ModoPagamentoData;

import util.sql.OrderByClause;

/**
 * Oracle (JDBC) implementation of {@link ModoPagamentoHome}.
 */
public class ModoPagamentoOracleHome extends ModoPagamentoHome {
	/**
	 * Set once by the static block during class initialization, so getHome hands the same object
	 * to every caller.
	 */
	private static ModoPagamentoOracleHome instance = null;

	private static String Q_COUNT_ALL = "select count(*) FROM CXA.T_TBMODO_PAGAMENTO MODO";
	private static String Q_DELETE = "delete from CXA.T_TBMODO_PAGAMENTO WHERE CD_MODO_PAGAMENTO = ? ";
	
	/**
	 * The aliases are the column labels the result set exposes to curRowData. The by-code and
	 * by-document queries append to this text, so a column added here reaches all three.
	 */
	private static String Q_FIND_ALL = 
		"select MODO.CD_MODO_PAGAMENTO as CodModoPagamento, " +
		"MODO.DESCRICAO as Descricao, " +
		"MODO.RESUMO as Resumo, " +
		"MODO.SIGLA as Sigla, " +
		"MODO.DESCONTO as Desconto, " +
		"MODO.ACRESCIMO as Acrescimo, " +
		"MODO.PRE_PAGAMENTO as PrePagamento" + 
		" FROM CXA.T_TBMODO_PAGAMENTO MODO";

	private static String Q_FIND_BY_COD = Q_FIND_ALL + " where MODO.CD_MODO_PAGAMENTO = ?";
						
	/**
	 * The implicit comma join with the link table returns a mode once for each link row that
	 * matches the document code.
	 */
	private static String Q_FIND_BY_DOCUMENTO = Q_FIND_ALL + ", CXA.T_MODO_PAG_DOCUMENTO DOC" +
													" where DOC.CD_MODO_PAGAMENTO = MODO.CD_MODO_PAGAMENTO AND DOC.CD_DOCUMENTO = ?";

	/**
	 * On an empty table MAX is NULL and NVL yields 1; otherwise the next code is the highest plus
	 * one, so a highest code of 7 gives 8.
	 */
	private static String Q_FIND_NEXT_COD = "select NVL(MAX(CD_MODO_PAGAMENTO)+1, 1) from CXA.T_TBMODO_PAGAMENTO";
	private static String Q_INSERT =
		"insert into CXA.T_TBMODO_PAGAMENTO(CD_MODO_PAGAMENTO, DESCRICAO, " +
			"RESUMO, SIGLA, ACRESCIMO, DESCONTO" +
			", PRE_PAGAMENTO) " +
			"VALUES (?,?,?,?,?,?,?)"; 
	private static String Q_UPDATE =
		"update CXA.T_TBMODO_PAGAMENTO set " +
			"DESCRICAO = ?, " +
			"RESUMO = ?, " +
			"SIGLA = ?, " +
			"ACRESCIMO = ?, " +
			"DESCONTO = ?, " +
			"PRE_PAGAMENTO = ? " +
			"where CD_MODO_PAGAMENTO = ?";

	public static ModoPagamentoOracleHome getHome() {
		return instance;
	}

	static {
		instance = new ModoPagamentoOracleHome();
	}

	@Override
	public long countAllModosPagamento() throws SQLException {
		long res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_COUNT_ALL);
			ResultSet resSet = prepStat.executeQuery();
			// count(*) without GROUP BY yields exactly one row, so the 0 default only survives if
			// no row comes back.
			if(resSet.next())
				res = resSet.getLong(1);
		}
		finally {
			// The catch-all also absorbs the NullPointerException raised when the connection or
			// statement was never obtained and is still null, so the original SQLException is the
			// one that propagates.
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
		return res;
	}

	@Override
	public void deleteModoPagamento(Integer _codModoPagamento) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_DELETE);
			// A null code fails while unboxing, before any SQL runs. A code with no row deletes
			// nothing and raises no error.
			prepStat.setInt(1, _codModoPagamento);
			prepStat.executeUpdate();
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
	}

	@Override
	public ArrayList<ModoPagamentoData> findAllModosPagamento(OrderByClause _orderBy) throws SQLException {
		ArrayList<ModoPagamentoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			// A null clause runs the query unsorted; otherwise prepareQuery receives the base text
			// and returns the SQL that is actually prepared.
			if(_orderBy != null)
				prepStat = conn.prepareStatement(_orderBy.prepareQuery(Q_FIND_ALL));
			else
				prepStat = conn.prepareStatement(Q_FIND_ALL);
			ResultSet resSet = prepStat.executeQuery();
			// The list is created only after the query succeeds, so a query with no matches
			// returns an empty list rather than null.
			res =  new ArrayList<ModoPagamentoData>();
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
	public ArrayList<ModoPagamentoData> findAllModosPagamentoByDocumento(Integer _codDocumento) throws SQLException {
		ArrayList<ModoPagamentoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_DOCUMENTO);
			prepStat.setInt(1, _codDocumento);
			ResultSet resSet = prepStat.executeQuery();
			res =  new ArrayList<ModoPagamentoData>();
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
	public ModoPagamentoData findModoPagamento(Integer _codModoPagamento) throws SQLException {
		ModoPagamentoData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_COD);
			prepStat.setInt(1, _codModoPagamento);
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is read, and null is returned when the code does not exist.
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
	public Integer insertModoPagamento(ModoPagamentoData _modoPagamento) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		int codModoPagamento;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_NEXT_COD);
			// Reading MAX+1 and inserting happen under one lock on the shared instance, so two
			// threads in this JVM cannot both take the same next code before either row is
			// written.
			synchronized (this) {
				ResultSet resSet = prepStat.executeQuery();
				// An aggregate without GROUP BY always returns one row, so the result of next() is
				// not checked.
				resSet.next();
				codModoPagamento = resSet.getInt(1);
				resSet.close();
				// The lookup statement is closed before the variable is reassigned, leaving only
				// the insert statement for the finally block to close.
				prepStat.close();
				prepStat = conn.prepareStatement(Q_INSERT);
				prepStat.setInt(1, codModoPagamento); 
				prepStat.setString(2, _modoPagamento.getDescricao()); 
				prepStat.setString(3, _modoPagamento.getResumo()); 
				prepStat.setString(4, _modoPagamento.getSigla()); 
				// Acrescimo and desconto arrive as strings and are parsed here; null or
				// non-numeric text throws NumberFormatException and no row is written. The
				// parameter order follows the column list of Q_INSERT, where ACRESCIMO precedes
				// DESCONTO.
				prepStat.setInt(5, Integer.parseInt(_modoPagamento.getAcrescimo())); 
				prepStat.setInt(6, Integer.parseInt(_modoPagamento.getDesconto())); 
				prepStat.setString(7, _modoPagamento.getPrePagamento()); 
				prepStat.executeUpdate();
			}
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}
		// The new code is only returned; the ModoPagamentoData passed in is not given it.
		return new Integer(codModoPagamento);
	}

	@Override
	public void updateModoPagamento(ModoPagamentoData _modoPagamento) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_UPDATE);
			prepStat.setString(1, _modoPagamento.getDescricao()); 
			prepStat.setString(2, _modoPagamento.getResumo()); 
			prepStat.setString(3, _modoPagamento.getSigla()); 
			prepStat.setInt(4, Integer.parseInt(_modoPagamento.getAcrescimo())); 
			prepStat.setInt(5, Integer.parseInt(_modoPagamento.getDesconto())); 
			prepStat.setString(6, _modoPagamento.getPrePagamento()); 
			// The code binds the last placeholder because it fills the WHERE clause. It arrives as
			// text, so a non-numeric code fails before the update runs.
			prepStat.setInt(7, Integer.parseInt(_modoPagamento.getCodModoPagamento()));
			prepStat.executeUpdate();
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}
	}

}
