/*
 * A JUnit rule: before starts Jetty serving the webapp directory at the root, and after stops it.
 * In between, get sends plain HTTP requests to it and returns the status, the body and the
 * redirect target.
 */
package controller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.rules.ExternalResource;

/**
 * Starts the web application in an embedded Jetty on a free localhost port and sends it requests.
 */
public class WebAppRule extends ExternalResource {

    private Server server;

    private int port;

    @Override
    protected void before() throws Exception {
        server = new Server();
        // No port is set, so the connector takes a free one when the server starts.
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("localhost");
        server.addConnector(connector);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // Classes are looked up on the test class path first, so the application and the tests
        // share the same loaded classes.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        // The chosen port is known only once the server has started.
        port = connector.getLocalPort();
    }

    @Override
    protected void after() {
        try {
            server.stop();
        } catch (Exception e) {
            // Wrapped because after cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return port;
    }

    /**
     * Sends a GET request to a path of the web application, without following redirects.
     */
    public Response get(String pathAndQuery) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + pathAndQuery)
                .openConnection();
        connection.setInstanceFollowRedirects(false);
        int status = connection.getResponseCode();
        // For error statuses the body is on the error stream, which can be null.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null)
            in.transferTo(body);
        // Location is read because redirects are not followed; it is null when the header is
        // absent.
        return new Response(status, body.toString("UTF-8"), connection.getHeaderField("Location"));
    }

    public static class Response {

        public final int status;

        public final String body;

        public final String location;

        Response(int status, String body, String location) {
            this.status = status;
            this.body = body;
            this.location = location;
        }
    }
}
