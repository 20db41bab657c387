package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Base for identification-type DAOs; the FIELD_ constants are the column aliases the Oracle
 * queries use, so renaming one requires changing the matching alias.
 */
public abstract class TiposIdHome extends DaoHome<TiposIdData> {

	/**
	 * Valor "fieldset" para a propriedade "arqIdent".
	 */
	public static final String				FIELD_ARQ_IDENT		= "ArquivoIdent";

	/**
	 * Valor "fieldset" para a propriedade "tipoId".
	 */
	public static final String				FIELD_CD_TIPO_ID	= "TipoId";

	/**
	 * Valor "fieldset" para a propriedade "dsAbrevId".
	 */
	public static final String				FIELD_DS_ABRV_ID	= "DsAbrevId";

	/**
	 * Valor "fieldset" para a propriedade "dsTipoId".
	 */
	public static final String				FIELD_DS_TIPO_ID	= "DsTipoId";

	/**
	 * Valor "fieldset" para a propriedade "dtEmissaoObr".
	 */
	public static final String				FIELD_DT_EMISSAO_OBR= "DtEmissaoObr";

	/**
	 * Valor "fieldset" para a propriedade "dtValidacaoObr".
	 */
	public static final String				FIELD_DT_VAL_OBR	= "DtValidacaoObr";

	/**
	 * Valor "fieldset" para a propriedade "protegido".
	 */
	public static final String				FIELD_PROTEGIDO		= "Protegido";

	/**
	 * Classe do objecto de dados.
	 */
	protected final Class<TiposIdData>		DATA_OBJECT_CLASS	= TiposIdData.class;

	/**
	 * Home API para operação FindAllTiposIdentificacao.
	 * 
	 * 
	 * @return ArrayList<TiposIdData>
	 * @throws SQLException
	 */
	public abstract ArrayList<TiposIdData> findAllTiposIdentificacao() throws SQLException;

	/**
	 * Home API para operação FindTiposIdById.
	 * 
	 * @param tiposId
	 *            O argumento de entrada <I>tiposId</I> do tipo <I>Integer</I>.
	 * @return TiposIdData
	 * @throws SQLException
	 */
	public abstract TiposIdData findTiposIdById(Integer tiposId) throws SQLException;

}
