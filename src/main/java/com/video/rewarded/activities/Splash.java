/*
 * Launch screen that gates entry to the app. It builds two reusable dialogs, one for updates or
 * maintenance and one for no connection, starts ad-blocker detection, and requests remote settings
 * once the device is online. The settings response fills static Constant fields and the spin data
 * in Session, then either shows the update or maintenance dialog or continues through doTask.
 * doTask stops the process if the app's files path looks cloned; otherwise it logs in again with
 * the stored credentials or opens the intro screen. A successful login stores tokens and balance
 * in Session and opens MainActivity.
 */
package com.video.rewarded.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.video.rewarded.BuildConfig;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.LoginResponse;
import com.video.rewarded.Responsemodel.SettingResponse;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;
import com.video.rewarded.utils.Session;

import fr.nghs.android.abd.AdBlockersDetector;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity {


    /**
     * The dot character counted by getDotCount.
     */
    private static final char DOT = '.';
    /**
     * A files path holding more dots than this is treated as cloned by checkAppCloning.
     */
    private static final int APP_PACKAGE_DOT_COUNT = 3;
    /**
     * Substring searched for in the files path; a match ends the process straight away.
     */
    private static final String DUAL_APP_ID = "apps.clone.cloud.multiple.space.bit64";
    Session session;
    /**
     * Stays false until the detector callback sets it, and is read only when LoginUser copies it
     * into Constant.B1, so it holds whatever result has arrived by then.
     */
    boolean adblock;
    /**
     * dialog serves the update and maintenance messages through show(); no_connection serves both
     * the offline start and a failed settings request.
     */
    private AlertDialog dialog, no_connection;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set; the fullscreen flag
        // then hides the status bar.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);


        session = new Session(this);

        // Both dialogs are built once here and reused; show() re-binds the update dialog's buttons
        // each time it runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_update, null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        // With both calls set to false, back presses and outside touches are ignored, so only the
        // buttons in the layout can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        AlertDialog.Builder builder_no = new AlertDialog.Builder(this);
        View view_no = LayoutInflater.from(this).inflate(R.layout.layout_nointernet, null);
        builder_no.setView(view_no);
        no_connection = builder_no.create();
        no_connection.getWindow().setBackgroundDrawableResource(R.color.transprent);
        no_connection.getWindow().setWindowAnimations(R.style.Dialoganimation);
        no_connection.setCanceledOnTouchOutside(false);
        no_connection.setCancelable(false);

        // Detection starts before any network work so that its result can reach adblock before
        // LoginUser reads it.
        checkAdBlocker();

        // The no-connection dialog also answers a settings request that fails, so it is wired up front.
        no_connection.create();
        // The preceding create() call installs the inflated layout, so findViewById can return
        // these buttons even though the dialog has not been shown yet.
        no_connection.findViewById(R.id.close).setOnClickListener(view1 -> {
            no_connection.dismiss();
            // Close sends the user to the home screen through ACTION_MAIN with CATEGORY_HOME
            // rather than finishing this activity.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        });

        no_connection.findViewById(R.id.tryagain).setOnClickListener(view1 -> {
            // Retry reloads settings only when a connection exists; otherwise dismissing and
            // showing again replays the window animation and keeps the dialog up.
            if (Method.isConnected(this)) {
                no_connection.dismiss();
                loadSetting();
            } else {
                no_connection.dismiss();
                no_connection.show();
            }
        });

        if (Method.isConnected(this)) {
            loadSetting();
        } else {
            no_connection.show();
        }


    }

    /**
     * Every detector callback overwrites adblock with its latest result.
     */
    public void checkAdBlocker() {
        AdBlockersDetector adBlockersDetector = new AdBlockersDetector(this);
        adBlockersDetector.detectAdBlockers((hasAdBlockers, adBlockersList) -> {
            if (hasAdBlockers) {
                adblock = true;
            } else {
                adblock = false;
            }
        });
    }


    /**
     * Expects getData() and getSpin() each to hold at least one element, since only index 0 of
     * each list is read.
     */
    private void loadSetting() {
        ApiInterface apiInterface = ApiClient.getClient(Splash.this).create(ApiInterface.class);
        Call<SettingResponse> settingCall = apiInterface.getSetting();
        settingCall.enqueue(new Callback<SettingResponse>() {
            @Override
            public void onResponse(Call<SettingResponse> call, Response<SettingResponse> response) {
                // An HTTP error or an empty body is handled like a lost connection, so the same
                // retry dialog covers both cases.
                if (!response.isSuccessful() || response.body() == null) {
                    no_connection.show();
                    return;
                }

                // These static fields make the settings available to other screens; StoreList, for
                // example, reads BANNER_TYPE and BANNER_ID.
                Constant.PRIVACY_POLICY_URL = response.body().getData().get(0).getPrivacyPolicy();
                Constant.APP_NAME = response.body().getData().get(0).getAppName();
                Constant.APP_EMAIL = response.body().getData().get(0).getAppEmail();
                Constant.APP_DEVELOPED = response.body().getData().get(0).getAppAuthor();
                Constant.APP_WEBSITE = response.body().getData().get(0).getAppWebsite();
                Constant.APP_DESCRIPTION = response.body().getData().get(0).getAppDescription();
                Constant.FB_PROFILE = response.body().getData().get(0).getFb();

                Constant.TELEGRAM = response.body().getData().get(0).getTelegram();

                Constant.YOUTUBE = response.body().getData().get(0).getYoutube();

                Constant.STARTAPP_ID = response.body().getData().get(0).getStartappid();
                Constant.UNITY_GAMEID = response.body().getData().get(0).getUnityGameid();
                Constant.UNITY_REWARD_ID = response.body().getData().get(0).getUnityRewardid();
                Constant.UNITY_REWARD = response.body().getData().get(0).getUnityReward();

                Constant.APPLOVIN_REWARD= response.body().getData().get(0).getApplovinReward();
                Constant.APPLOVIN_REWARD_ID = response.body().getData().get(0).getApplovinRewardID();


                Constant.ADCOLONY_REWARD = response.body().getData().get(0).getAdcolonyReward();
                Constant.ADCOLONY_ZONEID = response.body().getData().get(0).getAdcolonyZoneid();
                Constant.ADCOLONY_APPID = response.body().getData().get(0).getAdcolonyAppID();

                Constant.STARTAPP_REWARD = response.body().getData().get(0).getStatartappReward();

                Constant.BANNER_TYPE = response.body().getData().get(0).getBannerType();
                Constant.BANNER_ID = response.body().getData().get(0).getBannerid();

                // These three flags come from the top level of the response, not from its data
                // item.
                Constant.EMAIL_VERIFICATION = response.body().isEmailVerification();
                Constant.GOOGLE_LOGIN = response.body().isGoogleLogin();
                Constant.PROMOTE_CONTENT = response.body().isPromoteContent();

                Constant.INTER_COUNT = response.body().getData().get(0).getInterstital_count();
                Constant.INTERSTITAL_ID = response.body().getData().get(0).getInterstital_ID();
                Constant.INTERSTITAL_TYPE = response.body().getData().get(0).getInterstital_type();
                Constant.INTERSTITIAL = response.body().getData().get(0).isInterstital();
                Constant.REFER_MSG = response.body().getData().get(0).getRefer_msg();
                Constant.REFER_TEXT = response.body().getData().get(0).getRefer_text();
                Constant.VPN = response.body().getData().get(0).isVpn();
                System.out.println("INTER_COUNT"+ Constant.INTER_COUNT);

                // Banners are switched on in Session after every successful settings load.
                session.setBoolean("ENABLE_Banner", true);
                // Arguments go in a fixed order: the eight pc values first, then position1 through
                // position8.
                session.saveSpinData(Splash.this, response.body().getSpin().get(0).getPc1(),
                        response.body().getSpin().get(0).getPc2(),
                        response.body().getSpin().get(0).getPc3(),
                        response.body().getSpin().get(0).getPc4(),
                        response.body().getSpin().get(0).getPc5(),
                        response.body().getSpin().get(0).getPc6(),
                        response.body().getSpin().get(0).getPc7(),
                        response.body().getSpin().get(0).getPc8(),
                        response.body().getSpin().get(0).getPosition1(),
                        response.body().getSpin().get(0).getPosition2(),
                        response.body().getSpin().get(0).getPosition3(),
                        response.body().getSpin().get(0).getPosition4(),
                        response.body().getSpin().get(0).getPosition5(),
                        response.body().getSpin().get(0).getPosition6(),
                        response.body().getSpin().get(0).getPosition7(),
                        response.body().getSpin().get(0).getPosition8());

                // The VPN alert does not stop the flow; the update and login logic below still
                // runs.
                if(Constant.VPN && !Method.vpn()){
                    Method.alert2(Splash.this,"Vpn Info",
                            "Please Connect Vpn to Continue Use App");
                }

                // upStatus false goes straight to doTask. With upStatus true and mode "update",
                // VERSION_CODE 5 against upVersion 7 shows the update dialog, while upVersion 5
                // continues to doTask. Any other mode shows maintenance, and doTask is not called.
                if (response.body().getData().get(0).getUpStatus()) {
                    if (response.body().getData().get(0).getUpMode().equals("update")) {

                        if (BuildConfig.VERSION_CODE < response.body().getData().get(0).getUpVersion()) {
                            show(response.body().getData().get(0).getUpMsg(), "update", response.body().getData().get(0).getUpLink(), response.body().getData().get(0).getUpBtn());
                        } else {
                            doTask();
                        }
                    } else {
                        // Maintenance passes an empty link and btn false, so the skip button is
                        // hidden and the close button does nothing.
                        show(response.body().getData().get(0).getUpMsg(), "maintenance", "", false);
                    }
                } else {
                    doTask();
                }

            }

            @Override
            public void onFailure(Call<SettingResponse> call, Throwable t) {
                // A transport failure reuses the no-connection dialog, whose retry button calls
                // loadSetting again.
                no_connection.show();
            }
        });

    }

    /**
     * Login() takes no arguments, so the inputs, the adblock result and API_TYPE "login" are
     * written to static Constant fields before the client and call are created.
     */
    private void LoginUser(String email, String password, String type, String personId) {
        Constant.B1= adblock;
        Constant.P1= email;
        Constant.P2= password;
        Constant.P3= personId;
        Constant.P4=type;
        Constant.API_TYPE ="login";

        ApiInterface apiInterface = ApiClient.getClient(Splash.this).create(ApiInterface.class);
        Call<LoginResponse> loginCall = apiInterface.Login();

        loginCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Success needs both an HTTP success and a status field equal to 201; anything
                // else falls through to the alert below.
                if (response.isSuccessful() && response.body().getY21WemNHOXVjMlU9() == 201) {

                    try {
                        // The payload field is passed through Method.encrypt and parsed as JSON;
                        // the keys token, p_token, balance, from_refferal_id and name are all
                        // read, and a missing one throws JSONException.
                        JSONObject jsonObject=new JSONObject(Method.encrypt(response.body().getZFhObGNnPT0()));

                        // The stored token is "Bearer " plus the processed field with the JSON
                        // token text removed; if the field gives "abcXYZ" and token is "XYZ", the
                        // result is "Bearer abc".
                        session.setData("token", "Bearer "+Method.encrypt(response.body().getWkdWMmFXTmxYMmxr()).replace(jsonObject.getString("token"),""));
                        session.setData("p_token", jsonObject.getString("p_token"));
                        session.setIntData("walletbal", jsonObject.getInt("balance"));
                        session.setData("", jsonObject.getString("from_refferal_id"));

                        Toast.makeText(getApplicationContext(), "Welcome " + jsonObject.getString("name"), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(Splash.this, MainActivity.class);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        startActivity(intent);

                    } catch (JSONException e) {
                        // A JSON error shows its message, and the user stays on the splash screen.
                        Method.alert(Splash.this, e.getMessage());
                    }

                } else {
                    // An HTTP success with another status shows the server's message field; an
                    // HTTP error shows the generic oops string.
                    Method.alert(Splash.this, response.isSuccessful() ? response.body().getYldWemMyRm5aUT09() : getString(R.string.oops));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Method.alert(Splash.this, t.getMessage());
            }
        });
    }

    /**
     * The clone check runs first, so killProcess ends the process before any login request is
     * sent.
     */
    private void doTask() {
        checkAppCloning();
   

        if (session.isUserLogin()) {
            // Google accounts log in with type "gl", an empty password and the stored personud id;
            // other accounts send email and password with an empty type and id.
            if (session.getData("atype").equals("google")) {
                LoginUser(session.getData("email"), "", "gl", session.getData("personud"));
            } else {
                LoginUser(session.getData("email"), session.getData("password"), "", "");
            }
        } else {
            startActivity(new Intent(Splash.this, IntroActivity.class));
        }

    }

    private void openUrl(String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browse);
        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The root view's background is cleared on destroy so the view no longer holds the
        // drawable.
        View view = findViewById(R.id.splash_root_view);
        if (view != null) {
            view.setBackgroundDrawable(null);
        }
    }


    /**
     * In a path such as /data/user/0/com.video.rewarded/files, the package segment gives two dots,
     * so the count stays under the limit; four or more dots, or the DUAL_APP_ID substring, end the
     * process.
     */
    private void checkAppCloning() {
        //this will check the app location
        String path = getFilesDir().getPath();
        if (path.contains(DUAL_APP_ID)) {
            killProcess();
        } else {
            //check dot count
            if (getDotCount(path) > APP_PACKAGE_DOT_COUNT) {
                killProcess();
            }
        }
    }


    /**
     * The loop stops as soon as count passes APP_PACKAGE_DOT_COUNT, so the most it returns is 4,
     * which is enough for the greater-than test.
     */
    private int getDotCount(String path) {
        int count = 0;
        for (int i = 0; i < path.length() && count <= APP_PACKAGE_DOT_COUNT; i++) {
            if (path.charAt(i) == DOT) {
                count++;
            }
        }
        return count;
    }

    /**
     * The activity is finished before the process kills itself, so no later code in the caller
     * runs.
     */
    private void killProcess() {
        this.finish();
        Process.killProcess(Process.myPid());
    }

    /**
     * The dialog is shown first so that findViewById can resolve its views. Maintenance mode swaps
     * in the maintenance animation, a red title and a "close" label on skip; update mode makes the
     * update button visible.
     */
    void show(String msg, String mode, String link, boolean btn) {
        dialog.show();
        TextView txt = dialog.findViewById(R.id.txt);
        TextView congrats = dialog.findViewById(R.id.congrts);
        txt.setText(msg);
        Button update = dialog.findViewById(R.id.update);
        Button skip = dialog.findViewById(R.id.skip);

        LottieAnimationView animationView = dialog.findViewById(R.id.animationView);

        if (mode.equals("maintenance")) {
            animationView.setImageAssetsFolder("raw/");
            animationView.setAnimation(R.raw.maintanance);
            congrats.setText(getString(R.string.maintenance));
            congrats.setTextColor(getResources().getColor(R.color.red));
            skip.setText(getString(R.string.close));
        } else {
            update.setVisibility(View.VISIBLE);
            update.setText(getString(R.string.update));
        }

        // With btn false the skip button is hidden, which leaves the update button as the only way
        // out in update mode.
        if (!btn) {
            skip.setVisibility(View.GONE);
        }

        // In update mode, skip lets the user carry on with the installed version through doTask.
        skip.setOnClickListener(view1 -> {
            if (mode.equals("maintenance")) {
                dialog.dismiss();
            } else {
                dialog.dismiss();
                doTask();
            }
        });


        // The close view dismisses the dialog only when btn is true; otherwise it does nothing.
        dialog.findViewById(R.id.close).setOnClickListener(view12 -> {
            if (btn) {
                dialog.dismiss();
            }
        });

        // In update mode the dialog stays open after the link opens, so returning to the app shows
        // it again.
        update.setOnClickListener(view13 -> {
            if (mode.equals("maintenance")) {
                dialog.dismiss();
            } else {
                openUrl(link);
            }
        });

    }

}
