package pt.bratevex.dif.model.utils;

/**
 * Stand-in for the maker's bean base (pt.bratevex.dif.model.utils.AbstractBeanAttributes), which no registry serves:
 * the attribute access that model.cse.dao.PautaData implements.
 */
public abstract class AbstractBeanAttributes {

    protected abstract Object getAttributeNoGraphNavigation(String attributeName);

    public abstract void setAttribute(String attributeName, Object attributeValue);

    public abstract void setAttributeFromString(String attributeName, String attributeValue);
}
