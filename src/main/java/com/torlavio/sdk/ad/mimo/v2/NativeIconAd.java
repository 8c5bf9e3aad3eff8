/*
 * Shows one MiMo feed ad as a floating icon over the current activity. doInit adds a hidden
 * container to the activity once. doLoad fetches one 240x240 feed ad and keeps it in adObj. doShow
 * builds the icon layout through canvasView, binds the ad's images and click handling to it, and
 * places it at a position given as fractions of the screen size. doHide only hides the container,
 * and the next show replaces the inflated views; load must succeed before show, because canvasView
 * reads adObj.
 */
package com.torlavio.sdk.ad.mimo.v2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.ad.mimo.XiaomiAdInst;
import com.torlavio.sdk.utils.ResourceHelper;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

public class NativeIconAd extends XiaomiAdInst {
    private MMAdFeed ad;
    private ViewGroup root, adLayout;
    private MMFeedAd adObj;
    // The layout and its place; the native ads that extend this class pick their own.
    protected String name = "icon";
    protected int gravity = Gravity.NO_GRAVITY;
    @Override
    protected void doInit() {
        super.doInit();
        Activity activity = MARSDK.getInstance().getContext();
        // The root is created hidden and stays attached to the activity. Each show swaps its child
        // rather than adding a new container.
        root = new FrameLayout(activity);
        activity.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setVisibility(View.GONE);
    }

