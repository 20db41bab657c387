package util.system;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Access to the program's resources.
 */
public class SystemUtil {

    /**
     * Loads a properties file from the class path; a Java system property of the same name as a key overrides its
     * value.
     */
    public static Properties getResourceAsProperties(String name) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = SystemUtil.class.getClassLoader().getResourceAsStream(name)) {
            // A missing resource gives null here and becomes FileNotFoundException naming it.
            if (in == null)
                throw new FileNotFoundException(name);
            properties.load(in);
        }
        // Only keys already in the file can be overridden. A system property the file lacks is not
        // added.
        for (String key : properties.stringPropertyNames())
            properties.setProperty(key, System.getProperty(key, properties.getProperty(key)));
        return properties;
    }
}
