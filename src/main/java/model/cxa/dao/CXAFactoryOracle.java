/*
 * Implements CXAFactory by handing each supported call, unchanged, to the singleton that the
 * matching Home's getHome() returns at the time of the call; the factory keeps no state of its
 * own. The working calls cover document lookups by type and course, document groups, delivery
 * modes, payment modes, currency, request states, fee values and the account lookup by course and
 * student. Every other method throws UnsupportedOperationException. That exception is unchecked
 * and sits outside the declared SQLException, so a caller that only catches SQLException lets it
 * propagate.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import model.csp.dao.FuncionarioData;
import model.cxa.ContaCorrenteData;
import model.cxa.DocumentoData;
import model.cxa.EmolumentoData;
import model.cxa.FacturaData;
import model.cxa.GrupoDocumentoData;
import model.cxa.ItemContaCorrenteData;
import model.cxa.ItemData;
import model.cxa.ModalidadeData;
import model.cxa.ModoEntregaData;
import model.cxa.ModoPagamentoData;
import model.cxa.MoedaData;
import model.cxa.MovimentoData;
import model.cxa.MultaItemData;
import model.cxa.PrestacaoData;
import model.cxa.PropinaData;
import model.cxa.REFMBAlunoData;
import model.cxa.RecebimentoData;
import model.cxa.ReciboData;
import model.cxa.RequisicaoData;
import model.cxa.RequisicaoSearchFilter;
import model.cxa.SebentaData;
import model.cxa.SituacaoRequisicaoData;
import util.sql.OrderByClause;

/**
 * CXAFactory over the course database: each supported method is the Home that does it, including the account,
 * document and fee lookups the validators and SIENetUtil call; the rest is not supported.
 */
class CXAFactoryOracle implements CXAFactory {

