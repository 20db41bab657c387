/*
 * Checks how the menu navbar base fills ${...} placeholders in a URL from the request attributes
 * of the task context. A minimal subclass asks for an extra "turma" parameter and leaves its own
 * placeholders untouched, so the test sees the base's replacement alone. It also checks how the
 * subclass's parameter names are combined with the base's own names.
 */
package tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import controller.DIFUser;

public class SigesNetMenuNavbarBaseTest {

    /** A menu that needs "turma" and leaves its own placeholders as they are. */
    private static class Menu extends SigesNetMenuNavbarBase {

        protected String[] getMenuServiceParametersNames() {
            return new String[] { "turma" };
        }

        /**
         * Returning the URL unchanged keeps ${turma} in the result, which shows that the base does
         * not fill it.
         */
        protected String processMenuAttributes(String url) {
            return url;
        }

        public boolean init() {
            return true;
        }

        public boolean run() {
            return true;
        }
    }

    @Test
    public void knownPlaceholdersAreReplacedFromTheRequest() {
        DIFRequest request = new DIFRequest((short) 1, (short) 1, (short) 1, "MENU", (short) 1);
        request.setAttribute("cd_aluno", "123");
        request.setAttribute("cd_curso", "9");
        Menu menu = new Menu();
        menu.setContext(new TaskContext(request, null, new DIFUser(null, "guest"), null));
        // codigo_aluno and curso_aluno come from the cd_aluno and cd_curso attributes;
        // ${codigo_funcionario} has no attribute behind it, so it stays as written.
        assertEquals("p.do?a=123&c=9&f=${codigo_funcionario}&t=${turma}",
                menu.processAttributes("p.do?a=${codigo_aluno}&c=${curso_aluno}&f=${codigo_funcionario}&t=${turma}"));
        // The subclass's names come first, followed by the base's five names in this order.
        assertArrayEquals(new String[] { "turma", "curso_aluno", "codigo_aluno", "codigo_funcionario",
                "ano_lectivo_candidato", "codigo_candidato" }, menu.getServiceParametersNames());
    }
}
