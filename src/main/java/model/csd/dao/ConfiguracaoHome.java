/*
 * Base for configuration data access: it fixes the data class and the field alias, and declares
 * the one lookup a subclass implements.
 */
package model.csd.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

public abstract class ConfiguracaoHome extends DaoHome<ConfiguracaoData> {

	protected final Class<ConfiguracaoData> DATA_OBJECT_CLASS = ConfiguracaoData.class;
	
	public final String FIELD_DIAS_LANCAMENTO = "DiasLancamento";
	
	
	public abstract ConfiguracaoData findDiasLancamento() throws SQLException;
}
