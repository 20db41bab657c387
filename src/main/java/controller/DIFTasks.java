/*
 * Serves every request through one pipeline. init loads the service table once, and each call to
 * service then resolves the "service.stage" entry, builds the DIFRequest from the parameters,
 * signs the user in and builds a TaskContext around a fresh Output document. After the parameter
 * checker, the session keys and the stage validator pass, it runs the task and any named method.
 * It then redirects, or appends each context response under Output. The only state shared between
 * requests is the read-only service table and the user kept in the HTTP session.
 */
package controller;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.HashMap;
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
import tasks.SigesNetSessionKeys;
import tasks.TaskContext;
import tasks.config.ConfigWrapperException;
import tasks.config.LOVConfig;
import tasks.secure.SecurityChecker;
import tasks.taglibs.transferobjects.SelectInputValues;
import tasks.taglibs.transferobjects.datatable.Datatable;
import tasks.validator.StageContext;
import tasks.validator.StageValidator;

/**
 * The controller servlet, mapped at /DIFTasks: finds the task (a DIFBusinessLogic or a LOVConfig) of the requested
 * service and stage in services.properties, checks the request's parameters with the "parameterChecker" and the
 * stage with its "validator", runs the task (then the method that a "class#method" entry names, with the request and
 * the answer's document) and answers its XML Output document, its redirection (followed even when the task fails) or
 * an Error document. A stage whose task is empty is a page with no task: it answers an
 * empty Output when let through.
 */
