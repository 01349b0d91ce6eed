package standin.arouter;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's dex scanning (used by the tests and the start).
 * On a device ARouter finds its generated route classes by listing the APK's dex files.
 * On the JVM there is no dex: list the classes of that package on the test class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName)
      throws IOException {
    String dir = packageName.replace('.', '/');
    Set<String> classNames = new HashSet<>();
    Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(dir);
    while (roots.hasMoreElements()) {
      URL url = roots.nextElement();
      if ("file".equals(url.getProtocol())) {
        File[] files;
        try {
          files = new File(url.toURI()).listFiles();
        } catch (URISyntaxException e) {
          throw new IOException(e);
        }
        for (File f : files == null ? new File[0] : files) {
          String name = f.getName();
          if (name.endsWith(".class")) {
            classNames.add(packageName + "." + name.substring(0, name.length() - 6));
          }
        }
      } else if ("jar".equals(url.getProtocol())) {
        JarURLConnection connection = (JarURLConnection) url.openConnection();
        connection.setUseCaches(false);
        try (JarFile jar = connection.getJarFile()) {
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String name = e.nextElement().getName();
            if (name.startsWith(dir + "/") && name.endsWith(".class")
                && name.indexOf('/', dir.length() + 1) < 0) {
              classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
            }
          }
        }
      }
    }
    return classNames;
  }
}
