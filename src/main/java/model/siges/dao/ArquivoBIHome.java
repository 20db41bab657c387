/*
 * Declares the BI file lookups: the whole public list, or one entry found by its integer code. It
 * also holds the column names as constants and the row class passed to the DaoHome readers.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class ArquivoBIHome extends DaoHome<ArquivoBIData> {

    public static final String  FIELD_CD_ARQUIVO_BI = "CdArqBI";
    public static final String  FIELD_DESC_ARQUIVO_BI = "DescArqBI";
    protected final Class<ArquivoBIData> DATA_OBJECT_CLASS = ArquivoBIData.class;

    public abstract ArrayList<ArquivoBIData> findAllArquivoBI() throws SQLException;
	public abstract ArquivoBIData findArquivoIdentificacaoById(Integer cdArquivo) throws SQLException;
}
