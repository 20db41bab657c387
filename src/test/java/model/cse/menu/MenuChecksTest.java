package model.cse.menu;

import static model.SigesTestData.run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuChecksTest {

    @Test
    public void courseAndDisciplineMenusShowWhatIsDefined() throws Exception {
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
        assertFalse(menus.checkAreas(9401, 2, 0));
        assertTrue(menus.checkPrecedencias(9401, 1, 0, 9401L));
        assertFalse(menus.checkPrecedencias(9401, 1, 0, 9402L));
        assertTrue(menus.checkEquivalencias(9401, 1, 0, 9401L));
        assertFalse(menus.checkEquivalencias(9401, 1, 0, 9402L));
        assertTrue(menus.checkHorarioDisciplina(9401L));
        assertFalse(menus.checkHorarioDisciplina(9402L));
    }
}
