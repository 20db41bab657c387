/*
 * Builds an XML export by calling the application's own DIFTasks endpoint over HTTP and returning
 * the result to the client. service stores the caller's _US_, _PW_, _ST_ and enc parameters in
 * fields. getServiceData turns these into one or three stage requests. getDocument completes each
 * URL with every EL_ request parameter and the server's local address. sendDataElement writes the
 * root of the assembled document back in the requested charset.
 */
package tasks.sigesadmin.ems;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import util.io.StreamUtil;
import util.xml.XMLUtil;

public class ProcessRequestELearning extends HttpServlet
{
    private static final long serialVersionUID = -5503238699138862174L;
    
    private static final String DEFAULT_ENCODING = "UTF-8";

    private String userName;
    private String password;
    private String stage;
    private String encoding;
    
    /* synchronized: the request's user, password, stage and encoding are kept in this servlet's fields */
    protected synchronized void service (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	
		Document doc = null;
		
		/* Parameters */
		loadParameters(request);
		/* Processa Parametros e vai buscar os dados ao SigesNet */
		doc = getServiceData(request, response);
        /* Retorna Dados devolvidos pelo Servico */
		try {
	        // getServiceData returns null on any failure, so getDocumentElement throws here and
	        // the catch sends a 500 to the client.
	        Element dataElement = doc.getDocumentElement();
	        sendDataElement(request, response, dataElement);
		} catch (Exception e) {
			e.printStackTrace();
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
    }
	
	/**
	 * Absent parameters leave the matching field null; each call overwrites all four fields.
	 */
	public void loadParameters(HttpServletRequest request) {
        setPassword(request.getParameter("_PW_"));
        setUserName(request.getParameter("_US_"));
        /* Stage */
        setStage(request.getParameter("_ST_"));
        /* Encoding */
        setEncoding(request.getParameter("enc"));
	}
	
	public Document getServiceData(HttpServletRequest request, HttpServletResponse response) {
		Document doc = null;
		
		try {
			String serviceUrl = null;
			// The new document starts empty; the adopted node appended below becomes its only
			// root.
			doc = XMLUtils.newDocument();
			
			// When _ST_ is given, only that stage is fetched, and its first Output child becomes
			// the document root.
			if ( getStage() != null ) {
				/* FIXED STAGE */
				serviceUrl = "DIFTasks?_DEBUG_&_AP_=3&_MD_=1&_SR_=ELMIG&_ST_="+encodeParameter(getStage())+"&_US_="+encodeParameter(getUserName())+"&_PW_="+encodeParameter(getPassword())+"&"+"_OFORMAT_"+"="+"XML";
				/* Buscar Dados do Servico */
				Element dataElement = XMLUtil.getNodeElement(getDocument(serviceUrl, request), "//Output/*");
				/* Node a incluir no documento final */
		        Node node = doc.adoptNode(dataElement.cloneNode(true));
		        /* Incluir no Documento */
				doc.appendChild(node);
			} else {
				
				// Without _ST_, stages are fetched in order; the post-increment puts 1, then 2,
				// then 3 into the three URLs.
				int stageNumber = 1; 
				/* Students (Aluno) */
				serviceUrl = "DIFTasks?_DEBUG_&_AP_=3&_MD_=1&_SR_=ELMIG&_ST_="+(stageNumber++)+"&_US_="+encodeParameter(getUserName())+"&_PW_="+encodeParameter(getPassword())+"&"+"_OFORMAT_"+"="+"XML";
				Document person = getDocument(serviceUrl, request);
				Element dataElement = XMLUtil.getNodeElement(person, "//Output/*");
				
				/* Classes (Disciplinas Period) */ 
				serviceUrl = "DIFTasks?_DEBUG_&_AP_=3&_MD_=1&_SR_=ELMIG&_ST_="+(stageNumber++)+"&_US_="+encodeParameter(getUserName())+"&_PW_="+encodeParameter(getPassword())+"&"+"_OFORMAT_"+"="+"XML";
				Document disciplinas = getDocument(serviceUrl, request);
				Element disciplinasDataElement = XMLUtil.getNodeElement(disciplinas, "//Output/*");
				
				/* Memberships (AssociacaoDisciplinaAluno) */ 
				serviceUrl = "DIFTasks?_DEBUG_&_AP_=3&_MD_=1&_SR_=ELMIG&_ST_="+(stageNumber++)+"&_US_="+encodeParameter(getUserName())+"&_PW_="+encodeParameter(getPassword())+"&"+"_OFORMAT_"+"="+"XML";
				Document membership = getDocument(serviceUrl, request);
				Element membershipDataElement = XMLUtil.getNodeElement(membership, "//Output/*");
				
				
				/* Buscar Dados do Servico */
		        Node enterpriseNode = doc.adoptNode(dataElement.cloneNode(true));
		        
		        /* Importar disciplinas e associar */
		        importNodes(doc, disciplinasDataElement, enterpriseNode);
		        // Order sets the output layout: stage 1's own content comes first, then the stage
		        // 2 children, then the stage 3 children.
		        importNodes(doc, membershipDataElement, enterpriseNode);
		        
		        /* Incluir no Documento */
				doc.appendChild(enterpriseNode);
			}
		} catch (Exception e) {
			// Any failure, such as an HTTP or parse error in one stage, discards the partial
			// document and returns null.
			e.printStackTrace();
			doc = null;
		}
		
		return doc;
	}

	private static String encodeParameter(String value) throws UnsupportedEncodingException {
		// String.valueOf turns a null value into the text "null", so an absent _US_ or _PW_ is
		// sent as that word rather than omitted.
		return URLEncoder.encode(String.valueOf(value), DEFAULT_ENCODING);
	}

	/* The request's EL_* parameters (year, period, class) for the stages */
	private static String elParameters(HttpServletRequest request) throws UnsupportedEncodingException {
		// The parameter map's key order is not defined, so the EL_ pairs may be appended in any
		// order; each value is the first one getParameter returns for that name.
		String params = "";
		for (String name : request.getParameterMap().keySet())
			if (name.startsWith("EL_"))
				params += "&" + name + "=" + encodeParameter(request.getParameter(name));
		return params;
	}

	/**
	 * Copies every child of element except those named properties, text and whitespace nodes
	 * included, to the end of enterpriseNode.
	 */
	private void importNodes(Document doc, Element element, Node enterpriseNode) {
		NodeList list = element.getChildNodes();
		for (int i=0; i<list.getLength(); i++) {
	        Node item = list.item(i);
	        if (!item.getNodeName().equals("properties")) {
				Node childNode = doc.adoptNode(list.item(i).cloneNode(true));
				enterpriseNode.appendChild(childNode);	
	        }
		}
	}

	public Document getDocument(String serviceUrl, HttpServletRequest request) throws IOException, SAXException, ParserConfigurationException {
		/* Fazer o URL: o endereco local deste servidor, nao o Host que o cliente indica */
		String url = new URL(request.getScheme(), request.getLocalAddr(), request.getLocalPort(), request.getContextPath() + "/" + serviceUrl + elParameters(request)).toString();
		/* Chamar o pedido */
		URL connURL = new URL(url);
		/* Preparar conexao */
		HttpURLConnection conn = (HttpURLConnection) connURL.openConnection();
		/* Ler Resultado */
		String content = StreamUtil.readStream((InputStream)conn.getContent());
		conn.connect();
		/* Construir Documento */
		return XMLUtil.readDocument(new StringReader(content));
	}
	
	public void sendDataElement(HttpServletRequest request,	HttpServletResponse response, Element dataElement) throws IOException {
		/* HEADER: e se o encoding nao vier na request */
		if (encoding != null)
			response.setContentType("text;charset=" + encoding);
		else
			response.setContentType("text;charset=UTF-8");
		response.setHeader("Cache-Control", "no-cache");
		PrintWriter out = response.getWriter();
		if (encoding != null)
			out.println(XMLUtil.toString(dataElement, encoding));
		else
			out.println(XMLUtil.toString(dataElement, "UTF-8"));
		// Closing the writer commits the response, so nothing can be written after this.
		out.close();
	}
	
	/* Getters / Setters */

	public String getPassword() {
		return password;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
}
