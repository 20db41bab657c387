/*
 * Declares the data-access contract for document groups as an abstract DaoHome typed to
 * GrupoDocumentoData. It covers listing with an optional OrderByClause, a case-insensitive
 * description search with a matching count, lookup by Integer code, and insert, update and delete.
 * Insert returns the code it assigned. Subclasses such as GrupoDocumentoOracleHome supply the SQL.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.GrupoDocumentoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class GrupoDocumentoHome extends DaoHome<GrupoDocumentoData> {

    /**
     * Each FIELD_ value equals a column alias in GrupoDocumentoOracleHome.Q_FIND_ALL, for example
     * CD_GRUPO_DOCUMENTO as CodGrupo, so a constant and the selected alias must change together.
     */
    public static final String FIELD_CD_GRUPO = "CodGrupo";
    public static final String FIELD_DESCRICAO = "Descricao";
    public static final String FIELD_RESUMO = "Resumo";
    public static final String FIELD_SIGLA = "Sigla";
    public static final String FIELD_CD_GRUPO_PAI = "CodGrupoPai";
    public static final String FIELD_PUBLICO = "Publico";
    public static final String FIELD_TEMPO_EXECUCAO = "TempoExecucao";
    public static final String FIELD_CD_FUNCIONARIO_NOTIFICAR = "CodFuncionarioNotificar";
    public static final String FIELD_LIMITE_DIAS = "LimiteDias";

    /**
     * Passed to curRowData by subclasses so each result row is read as a GrupoDocumentoData.
     */
    protected final Class<GrupoDocumentoData> DATA_OBJECT_CLASS = GrupoDocumentoData.class;

    public abstract ArrayList<GrupoDocumentoData> findAllGruposDocumento(OrderByClause _orderBy) throws SQLException;

    public abstract long countAllGruposDocumento() throws SQLException;

    public abstract long countGruposDocumentoByDescricao(String descricao_) throws SQLException;

    public abstract GrupoDocumentoData findGrupoDocumento(Integer codGrupo_) throws SQLException;

    public abstract ArrayList<GrupoDocumentoData> findGruposDocumentoByDescricao(String descricao_, OrderByClause _orderBy) throws SQLException;

    public abstract void deleteGrupoDocumento(Integer codGrupo_) throws SQLException;

    public abstract Integer insertGrupoDocumento(GrupoDocumentoData _gDoc) throws SQLException;

    public abstract void updateGrupoDocumento(GrupoDocumentoData _gDoc) throws SQLException;

}
