/*
 * Declares the data-access contract for the cxa records: lookups, counts, inserts, updates and
 * deletes over DocumentoData, GrupoDocumentoData, ModoEntregaData, ModoPagamentoData,
 * RequisicaoData, ContaCorrenteData, ItemContaCorrenteData, EmolumentoData, receipts, invoices and
 * movements. CXAFactoryHome hands out one shared CXAFactoryOracle instance, created once in a
 * static block, as the implementation callers receive. Every method except getNewOrderByClause
 * declares SQLException, so each database call must be handled or propagated by the caller.
 * Listing methods commonly come as a count/find pair that takes the same filter arguments, with
 * the find variant adding an OrderByClause. That lets a caller obtain the total before fetching an
 * ordered list.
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
 * Interface CXAFactory
 * <p/>
 * Esta interface deverá ser implementada por classes representantes de
 * bases de dados específicas. Esta implementação deverão fornecer meios
 * para obter dados de tipo CXAData a partir de uma base de dados.
 */

public interface CXAFactory {

    // DOCUMENTOS //

    public ArrayList<DocumentoData> findAllDocumentos(OrderByClause orderBy) throws SQLException;

    /**
     * Returns DocumentoData rather than SebentaData, unlike findAllSebentasDescricoes below. The
     * filter combines a group id with a student code and a course code.
     */
    public ArrayList<DocumentoData> findAllSebentasOrderByGrupo(Integer idGrupo, Long cdAluno, Integer cdCurso) throws SQLException;

    /**
     * Overload of findAllDocumentos that adds a descricao filter. Its count partner is
     * countAllDocumentos(String).
     */
    public ArrayList<DocumentoData> findAllDocumentos(OrderByClause orderBy, String descricao) throws SQLException;

    /**
     * Takes the document type as a String and no OrderByClause, so the order of the result is left
     * to the implementation.
     */
    public ArrayList<DocumentoData> findDocumentos(String tipoDocumento, Integer cdCurso) throws SQLException;

    /**
     * Group-ordered listing narrowed by descricao. The overload below drops that filter.
     */
    public ArrayList<DocumentoData> findAllDocumentosOrderByGrupo(Integer idGrupo, String descricao) throws SQLException;

    public ArrayList<DocumentoData> findAllDocumentosOrderByGrupo(Integer idGrupo) throws SQLException;

    public ArrayList<SebentaData> findAllSebentasDescricoes(OrderByClause orderBy) throws SQLException;

    /**
     * A document is located by the pair idDocumento and idGrupo, not by idDocumento alone.
     */
    public DocumentoData findDocumento(Integer idDocumento, Integer idGrupo) throws SQLException;

    /**
     * Same lookup as above with an extra descricao argument.
     */
    public DocumentoData findDocumento(Integer idDocumento, Integer idGrupo, String descricao) throws SQLException;

    /**
     * Insertion hands an Integer back to the caller, whereas insertSebenta returns nothing.
     */
    public Integer insertDocumento(DocumentoData documento) throws SQLException;

    public void insertSebenta(SebentaData sebenta) throws SQLException;

    public void updateSebenta(SebentaData sebenta) throws SQLException;

    public void deleteSebenta(Integer idSebenta) throws SQLException;

    public void deleteDocumento(Integer idDocumento) throws SQLException;

    public void updateDocumento(DocumentoData documento) throws SQLException;

    /**
     * Counts return primitive long, so an implementation cannot return null; an empty match is
     * expressed as zero.
     */
    public long countAllDocumentos(String descricao) throws SQLException;

    public long countAllDocumentos() throws SQLException;

    public long countDocumentosByDescricao(String descricao) throws SQLException;

    public ArrayList<DocumentoData> findDocumentosByDescricao(String descricao, OrderByClause orderBy) throws SQLException;

    /**
     * Count partner of the three-argument findDocumentosByDescricao further down, taking the same
     * descricao and codigo filters.
     */
    public long countDocumentosByDescricao(String descricao, String codigo) throws SQLException;

    public long countAllSebentas() throws SQLException;

    /**
     * Adds a codigo filter to findDocumentosByDescricao. Pair it with
     * countDocumentosByDescricao(String, String) when paging.
     */
    public ArrayList<DocumentoData> findDocumentosByDescricao(String descricao, OrderByClause orderBy, String codigo) throws SQLException;

