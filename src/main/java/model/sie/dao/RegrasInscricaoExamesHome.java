/*
 * Declares the data-access contract for exam-enrolment rule checks. Its one abstract method takes
 * a year code, course, student, evaluation group and evaluation plus a list of DadosInscricoes,
 * and returns RegrasInscricaoExamesData rows. The FIELD_ constants hold the capitalised names of
 * that data class's twelve properties, and DATA_OBJECT_CLASS gives subclasses the row type.
 */
package model.sie.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import tasks.sienet.baselogic.DadosInscricoes;

public abstract class RegrasInscricaoExamesHome extends DaoHome<RegrasInscricaoExamesData> {

    public final static String FIELD_CD_PERIODO = "CdPeriodo";
    public final static String FIELD_DS_PERIODO = "DsPeriodo";
    public final static String FIELD_CD_DISCIP = "CdDiscip";
    public final static String FIELD_DS_DISCIP = "DsDiscip";
    public final static String FIELD_CD_GRUAVA = "CdGruAva";
    public final static String FIELD_CD_AVALIA = "CdAvalia";
    /**
     * The value is "DsGruAva", so this constant matches the dsGruAva property of
     * RegrasInscricaoExamesData.
     */
    public final static String FIELD_DS_AVALIA = "DsGruAva";
    public final static String FIELD_CD_REGRA = "CdRegra";
    public final static String FIELD_DS_REGRA = "DsRegra";
    public final static String FIELD_VALOR = "Valor";
    public final static String FIELD_TOTAL = "Total";
    public final static String FIELD_TIPO_REGRA = "TipoRegra";

    protected static final Class<RegrasInscricaoExamesData> DATA_OBJECT_CLASS = RegrasInscricaoExamesData.class;

    /**
     * Checks the supplied DadosInscricoes against the rules for one student, course and exam
     * (evaluation group and evaluation), and returns rule rows.
     */
    public abstract ArrayList<RegrasInscricaoExamesData> processarInscricoesExame(final String cdLectivo, final Integer cdCurso, final Long cdAluno, final Integer cdGruAva, final Integer cdAvalia, final ArrayList<DadosInscricoes> inscricoes) throws SQLException;
}
