package model.cxa.dao;

import model.cxa.SituacaoRequisicaoData;
import model.dao.DaoHome;

/**
 * Data access to the request states ({@link SituacaoRequisicaoData}).
 */
public abstract class SituacaoRequisicaoHome extends DaoHome<SituacaoRequisicaoData> {

	/**
	 * DaoHome creates this class through its no-argument constructor.
	 */
	protected final Class<SituacaoRequisicaoData> DATA_OBJECT_CLASS = SituacaoRequisicaoData.class;
}
