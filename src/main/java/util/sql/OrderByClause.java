package util.sql;

import java.util.ArrayList;

/**
 * How a list query is ordered and paged. prepareQuery wraps the query (which may have its own ORDER BY) in an outer
 * select ordered by the added columns and, while a page size is set and the pager is on, cut to the current page
 * (numPages is the page number, from 1).
 */
public class OrderByClause {

    private final ArrayList<String> properties = new ArrayList<String>();

    private final PagerQuery pagerQuery = new PagerQuery();

    private int numPages = 1;

    /**
     * Adds a column to order by, as "name" or "name DESC".
     */
    public void addProperty(String property) {
        properties.add(property);
    }

    /**
     * Orders by a column alias, descending when mode is "DESC" or "D" (any case), ascending otherwise.
     */
    public void addProperty(String property, String mode) {
        // Only a plain alias (letters, digits, underscore) is added. Null, dotted names or text
        // like "x DESC" are ignored.
        if (property != null && property.matches("\\w+"))
            addProperty(property + ("DESC".equalsIgnoreCase(mode) || "D".equalsIgnoreCase(mode) ? " DESC" : " ASC"));
    }

    /**
     * As addProperty(property, mode), but only when the indicator that the column was chosen is set.
     */
    public void addProperty(String property, String mode, String indicator) {
        // A null or blank indicator adds nothing.
        if (indicator != null && indicator.trim().length() > 0)
            addProperty(property, mode);
    }

    public String prepareQuery(String query) {
        // Paging needs both a positive page size and the pager on.
        boolean paged = pagerQuery.rowsPerPage > 0 && pagerQuery.enabled;
        // With nothing to order or page, the query is returned unchanged.
        if (properties.isEmpty() && !paged)
            return query;
        // The outer select orders the inner one's result by its column aliases and takes over from
        // any inner ORDER BY.
        StringBuilder sql = new StringBuilder("SELECT * FROM (").append(query).append(") ordered_query");
        if (!properties.isEmpty())
            sql.append(" ORDER BY ").append(String.join(", ", properties));
        if (paged)
            sql.append(" OFFSET ").append((long) (numPages - 1) * pagerQuery.rowsPerPage).append(" ROWS FETCH NEXT ")
                    .append(pagerQuery.rowsPerPage).append(" ROWS ONLY");
        return sql.toString();
    }

    /**
     * The page to read, from 1; a missing or unreadable value means the first.
     */
    public void setNumPages(String numPages) {
        // "0" and "-3" also become page 1.
        this.numPages = Math.max(1, parse(numPages, 1));
    }

    public int getNumPages() {
        return numPages;
    }

    /**
     * The page size; a missing, unreadable or non-positive value reads every row.
     */
    public void setRowsPerPage(String rowsPerPage) {
        // A negative size is kept as given but turns paging off.
        pagerQuery.rowsPerPage = parse(rowsPerPage, 0);
    }

    public void disablePager() {
        // Keeps the page size. getTotalPages then gives 1.
        pagerQuery.enabled = false;
    }

    public PagerQuery getPagerQuery() {
        return pagerQuery;
    }

    private static int parse(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * The page size and whether pages apply.
     */
    public static class PagerQuery {

        private int rowsPerPage;

        private boolean enabled = true;

        /**
         * The number of pages the given number of rows fills (one page when they are not paged).
         */
        public long getTotalPages(long totalRows) {
            // One page when unpaged, even for zero rows.
            if (rowsPerPage <= 0 || !enabled)
                return 1;
            // Rounds up: 41 rows at 20 a page give 3 pages. Zero rows give 0.
            return (totalRows + rowsPerPage - 1) / rowsPerPage;
        }
    }
}