    // GRUPOS DE DOCUMENTO //

    public Integer insertGrupoDocumento(GrupoDocumentoData grupo) throws SQLException;

    /**
     * Listing partner of countAllGruposDocumento. Ordering comes entirely from the supplied
     * OrderByClause.
     */
    public ArrayList<GrupoDocumentoData> findAllGruposDocumento(OrderByClause orderBy) throws SQLException;

    public void deleteGrupoDocumento(Integer idGrupo) throws SQLException;

    public void updateGrupoDocumento(GrupoDocumentoData grupo) throws SQLException;

    public long countGruposDocumentoByDescricao(String descricao) throws SQLException;

    public long countAllGruposDocumento() throws SQLException;

    public GrupoDocumentoData findGrupoDocumento(Integer idGrupo) throws SQLException;

    /**
     * Filtered listing whose count partner is countGruposDocumentoByDescricao with the same
     * descricao.
     */
    public ArrayList<GrupoDocumentoData> findGruposDocumentoByDescricao(String descricao, OrderByClause orderBy) throws SQLException;

    // MODOS DE ENTREGA //

    public Integer insertModoEntrega(ModoEntregaData modoEntrega) throws SQLException;

    public void deleteModoEntrega(Integer idModoEntrega) throws SQLException;

    public void updateModoEntrega(ModoEntregaData modoEntrega) throws SQLException;

    public long countAllModosEntrega() throws SQLException;

    /**
     * Lists delivery modes linked to one document id, with no ordering argument.
     */
    public ArrayList<ModoEntregaData> findAllModosEntregaByDocumento(Integer idDocumento) throws SQLException;

    public ModoEntregaData findModoEntrega(Integer idModoEntrega) throws SQLException;

    public ArrayList<ModoEntregaData> findAllModosEntrega(OrderByClause orderBy) throws SQLException;

    // MODOS DE PAGAMENTO //

    public Integer insertModoPagamento(ModoPagamentoData modoPagamento) throws SQLException;

    public void deleteModoPagamento(Integer idModoPagamento) throws SQLException;

    public void updateModoPagamento(ModoPagamentoData modoPagamento) throws SQLException;

    public long countAllModosPagamento() throws SQLException;

    /**
     * Lists payment modes linked to one document id, mirroring findAllModosEntregaByDocumento.
     */
    public ArrayList<ModoPagamentoData> findAllModosPagamentoByDocumento(Integer idDocumento) throws SQLException;

    public ModoPagamentoData findModoPagamento(Integer idModoPagamento) throws SQLException;

    public ArrayList<ModoPagamentoData> findAllModosPagamento(OrderByClause orderBy) throws SQLException;

    // MOEDA //

    public MoedaData getMoeda(Integer cdMoeda) throws SQLException;

    /**
     * Takes no arguments and returns a plain String rather than a MoedaData.
     */
    public String getSiglaMoedaRef() throws SQLException;

    // REQUISIÇÃO //

    public RequisicaoData findRequisicao(Long cdRequisicao) throws SQLException;

    public ArrayList<RequisicaoData> findRequisicaoByConta(Long nrConta, OrderByClause orderBy) throws SQLException;

    public ArrayList<RequisicaoData> findRequisicaoBySituacao(Long nrConta, Integer cdSituacao, OrderByClause orderBy) throws SQLException;

    /**
     * Takes a single RequisicaoData yet returns a Long array.
     */
    public Long[] insertRequisicao(RequisicaoData requisicao) throws SQLException;

    /**
     * Takes an array of RequisicaoData but returns a single Long, the reverse shape of
     * insertRequisicao.
     */
    public Long insertRequisicoes(RequisicaoData[] requisicoes) throws SQLException;
    
    public SituacaoRequisicaoData findSituacaoRequisicao(Integer idSituacao) throws SQLException;

    public Integer insertSituacaoRequisicao(SituacaoRequisicaoData situacao) throws SQLException;

    public void deleteSituacaoRequisicao(Integer idSituacao) throws SQLException;

    public void updateSituacaoRequisicao(SituacaoRequisicaoData situacao) throws SQLException;

    public long countAllSituacoesRequisicao() throws SQLException;

