/*
 * Signs in users through the web app and asks for stages of services whose validators read session
 * values; a 200 status means the validator let the user through and 403 means it refused. User
 * 9801 is a student of course 9801, 9802 a student of course 9802, and 9803 a staff member holding
 * a credential for TESOURARIA's ALT_MOD operation. The setup inserts the course's area, an
 * equivalence for discipline 98011 and an active current account for student 98001, so each check
 * differs from its partner in a single value.
 */
package security.servicevalidator;

import static controller.RepositoryTestData.user;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import controller.RepositoryTestData;
import controller.WebAppRule;
import model.SigesTestData;

/**
 * Stage validators named in services.properties, on the session values that sign-in and a chosen discipline set
 * (users 9801-9803, courses 98xx).
 */
public class StageValidatorsTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    /**
     * Group 3 is the only group given to the two students; the staff member gets none.
     */
    private static final short[] ALUNOS = { 3 };

    @BeforeClass
    public static void data() throws Exception {
        RepositoryTestData.groups();
        user(9801, "sv_aluno", ALUNOS, "cd_aluno", "98001", "cd_curso", "9801", "cd_plano", "1", "cd_ramo", "0");
        user(9802, "sv_outro", ALUNOS, "cd_aluno", "98002", "cd_curso", "9802", "cd_plano", "1", "cd_ramo", "0");
        user(9803, "sv_func", new short[0], "cd_funcionario", "9803");
        // Service configuration 9801 ties TESOURARIA to the ALT_MOD operation, and the user
        // credential gives it to 9803 alone.
        RepositoryTestData.run("delete from sigesnet.usercredential where userid = 9803",
                "delete from sigesnet.serviceconfigurationoperation where serviceconfigurationoperationid = 9801",
                "delete from sigesnet.serviceconfig where serviceconfigid = 9801",
                "insert into sigesnet.serviceconfig (serviceconfigid, providerid, applicationid, mediaid, serviceid)"
                        + " values (9801, 1, 3, 1, 'TESOURARIA')",
                "insert into sigesnet.serviceconfigurationoperation values (9801, 9801, 'ALT_MOD')",
                "insert into sigesnet.usercredential values (9803, 9801)");
        SigesTestData.run("insert into cse.t_planarea values (9801, 1, 0, 7)",
                "insert into cse.t_disequiv (cd_curso, cd_plano, cd_ramo, cd_discip, cd_publico) values (9801, 1, 0, 98011, 'S')",
                "insert into cxa.t_contas_correntes (cd_curso, cd_aluno, cd_estado) values (9801, 98001, 'A')");
    }

    /**
     * The text before the dot is the service and the text after it is the stage. Extra request
     * parameters ride after the user name: for "sv_aluno&cd_discip=98011", _US_ carries the whole
     * text, so cd_discip becomes a parameter of its own, while the password is cut back to
     * "sv_aluno".
     */
    private static int status(String serviceAndStage, String user) throws Exception {
        String[] s = serviceAndStage.split("\\.");
        return WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=" + s[0] + "&_ST_=" + s[1] + "&_US_=" + user + "&_PW_="
                + user.replaceAll("&.*", "") + "&_OFORMAT_=XML").status;
    }

    /** AreaCientifica reads the course, plan and branch that sign-in keeps from the user's details. */
    @Test
    public void courseStageFollowsTheSignedInStudentsCourse() throws Exception {
        assertEquals(200, status("CURSO.1", "sv_aluno"));
        // 9802's course has no row in the area table, so it is refused.
        assertEquals(403, status("CURSO.1", "sv_outro"));
    }

    /** Equivalencias reads the discipline context, set when a request chooses a discipline. */
    @Test
    public void disciplineStageNeedsAChosenDiscipline() throws Exception {
        assertEquals(403, status("DISCIPLINA.2", "sv_aluno"));
        assertEquals(200, status("DISCIPLINA.2", "sv_aluno&cd_discip=98011"));
        // Only discipline 98011 has a public equivalence row.
        assertEquals(403, status("DISCIPLINA.2", "sv_aluno&cd_discip=98012"));
    }

    /** The treasury stages: the student's group, the student's own active account, the ALT_MOD operation. */
    @Test
    public void treasuryStagesFollowGroupAccountAndOperation() throws Exception {
        assertEquals(200, status("TESOURARIA.1", "sv_aluno"));
        // The staff member is not in the student group that stage 1 checks.
        assertEquals(403, status("TESOURARIA.1", "sv_func"));
        assertEquals(200, status("TESOURARIA.2", "sv_aluno"));
        // Only student 98001 of course 9801 has an account in state 'A'.
        assertEquals(403, status("TESOURARIA.2", "sv_outro"));
        assertEquals(200, status("TESOURARIA.4", "sv_func"));
        // Only the staff member holds the credential for ALT_MOD.
        assertEquals(403, status("TESOURARIA.4", "sv_aluno"));
    }
}
