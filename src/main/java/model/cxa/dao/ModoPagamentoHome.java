/*
 * Abstract contract for payment-mode data access, declaring seven operations. A concrete subclass
 * implements them and inherits DaoHome's mapping of rows to beans.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ModoPagamentoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Data access to the payment modes ({@link ModoPagamentoData}).
 */
public abstract class ModoPagamentoHome extends DaoHome<ModoPagamentoData> {

	/**
	 * An instance field rather than a static one, naming the bean class that subclasses pass to
	 * DaoHome's row mapping. ContaCorrenteOracleHome passes its own DATA_OBJECT_CLASS the same
	 * way.
	 */
	protected final Class<ModoPagamentoData> DATA_OBJECT_CLASS = ModoPagamentoData.class;

	public abstract long countAllModosPagamento() throws SQLException;

	public abstract void deleteModoPagamento(Integer _codModoPagamento) throws SQLException;

	public abstract ArrayList<ModoPagamentoData> findAllModosPagamento(OrderByClause _orderBy) throws SQLException;

	public abstract ArrayList<ModoPagamentoData> findAllModosPagamentoByDocumento(Integer _codDocumento) throws SQLException;

	public abstract ModoPagamentoData findModoPagamento(Integer _codModoPagamento) throws SQLException;

	public abstract Integer insertModoPagamento(ModoPagamentoData _modoPagamento) throws SQLException;

	public abstract void updateModoPagamento(ModoPagamentoData _modoPagamento) throws SQLException;
}
