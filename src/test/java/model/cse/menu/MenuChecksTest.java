/*
 * Checks that MenuFactory's check methods answer true only when matching rows exist for the given
 * course, plan, branch, student or discipline. Each test seeds rows under its own keys (9401 or
 * 9402) through SigesTestData.run and gets the factory from MenuFactoryHome. It then pairs a true
 * case on the seeded keys with a false case on a neighbouring key. The menu objects from
 * getDisciplinaMenu and getCursosMenu are checked to carry the same answers as the single checks.
 */
package model.cse.menu;

import static model.SigesTestData.run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuChecksTest {

    @Test
    public void courseAndDisciplineMenusShowWhatIsDefined() throws Exception {
        // The deletes run before the inserts so that rows left by an earlier run cannot clash with
        // the new ones or change what a check finds.
        run("delete from cse.t_planarea where cd_curso = 9401",
            "delete from cse.t_precedencias where cd_curso = 9401",
            "delete from cse.t_disequiv where cd_curso = 9401",
            "delete from csh.t_detalhe_horario_ref where cd_discip = 9401",
            "insert into cse.t_planarea values (9401, 1, 0, 7)",
            "insert into cse.t_precedencias values (9401, 1, 0, 9401, 9400)",
            "insert into cse.t_disequiv (cd_curso, cd_plano, cd_ramo, cd_discip, cd_publico) values (9401, 1, 0, 9401, 'S')",
            "insert into cse.t_disequiv (cd_curso, cd_plano, cd_ramo, cd_discip, cd_publico) values (9401, 1, 0, 9402, 'N')",
            "insert into csh.t_detalhe_horario_ref values (9401)");
        MenuFactory menus = MenuFactoryHome.getFactory();
        assertTrue(menus.checkAreas(9401, 1, 0));
        // Plan 2 of course 9401 has no area row, so the same call with only the plan changed turns
        // false.
        assertFalse(menus.checkAreas(9401, 2, 0));
        assertTrue(menus.checkPrecedencias(9401, 1, 0, 9401L));
        assertFalse(menus.checkPrecedencias(9401, 1, 0, 9402L));
        assertTrue(menus.checkEquivalencias(9401, 1, 0, 9401L));
        // A row for discipline 9402 does exist, but with cd_publico 'N', and the check still
        // answers false; only the 'S' row counts here.
        assertFalse(menus.checkEquivalencias(9401, 1, 0, 9402L));
        assertTrue(menus.checkHorarioDisciplina(9401L));
        assertFalse(menus.checkHorarioDisciplina(9402L));
        // The discipline menu's precedence flag agrees with checkPrecedencias for the same keys.
        assertTrue(menus.getDisciplinaMenu(9401, 1, 0, 9401L, false).getPrecedencias());
    }

    @Test
    public void courseMenuShowsRulesPrescriptionsFeesAndEvaluationsThatExist() throws Exception {
        run("delete from cse.t_controlo_insc where cd_curso = 9402", "delete from cse.t_controlo_trans where cd_curso = 9402",
            "delete from cse.t_controlo_fcur where cd_curso = 9402", "delete from cse.t_prescricoes where cd_curso = 9402",
            "delete from cse.t_histalun where cd_curso = 9402", "delete from cse.t_plandisc where cd_curso = 9402",
            "delete from cse.t_tbepoava where cd_gru_ava = 9402", "delete from avaluno where cd_gru_ava = 9402",
            "delete from avaturma where cd_gru_ava = 9402", "delete from cse.t_tbperiodolectivo where cd_lectivo = '209402'",
            "insert into cse.t_controlo_insc values (9402, 1, 0, 0, 1)", "insert into cse.t_controlo_trans values (9402, 1, 0, 2, 1)",
            "insert into cse.t_controlo_fcur (cd_curso, cd_plano, cd_ramo, cd_ciclo, cd_item) values (9402, 1, 0, '1', 1)",
            "insert into cse.t_prescricoes values (9402, 1, 3)", "insert into cse.t_histalun values (9402, 7, '209402', 1, 0)",
            "insert into cse.t_plandisc (cd_curso, cd_plano, cd_ramo, cd_discip) values (9402, 1, 0, 94021), (9402, 1, 2, 94022)",
            "insert into cse.t_tbepoava values (9402, 1, 'Normal', 'S')",
            "insert into avaluno values (94021, 9402, 1)", "insert into avaturma values ('209402', 94022, 9402, 1)",
            // a school year of this calendar year, whose class evaluations count as the last year's
            "insert into cse.t_tbperiodolectivo values ('209402', 'S1', current_date, current_date, 'N', 'N')");
        MenuFactory menus = MenuFactoryHome.getFactory();
        assertTrue(menus.checkRegrasInscricao(9402, 1, 0));
        assertFalse(menus.checkRegrasInscricao(9402, 1, 2));
        // Unlike the enrolment rule above, the transition rule row is expected to answer for
        // branch 2 and not for branch 0.
        assertTrue(menus.checkRegrasPassagemAno(9402, 1, 2));
        assertFalse(menus.checkRegrasPassagemAno(9402, 1, 0));
        assertTrue(menus.checkRegrasTerminarCurso(9402, 1, 0));
        assertFalse(menus.checkRegrasTerminarCurso(9402, 1, 2));
        // Student 7 has a t_histalun row in course 9402 and student 8 has none, which decides
        // between true and false here.
        assertTrue(menus.checkPrescricoes(9402, 1, 7L));
        assertFalse(menus.checkPrescricoes(9402, 1, 8L));
        // evaluations of the plan's disciplines: students' of any year, or the classes' of the last year
        assertTrue(menus.checkAvaliacoesCurso(9402, 1, 0, false));
        // With the flag true, branch 0 finds nothing: its discipline 94021 has only a student
        // evaluation, and the class evaluation belongs to 94022 of branch 2.
        assertFalse(menus.checkAvaliacoesCurso(9402, 1, 0, true));
        assertTrue(menus.checkAvaliacoesCurso(9402, 1, 2, true));
        // Discipline 94022 has only a class evaluation, so it is found with the flag true and not
        // with it false.
        assertTrue(menus.checkAvaliacaoDisciplina(94022L, true));
        assertFalse(menus.checkAvaliacaoDisciplina(94022L, false));
        CursosMenuData menu = menus.getCursosMenu(9402, 1, 0, 7L, false);
        assertTrue(menu.isRegrasInscricaoDisc() && menu.isRegrasTerminarCurso() && menu.isTblPrescricoes() && menu.isAvaliacoes());
        // The course menu for branch 0 leaves the transition flag off, just as
        // checkRegrasPassagemAno did for branch 0.
        assertFalse(menu.isRegrasTransicaoAno());

        run("insert into cxa.t_config_cxa values (9402, 'S')");
        // checkPropinas takes no keys, so its answer depends on the whole of cxa.t_config_cxa;
        // inserting and then deleting currency 9402 flips it.
        assertTrue(menus.checkPropinas());
        run("delete from cxa.t_config_cxa where cd_moeda = 9402");
        assertFalse(menus.checkPropinas());
    }
}
