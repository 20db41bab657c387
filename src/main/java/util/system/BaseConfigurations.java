package util.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;

/**
 * A settings file in the configurations directory (setting configurations.dir of SigesNet.properties), read by
 * init() and written by saveConfigurations().
 */
public abstract class BaseConfigurations {

	/** An obsolete key whose value init() moves to its replacement. */
	public static class Obsolet {

		private final String obsoleteKey;
		private final String newKey;

		public Obsolet(BaseConfigurations configurations, String obsoleteKey, String newKey) {
			this.obsoleteKey = obsoleteKey;
			this.newKey = newKey;
		}
	}

	private String onValue;
	private final Properties properties = new Properties();
	private String propertiesFileName;

	private File getFile() throws IOException {
		// The directory is read again on each call, and a system property may override it. Without
		// the setting the parent is null and the file name resolves against the working directory.
		return new File(SystemUtil.getResourceAsProperties("SigesNet.properties").getProperty("configurations.dir"),
				propertiesFileName);
	}

	public ArrayList<Obsolet> getObsolet() {
		// The base lists no obsolete keys. init moves whatever this returns.
		return new ArrayList<Obsolet>();
	}

	public String getOnValue() {
		return onValue;
	}

	/** The value of the key, or null when the file does not have it. */
	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	public String getPropertiesFileName() {
		return propertiesFileName;
	}

	/**
	 * Reads the file when it exists, then moves each obsolete key's value to its replacement (unless that is
	 * already set) and drops the obsolete key.
	 */
	public void init() {
		try {
			File file = getFile();
			// A missing file leaves the properties empty and is not an error. saveConfigurations
			// creates it.
			if (file.exists()) {
				try (InputStream in = new FileInputStream(file)) {
					// load adds to the keys already held, so a second init keeps keys the file
					// lacks.
					properties.load(in);
				}
			}
		} catch (IOException e) {
			// A read failure becomes unchecked.
			throw new IllegalStateException(e);
		}
		for (Obsolet obsolet : getObsolet()) {
			String value = properties.getProperty(obsolet.obsoleteKey);
			if (value == null)
				continue;
			// A value already under the new key wins: old 1 and new 2 keep 2, and the old key is
			// dropped.
			if (properties.getProperty(obsolet.newKey) == null)
				properties.setProperty(obsolet.newKey, value);
			// The move lives only in memory until saveConfigurations writes it.
			properties.remove(obsolet.obsoleteKey);
		}
	}

	public void saveConfigurations() throws IOException {
		File file = getFile();
		// A directory that cannot be made surfaces as FileNotFoundException from the stream below.
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			// Writes the whole set and replaces the file. The original comments and key order are
			// not kept.
			properties.store(out, null);
		}
	}

	/** The default value is not kept: nothing reads it. */
	public void setDefaultValue(String defaultValue) {
	}

	/** The off value is not kept: nothing reads it. */
	public void setOffValue(String offValue) {
	}

	public void setOnValue(String onValue) {
		this.onValue = onValue;
	}

	public void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}

	public void setPropertiesFileName(String propertiesFileName) {
		this.propertiesFileName = propertiesFileName;
	}
}
