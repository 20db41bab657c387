package model.dao;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Base of the data-access Homes: maps result rows to Data objects, each column to the String setter whose name,
 * ignoring case (and then underscores), is "set" followed by the column's label. Columns with no setter are skipped.
 */
public abstract class DaoHome<T> {

    public DaoHome() {
    }

    /**
     * Maps the current row; a result set not yet moved is first moved to its first row (null when it has none).
     */
    protected <E> E curRowData(ResultSet rs, Class<E> cls) throws SQLException {
        // getRow() is 0 when there is no current row. A fresh set is then advanced, while a set
        // already moved by next() is read where it stands.
        if (rs.getRow() == 0 && !rs.next())
            return null;
        E data;
        try {
            // The class needs a no-argument constructor. Reflective failures are rethrown as
            // SQLException so that callers handle one exception type.
            data = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SQLException("cannot create " + cls.getName(), e);
        }
        ResultSetMetaData md = rs.getMetaData();
        for (int i = 1; i <= md.getColumnCount(); i++) {
            Method setter = findSetter(cls, md.getColumnLabel(i));
            if (setter == null)
                continue;
            try {
                // Every column is passed as text, and SQL NULL arrives as null.
                setter.invoke(data, rs.getString(i));
            } catch (ReflectiveOperationException e) {
                throw new SQLException("cannot set " + md.getColumnLabel(i) + " on " + cls.getName(), e);
            }
        }
        return data;
    }

    protected <E> ArrayList<E> curListRowsData(ResultSet rs, Class<E> cls) throws SQLException {
        ArrayList<E> list = new ArrayList<E>();
        // next() has already positioned the row, so curRowData does not advance again. An empty
        // set gives an empty list.
        while (rs.next())
            list.add(curRowData(rs, cls));
        return list;
    }

    private static Method findSetter(Class<?> cls, String label) {
        Method loose = null;
        // An exact match ignoring case wins. Otherwise underscores are dropped on both sides. For
        // example, label CD_CURSO matches setCd_Curso exactly or setCdCurso loosely.
        String bare = label.replace("_", "");
        // getMethods covers public methods only, inherited ones included.
        for (Method method : cls.getMethods()) {
            if (method.getParameterCount() != 1 || method.getParameterTypes()[0] != String.class)
                continue;
            if (method.getName().equalsIgnoreCase("set" + label))
                return method;
            if (loose == null && method.getName().replace("_", "").equalsIgnoreCase("set" + bare))
                loose = method;
        }
        return loose;
    }
}