    public ArrayList<SituacaoRequisicaoData> findAllSituacoesRequisicao(OrderByClause orderBy) throws SQLException;

    /**
     * Count partner of findRequisicaoBySituacao, filtering by account number and situation code.
     */
    public long countRequisicaoBySituacao(Long nrConta, Integer cdSituacao) throws SQLException;

    public long countRequisicaoByConta(Long nrConta) throws SQLException;

    /**
     * Count partner of findRequisicaoPrePagBysituacao with the same two filters.
     */
    public long countRequisicaoPrePagBySituacao(Long nrConta, Integer cdSituacao) throws SQLException;

    public ArrayList<RequisicaoData> findRequisicaoPrePagBysituacao(Long nrConta, Integer cdSituacao, OrderByClause orderBy) throws SQLException;

    /**
     * Changes a requisition through its code and a situation code only, without loading a
     * RequisicaoData first.
     */
    public void updateSituacao(Long cdRequisicao, Integer cdSituacao) throws SQLException;

    public ArrayList<RequisicaoData> findRequisicoesNotCanceladasByDocumento(Long nrConta, Integer idDocumento) throws SQLException;

    // PRESTAÇÕES //
   
    public long countPrestacoes(String descricao, Integer cdCurso, Integer cdEntidade, Integer cdFuncionario, Integer cdPrestacao) throws SQLException;
    
    /**
     * Listing partner of countPrestacoes, taking the same five filters plus an OrderByClause.
     */
    public ArrayList<PrestacaoData> getPrestacoes(String descricao, Integer cdCurso, Integer cdEntidade, Integer cdFuncionario, Integer cdPrestacao, OrderByClause orderBy) throws SQLException;

    // CONTA CORRENTE //

    public Long createContaCorrenteforAluno(Integer cdCurso, Long cdAluno) throws SQLException;

    public ArrayList<EmolumentoData> findAllEmolumentos(OrderByClause orderBy) throws SQLException;

    public ArrayList<RequisicaoData> findDiplomasNotCancelados(Long nrConta) throws SQLException;

    /**
     * Listing partner of countRequisicaoNotConcluidoByFuncionario, keyed by employee code.
     */
    public ArrayList<RequisicaoData> findRequisicoesNotConcluidoByFuncionario(Integer cdFuncionario, OrderByClause orderBy) throws SQLException;

    public long countRequisicaoNotConcluidoByFuncionario(Integer cdFuncionario) throws SQLException;

    // ITEM CONTA CORRENTE //

    public SebentaData findSebenta(Integer idSebenta) throws SQLException;
    
    public ArrayList<ItemContaCorrenteData> getItemsByCursoAluno(Integer cdCurso, Long cdAluno) throws SQLException;
    
    /**
     * Filters by student, school year as a String, course, prestacao and employee code.
     */
    public ArrayList<ModalidadeData> getModalidadesValidas(Long cdAluno, String anoLectivo, Integer cdCurso, Integer cdPrestacao, Integer cdFuncionario) throws SQLException;
    
    public ModalidadeData getModalidade(Integer cdModalidade) throws SQLException;
    
    /**
     * Overload of getModalidade that resolves a ModalidadeData from five filter values instead of
     * a single code.
     */
    public ModalidadeData getModalidade(String anoLectivo, Integer cdAluno, Integer cdCurso, Integer cdPrestacao, Integer cdFuncionario) throws SQLException;
    
    /**
     * The fee's value for the student in the course and school year; null when it has none.
     */
    public EmolumentoData getValorEmolumento(Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdEmolumento) throws SQLException;
    
    /**
     * Two ways to reach a ContaCorrenteData: by course and student here, or by account number in
     * the overload below.
     */
    public ContaCorrenteData findContaCorrente(Integer cdCurso, Long cdAluno) throws SQLException ;
    
    public ContaCorrenteData findContaCorrente(Long nrConta) throws SQLException ;

    public ItemContaCorrenteData findItem(Long nrConta, Long idItem) throws SQLException;

    /**
     * Two-argument count; the five-argument overload further down adds reference, entity and
     * taxpayer filters.
     */
    public long countItemsByRefMB(Long nrConta, Long idItem) throws SQLException;
    
    public long countItemsDivida(Long nrConta) throws SQLException;
    