	/**
	 * Unsupported. Of the document queries, only findDocumentos by type and course returns data
	 * through this factory.
	 */
	public ArrayList<DocumentoData> findAllDocumentos(OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. No sebenta listing, whether by group, student or course, is available here.
	 */
	public ArrayList<DocumentoData> findAllSebentasOrderByGrupo(Integer idGrupo, Long cdAluno, Integer cdCurso) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Filtering documents by description is not possible through this factory.
	 */
	public ArrayList<DocumentoData> findAllDocumentos(OrderByClause orderBy, String descricao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the DocumentoOracleHome result as is. Each element carries only the CD_DOCUMENTO
	 * column, under the label CodDocumento, and the list is ordered by that code. When no document
	 * matches the type and course, the list is empty, not null.
	 */
	public ArrayList<DocumentoData> findDocumentos(String tipoDocumento, Integer cdCurso) throws SQLException {
		return DocumentoOracleHome.getHome().findDocumentos(tipoDocumento, cdCurso);
	}

	/**
	 * Unsupported. Group-ordered listings exist neither with nor without a description filter.
	 */
	public ArrayList<DocumentoData> findAllDocumentosOrderByGrupo(Integer idGrupo, String descricao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DocumentoData> findAllDocumentosOrderByGrupo(Integer idGrupo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<SebentaData> findAllSebentasDescricoes(OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported in both overloads. A document code obtained from findDocumentos cannot be turned
	 * into full document data here.
	 */
	public DocumentoData findDocumento(Integer idDocumento, Integer idGrupo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public DocumentoData findDocumento(Integer idDocumento, Integer idGrupo, String descricao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. The factory offers no writes to documents or sebentas: inserts, updates and
	 * deletes all throw.
	 */
	public Integer insertDocumento(DocumentoData documento) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void insertSebenta(SebentaData sebenta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void updateSebenta(SebentaData sebenta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void deleteSebenta(Integer idSebenta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void deleteDocumento(Integer idDocumento) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void updateDocumento(DocumentoData documento) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. None of the document or sebenta count methods return a number through this
	 * factory.
	 */
	public long countAllDocumentos(String descricao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countAllDocumentos() throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countDocumentosByDescricao(String descricao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported in both overloads, with or without the extra code argument.
	 */
	public ArrayList<DocumentoData> findDocumentosByDescricao(String descricao, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countDocumentosByDescricao(String descricao, String codigo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countAllSebentas() throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DocumentoData> findDocumentosByDescricao(String descricao, OrderByClause orderBy, String codigo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method and the seven after it pass straight to the GrupoDocumentoOracleHome singleton,
	 * with no checks of their own. Whatever it returns or throws, including the Integer id on
	 * insert, reaches the caller untouched.
	 */
	public Integer insertGrupoDocumento(GrupoDocumentoData grupo) throws SQLException {
		return GrupoDocumentoOracleHome.getHome().insertGrupoDocumento(grupo);
	}

	public ArrayList<GrupoDocumentoData> findAllGruposDocumento(OrderByClause orderBy) throws SQLException {
		return GrupoDocumentoOracleHome.getHome().findAllGruposDocumento(orderBy);
	}

	public void deleteGrupoDocumento(Integer idGrupo) throws SQLException {
		GrupoDocumentoOracleHome.getHome().deleteGrupoDocumento(idGrupo);
	}

	public void updateGrupoDocumento(GrupoDocumentoData grupo) throws SQLException {
		GrupoDocumentoOracleHome.getHome().updateGrupoDocumento(grupo);
	}

	public long countGruposDocumentoByDescricao(String descricao) throws SQLException {
		return GrupoDocumentoOracleHome.getHome().countGruposDocumentoByDescricao(descricao);
	}

	public long countAllGruposDocumento() throws SQLException {
		return GrupoDocumentoOracleHome.getHome().countAllGruposDocumento();
	}

	public GrupoDocumentoData findGrupoDocumento(Integer idGrupo) throws SQLException {
		return GrupoDocumentoOracleHome.getHome().findGrupoDocumento(idGrupo);
	}

	public ArrayList<GrupoDocumentoData> findGruposDocumentoByDescricao(String descricao, OrderByClause orderBy) throws SQLException {
		return GrupoDocumentoOracleHome.getHome().findGruposDocumentoByDescricao(descricao, orderBy);
	}

	/**
	 * This method and the six after it delegate to the ModosEntregaOracleHome singleton. Unlike
	 * document groups, delivery modes get no count or find by description through this factory.
	 */
	public Integer insertModoEntrega(ModoEntregaData modoEntrega) throws SQLException {
		return ModosEntregaOracleHome.getHome().insertModoEntrega(modoEntrega);
	}

	public void deleteModoEntrega(Integer idModoEntrega) throws SQLException {
		ModosEntregaOracleHome.getHome().deleteModoEntrega(idModoEntrega);
	}

	public void updateModoEntrega(ModoEntregaData modoEntrega) throws SQLException {
		ModosEntregaOracleHome.getHome().updateModoEntrega(modoEntrega);
	}

	public long countAllModosEntrega() throws SQLException {
		return ModosEntregaOracleHome.getHome().countAllModosEntrega();
	}

	public ArrayList<ModoEntregaData> findAllModosEntregaByDocumento(Integer idDocumento) throws SQLException {
		return ModosEntregaOracleHome.getHome().findAllModosEntregaByDocumento(idDocumento);
	}

	public ModoEntregaData findModoEntrega(Integer idModoEntrega) throws SQLException {
		return ModosEntregaOracleHome.getHome().findModoEntrega(idModoEntrega);
	}

	public ArrayList<ModoEntregaData> findAllModosEntrega(OrderByClause orderBy) throws SQLException {
		return ModosEntregaOracleHome.getHome().findAllModosEntrega(orderBy);
	}

	/**
	 * This method and the six after it delegate to the ModoPagamentoOracleHome singleton. They
	 * cover the same seven operations that ModoPagamentoHome declares: count, delete, list, list
	 * by document, find, insert and update.
	 */
	public Integer insertModoPagamento(ModoPagamentoData modoPagamento) throws SQLException {
		return ModoPagamentoOracleHome.getHome().insertModoPagamento(modoPagamento);
	}

	public void deleteModoPagamento(Integer idModoPagamento) throws SQLException {
		ModoPagamentoOracleHome.getHome().deleteModoPagamento(idModoPagamento);
	}

	public void updateModoPagamento(ModoPagamentoData modoPagamento) throws SQLException {
		ModoPagamentoOracleHome.getHome().updateModoPagamento(modoPagamento);
	}

	public long countAllModosPagamento() throws SQLException {
		return ModoPagamentoOracleHome.getHome().countAllModosPagamento();
	}

	public ArrayList<ModoPagamentoData> findAllModosPagamentoByDocumento(Integer idDocumento) throws SQLException {
		return ModoPagamentoOracleHome.getHome().findAllModosPagamentoByDocumento(idDocumento);
	}

	public ModoPagamentoData findModoPagamento(Integer idModoPagamento) throws SQLException {
		return ModoPagamentoOracleHome.getHome().findModoPagamento(idModoPagamento);
	}

	public ArrayList<ModoPagamentoData> findAllModosPagamento(OrderByClause orderBy) throws SQLException {
		return ModoPagamentoOracleHome.getHome().findAllModosPagamento(orderBy);
	}

	/**
	 * The Integer code passes as is to getMoedaBycdMoeda, while the MoedaData returned keeps its
	 * code as a String.
	 */
	public MoedaData getMoeda(Integer cdMoeda) throws SQLException {
		return MoedaOracleHome.getHome().getMoedaBycdMoeda(cdMoeda);
	}

	/**
	 * Takes no argument, so which currency serves as the reference is decided inside
	 * MoedaOracleHome, not here.
	 */
	public String getSiglaMoedaRef() throws SQLException {
		return MoedaOracleHome.getHome().findSiglaMoedaRef();
	}

	/**
	 * Unsupported. Requests cannot be read by code, by account or by situation through this
	 * factory.
	 */
	public RequisicaoData findRequisicao(Long cdRequisicao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<RequisicaoData> findRequisicaoByConta(Long nrConta, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<RequisicaoData> findRequisicaoBySituacao(Long nrConta, Integer cdSituacao, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. The single insert would return a Long array and the batch insert a single Long,
	 * but both throw.
	 */
	public Long[] insertRequisicao(RequisicaoData requisicao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public Long insertRequisicoes(RequisicaoData[] requisicoes) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method and the five after it manage the catalogue of request situations through the
	 * SituacaoRequisicaoOracleHome singleton.
	 */
	public SituacaoRequisicaoData findSituacaoRequisicao(Integer idSituacao) throws SQLException {
		return SituacaoRequisicaoOracleHome.getHome().findSituacaoRequisicao(idSituacao);
	}

	public Integer insertSituacaoRequisicao(SituacaoRequisicaoData situacao) throws SQLException {
		return SituacaoRequisicaoOracleHome.getHome().insertSituacaoRequisicao(situacao);
	}

	public void deleteSituacaoRequisicao(Integer idSituacao) throws SQLException {
		SituacaoRequisicaoOracleHome.getHome().deleteSituacaoRequisicao(idSituacao);
	}

	public void updateSituacaoRequisicao(SituacaoRequisicaoData situacao) throws SQLException {
		SituacaoRequisicaoOracleHome.getHome().updateSituacaoRequisicao(situacao);
	}

	public long countAllSituacoesRequisicao() throws SQLException {
		return SituacaoRequisicaoOracleHome.getHome().countAllSituacoesRequisicao();
	}

	public ArrayList<SituacaoRequisicaoData> findAllSituacoesRequisicao(OrderByClause orderBy) throws SQLException {
		return SituacaoRequisicaoOracleHome.getHome().findAllSituacoesRequisicao(orderBy);
	}

	/**
	 * Unsupported. Request counts by situation, by account or for prepaid requests all throw.
	 */
	public long countRequisicaoBySituacao(Long nrConta, Integer cdSituacao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countRequisicaoByConta(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countRequisicaoPrePagBySituacao(Long nrConta, Integer cdSituacao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<RequisicaoData> findRequisicaoPrePagBysituacao(Long nrConta, Integer cdSituacao, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. The situation catalogue above can be edited, but a single request's situation
	 * cannot be changed through this factory.
	 */
	public void updateSituacao(Long cdRequisicao, Integer cdSituacao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<RequisicaoData> findRequisicoesNotCanceladasByDocumento(Long nrConta, Integer idDocumento) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Instalment counts and lists both throw, whatever filters are given.
	 */
	public long countPrestacoes(String descricao, Integer cdCurso, Integer cdEntidade, Integer cdFuncionario, Integer cdPrestacao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<PrestacaoData> getPrestacoes(String descricao, Integer cdCurso, Integer cdEntidade, Integer cdFuncionario, Integer cdPrestacao, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported here and in ContaCorrenteOracleHome. When findContaCorrente returns null, no
	 * account can be created through this class to follow it.
	 */
	public Long createContaCorrenteforAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Of the fee calls, only getValorEmolumento works.
	 */
	public ArrayList<EmolumentoData> findAllEmolumentos(OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<RequisicaoData> findDiplomasNotCancelados(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<RequisicaoData> findRequisicoesNotConcluidoByFuncionario(Integer cdFuncionario, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countRequisicaoNotConcluidoByFuncionario(Integer cdFuncionario) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public SebentaData findSebenta(Integer idSebenta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> getItemsByCursoAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ModalidadeData> getModalidadesValidas(Long cdAluno, String anoLectivo, Integer cdCurso, Integer cdPrestacao, Integer cdFuncionario) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ModalidadeData getModalidade(Integer cdModalidade) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ModalidadeData getModalidade(String anoLectivo, Integer cdAluno, Integer cdCurso, Integer cdPrestacao, Integer cdFuncionario) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Delegates to EmolumentoOracleHome. Its query accepts both the row for this student and the
	 * course-wide row with a null CD_ALUNO, and it orders null students last, so the student's own
	 * row wins. For example, a student row worth 30 and a course row worth 25 yield 30; with only
	 * the course row, 25. The result is null when no row matches.
	 */
	public EmolumentoData getValorEmolumento(Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdEmolumento) throws SQLException {
		return EmolumentoOracleHome.getHome().findValorEmolumento(cdCurso, cdAluno, cdLectivo, cdEmolumento);
	}

	/**
	 * Returns null when the course and student have no account row. Each call opens its own
	 * connection and closes it.
	 */
	public ContaCorrenteData findContaCorrente(Integer cdCurso, Long cdAluno) throws SQLException {
		return ContaCorrenteOracleHome.getHome().findContaCorrente(cdCurso, cdAluno);
	}

	/**
	 * Unsupported. An account number cannot be resolved back to its account here.
	 */
	public ContaCorrenteData findContaCorrente(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. No current-account item, debt item or Multibanco-reference item query returns
	 * data through this factory.
	 */
	public ItemContaCorrenteData findItem(Long nrConta, Long idItem) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countItemsByRefMB(Long nrConta, Long idItem) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countItemsDivida(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findItemsDivida(Long nrConta, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findItemsByRefMB(Long nrConta, Long idItem, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findItemsByRefMBValidOnly(Long nrConta, Long idItem, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countItemsByRefMB(Long nrConta, Long idItem, String cdReferencia, String cdEntidade, String nrContribuinte) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findItemsByRefMB(Long nrConta, Long idItem, String cdReferencia, String cdEntidade, String nrContribuinte, String valor, String morada, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. The tmpConn passed in is neither used nor closed by this method.
	 */
	public Long insertItemContaCorrente(ItemContaCorrenteData itemCC, Integer cdFuncionario, Integer cdCurso, Connection tmpConn) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Fee calculation and every query on fees falling due or in debt throw.
	 */
	public String calculaPropinas(Long cdAluno, Long nrConta, Integer cdPlano, String dataFim, Integer cdPropina, Integer i, Integer cdEntidade) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countPropinasVencer(Long nrConta, Integer cdEntidade) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findPropinasVencer(Long nrConta, Integer cdEntidade, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Like the other Object[] and String totals below, it throws before any value is
	 * built.
	 */
	public Object[] getValorPropinasVencer(Long nrConta, Integer cdEntidade, Boolean valorPropinas) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countPropinasDivida(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findPropinasDivida(Long nrConta, String anoLectivo, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findPropinasDividaGroupByAno(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public Object[] getValorEmolumentosDivida(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public Object[] getValorPropinasDivida(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public String getValorMultasDivida(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public String getValorPrevisaoMultas(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Receipt, invoice and payment lookups by item or number all throw.
	 */
	public long countRecebimentosByItem(Long nrConta, Long idOrigem) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<RecebimentoData> getRecebimentosByItem(Long nrConta, Long idOrigem, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public RecebimentoData getRecebimento(Long nrConta, Long idRecebimento) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<FacturaData> getFacturasByItem(Long nrConta, Long idRecebimento) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Fee queries by fee code or by school year throw in both their count and list
	 * forms.
	 */
	public long countPropinasByPropina(Long nrConta, Integer CdPropina) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findPropinasByPropina(Long nrConta, Integer CdPropina, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countPropinasByContaAnoLectivo(Long nrConta, String anoLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findPropinasByContaAnoLectivo(Long nrConta, String anoLectivo, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countModalidadesValidas(Long cdAluno, String anoLectivo, Integer cdCurso, Integer cdPrestacao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Days until fees fall due and the account balance are not available here.
	 */
	public int getDiasPropinasVencer(Long nrConta, Integer cdEntidade) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public Object[] getSaldoConta(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. The receipt and invoice getters take a series id alongside the number, but none
	 * of them is served.
	 */
	public ReciboData getRecibo(Long nrRecibo, Integer idFactura, Integer idSerie) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ReciboData> getReciboByFactura(Long idFactura, Integer idReciboFactura, Integer idSerie) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public FacturaData getFactura(Long nrRecibo, Integer idFactura, Integer idSerie) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PropinaData getPropina(Integer cdPropina) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Unlike most methods, it takes the student and modality as Strings.
	 */
	public ArrayList<REFMBAlunoData> getReferenciasValidasByAluno(String cdAluno, String cdModalidade, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. No average completion time is computed per course.
	 */
	public long getMediaTempoConclusao(Integer cdCurso) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countItemsByRecebimento(Long nrConta, Long idItem) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemContaCorrenteData> findItemsByRecebimento(Long nrConta, Long idItem, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. The course code is a String here, unlike the Integer used elsewhere in this
	 * factory.
	 */
	public long countItems(String cdCurso, Integer cdPlano, Integer cdEstado, Integer cdFuncionario, Integer cdPrestacao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<ItemData> getItems(String cdCurso, Integer cdPlano, Integer cdEstado, Integer cdFuncionario, Integer cdPrestacao, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ItemContaCorrenteData getItemByIdOrigem(Long idOrigem) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. The fee catalogue cannot be counted, read or searched through this factory.
	 */
	public long countAllEmolumentos() throws SQLException {
		throw new UnsupportedOperationException();
	}

	public EmolumentoData findEmolumento(Long idEmolumento) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countEmolumentoByTabelaPreco(long idTabelaPreco) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<EmolumentoData> findEmolumentosByDescricao(String descricao, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public long countEmolumentosByDescricao(String descricao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported in both the count and the list form of the request search.
	 */
	public long countSearchRequisicoes(RequisicaoSearchFilter filter) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<RequisicaoData> searchRequisicoes(RequisicaoSearchFilter filter, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Fines per account or per item are not returned here.
	 */
	public ArrayList<MultaItemData> getMultasItemByConta(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<MultaItemData> getMultasItemByContaAndItem(Long nrConta, Long idOrigem) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Declares no SQLException, yet still throws the unchecked UnsupportedOperationException.
	 */
	public OrderByClause getNewOrderByClause(int orderValue) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Account movements cannot be counted or listed for any date range.
	 */
	public long countMovimentos(Long nrConta, String tipoConta, java.util.Date dtInicio, java.util.Date dtFim, Double nrRecebimento, String nrRequisicao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<MovimentoData> getMovimentos(Long nrConta, String tipoConta, java.util.Date dtInicio, java.util.Date dtFim, Double nrRecebimento, String nrRequisicao, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. Limit dates of Multibanco references per account are not available.
	 */
	public ArrayList<ItemContaCorrenteData> getDataLimiteOfRefMBByConta(Long nrConta) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unsupported. No employee data is returned, whatever the employee code and type.
	 */
	public FuncionarioData findFuncionario(Integer cdFuncionario, Integer idTipo) throws SQLException {
		throw new UnsupportedOperationException();
	}
}
