/*
 * Tests group import, user migration and dynamic group computation through the web application.
 * Each test checks both sigesnet rows and entries in an LDAP directory on localhost. The free port
 * is published as ldap.url during class initialisation, before WEB starts. resetData reloads
 * identity.sql and three teachers before every test. Rows are read back with query and entries
 * with entry, and the job tests wait on the job's DIFJobProcessListener before checking.
 */
package tasks.sigesadmin;

import static controller.RepositoryTestData.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPConnection;

import controller.RepositoryTestData;
import controller.WebAppRule;
import model.SigesTestData;
import tasks.difadmin.DIFValidateDynamicInfo;
import tasks.job.DIFJobMandatoryProperties;
import tasks.job.DIFJobPool;
import tasks.job.DIFJobProcessListener;
import tasks.job.DIFJobProcessThread;

/**
 * Group import into the user directory, the user migration job and its dynamic groups, against the directory
 * stand-in (on a free port) and the repository (data: identity.sql).
 */
public class DirectoryJobsTest {

    /**
     * Static fields and blocks run in textual order. So PORT is set before the static block reads
     * it, and ldap.url exists before WEB is built.
     */
    private static final int PORT = freePort();

    static {
        System.setProperty("ldap.url", "ldap://localhost:" + PORT);
    }

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    private static final String IMPORT = "/DIFTasks?_AP_=2&_MD_=1&_SR_=IMPORTGRUPOS&_OFORMAT_=XML&_ST_=";

    private static final String MIGRATION = "/DIFTasks?_AP_=2&_MD_=1&_SR_=MIGRACAO&_ST_=1&start=1&NO_SLEEP=";

    private static final String GROUPS = "ou=groups,dc=sigesnet,dc=local";

    private static final String PEOPLE = "ou=people,dc=sigesnet,dc=local";

    private static int freePort() {
        // Binding to port 0 makes the system pick a free port, which is read here and then
        // released when the socket closes.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void resetData() throws Exception {
        // Reloading identity.sql before each test keeps the changes made by one test from reaching
        // the next.
        RepositoryTestData.script("/identity.sql");
        // teachers 95001 (department 951), 95002 (952, function 2), 95003 (952, function 1) in every current period
        SigesTestData.run("delete from csd.t_docentes where cd_docente between 95001 and 95099",
                "delete from csd.t_docente_turma where cd_docente between 95001 and 95099",
                "delete from cse.t_tbperiodolectivo where cd_lectivo = '209501'",
                "insert into cse.t_tbperiodolectivo values ('209501', 'S9', sysdate - 1, sysdate + 1, 'S', 'N')",
                "insert into csd.t_docentes (cd_docente, nome, cd_depart) values (95001, 'Ana', 951), (95002, 'Rui', 952),"
                        + " (95003, 'Eva', 952)",
                "insert into csd.t_docente_turma (cd_lectivo, cd_duracao, cd_docente, cd_funcao_doc) select p.cd_lectivo,"
                        + " p.cd_duracao, d.cd_docente, case d.cd_docente when 95003 then 1 else 2 end from"
                        + " cse.t_tbperiodolectivo p, csd.t_docentes d where sysdate between p.dt_inicio and p.dt_fim"
                        + " and p.cd_publico = 'S' and d.cd_docente between 95001 and 95099");
    }

    private static Entry entry(String dn) throws Exception {
        // Opens a fresh connection for each lookup and closes it after the read; getEntry answers
        // null when no entry has that DN.
        try (LDAPConnection directory = new LDAPConnection("localhost", PORT)) {
            return directory.getEntry(dn);
        }
    }

    @Test
    public void importListsBaseGroupsThenCreatesOrLinksTheChosenOnes() throws Exception {
        // Without ldap.hierarchy, stage 1 redirects to _ST_=2. With it set, the same stage answers
        // a page that lists base group 9501 as IDM_BASE.
        WebAppRule.Response response = WEB.get(IMPORT + "1");
        assertTrue(response.location, response.status == 302 && response.location.contains("_ST_=2"));
        System.setProperty("ldap.hierarchy", "true");
        try {
            response = WEB.get(IMPORT + "1");
        } finally {
            // Clearing in finally keeps the property from reaching other tests even when the
            // request throws.
            System.clearProperty("ldap.hierarchy");
        }
        assertTrue(response.body, response.body.contains("<L groupid=\"groupID9501\" name=\"IDM_BASE\"/>"));

        // 9501 is marked C, and 9502 is marked U with the groups DN. Afterwards only 9503 is still
        // offered. 9501 holds the DN of its new entry cn=IDM_BASE under GROUPS, and 9502 holds
        // GROUPS itself.
        response = WEB.get(IMPORT + "2&radioGroupId_9501=C&radioGroupId_9502=U&textGroupId_9502=" + GROUPS);
        assertEquals(response.body, 200, response.status);
        assertTrue(response.body, response.body.contains("<L groupId=\"9503\" groupName=\"IDM_ANTIGO\"/>")
                && !response.body.contains("groupId=\"9501\"") && !response.body.contains("groupId=\"9502\""));
        assertEquals("cn=IDM_BASE," + GROUPS + ";" + GROUPS,
                query("select externalid from sigesnet.difgroup where groupid in (9501, 9502) order by groupid"));
        assertEquals("Base", entry("cn=IDM_BASE," + GROUPS).getAttributeValue("description"));

        // a DN the directory lacks is refused, and the group stays unlinked
        assertEquals(400, WEB.get(IMPORT + "2&radioGroupId_9503=U&textGroupId_9503=cn=none," + GROUPS).status);
        assertEquals("null", query("select externalid from sigesnet.difgroup where groupid = 9503"));
    }

