/*
 * Drives the CREDENCIAIS and GRUPOS requests and the user deletion request of the web application.
 * Each test checks both the XML they answer and the sigesnet rows they change. resetData reloads
 * sigesadmin.sql before every test, so each test starts from the same users, groups and
 * credentials. query joins columns with commas and rows with semicolons, as in
 * 9303,9302;9303,9303, and answers an empty string when no row matches.
 */
package tasks.sigesadmin;

import static controller.RepositoryTestData.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

import controller.RepositoryTestData;
import controller.WebAppRule;

/**
 * Users, groups and service credentials administration, over the repository (data: sigesadmin.sql).
 */
public class SigesAdminTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    private static final String CRED = "/DIFTasks?_AP_=2&_MD_=1&_SR_=CREDENCIAIS&_OFORMAT_=XML&_ST_=";

    @Before
    public void resetData() throws Exception {
        RepositoryTestData.script("/sigesadmin.sql");
    }

    @Test
    public void listaShowsUsersThenGroupsWithTheirOperations() throws Exception {
        // For configuration 9301 the user row U_9301 comes before the group row. A group row key
        // joins its fields with $_$.
        WebAppRule.Response response = WEB.get(CRED + "1&servConfID=9301");
        assertEquals(response.body, 200, response.status);
        String body = response.body;
        int user = body.indexOf("<Row key=\"U_9301\">");
        int group = body.indexOf("<Row key=\"G$_$9302$_$ADM_DOCENTES$_$Docentes$_$9301$_$DYNAMICGROUP$_$ADM_BASE\">");
        assertTrue(body, user > 0 && group > user);
        assertTrue(body, body.contains("<Column header=\"operacoes\" link=\"false\">ver,editar</Column>"));
        assertTrue(body, body.contains("<Column header=\"descUG\" link=\"true\">adm_ana</Column>"));
        assertTrue(body, !body.contains("ADM_ALUNOS"));
        assertTrue(body, body.contains("<ServiceConfig AppName=\"AdmApp\" MediaName=\"AdmWeb\" ServiceDescri=\"Lancar pautas\""
                + " ServiceName=\"Pautas\" configID=\"\" servConfID=\"9301\"/>"));
        // Without servConfID, stage 1 answers 400.
        assertEquals(400, WEB.get(CRED + "1").status);
        // a base group (no parent) with a credential is listed too
        RepositoryTestData.run("insert into sigesnet.groupcredential values (9301, 9301)");
        body = WEB.get(CRED + "1&servConfID=9301").body;
        // For a base group, the parent field is the text null and the last field is empty.
        assertTrue(body, body.contains("<Row key=\"G$_$9301$_$ADM_BASE$_$Base$_$null$_$DYNAMICGROUP$_$\">"));
    }

    @Test
    public void alterarServicoReplacesGrantsOfTheConfigurationOnly() throws Exception {
        // Stage 2 sets group 9303's operations for configuration 9301 to 9302 and redirects to
        // stage 1 of that configuration. Afterwards 9303 holds operations 9302 and 9303.
        WebAppRule.Response response = WEB.get(CRED + "2&servConfID=9301&isUserOrGroup=G&idUG=9303&operacoes=9302");
        assertEquals(response.body, 302, response.status);
        assertTrue(response.location, response.location.endsWith("_SR_=CREDENCIAIS&_ST_=1&servConfID=9301"));
        assertEquals("9303,9302;9303,9303", query("select * from sigesnet.groupcredential where groupid = 9303 order by 2"));
        // An empty operacoes list leaves user 9301 with no credential rows.
        assertEquals(302, WEB.get(CRED + "2&servConfID=9301&isUserOrGroup=U&idUG=9301&operacoes=").status);
        assertEquals("", query("select * from sigesnet.usercredential where userid = 9301"));
        // an operation of another configuration is refused and nothing changes
        assertEquals(400, WEB.get(CRED + "2&servConfID=9301&isUserOrGroup=G&idUG=9302&operacoes=9301,9303").status);
        assertEquals("9302,9301;9302,9302", query("select * from sigesnet.groupcredential where groupid = 9302 order by 2"));
    }

    @Test
    public void apagarUtilizadorDeletesTheUserAndReturnsToTheSearch() throws Exception {
        // Deleting user 9301 redirects to the search at stage 1, with grupo, nome and nomeAcesso
        // carried over and search=1 added.
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=4&_MD_=1&_SR_=169&_ST_=2&idUtilizador=9301&grupo=9302"
                + "&nome=Ana&nomeAcesso=adm_ana");
        assertEquals(response.body, 302, response.status);
        assertTrue(response.location, response.location.endsWith(
                "_AP_=4&_MD_=1&_SR_=169&_ST_=1&grupo=9302&nome=Ana&nomeAcesso=adm_ana&search=1"));
        // The union reads the user rows from difuser, usergroup and usercredential. Two rows
        // remain, both for user 9302, and none remain for 9301.
        assertEquals("9302;9302", query("select userid from sigesnet.difuser where userid between 9301 and 9399"
                + " union all select userid from sigesnet.usergroup where userid between 9301 and 9399"
                + " union all select userid from sigesnet.usercredential where userid between 9301 and 9399"));
        // Without idUtilizador the request answers 400.
        assertEquals(400, WEB.get("/DIFTasks?_AP_=4&_MD_=1&_SR_=169&_ST_=2&nome=Ana").status);
    }

    private static final String GRUPOS = "/DIFTasks?_AP_=2&_MD_=1&_SR_=GRUPOS&_OFORMAT_=XML&_ST_=";

    @Test
    public void apagarGrupoDeletesTheGroupWithItsDynamicDefinitions() throws Exception {
        // Stage 3 deletes group 9303 together with its rows in the linked tables checked below,
        // then redirects to the group list.
        WebAppRule.Response response = WEB.get(GRUPOS + "3&idGrupo=9303");
        assertEquals(response.body, 302, response.status);
        assertTrue(response.location, response.location.endsWith("_SR_=GRUPOS&_ST_=1"));
        String[] tables = { "difgroup", "usergroup", "groupcredential", "dynamicgroup", "groupdefinition" };
        for (String table : tables)
            assertEquals(table, "", query("select * from sigesnet." + table + " where groupid = 9303"));
        // a group with subgroups is kept
        assertTrue(WEB.get(GRUPOS + "3&idGrupo=9301").location.endsWith("_ST_=1&ERROR=1"));
        assertEquals("ADM_BASE", query("select name from sigesnet.difgroup where groupid = 9301"));
    }

    @Test
    public void changeGrupoCreatesADynamicGroupAndMakesItStatic() throws Exception {
        // save is reused: first it creates the group, and later, with idGrupo added, it updates
        // the group just created.
        String save = GRUPOS + "2&OPER=save&nome=ADM_NOVO&descricao=Novo&idGrupoPai=9301";
        String body = WEB.get(save + "&groupDynamic=S&startDate=01-02-2030&endDate=31-12-2030&immediate=true"
                + "&credentialsupdatemessage=Bem-vindo").body;
        // The new group id is not known in advance, so it is taken from the answer by a regex
        // group and reused below.
        Matcher id = Pattern.compile("<Group><L description=\"Novo\" groupId=\"(\\d+)\" name=\"ADM_NOVO\""
                + " parentGroupId=\"9301\"/></Group>").matcher(body);
        assertTrue(body, id.find());
        // Dates go in as day-month-year and are stored as timestamps, so 01-02-2030 becomes
        // 2030-02-01 00:00:00. immediate=true is stored as S.
        assertTrue(body, body.contains("<DynamicGroups><L GroupDynamic=\"S\" endDate=\"31-12-2030\" startDate=\"01-02-2030\"/>"));
        assertTrue(body, body.contains("<L groupid=\"9301\" name=\"ADM_BASE\"/>") && !body.contains("ADM_DOCENTES"));
        assertTrue(body, body.contains("<immediate>true</immediate><credentialsupdatemessage>Bem-vindo</credentialsupdatemessage>"));
        assertEquals("9301,2030-02-01 00:00:00,S", query("select profileid, startdate, immediate from sigesnet.dynamicgroup"
                + " where groupid = ?", Integer.valueOf(id.group(1))));

        // Saving without groupDynamic makes the group static: the answer shows GroupDynamic N and
        // its dynamicgroup row is deleted.
        body = WEB.get(save + "&idGrupo=" + id.group(1)).body;
        assertTrue(body, body.contains("<L GroupDynamic=\"N\"") && body.contains("ADM_DOCENTES"));
        assertEquals("", query("select * from sigesnet.dynamicgroup where groupid = ?", Integer.valueOf(id.group(1))));
        // a message longer than the repository keeps is not saved, and the form says so
        body = WEB.get(save + "&idGrupo=" + id.group(1) + "&groupDynamic=S&credentialsupdatemessage=" + "m".repeat(501)).body;
        assertTrue(body, body.contains("<Error><L type=\"update\"/></Error>"));
        // without a name nothing is saved
        body = WEB.get(GRUPOS + "2&OPER=save&idGrupoPai=9301").body;
        assertTrue(body, body.contains("<Error><L type=\"create\"/></Error>"));
        assertFalse(body, body.contains("groupId=\"" + id.group(1)));
    }
}
