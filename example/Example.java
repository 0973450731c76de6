import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.ixvoro.ui.commons.context.AppContexts;
import org.ixvoro.ui.commons.context.DelegatorContexts;
import org.ixvoro.ui.commons.dao.param.WallElement;
import org.ixvoro.ui.commons.dialog.MessageDialog;
import org.ixvoro.ui.commons.exception.ErrorInfo;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.config.ConfigManager;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.ixvoro.ui.commons.manager.message.MessageParam;
import org.ixvoro.ui.commons.manager.wall.WallManager;
import org.ixvoro.ui.commons.manager.window.WindowManager;
import org.ixvoro.ui.commons.manager.window.WindowSystemManager;

/**
 * The caller's part, as the README shows it: set the contexts, load the shipped data, print a few
 * results, register the error delegator and show one message dialog.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Path work = Files.createTempDirectory("ixvoro-work");
        AppContexts.setContext(AppContexts.HOME_DIR, "src/main/home");
        AppContexts.setContext(AppContexts.WORK_DIR, work.toString());
        AppContexts.setContext(AppContexts.IS_DEV_MODE, Boolean.TRUE);

        MessageManager.load();
        ConfigManager.load();
        // config.xml names the log folder (relative to the work folder here)
        Path logDir = Files.createDirectories(work.resolve(ConfigManager.getConfig().getLogPath()));
        AppContexts.setContext(AppContexts.LOG_DIR, logDir.toString());
        WallManager.load();
        WindowManager.load();
        WindowSystemManager.load();
        BestGuiLogger.info(Example.class, "main", "loaded");

        System.out.println(ConfigManager.getAppName() + " " + ConfigManager.getVersion());
        System.out.println("K = " + WallManager.getKValue(Arrays.asList(
                new WallElement("1", "150"), new WallElement("201", "100"),
                new WallElement("62", ""), new WallElement("301", "12"))) + " W/m2K");
        System.out.println("U = " + WindowManager.getWindowParam("引違い窓", "複層ガラス", "3").getProperty("無").getThermal()
                + " W/m2K");
        System.out.println(MessageManager.getMessage(new MessageParam("E10003", "wallDB.xml")));
        System.out.println("log: " + logDir.resolve("bestGui0.log"));

        // errors of BaseAction reach this delegator: (msgType, message) or (ErrorInfo, owner)
        DelegatorContexts.putDelegator(DelegatorContexts.ACTION_ERROR_PROC, params -> {
            if (params[0] instanceof ErrorInfo) {
                MessageDialog.show((Window) params[1], ConfigManager.getAppName(), (ErrorInfo) params[0]);
            } else {
                MessageDialog.show((Frame) null, ConfigManager.getAppName(), (String) params[0], (String) params[1]);
            }
        });
        // the program's main window owns the dialog, which is centred on it; shown for three
        // seconds, not modal
        SwingUtilities.invokeAndWait(() -> {
            JFrame main = new JFrame(ConfigManager.getAppName());
            main.setSize(800, 600);
            MessageDialog.show(main, ConfigManager.getAppName(), new MessageParam("E10003", "wallDB.xml"), false);
        });
        Thread.sleep(3000);
        System.exit(0);
    }
}
