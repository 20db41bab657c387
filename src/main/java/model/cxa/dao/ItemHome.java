/*
 * Declares the data-access contract for ItemData records as an abstract DaoHome, leaving the SQL
 * to subclasses. One search method and one count method take the same five filters: description
 * and four Integer codes.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ItemData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class ItemHome extends DaoHome<ItemData> {

    /**
     * FIELD_ values name columns of ItemData results, and most Desc* entries pair with a code
     * filter of getItems.
     */
    public static final String FIELD_COD_ITEM = "CodItem";
    public static final String FIELD_DESCRICAO = "Descricao";
    public static final String FIELD_VALOR = "Valor";
    public static final String FIELD_DESC_VALOR = "DescValor";
    public static final String FIELD_DESC_TIPO_DISCIP = "DescTipoDisciplina";
    public static final String FIELD_DESC_TIPO_INSC = "DescTipoInscricao";
    public static final String FIELD_DESC_TIPO_ALUNO = "DescTipoAluno";

    protected final Class<ItemData> DATA_OBJECT_CLASS = ItemData.class;

    public abstract ArrayList<ItemData> getItems(String descricao_, Integer codTipoDisciplina_, Integer codTipoInscricao_, Integer codTipoAluno_,
            Integer codAno_, OrderByClause orderBy_) throws SQLException;

    /**
     * Takes the same filters as getItems but no ordering, so a caller can count the rows getItems
     * would return.
     */
    public abstract long countItems(String descricao, Integer codTipoDisciplina, Integer codTipoInscricao, Integer codTipoAluno, Integer codAno) throws SQLException;

}
