package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class ControloFCursoHome extends DaoHome<ControloFCursoData> {
    
    /**
     * Row class handed to curRowData and curListRowsData to build result objects.
     */
    protected static final Class<ControloFCursoData> DATA_OBJECT_CLASS = ControloFCursoData.class;
    
    /**
     * Each FIELD_ value must match a property of ControloFCursoData, as the queries use it as a
     * column alias for mapping.
     */
    public static final String FIELD_CD_CICLO = "CdCiclo";
    public static final String FIELD_CD_CICLO_FORM = "CdCicloForm";
    public static final String FIELD_CD_CURSO = "CdCurso";
    public static final String FIELD_CD_DIS_ACT = "CdDisAct";
    public static final String FIELD_CD_INDEX = "CdIndex";
    public static final String FIELD_CD_ITEM = "CdItem";
    public static final String FIELD_CD_ITEM_FORM = "CdItemForm";
    public static final String FIELD_CD_LIMITE = "CdLimite";
    public static final String FIELD_CD_MEDIA = "CdMedia";
    public static final String FIELD_CD_PLANO = "CdPlano";
    public static final String FIELD_CD_RAMO = "CdRamo";
    public static final String FIELD_CD_TIPO = "CdTipo";
    public static final String FIELD_CD_VALIDO = "CdValido";
    
    /**
     * Aliases for values the queries compute rather than read from the table.
     */
    public static final String FIELD_CD_VALOR_ALUNO = "CdValorAluno";
    public static final String FIELD_RULE_VERBOSE = "RuleVerbose";
    public static final String FIELD_CUR_COMPL = "CurCompl";
    public static final String FIELD_CUR_COMPL_STATUS = "CurComplStatus";
    public static final String FIELD_CUR_COMPL_PERCENT = "CurComplPercent";
    public static final String FIELD_VL_VALOR = "VlValor";
    
    
    
    
    /**
     * Subclasses supply the database-specific queries.
     */
    public ControloFCursoHome() {
        super();
    }
    
    /**
     * Counts the distinct ciclos for the course.
     * @param codCurso cd_curso
     * @param codPlano cd_plano
     * @param codRamo cd_ramo
     * @return count
     * @throws SQLException on error
     */
    public abstract long countCiclos(final Integer codCurso, final Integer codPlano,
                                     final Integer codRamo) throws SQLException;
    
    /**
     * Find all ciclos for course and returns them in a array list.
     * @param codCurso cd_curso
     * @param codPlano cd_plano
     * @param codRamo cd_ramo
     * @return ArrayList with data for cse.t_controlo_fcur (0 .. n)
     * @throws SQLException on error
     */
    public abstract ArrayList<ControloFCursoData>
        findAllCiclos(final Integer codCurso, final Integer codPlano,
                      final Integer codRamo) throws SQLException;
    
    /**
     * Find data for row in table: cse.t_controlo_fcur by primary key.
     * @param codCurso cd_curso
     * @param codPlano cd_plano
     * @param codRamo cd_ramo
     * @param codCiclo cd_ciclo
     * @param codItem cd_item
     * @param codIndex cd_index
     * @return data row or null on none
     * @throws SQLException on error
     */
    public abstract ControloFCursoData findControloFCursoById(final Integer codCurso,
            final Integer codPlano, final Integer codRamo, final String codCiclo, final Integer codItem,
            final Integer codIndex) throws SQLException;
    
    /**
     * Find (complex) rules for the course in order to compute the completion rate.
     * @param codAluno cd_aluno
     * @param codCurso cd_curso
     * @param codPlano cd_plano
     * @param codRamo cd_ramo
     * @param codCiclo cd_ciclo
     * @param asCurricular actual 'as curricular'
     * @param codeLectivo actual 'ano lectivo'
     * @return ArrayList with data for cse.t_controlo_fcur (0 .. n)
     * @throws SQLException on error
     * @see #validarItemsCiclo(java.lang.Long, java.lang.Integer, java.lang.Integer, java.lang.Integer, java.lang.String)
     */
    public abstract ArrayList<ControloFCursoData>
        findRegrasTCursoAlunoByCiclo(final Long codAluno, final Integer codCurso,
                                     final Integer codPlano, final Integer codRamo, final String codCiclo,
                                     final String asCurricular, final String codeLectivo) throws SQLException;

    /**
     * Find the rules for the course.
     * @param codCurso cd_curso
     * @param codPlano cd_plano
     * @param codRamo cd_ramo
     * @param codCiclo cd_ciclo
     * @return ArrayList with data for cse.t_controlo_fcur (0 .. n)
     * @throws SQLException on error
     */
    public abstract ArrayList<ControloFCursoData>
        findRegrasTCursoByCiclo(final Integer codCurso, final Integer codPlano, final Integer codRamo,
                                final String codCiclo) throws SQLException;
    
    /**
     * Checks (on database) if the rules for the given course
     * completion rate are valid or not.
     * Uses function:
     * CSE.P_VALIDACAO_REGRAS.VALIDAR_ITENS_CONT_FCUR
     * @param codAluno cd_aluno about to test
     * @param codCurso  cd_curso course to check
     * @param codPlano cd_plano
     * @param codRamo cd_ramo
     * @param codCiclo cd_ciclo completion for this ciclo
     * @return TRUE for valid/complete items
     * @throws SQLException on server error
     * @see #findRegrasTCursoAlunoByCiclo(java.lang.Long, java.lang.Integer, java.lang.Integer, java.lang.Integer, java.lang.String, java.lang.String, java.lang.String)
     */
    public abstract boolean validarItemsCiclo(Long codAluno, Integer codCurso,
            Integer codPlano, Integer codRamo, String codCiclo) throws SQLException;

}
