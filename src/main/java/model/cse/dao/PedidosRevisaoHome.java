package model.cse.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Data-access contract for review requests. The FIELD_ constants name the bean properties, with
 * the first letter upper-cased.
 */
public abstract class PedidosRevisaoHome extends DaoHome<PedidosRevisaoData> {

	public static final String FIELD_NR_PEDIDO = "NrPedido";

	public static final String FIELD_CD_LECTIVO = "CdLectivo";

	public static final String FIELD_DS_LECTIVO = "DsLectivo";

	public static final String FIELD_CD_DURACAO = "CdDuracao";

	public static final String FIELD_CD_CURSO = "CdCurso";

	public static final String FIELD_DS_CURSO = "DsCurso";

	public static final String FIELD_CD_ALUNO = "CdAluno";

	public static final String FIELD_NM_ALUNO = "NmAluno";

	public static final String FIELD_CD_DISCIP = "CdDiscip";

	public static final String FIELD_CD_GRU_AVA = "CdGruAva";

	public static final String FIELD_CD_AVALIA = "CdAvalia";

	public static final String FIELD_DT_PEDIDO = "DtPedido";

	public static final String FIELD_DT_INI_APREC = "DtIniAprec";

	public static final String FIELD_NR_NOTA_ORG = "NrNotaOrg";

	public static final String FIELD_DT_NOTA_ORG = "DtNotaOrg";

	public static final String FIELD_DT_REVISAO = "DtRevisao";

	public static final String FIELD_NR_NOTA_REV = "NrNotaRev";

	public static final String FIELD_DS_JUSTIFICACAO = "DsJustificacao";

	public static final String FIELD_DS_PARECER = "DsParecer";

	public static final String FIELD_CD_TIPO = "CdTipo";

	public static final String FIELD_NR_CONTA = "NrConta";

	public static final String FIELD_ITEM_CONTA = "ItemConta";

	public static final String FIELD_NM_DOCENTE = "NmDocente";

	public static final String FIELD_CD_DOCENTE = "CdDocente";

	public static final String FIELD_CD_ESTADO = "CdEstado";

	/**
	 * The constant name is FIELD_DS_DISCIP, but its value matches the bean property dsDisciplina.
	 */
	public static final String FIELD_DS_DISCIP = "DsDisciplina";

	public static final String FIELD_DS_ESTADO = "DsEstado";

	public static final String FIELD_DT_PEDIDO_FMT = "DtPedidoFMT";

	public static final String FIELD_DT_INI_APREC_FMT = "DtIniAprecFMT";

	public static final String FIELD_NR_NOTA_ORG_FMT = "NrNotaOrgFMT";

	public static final String FIELD_DT_NOTA_ORG_FMT = "DtNotaOrgFMT";

	public static final String FIELD_DT_REVISAO_FMT = "DtRevisaoFMT";

	public static final String FIELD_NR_NOTA_REV_FMT = "NrNotaRevFMT";

	public static final String FIELD_DS_EPOCA = "DsEpoca";

	/**
	 * Public here, unlike the protected DATA_OBJECT_CLASS in PautaHome and PeriodoHome.
	 */
	public static final Class<PedidosRevisaoData> DATA_OBJECT_CLASS = PedidosRevisaoData.class;

	/**
	 * insere um pedido de revisão.
	 * @param cdLectivo
	 * @param cdAluno
	 * @param cdCurso
	 * @param cdDuracao
	 * @param cdGruAva
	 * @param cdAvalia
	 * @param cdDiscip
	 * @param nrNotaOrg
	 * @param dtPedido
	 * @param dsJustificacao
	 * @param cdTipo
	 * @param nrConta
	 * @param itemConta
	 * @param cdDocente
	 * @param cdEstado
	 * @param isNew
	 * @throws SQLException
	 */
	public abstract void insertPedidoRevisao(String cdLectivo, Long cdAluno, Integer cdCurso, String cdDuracao,
			Integer cdGruAva, Integer cdAvalia, Long cdDiscip, Float nrNotaOrg, Date dtPedido, String dsJustificacao,
			Integer cdTipo, Integer nrConta, Integer itemConta, Integer cdDocente, Integer cdEstado, boolean isNew) throws SQLException;

