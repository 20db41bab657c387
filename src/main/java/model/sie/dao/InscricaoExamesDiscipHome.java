package model.sie.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Contract for exam-enrolment access. Rows are mapped into InscricaoExamesDiscipData, and the
 * FIELD_ constants below give the property name of each value.
 */
public abstract class InscricaoExamesDiscipHome extends DaoHome<InscricaoExamesDiscipData> {

    /**
     * Target class used when mapping result rows into data objects.
     */
    protected static final Class<InscricaoExamesDiscipData> DATA_OBJECT_CLASS = InscricaoExamesDiscipData.class;

    public static final String FIELD_CD_ALUNO = "CdAluno";
    public static final String FIELD_CD_AVALIA = "CdAvalia";
    public static final String FIELD_CD_CURSO = "CdCurso";
    public static final String FIELD_CD_DISCIP = "CdDiscip";
    public static final String FIELD_CD_DISCIP_FMT = "CdDiscipFmt";
    public static final String FIELD_CD_DUR_INSC = "CdDurInsc";
    public static final String FIELD_CD_DURACAO = "CdDuracao";
    public static final String FIELD_CD_DURACAO_FMT = "CdDuracaoFmt";
    /**
     * The constant name ends in ESTRA, but its value is "CdEmolEstr", matching the data class
     * property. Code that matches on names should use the value.
     */
    public static final String FIELD_CD_EMOL_ESTRA = "CdEmolEstr";
    public static final String FIELD_CD_EMOLUMENTO = "CdEmolumento";
    public static final String FIELD_CD_GRU_AVA = "CdGruAva";
    public static final String FIELD_CD_GRU_AVA_FMT = "CdGruAvaFmt";
    public static final String FIELD_CD_LECT_INSC = "CdLectInsc";
    public static final String FIELD_CD_LECT_INSC_FMT = "CdLectInscFmt";
    public static final String FIELD_CD_LECTIVO = "CdLectivo";
    public static final String FIELD_CD_LECTIVO_FMT = "CdLectivoFmt";
    public static final String FIELD_CD_STA_EPO_FMT = "CdStaEpoFmt";
    public static final String FIELD_CD_STA_INSC_EXAME = "CdStaInscExame";
    public static final String FIELD_CD_TIPO_STATUS = "CdTipoStatus";
    public static final String FIELD_CONFIG_ID = "ConfigId";
    public static final String FIELD_DS_STA_INSC_EXAME = "DsStaInscExame";
    public static final String FIELD_DT_INSCRICAO = "DtInscricao";
    public static final String FIELD_FUNC_RECUSOU = "FuncRecusou";
    public static final String FIELD_JUSTIFICACAO = "Justificacao";
    public static final String FIELD_NM_ALUNO = "NmAluno";
    public static final String FIELD_PODE_ANULAR_EPOCA = "PodeAnularEpoca";
    public static final String FIELD_SQ_AVALIA = "SqAvalia";
    public static final String FIELD_TURMA_INSCRICAO_EXAME = "TurmaInscricaoExame";

    /**
     * Filters by year, student, course, duration and discipline. The HashMap's keys are the
     * periods, status restricts the enrolment status codes, and orderByClause sets the
     * row order.
     */
    public abstract ArrayList<InscricaoExamesDiscipData> findInscricaoExames(
            final String cdLectivo,
            final HashMap<String, String> periodos,
            final Long cdAluno,
            final Integer cdCurso,
            final Integer cdDuracao, 
            final Integer cdDiscip,
            final ArrayList<String> status,
            final OrderByClause orderByClause
    ) throws SQLException;
    
    public abstract ArrayList<InscricaoExamesDiscipData> findAllInscricaoExameFinais(
            final String cdLectivo, 
            final HashMap<String, String> periodos,
            final Integer cdCurso, 
            final Long cdAluno, 
            final Integer cdGruAva, 
            final Integer cdAvalia
    ) throws SQLException;
    
    /**
     * Returns a yes/no answer for one period, discipline and evaluation instead of returning rows.
     */
    public abstract boolean findDisciplinaInscritaExame(
            final String cdLectivo, 
            final String cdDuracao, 
            final Long cdAluno, 
            final Integer cdCurso,
            final Integer cdGruAva, 
            final Integer cdAvalia, 
            final Integer cdDiscip
    ) throws SQLException;
    
    /**
     * Applies a list of enrolments for one student, course and year. The outcome comes back as a
     * String array rather than an exception.
     */
    public abstract String[] actualizaInscricaoExames(
            final List<InscricaoExamesDiscipData> inscricoes,
            final String cdLectivo, 
            final Integer cdCurso, 
            final Long cdAluno
    ) throws SQLException;

    /**
     * The parameters are those of insertInscricaoExames, except that the last one is the
     * enrolment date, a java.util.Date, in place of the status.
     */
    public abstract void deleteInscricaoExames(
            final String cdLectivo, 
            final Long cdAluno, 
            final Integer cdCurso,
            final Integer cdGruAva, 
            final Integer cdAvalia, 
            final Integer cdDiscip, 
            final String cdDuracao, 
            final Date dtInscricao
    ) throws SQLException;

    /**
     * Changes only the status code of the given enrolment, from the old status to the new one.
     */
    public abstract void updateInscricaoExamesStatus(
            final InscricaoExamesDiscipData inscricao,
            final Integer newCdStatus, 
            final Integer oldCdStatus
    ) throws SQLException;

    /**
     * The last parameter is the status the new enrolment gets; it is dated today.
     */
    public abstract void insertInscricaoExames(
            final String cdLectivo, 
            final Long cdAluno, 
            final Integer cdCurso,
            final Integer cdGruAva, 
            final Integer cdAvalia, 
            final Integer cdDiscip, 
            final String cdDuracao, 
            final Integer cdStaInscExam
    ) throws SQLException;
    
}
