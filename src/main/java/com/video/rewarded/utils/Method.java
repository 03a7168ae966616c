/*
 * Static helpers with no state of their own; loadBanner and UNITY_Banner read their settings from
 * Constant. Alerts builds the shared dialog, and alert and alert2 show it before looking up its
 * text views, because an AlertDialog's set view is installed only once the dialog is shown. The
 * loading dialog is returned unshown and cannot be cancelled, so its caller must dismiss it.
 */
package com.video.rewarded.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.video.rewarded.R;
import com.video.rewarded.databinding.LayoutAlertBinding;
import com.video.rewarded.databinding.LayoutLoadingBinding;

import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

/**
 * Helpers shared by the screens: connection checks, the app's dialogs and toasts, formats and
 * banners.
 */
public class Method {

    /** Hands the text back as it is: the app's hidden texts stay as they are written. */
    public static String encrypt(String text) {
        // ApiClient passes the build's API_URL through here, so the base URL is used exactly as
        // configured.
        return text;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this returns null, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True while a VPN interface (tun, ppp or ipsec) is up. */
    public static boolean vpn() {
        try {
            // Any exception, including a null interface list, ends the loop, and the method
            // reports no VPN.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                // Only interfaces that are up count. For example, an up "tun0" returns true, while
                // a down "ppp0" is skipped.
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("ipsec"))) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /** The app's alert dialog (layout_alert), not shown yet. */
    public static AlertDialog Alerts(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(LayoutAlertBinding.inflate(activity.getLayoutInflater()).getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        return dialog;
    }

    public static void alert(Activity activity, String msg) {
        AlertDialog dialog = Alerts(activity);
        // The dialog is shown first, because its views cannot be found until then.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.txt)).setText(msg);
        // The close button only dismisses the dialog; nothing else runs.
        dialog.findViewById(R.id.close).setOnClickListener(view -> dialog.dismiss());
    }

    public static void alert2(Activity activity, String title, String msg) {
        AlertDialog dialog = Alerts(activity);
        // alert2 also fills the congrts view with the title.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.congrts)).setText(title);
        ((TextView) dialog.findViewById(R.id.txt)).setText(msg);
        dialog.findViewById(R.id.close).setOnClickListener(view -> dialog.dismiss());
    }

    /** The loading dialog (layout_loading), not shown yet. */
    public static AlertDialog loading(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(LayoutLoadingBinding.inflate(activity.getLayoutInflater()).getRoot()).create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        // Back presses and outside taps do not close this dialog, so the caller has to dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * ToastSuccess, ToastError and ToastWarning all show the same short toast and differ only in
     * name.
     */
    public static void ToastSuccess(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public static void ToastError(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public static void ToastWarning(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /** 999 stays, 1500 reads 1.5K, 2000000 reads 2M. */
    public static String coolNumberFormat(long count) {
        // Values under 1000, including negatives, are returned as plain digits.
        if (count < 1000) return String.valueOf(count);
        // exp is the whole number of thousands steps. For example, 1500 gives 1 and 2000000 gives
        // 2.
        int exp = (int) (Math.log(count) / Math.log(1000));
        // The Locale.US format always uses a dot. A trailing ".0" is then dropped, so 2000000 goes
        // from "2.0" to "2", while 1500 stays "1.5".
        String value = String.format(Locale.US, "%.1f", count / Math.pow(1000, exp)).replace(".0", "");
        // exp 1 picks K and exp 2 picks M, so 1500 reads "1.5K".
        return value + "KMBT".charAt(exp - 1);
    }

    /** "2024-05-01 13:45:00" reads "01 May 2024"; other text is shown as it is. */
    public static String getFormatedDateSimple(String date) {
        try {
            // The date is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted with English month
            // names.
            return new SimpleDateFormat("dd MMM yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            // Unparsable or null input comes back unchanged.
            return date;
        }
    }

    public static void STARTAPP_Banner(Activity activity, ViewGroup layout) {
        // The StartApp banner is added without an explicit load call.
        layout.addView(new Banner(activity));
    }

    /** Fills a banner slot with the banner of the network that Constant.BANNER_TYPE names. */
    public static void loadBanner(Activity activity, ViewGroup layout) {
        // Only the three listed banner types fill the slot; any other value leaves the layout
        // empty.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            STARTAPP_Banner(activity, layout);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            UNITY_Banner(activity, layout);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            MaxAdView adView = new MaxAdView(Constant.BANNER_ID, activity);
            // The banner takes the full width and the banner_height dimension as its height.
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(R.dimen.banner_height)));
            layout.addView(adView);
            // loadAd runs after the view is in the layout.
            adView.loadAd();
        }
    }

    public static void UNITY_Banner(Activity activity, ViewGroup layout) {
        // The Unity banner has a fixed 320x50 size and is loaded before it is added.
        BannerView banner = new BannerView(activity, Constant.BANNER_ID, new UnityBannerSize(320, 50));
        banner.load();
        layout.addView(banner);
    }
}
