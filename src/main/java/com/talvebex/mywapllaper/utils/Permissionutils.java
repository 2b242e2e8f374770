/*
 * Checks for and requests external storage read and write permission. The nested
 * PermissionUtils.isGrantExternalRW returns true at once below Android 6.0 (M), where these
 * permissions are granted at install; from M on it returns true only if both are already granted,
 * and otherwise it asks for both and returns false. The answer then arrives later in the given
 * activity's onRequestPermissionsResult. This activity's own handler reacts only to request code 1
 * and shows a long toast when the first permission is refused.
 */
package com.talvebex.mywapllaper.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

public class Permissionutils extends Activity {

    public static class PermissionUtils {



        private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        /**
         * 申请外部储存读写权限
         */
        public static boolean isGrantExternalRW(Activity activity, int code) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasWriteContactsPermission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int hasReadContactsPermission = activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED || hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(PERMISSIONS_CAMERA_AND_STORAGE, code);
                    return false;
                }
            }
            return true;
        }


    }


    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {

            case 1:

                // 请求被中断时结果数组可能为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    System.out.println("123");

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "您的手机暂不适配哦~", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                break;

        }

        // Every request code, handled above or not, is also passed on to the superclass handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

}
