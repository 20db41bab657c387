/*
 * Adds, changes, moves and deletes quick links through stages 2 to 5 of the NAVBAR service and
 * checks the repository rows each stage leaves. Before each test, configurations 9100 to 9102 and
 * all their quick link rows are deleted and rebuilt, and the admin user is created. The helpers
 * send a stage, take the ids back out of the XML answer, and read the link's name and description
 * texts in language order.
 */
package tasks.navbar;

import static controller.RepositoryTestData.query;
import static controller.RepositoryTestData.run;
import static org.junit.Assert.assertEquals;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

import controller.RepositoryTestData;
import controller.WebAppRule;

/**
 * Quick links through NAVBAR.2-5. Service QL9 has a generic configuration 9101 and a specific one 9102 (config 5);
 * menu 9100 shows quick links.
 */
public class ConfigureNavBarTest {

    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    private static final String NAVBAR = "/DIFTasks?_AP_=1&_MD_=1&_SR_=NAVBAR&_OFORMAT_=XML&_US_=navadmin"
            + "&_PW_=navadmin&_ST_=";

    @Before
    public void configs() throws Exception {
        // Link attributes, translations and order rows are deleted before the links, and the links
        // before their service configurations.
        for (String t : new String[] { "quicklinkattribute", "quicklinktranslation", "quicklinkorder", "quicklink",
                "serviceconfig" })
            run("delete from sigesnet." + t + " where serviceconfigid between 9100 and 9102");
        run("insert into sigesnet.serviceconfig values (9100, 1, 1, 1, 'MENU9', null, null),"
                + " (9101, 1, 1, 1, 'QL9', null, null), (9102, 1, 1, 1, 'QL9', null, 5)");
        RepositoryTestData.user(9160, "navadmin", new short[0]);
    }

    /** Sends a NAVBAR stage; answers the serviceConfigId and quickLinkId of the QuickLink element in its Output. */
    private static int[] call(int stage, String params) throws Exception {
        WebAppRule.Response response = WEB.get(NAVBAR + stage + "&" + params);
        // The pattern expects quickLinkId before serviceConfigId within the element, and any other
        // order would fail the call.
        Matcher link = Pattern.compile("<Output><QuickLink [^>]*quickLinkId=\"(\\d+)\" serviceConfigId=\"(\\d+)\"")
                .matcher(response.body);
        // Any status other than 200, or an answer with no QuickLink element, fails the test and
        // shows the body.
        assertEquals(response.body, true, response.status == 200 && link.find());
        // Returned as configuration id then link id, the reverse of their order in the match.
        return new int[] { Integer.parseInt(link.group(2)), Integer.parseInt(link.group(1)) };
    }

    private static int insert(String generic, String name) throws Exception {
        // The description is encoded twice: the request decodes %2520 to %20, and the stored text
        // "Notas finais" shows it is decoded once more. The url decodes to "pautas.do?a=1&", and
        // the param_cd entry is appended to it as cd=${codigo_aluno}.
        return call(2, "specificServiceConfId=9102&menuServConfigId=9100&generic=" + generic + "&name=" + name
                + "&description=Notas%2520finais&url=pautas.do%3Fa%3D1%26&param_cd=codigo_aluno&target=_blank"
                + "&type=L&public=true")[1];
    }

    private static String texts(String column, int id) throws Exception {
        return query("select m.messagetext from sigesnet.quicklinktranslation t join sigesnet.messagetranslation m"
                + " on m.providerid = t.providerid and m.messageid = t." + column + " where t.quicklinkid = ?"
                + " order by m.languageid", id);
    }