public class DIFTasks extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final String SERVICES_FILE = "services.properties";

    private static final String USER_ATTRIBUTE = "DIFUser";

    /**
     * Filled once in init and only read afterwards. Its keys are "service.stage" for tasks,
     * "service.stage.validator" for validators, and "parameterChecker".
     */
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
        // The encoding must be set before the first getParameter, or the container decodes
        // parameters with its default.
        request.setCharacterEncoding("UTF-8");
        try {
            String service = request.getParameter("_SR_");
            String stage = request.getParameter("_ST_");
            // For example, _SR_=IDENTIFICACAO and _ST_=1 look up "IDENTIFICACAO.1". A missing
            // parameter becomes the text "null" in the key.
            String taskClass = services.getProperty(service + "." + stage);
            if (taskClass == null) {
                sendError(response, HttpServletResponse.SC_NOT_FOUND, "Unknown service " + service + " stage " + stage);
                return;
            }
            // _PR_ defaults to 1, and the other codes are null when missing or blank. A
            // non-numeric value throws NumberFormatException, which no catch here handles.
            DIFRequest difRequest = new DIFRequest(toShort(request.getParameter("_PR_"), "1"),
                    toShort(request.getParameter("_AP_"), null), toShort(request.getParameter("_MD_"), null), service,
                    toShort(stage, null));
            Map<String, String> parameters = new HashMap<String, String>();
            // Only the first value of a repeated parameter is kept, both in the checker's map and
            // in the request attributes.
            for (Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet()) {
                parameters.put(parameter.getKey(), parameter.getValue()[0]);
                difRequest.setAttribute(parameter.getKey(), parameter.getValue()[0]);
            }
            // Wrong credentials stop the request with 401 before any checker, validator or task
            // runs.
            DIFUserInterface user = signIn(request);
            if (user == null) {
                sendError(response, HttpServletResponse.SC_UNAUTHORIZED, "Wrong user name or password");
                return;
            }
            Document document = newDocument();
            document.appendChild(document.createElement("Output"));
            // Tasks reach the request, session, user and document only through this context; their
            // answers come back through its responses.
            TaskContext context = new TaskContext(difRequest, new DIFSession(request.getSession()), user, document);

            String checker = services.getProperty("parameterChecker");
            if (checker != null && !((SecurityChecker) newInstance(checker)).check(parameters)) {
                sendError(response, HttpServletResponse.SC_FORBIDDEN, "Request parameter refused");
                return;
            }
            // At this point a non-null _US_ means the sign-in succeeded. The keys are stored
            // before checkStage so the validator reads the values just kept.
            keepSessionKeys(context, request.getParameter("_US_") != null);
            if (!checkStage(services.getProperty(service + "." + stage + ".validator"), context, parameters)) {
                sendError(response, HttpServletResponse.SC_FORBIDDEN, "Stage " + stage + " of " + service + " refused");
                return;
            }
            // The limit of 2 splits only at the first "#": "a.B#m" gives class a.B and method m,
            // and "a.B" gives the class alone. An empty class part leaves task null.
            String[] classAndMethod = taskClass.trim().split("#", 2);
            Object task = classAndMethod[0].isEmpty() ? null : newInstance(classAndMethod[0]);
            // For a LOVConfig, any outcome of list is not checked, so the request goes on either
            // way.
            if (task instanceof LOVConfig) {
                ((LOVConfig) task).setContext(context);
                ((LOVConfig) task).list();
            } else if (task != null && !runTask((DIFBusinessLogic) task, context)
                    && difRequest.getRedirection() == null) {
                sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, taskClass + " failed");
                return;
            }
            // The method also runs after a LOVConfig. Any exception it throws arrives wrapped as a
            // ReflectiveOperationException and leaves as an IOException.
            if (classAndMethod.length > 1)
                task.getClass().getMethod(classAndMethod[1], HttpServletRequest.class, Document.class).invoke(task,
                        request, document);
            // A redirection takes precedence: the context's responses are then not written.
            if (difRequest.getRedirection() != null) {
                response.sendRedirect(request.getContextPath() + "/" + difRequest.getRedirection().toURL());
                return;
            }
            // Each response becomes a child of Output, named by its key, in the map's iteration
            // order.
            for (Map.Entry<String, Object> value : context.getResponses().entrySet())
                document.getDocumentElement().appendChild(toElement(document, value.getKey(), value.getValue()));
            send(response, HttpServletResponse.SC_OK, document);
        } catch (TaskException e) {
            // Only TaskException becomes a 400 answer. Other runtime exceptions pass to the
            // container.
            sendError(response, HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
        } catch (ReflectiveOperationException | ParserConfigurationException | TransformerException | SQLException
                | ConfigWrapperException e) {
            throw new IOException(e);
        }
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        // Each call makes a new instance, so tasks, checkers and validators keep no state between
        // requests. The class needs an accessible no-argument constructor.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /**
     * @return false when init() or run() fails
     */
    private static boolean runTask(DIFBusinessLogic task, TaskContext context) {
        // run is reached only when init succeeds. Whatever validator returns is not checked.
        task.setContext(context);
        if (!task.init())
            return false;
        task.validator();
        return task.run();
    }

    /**
     * Runs a stage's validator, given in the settings as "class" or "class?name=value&amp;name=value"; its arguments
     * and the request's parameters go to checkContext.
     */
    private static boolean checkStage(String validator, TaskContext context, Map<String, String> parameters)
            throws ReflectiveOperationException {
        if (validator == null)
            return true;
        // For example, "pkg.V?min=1&flag" adds min=1 and flag="" to the request's parameters.
        // Arguments from the settings replace same-named request parameters because they are put
        // after the copy.
        String[] classAndArguments = validator.trim().split("\\?", 2);
        Map<String, String> params = new HashMap<String, String>(parameters);
        if (classAndArguments.length > 1)
            for (String argument : classAndArguments[1].split("&")) {
                String[] nameAndValue = argument.split("=", 2);
                params.put(nameAndValue[0], nameAndValue.length > 1 ? nameAndValue[1] : "");
            }
        return ((StageValidator) newInstance(classAndArguments[0])).checkContext(context, new StageContext(), params);
    }

    /**
     * @return the user of _US_/_PW_ when given (null when they are wrong), else the session's user, else the guest
     */
    private static DIFUserInterface signIn(HttpServletRequest request) throws SQLException {
        String userName = request.getParameter("_US_");
        if (userName == null) {
            Object user = request.getSession().getAttribute(USER_ATTRIBUTE);
            // The guest is built fresh on each request and is not stored in the session.
            return user != null ? (DIFUserInterface) user : new DIFUser(null, "guest");
        }
        DIFUser user = DIFUser.signIn(userName, request.getParameter("_PW_"));
        // Only a successful sign-in replaces the session user; a failed one returns null and
        // leaves any earlier session user in place.
        if (user != null)
            request.getSession().setAttribute(USER_ATTRIBUTE, user);
        return user;
    }

    /**
     * At sign-in, keeps the user's details cd_aluno, cd_curso, cd_plano and cd_ramo in the session keys of those names
     * (typed as the stage validators read them); a request with cd_discip chooses that discipline as the session's
     * discipline context, in the session's student, course, plan and branch.
     */
    private static void keepSessionKeys(TaskContext context, boolean signedIn) {
        DIFSession session = context.getDIFSession();
        DIFUserInterface user = context.getDIFUser();
        if (signedIn) {
            String aluno = user.getUserDetail("cd_aluno");
            // The student becomes a Long and the other keys become Integers. A missing detail
            // stores null, and a non-numeric detail throws NumberFormatException.
            session.putValue(SigesNetSessionKeys.CD_ALUNO, aluno == null ? null : Long.valueOf(aluno));
            session.putValue(SigesNetSessionKeys.CD_CURSO, toInteger(user.getUserDetail("cd_curso")));
            session.putValue(SigesNetSessionKeys.CD_PLANO, toInteger(user.getUserDetail("cd_plano")));
            session.putValue(SigesNetSessionKeys.CD_RAMO, toInteger(user.getUserDetail("cd_ramo")));
        }
        // Read from the request attributes, which hold every request parameter copied in service.
        String discip = context.getDIFRequest().getStringAttribute("cd_discip");
        if (discip != null && !discip.trim().isEmpty()) {
            // The context copies the session's current student, course, plan and branch, so on a
            // sign-in request it takes the values stored just above.
            session.putValue(SigesNetSessionKeys.CD_DISCIP_CTX_DISCIP, Long.valueOf(discip.trim()));
            session.putValue(SigesNetSessionKeys.CD_ALUNO_CTX_DISCIP,
                    (Long) session.getValue(SigesNetSessionKeys.CD_ALUNO));
            session.putValue(SigesNetSessionKeys.CD_CURSO_CTX_DISCIP,
                    (Integer) session.getValue(SigesNetSessionKeys.CD_CURSO));
            session.putValue(SigesNetSessionKeys.CD_PLANO_CTX_DISCIP,
                    (Integer) session.getValue(SigesNetSessionKeys.CD_PLANO));
            session.putValue(SigesNetSessionKeys.CD_RAMO_CTX_DISCIP,
                    (Integer) session.getValue(SigesNetSessionKeys.CD_RAMO));
        }
    }

    private static Integer toInteger(String value) {
        return value == null ? null : Integer.valueOf(value);
    }

    private static Short toShort(String value, String defaultValue) {
        // Surrounding spaces are trimmed, so " 3 " gives 3, while null or blank falls back to the
        // default.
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
        // Datatable and SelectInputValues are first turned into DOM with toXML. Every node is
        // deep-imported, because it belongs to another document.
        if (value instanceof Datatable)
            element.appendChild(document.importNode(((Datatable) value).toXML(), true));
        else if (value instanceof SelectInputValues)
            element.appendChild(document.importNode(((SelectInputValues) value).toXML(), true));
        else if (value instanceof Node)
            element.appendChild(document.importNode((Node) value, true));
        else if (value != null)
            element.setTextContent(value.toString());
        // A null value yields an empty element.
        return element;
    }

    private static void sendError(HttpServletResponse response, int status, String message) throws IOException {
        try {
            Document document = newDocument();
            Element error = document.createElement("Error");
            error.setAttribute("status", String.valueOf(status));
            // The message is set as text, so the serializer escapes any markup in it.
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
        // A new transformer is built for each answer, with default output settings apart from the
        // encoding.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(document), new StreamResult(response.getOutputStream()));
    }
}
