/*
 * Follows an app update from the version check to the installer. The about screen's version check
 * starts UpdateActivity with the backend's version info. Its button downloads the apk through a
 * bound DownloadService into the public Download folder and starts the installer. Opening the
 * update screen again finds the file already there and installs at once. Before the screens run,
 * external storage points at a temp directory and the service binder is registered with
 * Robolectric.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import com.qualador.officiallibrary.entity.VersionInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.activity.home.update.DownloadService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UpdateActivityTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aNewerVersionAtTheBackendOpensTheUpdateWhichDownloadsOrInstallsTheApk() throws Exception {
        // A device whose public Download folder lies in its external storage, as on a phone.
        Path sdcard = Files.createTempDirectory("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        // Both the storage root and the public directories point at the same temp folder, so the
        // Download folder resolves inside it.
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        // The system's part of bindService(DownloadService): the binder of a created service.
        Intent bind = new Intent(host.app, DownloadService.class);
        // The service is created for real, so its onBind returns the binder the update screen gets
        // when it binds.
        DownloadService service = Robolectric.buildService(DownloadService.class, bind).create().get();
        shadowOf(host.app).setComponentNameAndServiceForBindService(
                new ComponentName(host.app, DownloadService.class), service.onBind(bind));

        AboutUsActivity.start(host.caller(), false);
        AboutUsActivity about = host.open(host.awaitStarted(AboutUsActivity.class));
        about.findViewById(qualador.aihuishouapp.R.id.ll_check_version).performClick();
        Intent updateIntent = host.awaitStarted(UpdateActivity.class);
        VersionInfoEntity info = (VersionInfoEntity) updateIntent.getSerializableExtra("app_update_info_key");
        // 4.2.0 is the version the backend offers, and it also forms the apk file name checked
        // below.
        assertEquals("4.2.0", info.getVersion());

        UpdateActivity update = host.open(updateIntent);
        host.waitFor(update, "修复已知问题，优化回收流程");
        // The stand-in serves the apk: it is downloaded into Download and handed to the installer.
        update.mUpdateBtn.performClick();
        // The installer is recognised by its VIEW action, because its intent names no component
        // class to wait for.
        Intent install = host.awaitStarted(i -> Intent.ACTION_VIEW.equals(i.getAction()), "the installer");
        // The apk MIME type marks the intent's data as a package archive for the installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(update.isFinishing());
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "回收_4.2.0.apk");
        // A non-empty file shows that bytes were written, not just that a file was created.
        assertTrue(apk.length() > 0);

        // An apk already downloaded is installed at once.
        UpdateActivity again = host.open(updateIntent);
        again.mUpdateBtn.performClick();
        assertTrue(again.isFinishing());
    }
}
