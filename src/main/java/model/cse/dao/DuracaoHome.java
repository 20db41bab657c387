package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Field constants are used as SQL aliases, so copied rows map onto DuracaoData properties by these
 * names.
 */
public abstract class DuracaoHome extends DaoHome<DuracaoData>{
	public static final String FIELD_CD_DURACAO 				= "CodDuracao";
	public static final String FIELD_DS_DURACAO 				= "DescDuracao";
	
	
	protected static final Class<DuracaoData> DATA_OBJECT_CLASS= DuracaoData.class;

	public DuracaoHome() {
		super();
	}

// methods
	
	/***************************************************************************
	 * Devolve todas as duracoes...
	 * 
	 * @return todas as duracoes
	 * @throws SQLException
	 *             em qualquer erro
	 */
	public abstract ArrayList<DuracaoData> findAll() throws SQLException;
	
	/***************************************************************************
	 * Devolve a descricao de uma duracao...
	 * 
	 * @return a descricao da duracao
	 * @throws SQLException
	 *             em qualquer erro
	 */	
	public abstract String findById(String idDur) throws SQLException;
}
