// Stand-in for the maker's integration-service results (pt.bratevex.iss.ProcessResults), which no registry serves:
// the named results of one process run.
package pt.bratevex.iss;

import java.util.HashMap;
import java.util.Map;

public class ProcessResults {

    private final Map<String, Object> results = new HashMap<String, Object>();

    public void setResult(String name, Object value) {
        results.put(name, value);
    }

    public Object getResult(String name) {
        return results.get(name);
    }
}
