package tasks.navbar;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import controller.DIFUser;
import model.SigesNetDataUtil;
import tasks.DIFRequest;
import tasks.TaskContext;

/**
 * Service QL9 has a generic configuration 9101 and a specific one 9102 (config 5); menu 9100 shows quick links.
 */
public class ConfigureNavBarTest {

    private static String sql(String sql) throws Exception {
        try (Connection c = SigesNetDataUtil.getRepositoryConnection(); Statement s = c.createStatement()) {
            if (!sql.startsWith("select")) {
                s.execute(sql);
                return null;
            }
            ResultSet rs = s.executeQuery(sql);
            StringBuilder rows = new StringBuilder();
            while (rs.next())
                rows.append(rows.length() == 0 ? "" : ";").append(rs.getString(1));
            return rows.toString();
        }
    }

    @Before
    public void configs() throws Exception {
        for (String t : new String[] { "quicklinkattribute", "quicklinktranslation", "quicklinkorder", "quicklink",
                "serviceconfig" })
            sql("delete from sigesnet." + t + " where serviceconfigid between 9100 and 9102");
        sql("insert into sigesnet.serviceconfig values (9100, 1, 1, 1, 'MENU9', null, null),"
                + " (9101, 1, 1, 1, 'QL9', null, null), (9102, 1, 1, 1, 'QL9', null, 5)");
    }

    /** Runs a public method of ConfigureNavBar on a request with these parameters; answers its QuickLink. */
    private static Element call(String method, String... params) throws Exception {
        Map<String, String[]> map = new LinkedHashMap<String, String[]>();
        for (int i = 0; i < params.length; i += 2)
            map.put(params[i], new String[] { params[i + 1] });
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
                ConfigureNavBarTest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
                (proxy, m, args) -> m.getName().equals("getParameterMap") ? map
                        : map.containsKey(args[0]) ? map.get(args[0])[0] : null);
        Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        dom.appendChild(dom.createElement("Output"));
        ConfigureNavBar task = new ConfigureNavBar();
        task.setContext(new TaskContext(new DIFRequest((short) 1, (short) 1, (short) 1, "NAVBAR", (short) 1), null,
                new DIFUser(9001L, "admin"), dom));
        ConfigureNavBar.class.getMethod(method, HttpServletRequest.class, Document.class).invoke(task, request, dom);
        return (Element) dom.getElementsByTagName("QuickLink").item(0);
    }

    private static Element insert(String generic, String name) throws Exception {
        return call("insertQuickLink", "specificServiceConfId", "9102", "menuServConfigId", "9100", "generic",
                generic, "name", name, "description", "Notas%20finais", "url", "pautas.do?a=1&", "param_cd",
                "codigo_aluno", "target", "_blank", "type", "L", "public", "true");
    }

    private static String texts(String column, String id) throws Exception {
        return sql("select m.messagetext from sigesnet.quicklinktranslation t join sigesnet.messagetranslation m"
                + " on m.providerid = t.providerid and m.messageid = t." + column + " where t.quicklinkid = " + id);
    }

    @Test
    public void insertAddsASpecificLinkToTheMenu() throws Exception {
        String id = insert("false", "Pautas").getAttribute("quickLinkId");
        assertEquals("9102|L|admin|true", sql("select serviceconfigid||'|'||type||'|'||createdby||'|'||publiclink"
                + " from sigesnet.quicklink where quicklinkid = " + id));
        assertEquals("TARGET=_blank;URL=pautas.do?a=1&cd=${codigo_aluno}", sql("select name||'='||value from"
                + " sigesnet.quicklinkattribute where quicklinkid = " + id + " order by name"));
        assertEquals("Pautas", texts("namemessageid", id));
        assertEquals("Notas finais", texts("descriptionmessageid", id));
        assertEquals("9100|1", sql("select menuserviceconfigid||'|'||position from sigesnet.quicklinkorder"
                + " where quicklinkid = " + id));
    }

    @Test
    public void updateRewritesAndRelocatesToTheGenericConfig() throws Exception {
        String id = insert("false", "Pautas").getAttribute("quickLinkId");
        Element moved = call("updateQuickLink", "serviceConfigId", "9102", "quickLinkId", id, "specificServiceConfId",
                "9102", "generic", "true", "name", "Notas", "description", "x", "url", "notas.do", "target", "_self",
                "type", "L", "public", "false", "langId", "2");
        assertEquals("9101", moved.getAttribute("serviceConfigId"));
        assertEquals("9101|false", sql("select serviceconfigid||'|'||publiclink from sigesnet.quicklink"
                + " where quicklinkid = " + id));
        assertEquals("notas.do", sql("select value from sigesnet.quicklinkattribute where name = 'URL'"
                + " and serviceconfigid = 9101 and quicklinkid = " + id));
        assertEquals("Pautas;Notas", texts("namemessageid", id + " order by m.languageid"));
    }

    @Test
    public void moveSwapsMenuPositionsAndDeleteRemovesEverything() throws Exception {
        String first = insert("false", "A").getAttribute("quickLinkId");
        String second = insert("true", "B").getAttribute("quickLinkId");
        call("moveQuickLink", "serviceConfigId", "9101", "quickLinkId", second, "menuServConfigId", "9100", "up",
                "true");
        assertEquals(second + ";" + first, sql("select quicklinkid from sigesnet.quicklinkorder"
                + " where menuserviceconfigid = 9100 order by position"));
        String names = sql("select namemessageid from sigesnet.quicklinktranslation where quicklinkid = " + second);
        call("deleteQuickLink", "serviceConfigId", "9101", "quickLinkId", second);
        assertEquals(first, sql("select quicklinkid from sigesnet.quicklinkorder where menuserviceconfigid = 9100"));
        assertEquals("0", sql("select (select count(*) from sigesnet.quicklink where quicklinkid = " + second
                + ") + (select count(*) from sigesnet.quicklinkattribute where quicklinkid = " + second
                + ") + (select count(*) from sigesnet.message where messageid = " + names + ")"));
    }
}