    public ArrayList<ItemContaCorrenteData> findItemsDivida(Long nrConta, OrderByClause orderBy) throws SQLException;
    
    public ArrayList<ItemContaCorrenteData> findItemsByRefMB(Long nrConta, Long idItem, OrderByClause orderBy) throws SQLException;

    /**
     * Same arguments as the three-argument findItemsByRefMB, with a ValidOnly variant name.
     */
    public ArrayList<ItemContaCorrenteData> findItemsByRefMBValidOnly(Long nrConta, Long idItem, OrderByClause orderBy) throws SQLException;

    public long countItemsByRefMB(Long nrConta, Long idItem, String cdReferencia, String cdEntidade, String nrContribuinte) throws SQLException;

    /**
     * Every filter after idItem is passed as a String, including valor.
     */
    public ArrayList<ItemContaCorrenteData> findItemsByRefMB(Long nrConta, Long idItem, String cdReferencia, String cdEntidade, String nrContribuinte, String valor, String morada, OrderByClause orderBy) throws SQLException;

    @Deprecated
    public Long insertItemContaCorrente(ItemContaCorrenteData itemCC, Integer cdFuncionario, Integer cdCurso, Connection tmpConn) throws SQLException;
    
    /**
     * Returns a String rather than a data object. The end date is also passed as a String;
     * parameter i is used as named.
     */
    public String calculaPropinas(Long cdAluno, Long nrConta, Integer cdPlano, String dataFim, Integer cdPropina, Integer i, Integer cdEntidade) throws SQLException;

    public long countPropinasVencer(Long nrConta, Integer cdEntidade) throws SQLException;

    public ArrayList<ItemContaCorrenteData> findPropinasVencer(Long nrConta, Integer cdEntidade, OrderByClause orderBy) throws SQLException ;
    
    /**
     * Returns an untyped Object array, so callers must cast each element; the Boolean argument
     * selects a variant.
     */
    public Object[] getValorPropinasVencer(Long nrConta, Integer cdEntidade, Boolean valorPropinas) throws SQLException;
    
    public long countPropinasDivida(Long nrConta) throws SQLException;
    
    public ArrayList<ItemContaCorrenteData> findPropinasDivida(Long nrConta, String anoLectivo, OrderByClause orderBy) throws SQLException ;
    
    public ArrayList<ItemContaCorrenteData> findPropinasDividaGroupByAno(Long nrConta) throws SQLException;
    
    /**
     * Returns an Object array like getValorPropinasDivida, while the multa totals below return a
     * String.
     */
    public Object[] getValorEmolumentosDivida(Long nrConta) throws SQLException;
    
    public Object[] getValorPropinasDivida(Long nrConta) throws SQLException;
    
    public String getValorMultasDivida(Long nrConta) throws SQLException;
    
    public String getValorPrevisaoMultas(Long nrConta) throws SQLException;
    
    public long countRecebimentosByItem(Long nrConta, Long idOrigem) throws SQLException;
 
    /**
     * Listing partner of countRecebimentosByItem, keyed by account number and origin item id.
     */
    public ArrayList<RecebimentoData> getRecebimentosByItem(Long nrConta, Long idOrigem, OrderByClause orderBy) throws SQLException;

    public RecebimentoData getRecebimento(Long nrConta, Long idRecebimento) throws SQLException;
    
    public ArrayList<FacturaData> getFacturasByItem(Long nrConta, Long idRecebimento) throws SQLException;
    
    public long countPropinasByPropina(Long nrConta, Integer CdPropina) throws SQLException;
    
    public ArrayList<ItemContaCorrenteData> findPropinasByPropina(Long nrConta, Integer CdPropina, OrderByClause orderBy) throws SQLException;
    
    public long countPropinasByContaAnoLectivo(Long nrConta, String anoLectivo) throws SQLException;
    
    public ArrayList<ItemContaCorrenteData> findPropinasByContaAnoLectivo(Long nrConta, String anoLectivo, OrderByClause orderBy) throws SQLException;
 
    public long countModalidadesValidas(Long cdAluno, String anoLectivo, Integer cdCurso, Integer cdPrestacao) throws SQLException;
    
    public int getDiasPropinasVencer(Long nrConta, Integer cdEntidade) throws SQLException;
    
    /**
     * Returns an untyped Object array whose elements callers must cast.
     */
    public Object[] getSaldoConta(Long nrConta) throws SQLException;
    
