/*
 * Loads a properties file from the Android system root directory once, into a lazily created
 * shared reader. It looks keys up either in those loaded properties or by running a shell command
 * with the key appended and reading the first line of its output. The two-argument getProperty
 * prefers the command output, then the file value, then the given default.
 */
package ralritro;

import android.os.Environment;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class BuildPropReader {
    public final Properties properties = new Properties();

    // 单例模式

    public static BuildPropReader instance;

    public static BuildPropReader getInstance() {

        if (instance == null) {

            // The second null check inside the lock stops two threads that both saw null from each
            // building a reader.
            synchronized (BuildPropReader.class) {

                if (instance == null) {

                    instance = new BuildPropReader();

                }

            }

        }

        return instance;

    }

    public BuildPropReader() {

        InputStream inputStream = null;

        try {

            inputStream = new FileInputStream(new File(Environment.getRootDirectory(), StringFog.decode("VBZQXVUeExdZEw==")));

            // If opening or parsing fails, properties stays empty, so every file lookup returns
            // null or the caller's default.
            properties.load(inputStream);

        } catch (Exception e) {

            // 读取失败时属性保持为空

        } finally {

            // The stream is closed whether or not loading succeeded. A failure while closing is
            // ignored.
            if (inputStream != null) {

                try {

                    inputStream.close();

                } catch (IOException e) {

                }

            }

        }

    }

    public String getProperty( String key) {

        return properties.getProperty(key);

    }

    public String getProperty( String key,  String defaultValue) {

        String value = runCommand(key);

        // A null or empty command result, such as when exec throws, falls through to the file
        // value and then to defaultValue.
        return TextUtils.isEmpty(value) ? properties.getProperty(key, defaultValue) : value;

    }

    public static String runCommand( String propName) {

        BufferedReader br = null;

        String rel = null;

        try {

            // The key is appended directly to the command string.
            Process p = Runtime.getRuntime().exec(StringFog.decode("UQZNQUNfE0U=") +  propName);

            br = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);

            // Only the first output line is read. readLine gives null when the command prints
            // nothing, and that null is returned.
            rel = br.readLine();

        } catch (Exception e) {

            // 执行失败时返回 null

        } finally {

            if (br != null) {

                try {

                    br.close();

                } catch (IOException ignore) {

                }

            }

        }

        return rel;

    }
}