    @Override
    protected void doLoad(String adId) {
        super.doLoad(adId);
        Activity activity = MARSDK.getInstance().getContext();
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.imageWidth = 240;
        mAdConfig.imageHeight = 240;
        mAdConfig.adCount = 1;
        // A new MMAdFeed is created on every load, so the previous feed object is simply replaced.
        ad = new MMAdFeed(activity, adId);
        ad.onCreate();
        ad.load(mAdConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                // Only the first ad is used, which matches adCount 1. An empty list counts as a
                // failed load.
                if(list.size() > 0){
                    adObj = list.get(0);
                    // Passes the ad's tracking data to setAdEvent, so the event carries its ecpm
                    // before onLoad is signalled.
                    setAdEvent(adObj.generateTrackAd());
                    onLoad(true,null);
                }
                else onLoad(false,"onFeedAdLoaded ad list size:"+list.size());
            }

            @Override
            public void onFeedAdLoadError(MMAdError mmAdError) {
                Log.e("MARSDK-AD","[nativeIcon] onFeedAdLoadError mmAdError:" + mmAdError.toString());
                onLoad(false,mmAdError.toString());
            }
        });
    }

    @Override
    protected void doShow() {
        super.doShow();
        // onShow is reported before the views are built, so an exception inside canvasView is only
        // logged and never reported as a failed show.
        onShow(true,null);
        FrameLayout.LayoutParams iconlayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        // floatIconPosX and floatIconPosY are fractions of the screen. The results become the left
        // and top margins of the icon layout.
        double [] posXY = this.getPxByRatio(floatIconPosX, floatIconPosY);
        iconlayoutParams.setMargins((int)posXY[0], (int)posXY[1], 0, 0);
        canvasView(MARSDK.getInstance().getContext());
        // Clearing the root first ensures that only the freshly inflated layout is shown.
        root.removeAllViews();
        root.addView(adLayout, iconlayoutParams);
        root.setVisibility(View.VISIBLE);
    }

    @Override
    protected void doHide() {
        super.doHide();
        onHide();
        root.setVisibility(View.GONE);
    }

    /**
     * Looks up a view by its ID name at runtime, through the resources of the context's package,
     * rather than through a generated R class.
     */
    private View findId(ViewGroup parent, Context mContext, String idName) {
        int vId = mContext.getResources().getIdentifier(idName, "id", mContext.getPackageName());
        return parent.findViewById(vId);
    }

    /**
     * Inflates a new icon layout on every call and binds the current adObj to it. The close button
     * hides the ad. The streamer image is optional and, when present, plays its background
     * animation, which must be an AnimationDrawable.
     */
    public void canvasView(final Activity mContext) {
        LayoutInflater mInflator=LayoutInflater.from(mContext);
        int layoutId = mContext.getResources().getIdentifier("activity_native_" + name, "layout", mContext.getPackageName());
        adLayout = (ViewGroup) mInflator.inflate(layoutId,null);
        ViewGroup nativeAdContainer = (ViewGroup) findId(adLayout,mContext,"mar_native_icon_layout");
        View mar_native_icon_close = findId(adLayout,mContext,"mar_native_icon_close");
        ImageView nativeIcon = (ImageView) findId(adLayout,mContext,"mar_native_icon_img");
        ImageView mar_native_icon_logo = (ImageView) findId(adLayout,mContext,"mar_native_icon_logo");
        mar_native_icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        ImageView mar_native_icon_streamer = (ImageView) findId(adLayout,mContext,"mar_native_icon_streamer");
        if(mar_native_icon_streamer != null) {
            ((AnimationDrawable) mar_native_icon_streamer.getBackground()).start();
        }
        TextView title = (TextView) findId(adLayout,mContext,"mar_native_icon_title");
        if(title != null) title.setText(adObj.getTitle());
        try{
            //icon
            if(adObj.getIcon() != null && !TextUtils.isEmpty(adObj.getIcon().getUrl())){
                loadImage(mContext, adObj.getIcon().getUrl(), nativeIcon, ResourceHelper.getResource(mContext,"R.mipmap.ic_launcher"));
            }

            // When the ad also has an image list, its first image is loaded into the same icon
            // view after the icon URL. Glide replaces the earlier request on that view, so the
            // image is shown instead of the icon.
            if(adObj.getImageList() != null && adObj.getImageList().size() > 0 && adObj.getImageList().get(0) != null && !TextUtils.isEmpty(adObj.getImageList().get(0).getUrl())){
                loadImage(mContext, adObj.getImageList().get(0).getUrl(), nativeIcon, ResourceHelper.getResource(mContext,"R.mipmap.ic_launcher"));
            }


            //admark
            if(adObj.getAdLogo() != null){
                // Each image falls back to a resource looked up by name, which is shown both while
                // loading and on error.
                loadImage(mContext, adObj.getAdLogo(), mar_native_icon_logo, ResourceHelper.getResource(mContext,"R.mipmap.mar_native_icon_logo"));
            }


            // The whole container is the only clickable view. Clicks report onClick, and the ad's
            // own close event hides the icon.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(nativeAdContainer);
            adObj.registerView(mContext
                    , nativeAdContainer  //广告根视图容器
                    , nativeAdContainer  //点击跳转落地页根视图容器，如果和创建NATIVE广告的BASEVIEW一致，则和参数BASEVIEW设置一致。
                    , clickViews
                    , null
                    , new FrameLayout.LayoutParams(0, 0)
                    , new MMFeedAd.FeedAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFeedAd mmFeedAd) {

                        }

                        @Override
                        public void onAdClicked(MMFeedAd mmFeedAd) {
                            onClick();
                        }

                        @Override
                        public void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
                            Log.e("MARSDK-AD","[nativeIcon] onAdError mmAdError:" + mmAdError.toString());
                        }

                        @Override
                        public void onAdClosed(MMFeedAd mmFeedAd) {
                            hide();
                        }
                    }
                    , null  //根视图内有Video，请注册此方法
            );
        } catch(Exception ex) {
            ex.printStackTrace();
            Log.e("MARSDK-AD","canvasView error:" + ex.getMessage());
        }
    }

    /**
     * Does nothing when the view lookup found no view.
     */
    public void loadImage(Context ctx, String imageUrl, ImageView imageView, int defaultImg){
        if(imageView == null)
            return;
        Glide.with(ctx).load(imageUrl).error(defaultImg).placeholder(defaultImg).into(imageView);
    }

    /**
     * Same as the URL form, but loads from a bitmap.
     */
    public void loadImage(Context ctx, Bitmap bitmap, ImageView imageView,int defaultImg){
        if(imageView == null)
            return;
        Glide.with(ctx).load(bitmap).error(defaultImg).placeholder(defaultImg).into(imageView);
    }

    /**
     * Converts fractional coordinates to pixels of the default display by multiplying x by the
     * width and y by the height. On a 1080x2340 screen, (0.1, 0.5) gives (108.0, 1170.0), which
     * doShow truncates to int margins.
     */
    private double[] getPxByRatio(double x ,double y){
        double [] retXY = new double[2];
        Application application = MARSDK.getInstance().getApplication();
        WindowManager wm = (WindowManager)application.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // 取得屏幕尺寸
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        retXY[0] = screenWidth * x;
        retXY[1] = screenHeight * y;
        return retXY;
    }
}
