/*
 * Declares the data-access contract for current-account items as an abstract DaoHome typed to
 * ItemContaCorrenteData, leaving every query to subclasses. Most lookups come in pairs keyed by an
 * account number: a find method returning a list, optionally sorted by an OrderByClause, and a
 * count method taking the same filters without ordering, for example findItemsDivida and
 * countItemsDivida, or findPropinasVencer and countPropinasVencer. Other methods return aggregate
 * values instead of rows: Object arrays, Strings or an int. One insert method is deprecated.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ItemContaCorrenteData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class ItemContaCorrenteHome extends DaoHome<ItemContaCorrenteData> {

    /**
     * Constant names and values do not always agree. FIELD_NR_CONTA holds "CodConta",
     * FIELD_NR_REFERENCIA holds "RefMB", and FIELD_DS_ITEM holds "Descricao", so code that reads
     * columns must use the value as it stands.
     */
    public static final String FIELD_NR_CONTA = "CodConta";
    public static final String FIELD_NR_ENTIDADE = "NrEntidade";
    public static final String FIELD_ITEM_CONTA = "ItemConta";
    public static final String FIELD_NUM_ITEM = "NumItem";
    public static final String FIELD_ANO_CIVIL = "AnoCivil";
    public static final String FIELD_ANO_LECTIVO = "AnoLectivo";
    public static final String FIELD_TIPO = "Tipo";
    public static final String FIELD_NR_REFERENCIA = "RefMB";
    public static final String FIELD_MODALIDADE = "Modalidade";
    public static final String FIELD_PRODUTO = "Produto";
    public static final String FIELD_VALOR_REF_MB = "ValorRefMB";
    public static final String FIELD_PAGO = "Pago";
    public static final String FIELD_DATA_VENCIMENTO = "DataVencimento";
    public static final String FIELD_DATA_LIMITE = "DataLimite";
    public static final String FIELD_PRESTACAO = "Prestacao";
    public static final String FIELD_DIVIDA = "Divida";
    public static final String FIELD_MULTA = "Multa";
    public static final String FIELD_TOTAL_DIVIDA_REFMB = "TotalDividaRefMB";
    public static final String FIELD_TOTAL_PAGO = "TotalPago";
    public static final String FIELD_TOTAL_DIVIDA = "TotalDivida";
    public static final String FIELD_TOTAL_VALOR = "TotalValor";
    public static final String FIELD_VALOR_MONTANTE = "ValorMontante";
    public static final String FIELD_QUANTIDADE = "Quantidade";
    public static final String FIELD_PCT_DESCONTO = "PctDesconto";
    public static final String FIELD_PCT_ACRESCIMO = "PctAcrescimo";
    public static final String FIELD_DS_ITEM = "Descricao";
    public static final String FIELD_DATA_INIT_PAG = "DataInicioPagamento";
    public static final String FIELD_FACTURADO = "Facturado";
    public static final String FIELD_ANULADO = "Anulado";
    public static final String FIELD_DATA_VENCIMENTO_FORMATO3 = "DataVencimentoFormato3";
    public static final String FIELD_DESC_TOTAL = "DescTotal";
    public static final String FIELD_DESC_VALOR_MONTANTE = "DescValorMontante";
    public static final String FIELD_DESC_TIPO = "DescTipo";
    public static final String FIELD_DESC_TOTAL_DIVIDA = "DescTotalDivida";
    public static final String FIELD_DESC_TOTAL_PAGO = "DescTotalPago";
    public static final String FIELD_DESC_TOTAL_DIVIDA_REFMB = "DescTotalDividaRefMB";

    /**
     * Declared apart from the block above but used in the same way, as string keys for item data
     * columns.
     */
    public static final String FIELD_DS_PROPINA = "DsPropina";
    public static final String FIELD_PCT_IVA = "PctIva";
    public static final String FIELD_OBSERVACOES = "Observacoes";

    public static final String FIELD_DATA_ULTIMO_RECEB = "DataUltimoRecebimento";

    /**
     * Handed to curRowData by implementations so rows are read as ItemContaCorrenteData.
     */
    protected final Class<ItemContaCorrenteData> DATA_OBJECT_CLASS = ItemContaCorrenteData.class;

    /**
     * Marked deprecated, so callers get a compiler warning. It is the only method here that takes
     * a Connection from the caller instead of leaving connection handling to the implementation,
     * and it returns the new item's key as a Long.
     */
    @Deprecated
    public abstract Long insertItemContaCorrente(ItemContaCorrenteData item, Integer codAno, Integer codPrestacao,
            Connection conn_) throws SQLException;

    public abstract ItemContaCorrenteData findItemByIdOrigem(Long idOrigem) throws SQLException;

    /**
     * Looks up one item by account number and item number. The return type is a single object
     * rather than a list.
     */
    public abstract ItemContaCorrenteData findItem(Long nrConta, Long num_item) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findDataLimiteOfRefMBByConta(Long codConta_) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findItemsDivida(Long codConta_, OrderByClause _orderBy) throws SQLException;

    public abstract long countItemsDivida(Long codConta_) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findItemsByRecebimento(Long codConta_, Long numReceb_, OrderByClause _orderBy) throws SQLException;

    public abstract long countItemsByRecebimento(Long codConta_, Long numReceb_) throws SQLException;

    /**
     * Two overloads share this name. This one filters by account and a second Long, with a flag
     * that decides whether cancelled items are included. The next one takes seven filter values
     * plus ordering.
     */
    public abstract ArrayList<ItemContaCorrenteData> findItemsByRefMB(Long nrConta_, Long nrEntidade_, OrderByClause orderBy_,
            boolean incluirAnulados) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findItemsByRefMB(Long codConta_, Long refMB_, String anoLectivo_,
            String tipo_, String modalidade_, String produto_,
            String pago_, OrderByClause _orderBy) throws SQLException;

    /**
     * The count overloads mirror the find overloads of findItemsByRefMB, but the five-argument one
     * takes no produto or pago filter.
     */
    public abstract long countItemsByRefMB(Long codConta_, Long refMB_) throws SQLException;

    public abstract long countItemsByRefMB(Long nrConta_, Long refMB_, String tipo_, String anoLetivo_, String modalidade_) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findPropinasByContaAnoLectivo(Long codConta, String anoLectivo, OrderByClause orderBy) throws SQLException;

    public abstract long countPropinasByContaAnoLectivo(Long codConta, String anoLectivo) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findPropinasByPropina(Long codConta, Integer codPrestacao, OrderByClause orderBy) throws SQLException;

    public abstract long countPropinasByPropina(Long codConta, Integer codPrestacao) throws SQLException;

    /**
     * Unlike findPropinasByPropina, this takes the prestação code as a String, not an Integer.
     */
    public abstract ArrayList<ItemContaCorrenteData> findPropinasDivida(Long codConta, String codPrestacao, OrderByClause orderBy) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findPropinasDividaGroupByAno(Long codConta_) throws SQLException;

    public abstract long countPropinasDivida(Long codConta_) throws SQLException;

    /**
     * The contents of the returned array are defined by the implementation.
     * getValorEmolumentosDivida and getValorPropinasVencer return the same kind of untyped array.
     */
    public abstract Object[] getValorPropinasDivida(Long codConta) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findPropinasVencer(Long nrConta_, Integer proxPrestacao, OrderByClause orderBy) throws SQLException;

    public abstract long countPropinasVencer(Long codConta, Integer proxPrestacao) throws SQLException;

    /**
     * Adds a Boolean flag not present in countPropinasVencer or findPropinasVencer, so the value
     * lookup can differ from the rows those methods return.
     */
    public abstract Object[] getValorPropinasVencer(Long nrConta, Integer proxPrestacao, Boolean sponsorInd) throws SQLException;

    public abstract int getDiasPropinasVencer(Long codConta_, Integer proxPrestacao) throws SQLException;

    /**
     * Returns the amount as a String, as findValorPrevisaoMultas does, not as a number.
     */
    public abstract String getValorMultasDivida(Long codConta_) throws SQLException;

    public abstract Object[] getValorEmolumentosDivida(Long codConta_) throws SQLException;

    public abstract ArrayList<ItemContaCorrenteData> findItemsByCursoAluno(Integer codCurso_, Long codAluno_) throws SQLException;

    public abstract String findValorPrevisaoMultas(Long codConta_) throws SQLException;

}
