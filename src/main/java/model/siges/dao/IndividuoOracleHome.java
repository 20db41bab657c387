/*
 * Finds every profile of the individuals identified by a student, staff or candidate code. An
 * inner query collects their ID_INDIVIDUO values, and an outer query lists all student, staff and
 * candidate rows for those ids. The inner query is built from whichever code groups are supplied,
 * joined by UNION, and its values are gathered in params in the same order. The outer query embeds
 * the inner query three times, so params is bound three times in turn. Each call opens and closes
 * its own connection.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.SigesNetDataUtil;

public class IndividuoOracleHome extends IndividuoHome {

    private static IndividuoOracleHome instance = null;

    /**
     * Synchronized as a whole, so concurrent first calls create only one instance.
     */
    public synchronized static IndividuoOracleHome getHome() {
        if (instance == null) {
            synchronized (IndividuoOracleHome.class) {
                if (instance == null) {
                    synchronized (IndividuoOracleHome.class) {
                        instance = new IndividuoOracleHome();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns an empty list without touching the database when no complete code group is given.
     * codeCurso and codeAluno count only together, as do codeLectivo and codeCandidato, while
     * codeFuncionario stands alone.
     */
    @Override
    public List<IndividuoData> findIndividuos(String codeCurso, String codeAluno, String codeFuncionario,
            String codeLectivo, String codeCandidato) throws SQLException {
        Connection conn = null;
        PreparedStatement prepStat = null;
        List<IndividuoData> result = new ArrayList<IndividuoData>();
        try {
            conn = SigesNetDataUtil.getSigesConnection();

            boolean executeQuery = false;
            boolean hasAluno = false;
            boolean hasFuncionario = false;

            StringBuffer queryToFindIndividuo = new StringBuffer();
            // Holds the values in the inner query's placeholder order; the binding loop below
            // relies on this order.
            List<String> params = new ArrayList<String>();

            if (codeCurso != null && codeAluno != null) {
                queryToFindIndividuo
                        .append(" SELECT ID_INDIVIDUO as IdIndividuo FROM ALUNOS  WHERE CD_CURSO = ?"
                                + " AND CD_ALUNO = ?");
                params.add(codeCurso);
                params.add(codeAluno);
                executeQuery = true;
                hasAluno = true;
            }
            if (codeFuncionario != null) {
                // UNION is inserted only between two selects, so a lone staff code yields a single
                // select.
                if (hasAluno) {
                    queryToFindIndividuo.append(" UNION ");
                }
                queryToFindIndividuo
                        .append(" SELECT ID_INDIVIDUO as IdIndividuo FROM FUNCIONARIOS  WHERE CD_FUNCIONARIO = ?");
                params.add(codeFuncionario);
                executeQuery = true;
                hasFuncionario = true;
            }
            if (codeLectivo != null && codeCandidato != null) {
                if (hasFuncionario || hasAluno) {
                    queryToFindIndividuo.append(" UNION ");
                }
                queryToFindIndividuo.append(" SELECT ID_INDIVIDUO as IdIndividuo FROM CANDIDATOS  WHERE CD_LECTIVO = ?"
                        + " AND CD_CANDIDATO = ?");
                params.add(codeLectivo);
                params.add(codeCandidato);
                executeQuery = true;
            }
            // executeQuery stays false when no group was added, which avoids an empty IN ( ) list.
            if (executeQuery) {
                StringBuffer queryStr = new StringBuffer();
                // CdPrefil is ALUMNI when CD_SITUA_FIN is in the listed set and
                // ALUNO_LECCIONAMENTO otherwise; commas around both sides make a value of 1 search
                // for ,1, so it does not match inside 11.
                queryStr.append(
                        " SELECT DECODE(INSTR(',3,4,5,6,7,11,12,13,14,15,16,',','|| CD_SITUA_FIN ||','),0,'ALUNO_LECCIONAMENTO','ALUMNI') as CdPrefil, ID_INDIVIDUO as IdIndividuo, TO_CHAR(CD_CURSO) as CodeOne, TO_CHAR(CD_ALUNO) as CodeTwo FROM ALUNOS  WHERE ID_INDIVIDUO IN (");
                queryStr.append(queryToFindIndividuo);
                queryStr.append(" ) ");
                queryStr.append(" UNION ");
                // Staff rows carry CD_FUNCIONARIO in CodeOne and the DOCENTE column in CodeTwo.
                queryStr.append(
                        " SELECT 'FUNCIONARIO' as CdPrefil, ID_INDIVIDUO as IdIndividuo, TO_CHAR(CD_FUNCIONARIO) as CodeOne, DOCENTE as CodeTwo FROM FUNCIONARIOS  WHERE ID_INDIVIDUO IN (");
                queryStr.append(queryToFindIndividuo);
                queryStr.append(" ) ");
                queryStr.append(" UNION ");
                queryStr.append(
                        " SELECT 'CANDIDATO' as CdPrefil, ID_INDIVIDUO as IdIndividuo, TO_CHAR(CD_LECTIVO) as CodeOne, TO_CHAR(CD_CANDIDATO) as CodeTwo FROM CANDIDATOS  WHERE ID_INDIVIDUO IN (");
                queryStr.append(queryToFindIndividuo);
                queryStr.append(" ) ");

                prepStat = conn.prepareStatement(queryStr.toString());
                // the sub-query is embedded once per profile, so its parameters are bound three times
                int pos = 1;
                // With student and staff codes given, params holds three values and nine
                // placeholders are bound.
                for (int i = 0; i < 3; i++) {
                    for (String param : params) {
                        prepStat.setString(pos++, param);
                    }
                }
                ResultSet resSet = prepStat.executeQuery();
                // Replaces the initial empty list with the mapped rows.
                result = curListRowsData(resSet, DATA_OBJECT_CLASS);
            }

        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {
            }
        }
        return result;
    }
}
