/*
 * Checks how the navbar base task reads its menu and redirect parameters from the request and how
 * it refuses a request that lacks one. The helper builds a request from name/value pairs and an
 * anonymous task whose init loads the parameters and then checks them, so init either fills the
 * getters or throws a TaskException.
 */
package tasks.navbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import controller.DIFUser;
import controller.exceptions.TaskException;
import tasks.DIFRequest;
import tasks.TaskContext;

public class BaseNavBarTaskTest {

    /**
     * Arguments alternate name then value, so their number must be even.
     */
    private static BaseNavBarTask task(String... params) {
        DIFRequest request = new DIFRequest((short) 1, (short) 1, (short) 1, "NAV", (short) 1);
        for (int i = 0; i < params.length; i += 2)
            request.setAttribute(params[i], params[i + 1]);
        BaseNavBarTask task = new BaseNavBarTask() {
            public boolean init() {
                loadAllParameters();
                checkParams();
                return true;
            }

            public boolean run() {
                return true;
            }
        };
        task.setContext(new TaskContext(request, null, new DIFUser(null, "guest"), null));
        return task;
    }

    @Test
    public void menuAndRedirectParametersAreRead() {
        // MENU_ and RDIR_ names carry the application, service and stage ids, and MENUP_ and
        // RDIRP_ names carry extra parameters, which come back as maps keyed by the name with its
        // prefix removed.
        BaseNavBarTask t = task("MENU__AP_", "3", "MENU__MD_", "1", "MENU__SR_", "M1", "MENUP_cd", "7", "RDIR_AP_", "4",
                "RDIR_MD_", "1", "RDIR_SR_", "169", "RDIR_ST_", "2", "RDIRP_id", "5", "instanceid", "i1");
        t.init();
        assertEquals("3|M1|{cd=7}|4|169|2|{id=5}|i1", t.getApplicationMenuId() + "|" + t.getServiceMenuId() + "|"
                + t.getMenuParams() + "|" + t.getApplicationRedirId() + "|" + t.getServiceRedirId() + "|"
                + t.getStageRedirId() + "|" + t.getRedirParams() + "|" + t.getInstanceId());
    }

    /** Each set of parameters ends with the name that the refusal gives. */
    @Test
    public void aMissingRedirectStageMenuApplicationOrInstanceIsRefused() {
        // Each array is a full set of pairs with its last value left off, so its final name is the
        // parameter that is missing.
        for (String[] params : new String[][] { { "RDIR_AP_", "4", "RDIR_MD_", "1", "RDIR_SR_", "169", "RDIR_ST_" },
                { "RDIR_AP_", "4", "RDIR_MD_", "1", "RDIR_SR_", "169", "RDIR_ST_", "2", "MENU_AP_" },
                { "RDIR_AP_", "4", "RDIR_MD_", "1", "RDIR_SR_", "169", "RDIR_ST_", "2", "MENU__AP_", "3", "MENU__MD_", "1",
                        "MENU__SR_", "M1", "instanceid" } })
            try {
                // Dropping the final name leaves well-formed pairs, and init must then reject the
                // set with a message naming that parameter.
                task(Arrays.copyOf(params, params.length - 1)).init();
                fail();
            } catch (TaskException e) {
                assertEquals("Parametro '" + params[params.length - 1] + "' não indicado ou inválido.", e.getMessage());
            }
    }
}
