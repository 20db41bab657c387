// Stand-in for the maker's integration-service process interface (pt.bratevex.iss.IProcess), which no registry
// serves: a process the integration service runs and whose results it reads.
package pt.bratevex.iss;

public interface IProcess {

    ProcessResults execute();
}
