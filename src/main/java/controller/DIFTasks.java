package controller;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import controller.exceptions.TaskException;
import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.DIFUserInterface;
import tasks.TaskContext;

/**
 * The controller servlet, mapped at /DIFTasks: finds the task of the requested service and stage in
 * services.properties, runs it and answers its XML Output document, its redirection or an Error document.
 */
public class DIFTasks extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final String SERVICES_FILE = "services.properties";

    private static final String USER_ATTRIBUTE = "DIFUser";

    private final Properties services = new Properties();

    @Override
    public void init() throws ServletException {
        try (InputStream in = DIFTasks.class.getClassLoader().getResourceAsStream(SERVICES_FILE)) {
            services.load(in);
        } catch (IOException e) {
            throw new ServletException("cannot read " + SERVICES_FILE, e);
        }
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        request.setCharacterEncoding("UTF-8");
        try {
            String service = request.getParameter("_SR_");
            String stage = request.getParameter("_ST_");
            String taskClass = services.getProperty(service + "." + stage);
            if (taskClass == null) {
                sendError(response, HttpServletResponse.SC_NOT_FOUND, "Unknown service " + service + " stage " + stage);
                return;
            }
            DIFRequest difRequest = new DIFRequest(toShort(request.getParameter("_PR_"), "1"),
                    toShort(request.getParameter("_AP_"), null), toShort(request.getParameter("_MD_"), null), service,
                    toShort(stage, null));
            for (Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet())
                difRequest.setAttribute(parameter.getKey(), parameter.getValue()[0]);
            DIFUserInterface user = signIn(request);
            if (user == null) {
                sendError(response, HttpServletResponse.SC_UNAUTHORIZED, "Wrong user name or password");
                return;
            }
            Document document = newDocument();
            document.appendChild(document.createElement("Output"));
            TaskContext context = new TaskContext(difRequest, new DIFSession(request.getSession()), user, document);

            DIFBusinessLogic task = (DIFBusinessLogic) Class.forName(taskClass).getDeclaredConstructor().newInstance();
            task.setContext(context);
            if (!task.init()) {
                sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, taskClass + " failed to initialise");
                return;
            }
            task.validator();
            if (!task.run()) {
                sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, taskClass + " failed");
                return;
            }
            if (difRequest.getRedirection() != null) {
                response.sendRedirect(request.getContextPath() + "/" + difRequest.getRedirection().toURL());
                return;
            }
            for (Map.Entry<String, Object> value : context.getResponses().entrySet())
                document.getDocumentElement().appendChild(toElement(document, value.getKey(), value.getValue()));
            send(response, HttpServletResponse.SC_OK, document);
        } catch (TaskException e) {
            sendError(response, HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
        } catch (ReflectiveOperationException | ParserConfigurationException | TransformerException | SQLException e) {
            throw new IOException(e);
        }
    }

    /**
     * @return the user of _US_/_PW_ when given (null when they are wrong), else the session's user, else the guest
     */
    private static DIFUserInterface signIn(HttpServletRequest request) throws SQLException {
        String userName = request.getParameter("_US_");
        if (userName == null) {
            Object user = request.getSession().getAttribute(USER_ATTRIBUTE);
            return user != null ? (DIFUserInterface) user : new DIFUser(null, "guest");
        }
        DIFUser user = DIFUser.signIn(userName, request.getParameter("_PW_"));
        if (user != null)
            request.getSession().setAttribute(USER_ATTRIBUTE, user);
        return user;
    }

    private static Short toShort(String value, String defaultValue) {
        String text = value == null || value.trim().equals("") ? defaultValue : value.trim();
        return text == null ? null : Short.valueOf(text);
    }

    private static Document newDocument() throws ParserConfigurationException {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }

    /**
     * Writes a response value as an element: DOM content is imported, anything else is written as its text.
     */
    private static Node toElement(Document document, String name, Object value) {
        Element element = document.createElement(name);
        if (value instanceof Node)
            element.appendChild(document.importNode((Node) value, true));
        else if (value != null)
            element.setTextContent(value.toString());
        return element;
    }

    private static void sendError(HttpServletResponse response, int status, String message) throws IOException {
        try {
            Document document = newDocument();
            Element error = document.createElement("Error");
            error.setAttribute("status", String.valueOf(status));
            error.setTextContent(message);
            document.appendChild(error);
            send(response, status, document);
        } catch (ParserConfigurationException | TransformerException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpServletResponse response, int status, Document document)
            throws IOException, TransformerException {
        response.setStatus(status);
        response.setContentType("text/xml;charset=UTF-8");
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(document), new StreamResult(response.getOutputStream()));
    }
}
