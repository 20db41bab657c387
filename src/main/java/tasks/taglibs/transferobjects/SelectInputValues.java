/*
 * Keeps a DOM document of its own whose Options root gets one Option per add call, with a value
 * attribute and the label as text, in call order. toXML hands out the live root, so later adds
 * still show in it; placing it in another document needs an import there.
 */
package tasks.taglibs.transferobjects;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The options of a select input, written to the answer as Option elements.
 */
public class SelectInputValues {

    private final Element options;

    public SelectInputValues() {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            options = document.createElement("Options");
            document.appendChild(options);
        } catch (ParserConfigurationException e) {
            // A parser configuration failure becomes an unchecked exception, so the constructor
            // declares none.
            throw new IllegalStateException(e);
        }
    }

    public void add(String value, String label) {
        Element option = (Element) options.appendChild(options.getOwnerDocument().createElement("Option"));
        option.setAttribute("value", value);
        option.setTextContent(label);
    }

    public Element toXML() {
        return options;
    }
}
