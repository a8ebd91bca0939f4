/*
 * Runs the login flows for a LoginView: password login, token quick login, reloading user info and
 * status, and fetching a consultation signature. Password login and quick login persist the
 * session the same way: the service URL without its scheme goes into UserSession, the refresh and
 * bearer tokens into PrefUtils, then the user info, and only after that is the view notified.
 * Password login builds its own Retrofit so it can parse the raw body twice, while the other calls
 * use App.apiService. Each call is asynchronous and reports back through the view.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.login;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ConsultSigModule;
import com.ralbedor.happypregnant.doctor.mvp.callback.LoginView;
import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.NewLoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.retrofit.ApiService;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.utils.CryptoUtils;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

public class LoginPresenter {
    private final String TAG="LoginPresenter";
    LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    /**
     * Sends the phone and the CryptoUtils-encoded password, then branches on the parsed reply. A
     * false result goes to showNewLoginResult, status 0 stores the session and reports success,
     * and anything else is an error with type -1.
     */
    public void loginByPhone(String phone, String password, Context ctx) {
        // ScalarsConverterFactory returns the body as a plain String, which lets onResponse parse
        // it both as NewLoginModule and as LoginModule.
        Retrofit.Builder retrofit = new Retrofit.Builder();
        Retrofit build = retrofit.baseUrl(App.API_URL).client(App.httpClient).addConverterFactory(ScalarsConverterFactory.create()).build();
        ApiService apiService = build.create(ApiService.class);
        // The phone is sent twice; the remaining arguments are fixed values passed as they stand.
        Call<String> call = apiService.login(phone,
                CryptoUtils.encode(password),
                2,
                phone,
                2,
                "5",
                "",
                "",
                "",
                "");

        // 请求的结果
        call.enqueue(new Callback<String>() {
            public void onResponse(Call<String> b2, Response<String> response) {
                try {
                    Gson gson = new Gson();
                    // Parsed before the HTTP status check. For an unsuccessful response the body
                    // is null, Gson returns null, and the error branch falls back to type -1.
                    NewLoginModule newLoginModule = (NewLoginModule) gson.fromJson(response.body(), new TypeToken<NewLoginModule>() {
                    }.getType());
                    if (response.isSuccessful()) {
                        // A false result takes priority over the status code, so only a true
                        // result with status 0 logs in.
                        if (response.isSuccessful() && !newLoginModule.getResult()) {
                            view.showNewLoginResult(newLoginModule);
                        } else if (newLoginModule.getStatus() == 0) {
                            // Parsed again as LoginModule to read the entity with its user,
                            // refresh and bearer values.
                            LoginModule loginModule = (LoginModule) gson.fromJson(response.body(), new TypeToken<LoginModule>() {
                            }.getType());
                            UserInfo userInfo = loginModule.getEntity().getUser();
                            String medicalUrl = userInfo.getMedicalUrl();
                            if (!TextUtils.isEmpty(medicalUrl)) {
                                // Both schemes are stripped so the stored service URL keeps only
                                // the host and path; each replace acts on any occurrence, not just
                                // a leading one.
                                medicalUrl = medicalUrl.replace("http://", "").replace("https://", "");
                                UserSession.getInstance(ctx).setServiceUrl(medicalUrl);
                            }
                            // The tokens and user info are stored before the view callback, so
                            // code run from showLoginSuccess finds them in place.
                            PrefUtils.putString(ctx, "refresh", loginModule.getEntity().getRefresh());
                            PrefUtils.putString(ctx, "BEARER", loginModule.getEntity().getBearer());
                            UserSession.getInstance(ctx).setUserInfo(userInfo);
                            view.showLoginSuccess(loginModule);
                        } else {
                            view.showLoginError(newLoginModule.getMessage(), -1);
                        }
                    }else {
                        view.showLoginError(response.message(), newLoginModule == null ? -1 : newLoginModule.getStatus());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showLoginError("请求异常", -1);
                }
            }

            // A network failure gives an empty message and type -1.
            public void onFailure(Call<String> b2, Throwable t) {
                view.showLoginError("", -1);
            }
        });
    }

    /**
     * Hands the signature to showConsultSig after checking the view, the module and its entity in
     * turn, logging and stopping at the first null.
     */
    public void loadConsultSig(){
        App.apiService.getConsultSig()
                .enqueue(new BaseModuleCallback<ConsultSigModule>() {
                    @Override
                    public void onSuccess(ConsultSigModule consultSigModule) {
                        if (view == null) {
                            Log.e(TAG, "happyCallbackSuccess: mView为空");
                            return;
                        }
                        if (consultSigModule == null) {
                            Log.e(TAG, "happyCallbackSuccess: consultSigModule");
                            return;
                        }
                        if (consultSigModule.getEntity() == null) {
                            Log.e(TAG, "happyCallbackSuccess: getEntity");
                            return;
                        }
                        view.showConsultSig(consultSigModule.getEntity().getSig());
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    //load user
    public void loadUserInfo(final Context ctx) {
        // Reloads the user and passes it to showLoginSuccess without updating UserSession or the
        // stored tokens; a failure passes its message with type -1.
        App.apiService.getUserInfo()
                .enqueue(new BaseModuleCallback<LoginModule>() {
                    @Override
                    public void onSuccess(LoginModule loginModule) {
                        view.showLoginSuccess(loginModule);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showLoginError(message, -1);
                    }
                });
    }

    /**
     * Copies the freshly fetched user status into tmpStatus of the user cached in UserSession,
     * then reports the full module. It relies on a login having already stored user info there.
     */
    public void refreshUserStatus(final Context ctx) {
        App.apiService.getUserStatus()
                .enqueue(new BaseModuleCallback<LoginModule>() {
                    @Override
                    public void onSuccess(LoginModule loginModule) {

                        System.out.println("entity1==" + loginModule.getEntity().getUser().getStatus());
                        UserSession.getInstance(ctx).getUserInfo().setTmpStatus(loginModule.getEntity().getUser().getStatus());
                        view.showLoginSuccess(loginModule);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showLoginError(message, -1);
                    }
                });
    }

    //快速登陆
    public void quickLogin(String token, final Context ctx) {
        // Logs in with the token and the phone from the user_name preference, which is null if
        // none was stored. On success it persists the session the same way loginByPhone's status 0
        // branch does, then calls showLoginSuccess.
        String phone = PrefUtils.getString(ctx, "user_name", null);
        App.apiService.quickLogin(
                token,
                2,
                phone,
                1)
                .enqueue(new BaseModuleCallback<LoginModule>() {
                    @Override
                    public void onSuccess(LoginModule loginModule) {
                        UserInfo userInfo = loginModule.getEntity().getUser();
                        String url = userInfo.getMedicalUrl();
                        if (!TextUtils.isEmpty(url)) {
                            url = url.replace("http://", "").replace("https://", "");
                            UserSession.getInstance(ctx).setServiceUrl(url);
                        }
                        PrefUtils.putString(ctx, "refresh", loginModule.getEntity().getRefresh());
                        PrefUtils.putString(ctx, "BEARER", loginModule.getEntity().getBearer());
                        UserSession.getInstance(ctx).setUserInfo(userInfo);
                        view.showLoginSuccess(loginModule);

                    }

                    @Override
                    public void onFailure(String message) {
                        view.showLoginError(message, -1);
                    }
                });
    }

}
