/*
 * Declares the nationality queries: two counts that pair with the two list finders, which take an
 * OrderByClause, plus a lookup by code; subclasses supply the SQL.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Data access to the nationalities ({@link NacionalidadesData}).
 */
public abstract class NacionalidadesHome extends DaoHome<NacionalidadesData> {

	/**
	 * An instance field, not static, so it is reached only through a Home object; it names
	 * NacionalidadesData as this Home's data class.
	 */
	protected final Class<NacionalidadesData> DATA_OBJECT_CLASS = NacionalidadesData.class;

	public abstract long countAll() throws SQLException;

	public abstract long countAllByPartialNacionalidade(String partialDsNacionalidade) throws SQLException;

	public abstract ArrayList<NacionalidadesData> findAll(OrderByClause orderBy) throws SQLException;

	public abstract ArrayList<NacionalidadesData> findAllByPartialNacionalidade(String partialDsNacionalidade,
			OrderByClause orderBy) throws SQLException;

	public abstract NacionalidadesData findNacionalidadeById(Integer codNacionalidade) throws SQLException;
}
