/*
 * Parses XML from a reader into a DOM document, selects an element of it by XPath, and writes an
 * element back out as XML text.
 */
package util.xml;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XML document helpers.
 */
public class XMLUtil {

    public static Document readDocument(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        // The factory keeps its default settings, so this parser is not namespace-aware.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader));
    }

    /**
     * @return the first element the XPath expression selects in the document, or null
     */
    public static Element getNodeElement(Document document, String xpath) throws XPathExpressionException {
        // NODE gives the first selected node in document order, or null; a selected attribute or
        // text node fails the cast with ClassCastException.
        return (Element) XPathFactory.newInstance().newXPath().evaluate(xpath, document, XPathConstants.NODE);
    }

    /**
     * @return the element written as an XML document in the given encoding
     */
    public static String toString(Element element, String encoding) throws IOException {
        try {
            // With no stylesheet, the transformer copies the element unchanged.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The output is characters in a string, and the encoding is what the XML declaration
            // states.
            transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(element), new StreamResult(out));
            return out.toString();
        } catch (TransformerException e) {
            // Wrapped so that callers handle a single checked exception type.
            throw new IOException(e);
        }
    }
}
