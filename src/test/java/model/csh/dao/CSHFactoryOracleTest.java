/*
 * Exercises CSHFactory and the timetable homes on class-detail rows built with the shared DETALHE
 * prefix. Each test uses its own school-year code so that their rows do not mix. Class dates are
 * set relative to trunc(sysdate) and compared through day(), which formats the same day offsets as
 * dd-MM-yyyy, the form the factory both returns and accepts. The tests cover pending and
 * summarised class counts, finding a class and linking it to a summary, numbering a teacher's
 * classes, and reading the timetable grid.
 */
package model.csh.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.junit.Test;

/**
 * CSHFactory as the summaries code calls it, on class details made here (years '9601'-'9603', keys from 96xx).
 */
public class CSHFactoryOracleTest {

    /**
     * Every class insert uses this column list; the last value is the summary key, null for a
     * class that has no summary yet.
     */
    private static final String DETALHE = "insert into csh.t_detalhe_aula (nr_ocupacao, nr_detalhe, cd_instituicao, cd_lectivo,"
            + " cd_periodo, cd_docente, cd_discip, cd_turma, campo_referencia, dt_ocupacao, duracao_aula, cd_sumario) values ";

    /**
     * Shifts today by offset days, so day(-3) is the same day as trunc(sysdate) - 3 in the
     * inserts.
     */
    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** ResumoSumario: pending classes (already given, no summary; a teacher's only inside the launch days) and summaries by state. */
    @Test
    public void summaryCounts() throws SQLException {
        // The 10 launch days set here are what setUseDiasLanc(true) applies further down.
        run("insert into csd.t_config_csd (dias_lancamento_sum) values (10)",
                "insert into csd.t_sumarios_aulas (cd_sumario, cd_estado) values (96001, 1)",
                "insert into csd.t_sumarios_aulas (cd_sumario, cd_estado) values (96002, 2)",
                DETALHE + "(9601, 1, 96, '9601', 'S1', 960, 9601, 'T1', 1, trunc(sysdate) - 1, 60, null)",
                DETALHE + "(9601, 2, 96, '9601', 'S1', 960, 9601, 'T1', 1, trunc(sysdate) - 400, 60, null)",
                DETALHE + "(9601, 3, 96, '9601', 'S1', 960, 9601, 'T1', 1, trunc(sysdate) + 5, 60, null)",
                DETALHE + "(9601, 4, 96, '9601', 'S1', 960, 9601, 'T1', 1, trunc(sysdate) - 2, 60, 96001)",
                DETALHE + "(9601, 5, 96, '9601', 'S1', 961, 9601, 'T1', 1, trunc(sysdate) - 3, 60, 96002)");
        CSHFactory csh = CSHFactoryHome.getFactory();
        SumariosDataFilter filter = new SumariosDataFilter();
        filter.setAnoLect("9601");
        filter.setCdInstituic(96);
        // Two rows count: rows 1 (yesterday) and 2 (400 days ago) are past and have no summary.
        // Row 3 is five days ahead, and rows 4 and 5 already have summaries.
        assertEquals(2, csh.countDetalheAula(filter));
        filter.setCdEstado(1);
        // State 1 matches only summary 96001 (row 4), and state 2 only 96002 (row 5); no summary
        // is in state 3.
        assertEquals(1, csh.countDetalheSumLancado(filter));
        filter.setCdEstado(2);
        assertEquals(1, csh.countDetalheSumLancado(filter));
        filter.setCdEstado(3);
        assertEquals(0, csh.countDetalheSumLancado(filter));
        filter.setCodFuncionario(960);
        filter.setUseDiasLanc(true);
        // For teacher 960 within the 10 launch days, row 2 from 400 days ago drops out, which
        // leaves only yesterday's row 1.
        assertEquals(1, csh.countDetalheAula(filter));
        filter.setCdEstado(2);
        // Summary 96002 is on teacher 961's class, so teacher 960 has none in state 2.
        assertEquals(0, csh.countDetalheSumLancado(filter));
    }

    /** ProcessoMarcarFaltas and CSDFactoryOracle.insertSumarioAula: pending classes in a date range, found again by the values of a class and linked to a summary. */
    @Test
    public void pendingClassesLinkedToSummary() throws SQLException {
        run(DETALHE + "(9602, 1, 96, '9602', 'S1', 962, 9602, 'TP1', 2, trunc(sysdate) - 3, 90, null)",
                DETALHE + "(9602, 2, 96, '9602', 'S1', 962, 9602, 'TP1', 2, trunc(sysdate) - 20, 90, null)");
        CSHFactory csh = CSHFactoryHome.getFactory();
        SumariosDataFilter filter = new SumariosDataFilter();
        filter.setAnoLect("9602");
        // The range runs from five days ago to today, which keeps the class of three days ago and
        // leaves out the one of twenty days ago.
        filter.setInitDate(day(-5));
        filter.setEndDate(day(0));
        filter.setCdEstado(-1);
        ArrayList<DetalheAulaData> pending = csh.getDetalheSumValidacao(filter);
        assertEquals(1, pending.size());
        DetalheAulaData d = pending.get(0);
        assertEquals(day(-3) + " 962 TP1 90", d.getDtOcupacao() + " " + d.getCdDocente() + " " + d.getCdTurma() + " " + d.getDuracaoAula());

        // The lookup uses the values of the class inserted three days ago; it returns the row,
        // which is then updated in place.
        DetalheAulaData found = csh.getDetalheAula(962, 2, day(-3), 9602L, "TP1", 1, 9602);
        found.setCdSumario("96003");
        // Once the class carries a summary key it is no longer pending, so the same filter now
        // returns nothing.
        csh.updateDetalheAula(found);
        assertEquals(0, csh.getDetalheSumValidacao(filter).size());
        assertEquals("96003", csh.getDetalheAula(962, 2, day(-3), 9602L, "TP1", 1, 9602).getCdSumario());
        // No class exists for group TP2, and the lookup returns null for it rather than failing.
        assertNull(csh.getDetalheAula(962, 2, day(-3), 9602L, "TP2", 1, 9602));
    }

    /** ProcessoMarcarFaltas: the class number counts the teacher's earlier classes of that subject and class group; the hour comes from the timetable slot. */
    @Test
    public void numeroAula() throws SQLException {
        // Two slots on week day 4 start at 545 and 615 and are referenced as 9631 and 9632. The
        // class rows below point at these slots through campo_referencia.
        run("insert into csh.t_configuracao_horario (cd_instituicao, cd_lectivo, dia_semana, hora_inicio, campo_referencia)"
                        + " values (96, '9603', 4, 545, 9631)",
                "insert into csh.t_configuracao_horario (cd_instituicao, cd_lectivo, dia_semana, hora_inicio, campo_referencia)"
                        + " values (96, '9603', 4, 615, 9632)",
                DETALHE + "(9603, 1, 96, '9603', 'S1', 963, 9603, 'T1', 9631, date '2025-10-01', 60, null)",
                DETALHE + "(9603, 2, 96, '9603', 'S1', 963, 9603, 'T1', 9632, date '2025-10-01', 60, null)",
                DETALHE + "(9603, 3, 96, '9603', 'S1', 963, 9603, 'T2', 9631, date '2025-10-01', 60, null)",
                DETALHE + "(9603, 4, 96, '9603', 'S1', 963, 9603, 'T1', 9631, date '2025-10-08', 60, null)");
        CSHFactory csh = CSHFactoryHome.getFactory();
        // delegated to ConfiguracaoHorarioOracleHome
        assertEquals("615", csh.getConfiguracaoHorario(9632).getHoraInicio());
        // Group T1 has two classes on 01-10-2025, so the one at the later hour is number 2.
        assertEquals(2, csh.getNumeroAula(963, "9603", "S1", "T1", 9603L, "01-10-2025", "10:15"));
        // Two earlier T1 classes come before the one on 08-10-2025, which makes it number 3.
        assertEquals(3, csh.getNumeroAula(963, "9603", "S1", "T1", 9603L, "08-10-2025", "9:05"));
        // Group T2 is counted apart from T1, so its only class is number 1.
        assertEquals(1, csh.getNumeroAula(963, "9603", "S1", "T2", 9603L, "01-10-2025", "9:05"));
    }

    /** The timetable grid of an institution's school year: its slots, week days and hours, and its bounds. */
    @Test
    public void timetableConfiguration() throws SQLException {
        // The slot at 830 is inserted before the one at 800, so the order asserted below comes
        // from the query, not from the inserts.
        run("insert into csh.t_configuracao_horario values (965, '9605', 3, 830, 9652, 30, 'N', null)",
                "insert into csh.t_configuracao_horario values (965, '9605', 2, 800, 9651, 30, 'S', 'Reservado')",
                "insert into csh.t_descricao_horas values (965, '9605', 800, '08:00')",
                "insert into csh.t_config_base_horario values (965)",
                "insert into csh.t_config_instituicao values (965, '9605', 965, 30, 180, 800, 2000, 'N')");
        ConfiguracaoHorarioOracleHome home = ConfiguracaoHorarioOracleHome.getHome();
        ArrayList<ConfiguracaoHorarioData> slots = home.findConfiguracoes(965, "9605");
        // The slots come back by start hour, 800 first with its 'S' flag, then 830 with 'N'.
        assertEquals("800 S, 830 N", slots.get(0).getHoraInicio() + " " + slots.get(0).getCelulaDisponivel() + ", "
                + slots.get(1).getHoraInicio() + " " + slots.get(1).getCelulaDisponivel());
        assertEquals("Tuesday", home.findDiasSemana(965, "9605", "en").get(1).getDescDiaSemana());
        assertEquals("08:00", home.findHoras(965, "9605").get(0).getDescHoraInicio());
        assertEquals("Reservado", home.findPrimaryKey(965, "9605", 2, 800).getAviso());
        assertEquals("180", ConfiguracaoInstituicaoOracleHome.getHome().findConfiguracoesInstituicao(965, "9605").getDuracaoMaxima());
        // A school year with no institution configuration returns null rather than an empty
        // object.
        assertNull(ConfiguracaoInstituicaoOracleHome.getHome().findConfiguracoesInstituicao(965, "9606"));
    }
}