	/**
	 * Takes a caller-supplied Connection, so the update can run in the caller's transaction. The
	 * other methods in this class take no connection.
	 */
	public abstract void updatePedidoRevisao(Connection utx, Integer cdAluno, String cdLectivo, Integer cdCurso,
			Date dtIniApre, Date dtRevisao, Float nrNotaRev, String dsParecer, Long nrPedido) throws SQLException;

	/**
	 * retorna o pedido de revisao dos parametros
	 * @param nrPedido
	 * @param cdLectivo
	 * @return
	 * @throws SQLException
	 */
	public abstract PedidosRevisaoData findPedidoRevisao(Integer nrPedido, String cdLectivo) throws SQLException;

	/**
	 * retorna o pedido de revisao dos parametros
	 * @return
	 * @throws SQLException
	 */
	public abstract PedidosRevisaoData findPedidoRevisao(String cdLectivo, Integer cdAluno, Integer cdCurso,
			String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, Long cdEstado) throws SQLException;

	/**
	 * retorna pedidos de revisão dos parametros.
	 * 
	 * @param cdCurso
	 * @param dtPedido
	 * @param dtPedidoSuperior
	 * @param cdAluno
	 * @param cdDocente
	 * @param cdEstado
	 * @param nrConta
	 * @param nrPedido
	 * @param cdLectivo
	 * @param orderBy
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<PedidosRevisaoData> findAllPedidosRevisao(Integer cdCurso, Timestamp dtPedido,
			Timestamp dtPedidoSuperior, Integer cdAluno, Integer cdDocente, Integer cdEstado, Date nrConta,
			Long nrPedido, String cdLectivo, OrderByClause orderBy) throws SQLException;

	/**
	 * retorna Pedidos de Revisão dos parametros.
	 * 
	 * @param cdDocente
	 * @param cdCurso
	 * @param dtPedido
	 * @param dtPedidoSuperior
	 * @param cdAluno
	 * @param cdEstado
	 * @param cdDiscip
	 * @param orderBy
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<PedidosRevisaoData> findAllPedidosRevisaoByDocente(Long cdDocente, Integer cdCurso,
			Timestamp dtPedido, Timestamp dtPedidoSuperior, Integer cdAluno, Integer cdEstado, Integer cdDiscip,
			OrderByClause orderBy) throws SQLException;

	/**
	 * Apaga o pedido de revisão dos parametros
	 * 
	 * @param cdLectivo
	 * @param cdAluno
	 * @param cdCurso
	 * @param cdDuracao
	 * @param cdGruAva
	 * @param cdAvalia
	 * @param nrConta
	 * @throws SQLException
	 * 
	 */
	public abstract void deletePedidoRevisao(String cdLectivo, Long cdAluno, Integer cdCurso, String cdDuracao,
			Integer cdGruAva, Integer cdAvalia, Long nrConta) throws SQLException;
	/**
	 * Takes a state code, a course and a cut-off date. What is changed depends on the implementing
	 * class.
	 */
	public abstract void updateExpiredRequests(Integer cdEstado, Integer cdCurso, Date maxDate) throws SQLException;

	/**
	 * Overload of findAllPedidosRevisao that adds the isAluno flag before orderBy.
	 */
	public abstract ArrayList<PedidosRevisaoData> findAllPedidosRevisao(Integer cdCurso, Timestamp dtPedido,
			Timestamp dtPedidoSuperior, Integer cdAluno, Integer cdDocente, Integer cdEstado, Date nrConta,
			Long nrPedido, String cdLectivo, Boolean isAluno, OrderByClause orderBy) throws SQLException;

	/**
	 * Takes the same filters as the isAluno form of findAllPedidosRevisao, including orderBy, and
	 * returns the total as a boxed Long.
	 */
	public abstract Long countPedidosRevisao( Integer cdCurso, Timestamp dtPedido, Timestamp dtPedidoSuperior,
			Integer cdAluno, Integer cdDocente, Integer cdEstado, Date nrConta, Long nrPedido, String cdLectivo,
			Boolean isAluno, OrderByClause orderBy) throws SQLException;

	/**
	 * Count matching findAllPedidosRevisaoByDocente's filters; takes no ordering.
	 */
	public abstract Long countPedidosRevisaoByDocente(Long cdDocente, Integer cdCurso, Timestamp dtPedido,
			Timestamp dtPedidoSuperior, Integer cdAluno, Integer cdEstado, Integer cdDiscip) throws SQLException;


}