    @Test
    public void insertAddsASpecificLinkToTheMenu() throws Exception {
        int id = insert("false", "Pautas");
        // A non-generic link is stored on the specific configuration 9102 and records the user who
        // created it.
        assertEquals("9102,L,navadmin,true",
                query("select serviceconfigid, type, createdby, publiclink from sigesnet.quicklink where quicklinkid = ?", id));
        assertEquals("TARGET,_blank;URL,pautas.do?a=1&cd=${codigo_aluno}",
                query("select name, value from sigesnet.quicklinkattribute where quicklinkid = ? order by name", id));
        assertEquals("Pautas", texts("namemessageid", id));
        assertEquals("Notas finais", texts("descriptionmessageid", id));
        // The first link added to menu 9100 takes position 1.
        assertEquals("9100,1", query("select menuserviceconfigid, position from sigesnet.quicklinkorder"
                + " where quicklinkid = ?", id));
    }

    @Test
    public void updateRewritesAndRelocatesToTheGenericConfig() throws Exception {
        int id = insert("false", "Pautas");
        // Setting generic to true moves the link to the generic configuration 9101 of the same
        // service.
        int[] moved = call(3, "serviceConfigId=9102&quickLinkId=" + id + "&specificServiceConfId=9102&generic=true"
                + "&name=Notas&description=x&url=notas.do&target=_self&type=L&public=false&langId=2");
        assertEquals(9101, moved[0]);
        assertEquals("9101,false",
                query("select serviceconfigid, publiclink from sigesnet.quicklink where quicklinkid = ?", id));
        assertEquals("notas.do", query("select value from sigesnet.quicklinkattribute where name = 'URL'"
                + " and serviceconfigid = 9101 and quicklinkid = ?", id));
        // The update is in language 2, so it adds a second name text and keeps the first: Pautas
        // for language 1, Notas for language 2.
        assertEquals("Pautas;Notas", texts("namemessageid", id));
    }

    @Test
    public void moveSwapsMenuPositionsAndDeleteRemovesEverything() throws Exception {
        int first = insert("false", "A");
        int second = insert("true", "B");
        // Moving the second link up swaps the two menu positions.
        call(5, "serviceConfigId=9101&quickLinkId=" + second + "&menuServConfigId=9100&up=true");
        assertEquals(second + ";" + first, query("select quicklinkid from sigesnet.quicklinkorder"
                + " where menuserviceconfigid = 9100 order by position"));
        // The name message id is read before the delete so that the message rows can be checked
        // afterwards.
        long names = Long.parseLong(query("select namemessageid from sigesnet.quicklinktranslation where quicklinkid = ?",
                second));
        call(4, "serviceConfigId=9101&quickLinkId=" + second);
        assertEquals(String.valueOf(first),
                query("select quicklinkid from sigesnet.quicklinkorder where menuserviceconfigid = 9100"));
        assertEquals("0", query("select (select count(*) from sigesnet.quicklink where quicklinkid = ?)"
                + " + (select count(*) from sigesnet.quicklinkattribute where quicklinkid = ?)"
                + " + (select count(*) from sigesnet.quicklinktranslation where quicklinkid = ?)"
                + " + (select count(*) from sigesnet.message where messageid = ?)"
                + " + (select count(*) from sigesnet.messagetranslation where messageid = ?)",
                second, second, second, names, names));
    }

    /** A link with no generic choice is not added, and a link deleted meanwhile is neither changed nor deleted: each is an error. */
    @Test
    public void aFailedChangeAnswersAnError() throws Exception {
        int id = insert("false", "Pautas");
        // The link is deleted first, so the update and delete that follow refer to a link that no
        // longer exists.
        call(4, "serviceConfigId=9102&quickLinkId=" + id);
        // The insert here sends no generic value, and each of the three stages is expected to
        // answer status 500.
        for (String stage : new String[] { "2&specificServiceConfId=9102&menuServConfigId=9100&name=X&url=a.do",
                "3&serviceConfigId=9102&quickLinkId=" + id + "&specificServiceConfId=9102&generic=false&name=X&url=a.do",
                "4&serviceConfigId=9102&quickLinkId=" + id })
            assertEquals(stage, 500, WEB.get(NAVBAR + stage).status);
    }
}