    @Test
    public void hierarchicalImportCreatesTheBaseGroupUnderItsDnAndTheChildUnderIt() throws Exception {
        // groupID9501 gives the parent DN for base group 9501. Child group 9502 is then created
        // under the new base entry, as the two DNs read below show.
        System.setProperty("ldap.hierarchy", "true");
        WebAppRule.Response response;
        try {
            response = WEB.get(IMPORT + "2&groupID9501=dc=sigesnet,dc=local&radioGroupId_9501=C&radioGroupId_9502=C");
        } finally {
            System.clearProperty("ldap.hierarchy");
        }
        assertEquals(response.body, 200, response.status);
        assertEquals("Base", entry("cn=IDM_BASE,dc=sigesnet,dc=local").getAttributeValue("description"));
        assertEquals("Docentes", entry("cn=IDM_DOC,cn=IDM_BASE,dc=sigesnet,dc=local").getAttributeValue("description"));
    }

    @Test
    public void migrationRunsTheJobThatPutsTheComputedMembersInRepositoryAndDirectory() throws Exception {
        // The start answers with a redirect naming USER_MIGRATION while the job keeps running, so
        // the test waits up to 30 seconds on the job's listener.
        WebAppRule.Response response = WEB.get(MIGRATION);
        assertTrue(response.location, response.status == 302 && response.location.contains("_SR_=144")
                && response.location.contains("jobId=USER_MIGRATION"));
        DIFJobProcessListener listener = DIFJobPool.getInstance().getJob("USER_MIGRATION").getProcessJob()
                .getDifProcessListener();
        assertTrue(listener.waitFinished(30000));
        // After the job, users 9501 and 9502 are in group 9502 and user 9501 holds the DN
        // uid=idm_ana. IDM_DOC lists idm_ana and idm_rui as members.
        assertEquals("9501;9502", query("select userid from sigesnet.usergroup where groupid = 9502 order by 1"));
        assertEquals("uid=idm_ana," + PEOPLE, query("select externalid from sigesnet.difuser where userid = 9501"));
        Entry group = entry("cn=IDM_DOC," + GROUPS);
        assertEquals(Arrays.asList("uid=idm_ana," + PEOPLE, "uid=idm_rui," + PEOPLE), Arrays.asList(group.getAttributeValues("member")));
        assertEquals("idm_ana", entry("uid=idm_ana," + PEOPLE).getAttributeValue("uid"));
    }

    @Test
    public void dynamicGroupMembersFollowTheSetsWithinTheDatesAndBadGroupsAreLogged() throws Exception {
        // run is called on the test thread, so the groups are already computed when it returns.
        DIFValidateDynamicInfo job = new DIFValidateDynamicInfo();
        job.run();
        // set 1 (department 951) or set 2 (department 952 and function 2): not Eva (952, function 1)
        assertEquals("9501;9502", query("select userid from sigesnet.usergroup where groupid = 9502 order by 1"));
        // Group 9503 gets only user 9502, and groups 9504 and 9505 get none. 9504 also leaves an
        // error that names it.
        assertEquals("9502", query("select userid from sigesnet.usergroup where groupid = 9503"));
        assertEquals("", query("select userid from sigesnet.usergroup where groupid = 9505"));
        assertEquals("", query("select userid from sigesnet.usergroup where groupid = 9504"));
        assertTrue(job.getDifProcessListener().getErrors().toString(),
                job.getDifProcessListener().getErrors().toString().contains("Dynamic group 9504"));
        assertTrue(job.getDifProcessListener().isFinished());
        // IDM_VAZIO keeps one empty member value rather than losing the attribute.
        assertEquals(Arrays.asList(""), Arrays.asList(entry("cn=IDM_VAZIO," + GROUPS).getAttributeValues("member")));
    }

    @Test
    public void secondStartKeepsTheRunningJob() throws Exception {
        // The latch keeps the job registered here running until the finally block, so the second
        // start is requested while that job is still busy.
        CountDownLatch release = new CountDownLatch(1);
        DIFJobMandatoryProperties running = new DIFJobMandatoryProperties();
        running.setProcessJob(new DIFJobProcessThread() {
            public void run() {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                getDifProcessListener().processFinished();
            }
        });
        DIFJobPool.getInstance().createJob(SigesAdminConstants.USER_MIGRATION_PROCESS_ID, running, true);
        try {
            WebAppRule.Response response = WEB.get(MIGRATION);
            assertTrue(response.location, response.status == 302 && response.location.contains("jobId=USER_MIGRATION"));
            // assertSame shows the pool still holds this same job object, so the second start did
            // not replace it.
            assertSame(running, DIFJobPool.getInstance().getJob("USER_MIGRATION"));
        } finally {
            // Releasing in finally lets the thread end even when an assertion fails.
            release.countDown();
        }
        assertTrue(running.getProcessJob().getDifProcessListener().waitFinished(10000));
    }
}
