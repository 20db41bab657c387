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
     * Filters by year, student, course, duration and discipline. The HashMap gives extra
     * name/value filters, cdAvaliaFilters restricts evaluation codes, and orderByClause sets the
     * row order.
     */
    public abstract ArrayList<InscricaoExamesDiscipData> findInscricaoExames(
            final String cdLectivo,
            final HashMap<String, String> filters,
            final Long cdAluno,
            final Integer cdCurso,
            final Integer cdDuracao, 
            final Integer cdDisip,
            final ArrayList<String> cdAvaliaFilters,
            final OrderByClause orderByClause
    ) throws SQLException;
    
    public abstract ArrayList<InscricaoExamesDiscipData> findAllInscricaoExameFinais(
            final String lectivo, 
            final HashMap<String, String> gruposAvaliacao,
            final Integer codigoAgrupamentoAdmissao, 
            final Long numeroAluno, 
            final Integer codigoDuracao, 
            final Integer codigoCurso
    ) throws SQLException;
    
    /**
     * Returns a yes/no answer for one turma and evaluation instead of returning rows.
     */
    public abstract boolean findDisciplinaInscritaExame(
            final String lectivo, 
            final String turma, 
            final Long cdAluno, 
            final Integer cdDiscip,
            final Integer cdDuracao, 
            final Integer cdCurso, 
            final Integer cdAvalia
    ) throws SQLException;
    
    /**
     * Applies a list of enrolments for one student and duration. The outcome comes back as a
     * String array rather than an exception.
     */
    public abstract String[] actualizaInscricaoExames(
            final List<InscricaoExamesDiscipData> inscricoesExames,
            final String lectivoOrigem, 
            final Integer duracaoCurso, 
            final Long cdAluno
    ) throws SQLException;

    /**
     * The parameter order differs from insertInscricaoExames: here cdEmolEstra comes before
     * cdLectivo, and the date is a java.util.Date.
     */
    public abstract void deleteInscricaoExames(
            final String aluno, 
            final Long configId, 
            final Integer cdLectInsc,
            final Integer cdGruAva, 
            final Integer duracao, 
            final Integer cdEmolEstra, 
            final String cdLectivo, 
            final Date dataInscricao
    ) throws SQLException;

    /**
     * Changes only the status and status-type codes of the given enrolment.
     */
    public abstract void updateInscricaoExamesStatus(
            final InscricaoExamesDiscipData inscricao,
            final Integer cdStaInsc, 
            final Integer cdTipoStatus
    ) throws SQLException;

    /**
     * The order is cdLect and then cdEmolEstra, the reverse of deleteInscricaoExames. This method
     * also takes sqAvalia and no date.
     */
    public abstract void insertInscricaoExames(
            final String aluno, 
            final Long configId, 
            final Integer cdLectInsc,
            final Integer cdGruAva, 
            final Integer sqAvalia, 
            final Integer duracao, 
            final String cdLect, 
            final Integer cdEmolEstra
    ) throws SQLException;
    
}
