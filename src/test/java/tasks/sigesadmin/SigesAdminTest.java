package tasks.sigesadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

import controller.WebAppRule;
import model.SigesNetDataUtil;

/**
 * Users, groups and service credentials administration, over the repository (data: sigesadmin.sql).
 */
public class SigesAdminTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    private static final String CRED = "/DIFTasks?_AP_=2&_MD_=1&_SR_=CREDENCIAIS&_OFORMAT_=XML&_ST_=";

    @Before
    public void resetData() throws Exception {
        String sql;
        try (InputStream in = getClass().getResourceAsStream("/sigesadmin.sql")) {
            sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection(); Statement stmt = conn.createStatement()) {
            for (String command : sql.replaceAll("--.*", "").split(";"))
                if (!command.trim().isEmpty())
                    stmt.execute(command);
        }
    }

    static String query(String sql) throws SQLException {
        StringBuilder rows = new StringBuilder();
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection(); Statement stmt = conn.createStatement();
                ResultSet rs = stmt.executeQuery(sql)) {
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    rows.append(i > 1 ? "," : "").append(rs.getString(i));
                rows.append(';');
            }
        }
        return rows.toString();
    }

    @Test
    public void listaShowsUsersThenGroupsWithTheirOperations() throws Exception {
        WebAppRule.Response response = WEB.get(CRED + "1&servConfID=9101");
        assertEquals(response.body, 200, response.status);
        String body = response.body;
        int user = body.indexOf("<Row key=\"U_9101\">");
        int group = body.indexOf("<Row key=\"G$_$9102$_$ADM_DOCENTES$_$Docentes$_$9101$_$DYNAMICGROUP$_$ADM_BASE\">");
        assertTrue(body, user > 0 && group > user);
        assertTrue(body, body.contains("<Column id=\"operacoes\" link=\"false\">ver,editar</Column>"));
        assertTrue(body, body.contains("<Column id=\"descUG\" link=\"true\">adm_ana</Column>"));
        assertTrue(body, !body.contains("ADM_ALUNOS"));
        assertTrue(body, body.contains("<ServiceConfig AppName=\"AdmApp\" MediaName=\"AdmWeb\" ServiceDescri=\"Lancar pautas\""
                + " ServiceName=\"Pautas\" configID=\"\" servConfID=\"9101\"/>"));
        assertEquals(400, WEB.get(CRED + "1").status);
    }

    @Test
    public void alterarServicoReplacesGrantsOfTheConfigurationOnly() throws Exception {
        WebAppRule.Response response = WEB.get(CRED + "2&servConfID=9101&isUserOrGroup=G&idUG=9103&operacoes=9102");
        assertEquals(response.body, 302, response.status);
        assertTrue(response.location, response.location.endsWith("_SR_=CREDENCIAIS&_ST_=1&servConfID=9101"));
        assertEquals("9103,9102;9103,9103;", query("select * from sigesnet.groupcredential where groupid = 9103 order by 2"));
        assertEquals(302, WEB.get(CRED + "2&servConfID=9101&isUserOrGroup=U&idUG=9101&operacoes=").status);
        assertEquals("", query("select * from sigesnet.usercredential where userid = 9101"));
        // an operation of another configuration is refused and nothing changes
        assertEquals(400, WEB.get(CRED + "2&servConfID=9101&isUserOrGroup=G&idUG=9102&operacoes=9101,9103").status);
        assertEquals("9102,9101;9102,9102;", query("select * from sigesnet.groupcredential where groupid = 9102 order by 2"));
    }

    @Test
    public void apagarUtilizadorDeletesTheUserAndReturnsToTheSearch() throws Exception {
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=4&_MD_=1&_SR_=169&_ST_=2&idUtilizador=9101&grupo=9102"
                + "&nome=Ana&nomeAcesso=adm_ana");
        assertEquals(response.body, 302, response.status);
        assertTrue(response.location, response.location.endsWith(
                "_AP_=4&_MD_=1&_SR_=169&_ST_=1&grupo=9102&nome=Ana&nomeAcesso=adm_ana&search=1"));
        assertEquals("9102;9102;", query("select userid from sigesnet.difuser where userid between 9101 and 9199"
                + " union all select userid from sigesnet.usergroup where userid between 9101 and 9199"
                + " union all select userid from sigesnet.usercredential where userid between 9101 and 9199"));
        assertEquals(400, WEB.get("/DIFTasks?_AP_=4&_MD_=1&_SR_=169&_ST_=2&nome=Ana").status);
    }
}
