/*
 * Asks for storage and camera permissions, then either opens the zxing capture screen for a result
 * or, when refused, sends the user to the app's system settings with a toast. Subclasses that call
 * super reuse this whole flow. The scan result returns to the activity's onActivityResult under
 * the given requestCode.
 */
package com.galvera.client.qdcweb.js.media.strategy;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galvera.android.base.library.third.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.functions.Consumer;

/**
 * description: 策略设计模式
 * 得到我们想要的解码方式：
 */
public class BaseScanCodeStrategy implements IScanCodeStrategy {

    @Override
    public void scanByCodeType(final FragmentActivity activity, int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true);
        // The subscriber runs once the permission answer is known, which may be after the user
        // answers a dialog.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(activity, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            // Uses the library's framed view rather than full screen; the config
                            // goes with the intent under the key zxingConfig.
                            config.setFullScreenScan(false);
                            intent.putExtra("zxingConfig", config);
                            activity.startActivityForResult(intent, requestCode);
                        } else {
                            // The package: URI opens this app's own details page in system
                            // settings, where permissions can be granted by hand.
                            final Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            Toast.makeText(activity, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
