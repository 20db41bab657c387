/*
 * Calls the summaries overview service of the web application as three users and checks the XML it
 * returns. Once for all tests, the class setup creates the users with their groups and attributes
 * and seeds school year 209801 with period Z8, three summaries in states 1, 2 and 4, and class
 * details of two employees dated today. Each test then sends the same request with its own user
 * and password.
 */
package tasks.smdnet;

import static controller.RepositoryTestData.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import controller.RepositoryTestData;
import controller.WebAppRule;
import model.SigesTestData;

/**
 * The summaries overview (SUMARIOS.1) of institution 981, school year 209801, period Z8.
 */
public class ResumoSumarioTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    private static final String DETALHE = "insert into csh.t_detalhe_aula (nr_ocupacao, nr_detalhe, cd_instituicao,"
            + " cd_lectivo, cd_periodo, cd_docente, cd_discip, cd_turma, campo_referencia, dt_ocupacao, duracao_aula,"
            + " cd_sumario) values ";

    /**
     * Each test appends its own _US_ and _PW_ to this request.
     */
    private static final String QUERY = "/DIFTasks?_AP_=3&_MD_=1&_SR_=SUMARIOS&_ST_=1&_OFORMAT_=XML"
            + "&cdInstituic=981&cdLectivo=209801&cdDuracao=Z8";

    @BeforeClass
    public static void data() throws Exception {
        RepositoryTestData.groups();
        user(9804, "rs_docente", new short[] { 7 }, "cd_funcionario", "9804");
        user(9805, "rs_aluno", new short[] { 3 }, "cd_funcionario", "9805", "cd_aluno", "98005");
        user(9806, "rs_admin", new short[0]);
        SigesTestData.run("insert into cse.t_cursos values (9821, 'Sum98', 981, 1, 'S', 'S')",
                "insert into cse.t_histalun values (9821, 98001, '209801', 1, 0)",
                "insert into cse.t_histalun values (9821, 98001, '209802', 1, 0)",
                "insert into siges.t_tbperiodos values ('Z8', 'Semestre Z8')",
                "insert into cse.t_tbperiodolectivo values ('209801', 'Z8', date '2098-01-10', date '2098-05-31', 'S', 'S')",
                "insert into csd.t_sumarios_aulas (cd_sumario, cd_estado) values (98041, 1)",
                "insert into csd.t_sumarios_aulas (cd_sumario, cd_estado) values (98042, 2)",
                "insert into csd.t_sumarios_aulas (cd_sumario, cd_estado) values (98044, 4)");
        // Index i becomes nr_detalhe, so the seven details of occupation 98041 are numbered 0 to
        // 6, and detail 0 has no summary.
        String[] sumarios = { null, "98041", "98041", "98042", "98042", "98042", "98044" };
        for (int i = 0; i < sumarios.length; i++)
            SigesTestData.update(DETALHE + "(98041, ?, 981, '209801', 'Z8', 9804, 98011, 'T1', 1, trunc(sysdate), 60, ?)", i,
                    sumarios[i]);
        // These details belong to employee 9805, the student user's code. They keep the teacher's
        // pendentes at 1 while the admin's count reaches 2.
        SigesTestData.run(DETALHE + "(98042, 1, 981, '209801', 'Z8', 9805, 98011, 'T1', 1, trunc(sysdate), 60, null)",
                DETALHE + "(98042, 2, 981, '209801', 'Z8', 9805, 98011, 'T1', 1, trunc(sysdate), 60, 98041)");
    }

    @Test
    public void teacherSeesTheCountsOfOwnSummaries() throws Exception {
        WebAppRule.Response response = WEB.get(QUERY + "&_US_=rs_docente&_PW_=rs_docente");
        assertEquals(response.body, 200, response.status);
        assertTrue(response.body, response.body.contains("<anoLectivoSel>209801</anoLectivoSel>"));
        assertTrue(response.body, response.body.contains("<cdDuracaoSel>Z8</cdDuracaoSel>"));
        // For employee 9804, detail 0 gives pendentes 1. The two details on 98041 (state 1) give
        // lancados 2, the three on 98042 (state 2) give faltas 3 and the one on 98044 (state 4)
        // gives preLancados 1.
        assertTrue(response.body, response.body.contains("<pendentes>1</pendentes><lancados>2</lancados>"
                + "<cancelados>0</cancelados><faltas>3</faltas><preLancados>1</preLancados>"));
    }

    @Test
    public void userWithoutEmployeeCodeSeesTheCountsOfAllTeachers() throws Exception {
        WebAppRule.Response response = WEB.get(QUERY + "&_US_=rs_admin&_PW_=rs_admin");
        assertEquals(response.body, 200, response.status);
        // Two pending details: detail 0 of employee 9804 and detail 1 of employee 9805.
        assertTrue(response.body, response.body.contains("<pendentes>2</pendentes>"));
    }

    @Test
    public void studentIsRefused() throws Exception {
        WebAppRule.Response response = WEB.get(QUERY + "&_US_=rs_aluno&_PW_=rs_aluno");
        // rs_aluno also has an employee code, so the refusal does not come from that code being
        // present.
        assertEquals(400, response.status);
        assertTrue(response.body, response.body.contains("direitos de acesso"));
    }
}
