/*
 * Declares the lookup of every student, staff and candidate row linked to the individuals
 * identified by the given codes. The FIELD constants match IndividuoData's property names, and
 * DATA_OBJECT_CLASS names the class used for row mapping.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.List;

import model.dao.DaoHome;

public abstract class IndividuoHome extends DaoHome<IndividuoData> {

    public static final String FIELD_ID_INDIVIDUO = "IdIndividuo";

    public static final String FIELD_CD_PREFIL = "CdPrefil";

    public static final String FIELD_CODE_ONE = "CodeOne";

    public static final String FIELD_CODE_TWO = "CodeTwo";

    protected final Class<IndividuoData> DATA_OBJECT_CLASS = IndividuoData.class;

    public abstract List<IndividuoData> findIndividuos(String codeCurso, String codeAluno, String codeFuncionario,
            String codeLectivo, String codeCandidato) throws SQLException;

}
