package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for RxPermissions 2: asks the framework for runtime permissions of an activity and
 * emits whether they were all granted. The answer comes back to a headless support fragment, so
 * asking needs a FragmentActivity (every activity of the app is one).
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity mActivity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits true at once if every permission is already granted; otherwise asks the framework on
     * the main thread and emits whether it granted them all.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emit(emitter, true);
            } else {
                mMainHandler.post(() -> permissionsFragment().request(permissions, emitter));
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) return false;
        }
        return true;
    }

    private PermissionsFragment permissionsFragment() {
        FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    private static void emit(ObservableEmitter<Boolean> emitter, boolean granted) {
        emitter.onNext(granted);
        emitter.onComplete();
    }

    /** Headless fragment that makes the framework's permission requests and gets their answers. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ObservableEmitter<Boolean>> mPending = new SparseArray<>();
        private int mNextRequestCode;

        void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
            int requestCode = mNextRequestCode++;
            mPending.put(requestCode, emitter);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ObservableEmitter<Boolean> emitter = mPending.get(requestCode);
            if (emitter == null) return;
            mPending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emit(emitter, granted);
        }
    }
}
