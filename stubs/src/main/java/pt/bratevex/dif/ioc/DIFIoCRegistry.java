// Stand-in for the maker's IoC registry (pt.bratevex.dif.ioc.DIFIoCRegistry), which no registry serves: the
// implementations of an interface are those java.util.ServiceLoader finds (META-INF/services/<interface name>).
package pt.bratevex.dif.ioc;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public class DIFIoCRegistry {

    private static final DIFIoCRegistry registry = new DIFIoCRegistry();

    public static DIFIoCRegistry getRegistry() {
        return registry;
    }

    /** The first implementation found, or null when there is none. */
    public Object getImplementation(Class<?> type) {
        List<?> implementations = getImplementations(type);
        return implementations.isEmpty() ? null : implementations.get(0);
    }

    /** A new instance of each implementation found. */
    public <P> List<P> getImplementations(Class<P> type) {
        List<P> implementations = new ArrayList<P>();
        for (P implementation : ServiceLoader.load(type))
            implementations.add(implementation);
        return implementations;
    }
}
