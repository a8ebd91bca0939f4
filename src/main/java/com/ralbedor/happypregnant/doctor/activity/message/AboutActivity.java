/*
 * Shows the installed version name on the about screen and lets the user check for an update or
 * open another screen. Tapping the check row asks UpdateVersionPresenter for the latest version.
 * The presenter answers through onSuccess2 or onError2 from AboutView. onSuccess2 compares the
 * installed versionCode with the server's version number, then either reports that the app is
 * current or opens VersionUpdateActivity with the version data. The presenter is created in
 * onCreate, so the click handlers rely on onCreate having run.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.callback.AboutView;
import com.ralbedor.happypregnant.doctor.mvp.model.UpdateVerionModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.UpdateVersionPresenter;

public class AboutActivity extends BaseToolBarActivity implements AboutView {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.title)
    TextView title;
    private UpdateVersionPresenter aboutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, R.string.about);
        aboutPresenter = new UpdateVersionPresenter(this);
        // The app name is only a starting value; the package's versionName replaces it before
        // display, so "1.2" is shown as "v1.2".
        String version = getString(R.string.app_name);
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // Flag 0 asks for no extra package details, since only versionName is read. If the
            // lookup fails, both labels keep their layout text.
            info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
            textView.setText("v" + version);
            title.setText(getString(R.string.app_name));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.suggestiontab)
    public void suggestiontab() {
        aboutPresenter.checkUpdate();
    }

    @OnClick(R.id.abouttab)
    public void abouttab() {
        startActivity(new Intent(this, ReadAppActivity.class));
    }
    @Override
    public void onSuccess2(UpdateVerionModule.VersionData data) {
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String  version = info.versionCode + "";
            // An equal or higher local code counts as current: local 12 against server 12 shows
            // the up-to-date message, and local 11 against 12 opens the update screen.
            if (info.versionCode >= data.getVersions_number()) {
                showNonEmptyToast(getString(R.string.version_update_lastest));
            } else {
                Intent intent = new Intent(AboutActivity.this, VersionUpdateActivity.class);
                Bundle bundle = new Bundle();
                // VersionData is stored as a Serializable under the key "updateModule", so
                // VersionUpdateActivity must read that same key.
                bundle.putSerializable("updateModule", data);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError2(String type) {
        // A null or empty message falls back to the generic service error text.
        if (TextUtils.isEmpty(type)) {
            showNonEmptyToast(getString(R.string.service_err));
        } else {
            showNonEmptyToast(type);
        }
    }
}
