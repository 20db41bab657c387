/*
 * Drives the MSGADMIN service over HTTP as user "canais" and checks the XML it shows, where it
 * redirects and what it leaves in the repository tables. Before each test, the user's channel
 * registrations, the subscriptions and the test alert are deleted and rebuilt, so every test
 * starts from the state the class comment describes. A cookie manager set for the whole class
 * keeps one web session across requests, and the PIN test depends on it to count wrong attempts.
 * The alert row names the Handler class, whose calls are recorded in REMOVED.
 */
package tasks.mensagensadmin;

import static controller.RepositoryTestData.query;
import static controller.RepositoryTestData.run;
import static controller.RepositoryTestData.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import controller.RepositoryTestData;
import controller.WebAppRule;
import tasks.message.AlertBusinessLogic;

/**
 * User 9009 is registered on channel 91 (SMS, PIN 1234); channel 92 (e-mail) is free. Alert 9191 is sent on channel
 * 3 and monitored by group 7.
 */
public class MensagensAdminTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    /**
     * The stage number is appended to this URL by each request.
     */
    private static final String TASK = "/DIFTasks?_AP_=1&_MD_=1&_SR_=MSGADMIN&_US_=canais&_PW_=canais&_ST_=";

    /**
     * Static, so it can be reached from the handler object the web app creates from the class name
     * stored in the alert row.
     */
    static final List<String> REMOVED = new ArrayList<String>();

    /** The alert's event handler: records the calls. */
    public static class Handler implements AlertBusinessLogic {
        public void allSubscriptionsRemoved(String alertId, String channelId) {
            REMOVED.add(alertId + "/" + channelId);
        }
    }

    @BeforeClass
    public static void keepSessions() {
        // With a default cookie handler, the session cookie set by one request is sent with the
        // next, so state kept in the session, such as the PIN attempt count, carries over.
        CookieHandler.setDefault(new CookieManager());
    }

    @AfterClass
    public static void dropSessions() {
        // Clearing it keeps other test classes from inheriting this session.
        CookieHandler.setDefault(null);
    }

    @Before
    public void data() throws Exception {
        RepositoryTestData.user(9009, "canais", new short[0]);
        // Child rows are deleted before the rows they refer to, and channels 91 to 93 and their
        // message texts are rebuilt from scratch.
        run("delete from sigesnet.userchannel where userid = 9009",
                "delete from sigesnet.alertsubscription where userid = 9009 or alertid = 9191",
                "delete from sigesnet.querysubscription where userid = 9009",
                "delete from sigesnet.alert where alertid = 9191",
                "delete from sigesnet.alertchannel where alertid = 9191",
                "delete from sigesnet.alertmonitor where alertid = 9191",
                "delete from sigesnet.channel where channelid in (91, 92, 93)",
                "delete from sigesnet.messagetranslation where messageid between 9191 and 9194",
                "insert into sigesnet.messagetranslation values (1, 9191, 1, 'SMS'), (1, 9192, 1, 'Telemovel'),"
                        + " (1, 9193, 1, 'E-mail'), (1, 9194, 1, 'Endereco')",
                "insert into sigesnet.channel values (91, 1, 9191, 9192, 'S'), (92, 1, 9193, 9194, 'N')",
                "insert into sigesnet.userchannel values (9009, 91, '912345678', '1234', 'A', 'false')",
                "insert into sigesnet.alertchannel values (9191, 3)",
                "insert into sigesnet.alertmonitor values (9191, 7)",
                "insert into sigesnet.alertsubscription values (9191, 3, 9009), (9191, 3, 9010)");
        // The handler's class name goes in as a bound parameter, so the alert's business logic is
        // this recording class.
        update("insert into sigesnet.alert values (9191, ?)", Handler.class.getName());
    }

    @Test
    public void registrationFormShowsInsertModifyAndErrorModes() throws Exception {
        // With no channel chosen the form is in insert mode (operacao 6) and lists the channels
        // that can be registered.
        String insert = WEB.get(TASK + "4").body;
        assertTrue(insert, insert.contains("<L idCanal=\"91\" nomeCanal=\"SMS\" nomeIdentificador=\"Telemovel\""
                + " validacaoCanal=\"S\"/>"));
        assertTrue(insert, insert.contains("operacao=\"6\""));
        // For a channel already registered, the form is in modify mode (operacao 5) and shows the
        // stored identifier.
        String modify = WEB.get(TASK + "4&idCanal=91").body;
        assertTrue(modify, modify.contains("<DetalheCanal id_canal=\"91\" identificador_canal=\"912345678\""
                + " nome_canal=\"SMS\" nome_identificador=\"Telemovel\" operacao=\"5\" validacao_canal=\"S\"/>"));
        // In error mode 3 the form takes the identifier back from the request (a%40b decodes to
        // a@b) along with the error message id, and stays in insert mode.
        String error = WEB.get(TASK + "4&errorFlag=3&idCanal=92&identificadorCanal=a%40b&errorMessageId=10").body;
        assertTrue(error, error.contains("<mensagemErroId value=\"10\"/>"));
        assertTrue(error, error.contains("<DetalheCanal id_canal=\"92\" identificador_canal=\"a@b\" operacao=\"6\"/>"));
        // Asking to modify a channel the user has not registered redirects to stage 3 with error
        // 7.
        WebAppRule.Response unregistered = WEB.get(TASK + "4&idCanal=92");
        assertTrue(unregistered.location, unregistered.location.endsWith("_ST_=3&idCanal=92&errorMessageId=7"));
        // Error mode 4 on channel 91 answers status 400.
        assertEquals(400, WEB.get(TASK + "4&errorFlag=4&idCanal=91").status);
        // a channel with no identifier label, in the modify error mode
        run("insert into sigesnet.channel values (93, 1, 9193, null, 'N')",
                "insert into sigesnet.userchannel values (9009, 93, 'x', '1', 'A', 'false')");
        // Channel 93 has no identifier label, and the form shows it as an empty attribute rather
        // than leaving it out.
        error = WEB.get(TASK + "4&errorFlag=4&idCanal=93&identificadorCanal=y&errorMessageId=10").body;
        assertTrue(error, error.contains("<DetalheCanal id_canal=\"93\" identificador_canal=\"y\" nome_canal=\"E-mail\""
                + " nome_identificador=\"\" operacao=\"5\" validacao_canal=\"N\"/>"));
    }

    @Test
    public void unregisteredChannelAnswersTheTaskError() throws Exception {
        // Stage 2 on a channel with no registration fails in the task's run method and answers
        // 400.
        WebAppRule.Response response = WEB.get(TASK + "2&idCanal=92");
        assertEquals(400, response.status);
        assertTrue(response.body, response.body.contains("Erro no metodo run()."));
    }

    @Test
    public void rightPinValidatesTheRegistration() throws Exception {
        // The right PIN redirects to stage 1 and marks the registration as validated.
        WebAppRule.Response r = WEB.get(TASK + "2&idCanal=91&formValidacaoFlag=1&pinCode=1234");
        assertTrue(r.location, r.location.endsWith("_ST_=1&idCanal=91"));
        assertEquals("true", query("select validated from sigesnet.userchannel where userid = 9009"));
    }

    @Test
    public void thirdWrongPinRemovesTheRegistration() throws Exception {
        // The first two wrong PINs redirect back to stage 2, and the form then shows one attempt
        // left.
        for (int attempt = 1; attempt <= 2; attempt++)
            assertTrue(WEB.get(TASK + "2&idCanal=91&formValidacaoFlag=1&pinCode=0000").location.contains("_ST_=2&"));
        assertTrue(WEB.get(TASK + "2&idCanal=91").body.contains("<Tentativas value=\"1\"/>"));
        // The third wrong PIN redirects to stage 1 and removes the registration.
        assertTrue(WEB.get(TASK + "2&idCanal=91&formValidacaoFlag=1&pinCode=0000").location.contains("_ST_=1&"));
        assertEquals("0", query("select count(*) from sigesnet.userchannel where userid = 9009"));
    }

    @Test
    public void registrationInUseIsKeptThenDeleted() throws Exception {
        // While a subscription uses channel 91, deleting the registration is refused with error 8
        // and the row stays.
        run("update sigesnet.alertsubscription set channelid = 91 where userid = 9009");
        WebAppRule.Response refused = WEB.get(TASK + "5&idCanal=91");
        assertTrue(refused.location, refused.location.endsWith("_ST_=3&idCanal=91&errorMessageId=8"));
        run("delete from sigesnet.alertsubscription where userid = 9009");
        // Once nothing uses the channel, stage 5 deletes the registration and redirects to stage
        // 1.
        assertTrue(WEB.get(TASK + "5&idCanal=91").location.endsWith("_ST_=1"));
        assertEquals("0", query("select count(*) from sigesnet.userchannel where userid = 9009"));
    }

    @Test
    public void groupStopsMonitoringAnAlert() throws Exception {
        // Cleared first, because the list is shared by every test in the class.
        REMOVED.clear();
        // Group 8 does not monitor the alert, so the request is refused with error 13.
        WebAppRule.Response refused = WEB.get(TASK + "7&idAlerta=9191&idGrupo=8");
        assertTrue(refused.location, refused.location.endsWith("_ST_=6&idAlerta=9191&idGrupo=8&errorMessageId=13"));
        assertTrue(WEB.get(TASK + "7&idAlerta=9191&idGrupo=7").location.endsWith("_ST_=6"));
        // When monitoring group 7 stops, the handler is told once, for channel 3, and the alert's
        // subscriptions, channels and monitors are all deleted.
        assertEquals("[9191/3]", REMOVED.toString());
        assertEquals("0", query("select (select count(*) from sigesnet.alertsubscription where alertid = 9191)"
                + " + (select count(*) from sigesnet.alertchannel where alertid = 9191)"
                + " + (select count(*) from sigesnet.alertmonitor where alertid = 9191)"));
    }
}
