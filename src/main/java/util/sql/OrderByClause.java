package util.sql;

import java.util.ArrayList;

/**
 * The ORDER BY of a Home's finder query, built from the Home's FIELD_ names.
 */
public class OrderByClause {

    private final ArrayList<String> properties = new ArrayList<String>();

    /**
     * Adds a column to order by, as "name" or "name DESC".
     */
    public void addProperty(String property) {
        properties.add(property);
    }

    /**
     * @return the query with the ORDER BY of the added columns, or the query itself when none was added.
     */
    public String prepareQuery(String query) {
        return properties.isEmpty() ? query : query + " ORDER BY " + String.join(", ", properties);
    }
}
