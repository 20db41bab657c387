package pt.bratevex.siges.model.data.csh;

/**
 * Stand-in for the maker's timetable settings bean (pt.bratevex.siges.model.data.csh.ConfigCsh), which no registry
 * serves; the program names it only as a parameter type of model.csh.dao.CSHFactory.
 */
public class ConfigCsh {
}
