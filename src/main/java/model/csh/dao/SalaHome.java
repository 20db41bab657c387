/*
 * Abstract DAO base for rooms that declares the queries subclasses must implement. These are:
 * counting and listing rooms by a filter string with ordering, lookup by id, finding the room
 * occupied by a lesson over a time span, and counting or listing available rooms. The FIELD_
 * constants name the SalaData properties.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class SalaHome extends DaoHome<SalaData> {

    public static final String FIELD_CD_ACTIVA = "CdActiva";

    public static final String FIELD_CD_CATEGORIA = "CdCategoria";

    public static final String FIELD_CD_EDIFICIO = "CdEdificio";

    public static final String FIELD_CD_SALA = "CdSala";

    public static final String FIELD_DS_ABREVIATURA = "DsAbreviatura";

    public static final String FIELD_DS_EDIFICIO = "DsEdificio";

    public static final String FIELD_DS_SALA = "DsSala";

    public static final String FIELD_NR_AREA = "NrArea";

    public static final String FIELD_NR_LOTACAO = "NrLotacao";

    public static final String FIELD_TIPO_SALA = "TipoSala";

    /**
     * Subclasses pass this to the row-mapping helpers so results become SalaData objects.
     */
    protected final Class<SalaData> DATA_OBJECT_CLASS = SalaData.class;

    /**
     * Returns a primitive long, while countSalasDisponiveis returns a Long object.
     */
    public abstract long countSalas(String filtro) throws SQLException;

    public abstract Long countSalasDisponiveis(Long idConfiguracao, Timestamp dataAula, Integer duracao, boolean data) throws SQLException;

    public abstract SalaData findById(Integer cdSala) throws SQLException;

    public abstract SalaData findSalaOcupada(Long idAula, Timestamp inicioAula, Integer duracao) throws SQLException;

    public abstract List<SalaData> findSalas(String filtro, OrderByClause orderBy) throws SQLException;

    /**
     * This overload is selected by its Integer, String and Integer leading arguments (institution,
     * year and weekday).
     */
    public abstract List<SalaData> findSalasDisponiveis(Integer codInstituicao, String anoLectivo, Integer diaSemana, Timestamp dataAula, Integer duracao, OrderByClause orderBy) throws SQLException;

    /**
     * This overload is selected by its Long configuration id and boolean flag, which
     * countSalasDisponiveis also takes.
     */
    public abstract List<SalaData> findSalasDisponiveis(Long idConfiguracao, Timestamp dataAula, Integer duracao, boolean data, OrderByClause orderBy) throws SQLException;

}