    /**
     * getRecibo and getFactura take the same triple of receipt number, invoice id and series id.
     */
    public ReciboData getRecibo(Long nrRecibo, Integer idFactura, Integer idSerie) throws SQLException;   
    
    public ArrayList<ReciboData> getReciboByFactura(Long idFactura, Integer idReciboFactura, Integer idSerie) throws SQLException;
    
    public FacturaData getFactura(Long nrRecibo, Integer idFactura, Integer idSerie) throws SQLException;
   
    public PropinaData getPropina(Integer cdPropina) throws SQLException;
    
    /**
     * Student and modality codes are passed here as Strings.
     */
    public ArrayList<REFMBAlunoData> getReferenciasValidasByAluno(String cdAluno, String cdModalidade, OrderByClause orderBy) throws SQLException;
    
    /**
     * Returns a primitive long for one course, so there is no null result.
     */
    public long getMediaTempoConclusao(Integer cdCurso) throws SQLException;
    
    public long countItemsByRecebimento(Long nrConta, Long idItem) throws SQLException;
    
    public ArrayList<ItemContaCorrenteData> findItemsByRecebimento(Long nrConta, Long idItem, OrderByClause orderBy) throws SQLException;
    
    /**
     * Course code is a String here. The listing partner getItems returns ItemData rather than
     * ItemContaCorrenteData.
     */
    public long countItems(String cdCurso, Integer cdPlano, Integer cdEstado, Integer cdFuncionario, Integer cdPrestacao) throws SQLException;
    
    public ArrayList<ItemData> getItems(String cdCurso, Integer cdPlano, Integer cdEstado, Integer cdFuncionario, Integer cdPrestacao, OrderByClause orderBy) throws SQLException;
    
    public ItemContaCorrenteData getItemByIdOrigem(Long idOrigem) throws SQLException;
    
    public long countAllEmolumentos() throws SQLException;
    
    public EmolumentoData findEmolumento(Long idEmolumento) throws SQLException;
    
    /**
     * Takes a primitive long, so null cannot be passed as the price-table id.
     */
    public long countEmolumentoByTabelaPreco(long idTabelaPreco) throws SQLException;
    
    public ArrayList<EmolumentoData> findEmolumentosByDescricao(String descricao, OrderByClause orderBy) throws SQLException;
    
    public long countEmolumentosByDescricao(String descricao) throws SQLException;
    
    /**
     * Count partner of searchRequisicoes; both take the same RequisicaoSearchFilter.
     */
    public long countSearchRequisicoes(RequisicaoSearchFilter filter) throws SQLException;
    
    public ArrayList<RequisicaoData> searchRequisicoes(RequisicaoSearchFilter filter, OrderByClause orderBy) throws SQLException;
    
    public ArrayList<MultaItemData> getMultasItemByConta(Long nrConta) throws SQLException;
    
    /**
     * Narrows getMultasItemByConta to one origin item of the account.
     */
    public ArrayList<MultaItemData> getMultasItemByContaAndItem(Long nrConta, Long idOrigem) throws SQLException;
    
    /**
     * The only method without a throws clause. It builds, from an int, the OrderByClause values
     * the finders accept.
     */
    public OrderByClause getNewOrderByClause(int orderValue);
    
    /**
     * Dates use java.util.Date. The receipt number is a Double and the requisition number a
     * String.
     */
    public long countMovimentos(Long nrConta, String tipoConta, java.util.Date dtInicio, java.util.Date dtFim, Double nrRecebimento, String nrRequisicao) throws SQLException;
    
    /**
     * Listing partner of countMovimentos, taking the same six filters plus an OrderByClause.
     */
    public ArrayList<MovimentoData> getMovimentos(Long nrConta, String tipoConta, java.util.Date dtInicio, java.util.Date dtFim, Double nrRecebimento, String nrRequisicao, OrderByClause orderBy) throws SQLException;

    public ArrayList<ItemContaCorrenteData> getDataLimiteOfRefMBByConta(Long nrConta) throws SQLException;

    /**
     * The only return type here that comes from model.csp.dao rather than model.cxa.
     */
    public FuncionarioData findFuncionario(Integer cdFuncionario, Integer idTipo) throws SQLException;
}
