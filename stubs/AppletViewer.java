// Stand-in for the browser's Java plug-in (the applet host): opens the page given as its argument,
// creates its <applet code="X.class" name="..."> applets in one Frame in page order, lets them find
// each other through getAppletContext().getApplet(name), and calls init() then start() on each.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppletViewer {
  public static void main(String[] args) throws Exception {
    open(args[0]);
  }

  public static Frame open(String page) throws Exception {
    Map<String, Applet> named = new HashMap<>();
    AppletStub host = (AppletStub)Proxy.newProxyInstance(AppletViewer.class.getClassLoader(),
        new Class<?>[] {AppletStub.class, AppletContext.class},
        (proxy, method, args) -> method.getName().equals("getAppletContext") ? proxy
            : method.getName().equals("getApplet") ? named.get(args[0]) : null);
    Frame frame = new Frame(page);
    frame.setLayout(new FlowLayout());
    Matcher tag = Pattern.compile("<applet code=\"(\\w+)\\.class\"( name=\"(\\w+)\")?").matcher(Files.readString(Path.of(page)));
    while (tag.find()) {
      Applet applet = (Applet)Class.forName(tag.group(1)).getDeclaredConstructor().newInstance();
      applet.setStub(host);
      named.put(tag.group(3), applet);
      frame.add(applet);
    }
    for (int i = 0; i < frame.getComponentCount(); i++) {
      ((Applet)frame.getComponent(i)).init();
      ((Applet)frame.getComponent(i)).start();
    }
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.pack();
    frame.setVisible(true);
    return frame;
  }
}
