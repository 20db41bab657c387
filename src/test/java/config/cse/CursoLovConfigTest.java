/*
 * Starts the web application once and adds four courses that differ in two flag columns. Through
 * HTTP requests, it checks that the course lookup lists only active courses, pages them, and finds
 * one by code, and that the directory page is allowed only while a course of one kind is active.
 */
package config.cse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import controller.WebAppRule;
import model.SigesTestData;

/**
 * The course directory's lookup list (DIRCURSOS.3) on courses 9811-9814.
 */
public class CursoLovConfigTest {

    /**
     * One embedded server serves every test of the class.
     */
    @ClassRule
    public static final WebAppRule WEB = new WebAppRule();

    @BeforeClass
    public static void data() throws Exception {
        // The shared name prefix 'Lov98' is what the first test searches for.
        SigesTestData.run("insert into cse.t_cursos values (9811, 'Lov98 Alfa', 98, 1, 'S', 'S')",
                "insert into cse.t_cursos values (9812, 'Lov98 Beta', 98, 1, 'S', 'N')",
                "insert into cse.t_cursos values (9813, 'Lov98 Gama', 98, 1, 'S', 'S')",
                "insert into cse.t_cursos values (9814, 'Lov98 Delta', 98, 1, 'N', 'S')");
    }

    @Test
    public void listsActiveCoursesByNameOnePageAtATime() throws Exception {
        // The active 'Lov98' courses by name are Alfa, Beta and Gama; with two rows a page, page 2
        // holds Gama alone, and three rows fill two pages.
        WebAppRule.Response response = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=DIRCURSOS&_ST_=3&_OFORMAT_=XML"
                + "&descricao=Lov98&MAX_NUM_ROWS=2&LovList_pageCounter=2");
        assertEquals(200, response.status);
        assertTrue(response.body, response.body.contains("<Column header=\"descricao\" link=\"true\">Lov98 Gama</Column>"));
        assertFalse(response.body, response.body.contains("Lov98 Alfa"));
        assertFalse(response.body, response.body.contains("Lov98 Delta"));
        assertTrue(response.body, response.body.contains("<Attribute name=\"pageCounter\" value=\"2\"/>"));
        assertTrue(response.body, response.body.contains("<Attribute name=\"TotalPags\" value=\"2\"/>"));
    }

    @Test
    public void aCodeGivesThatCourseOnlyWhenActive() throws Exception {
        String active = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=DIRCURSOS&_ST_=3&_OFORMAT_=XML&codigo=9812").body;
        assertTrue(active, active.contains("Lov98 Beta"));
        String inactive = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=DIRCURSOS&_ST_=3&_OFORMAT_=XML&codigo=9814").body;
        assertFalse(inactive, inactive.contains("Lov98 Delta"));
        // An inactive course's code gives an empty row list rather than an error.
        assertTrue(inactive, inactive.contains("<Rows/>"));
        // A code that is not a number is still answered with 200 and no rows.
        WebAppRule.Response text = WEB.get("/DIFTasks?_AP_=3&_MD_=1&_SR_=DIRCURSOS&_ST_=3&_OFORMAT_=XML&codigo=Alfa");
        assertEquals(200, text.status);
        assertTrue(text.body, text.body.contains("<Rows/>"));
    }

    /** DirectorioCursos (cdBolonha=S in the settings) lets the directory's page through only when such a course is active. */
    @Test
    public void directoryPageShownWhenItsKindOfCourseIsActive() throws Exception {
        String page = "/DIFTasks?_AP_=3&_MD_=1&_SR_=DIRCURSOS&_ST_=1&_OFORMAT_=XML";
        assertEquals(200, WEB.get(page).status);
        // Marks every active course with cd_bolonha 'S' as 'X', leaving no course of that kind
        // active.
        SigesTestData.run("update cse.t_cursos set cd_activo = 'X' where cd_activo = 'S' and cd_bolonha = 'S'");
        try {
            assertEquals(403, WEB.get(page).status);
        } finally {
            // Turning 'X' back into 'S' restores exactly the rows changed above, even when the
            // assertion fails, so the other tests still see them active.
            SigesTestData.run("update cse.t_cursos set cd_activo = 'S' where cd_activo = 'X'");
        }
    }
}
